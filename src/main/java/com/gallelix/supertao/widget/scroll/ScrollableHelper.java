package com.gallelix.supertao.widget.scroll;

import android.view.View;

/** Tells a ScrollableLayout which inner view currently scrolls, so it knows when that view is at its top. */
public class ScrollableHelper {

    /** A screen part that hands out the inner view its ScrollableLayout hands scrolling to. */
    public interface ScrollableContainer {
        View getScrollableView();
    }

    private ScrollableContainer mCurrentContainer;

    public void setCurrentScrollableContainer(ScrollableContainer container) {
        mCurrentContainer = container;
    }

    public void setCurrentScrollableContainer(View view) {
        mCurrentContainer = () -> view;
    }

    /** True when there is no inner view or it cannot scroll further up. */
    public boolean isTop() {
        View view = mCurrentContainer == null ? null : mCurrentContainer.getScrollableView();
        return view == null || !view.canScrollVertically(-1);
    }
}
