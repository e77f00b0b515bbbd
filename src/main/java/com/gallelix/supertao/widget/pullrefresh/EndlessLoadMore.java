/*
 * Scroll listener that asks a subclass to load more once a list comes to rest near its end. When
 * scrolling goes idle, it reads the child count, item count and last visible position from the
 * layout manager. It passes them to scroll(), which calls onLoadMore only while the hasMore flag
 * is set.
 */
package com.gallelix.supertao.widget.pullrefresh;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import ezy.lite.util.LogUtil;

// 无限加载更多
public abstract class EndlessLoadMore extends RecyclerView.OnScrollListener {
    /**
     * Starts false, so nothing loads until setHasMore(true) is called, and it stays set until the
     * caller clears it.
     */
    private boolean mHasMore = false;
    private int mVisibleThreshold = 3;

    public boolean hasMore() {
        return mHasMore;
    }

    public void setHasMore(boolean value) {
        mHasMore = value;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Checking only when scrolling stops means one check per scroll rather than one per frame.
        // Each later stop near the end can call onLoadMore again while hasMore stays true.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int count, total, last;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                count = recyclerView.getChildCount();
                total = lm.getItemCount();
                last = lm.findLastVisibleItemPosition();
                scroll(count, total, last);
            } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager lm = (GridLayoutManager) recyclerView.getLayoutManager();
                count = recyclerView.getChildCount();
                total = lm.getItemCount();
                last = lm.findLastVisibleItemPosition();
                scroll(count, total, last);
            }
        }
    }

    private void scroll(int count, int total, int last) {
        // Fires when the last visible position is inside the threshold from the end. With 20 items
        // and a threshold of 3, positions 18 and 19 pass (above 17) but 17 does not. count > 0
        // skips a list with no laid-out children.
        if (mHasMore && count > 0 && last > total - mVisibleThreshold) {
            LogUtil.e("total = " + total + ", last = " + last);
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
