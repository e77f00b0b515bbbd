package com.gallelix.supertao.util;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/** GridLayoutManager for lists nested in a scrolling parent: never scrolls vertically itself. */
public class NoScrollGridLayoutManager extends GridLayoutManager {

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NoScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
