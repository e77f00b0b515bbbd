package com.gallelix.supertao.ui.widget.scroll;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/** Scrolling container of the wallet page. */
public class DragScrollLayout extends NestedScrollView {

    public DragScrollLayout(Context context) {
        super(context);
    }

    public DragScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
