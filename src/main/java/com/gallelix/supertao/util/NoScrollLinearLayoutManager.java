package com.gallelix.supertao.util;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** LinearLayoutManager for lists nested in a scrolling parent: never scrolls vertically itself. */
public class NoScrollLinearLayoutManager extends LinearLayoutManager {

    public NoScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
