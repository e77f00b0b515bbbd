package com.gallelix.supertao.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** Vertical list of message cards. */
public class CardList extends RecyclerView {

    public CardList(Context context) {
        this(context, null);
    }

    public CardList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
