/*
 * Adds logging to the default AppBarLayout behavior without changing how the app bar moves: every
 * nested fling and scroll callback is passed to the base Behavior with its own arguments, and its
 * result is returned. For RecyclerView targets the logs include an estimated content offset from
 * getScrollY. The first fling from a RecyclerView with negative vertical velocity stores that view
 * in rv and attaches a scroll listener to it. Later flings reuse the stored view.
 */
package com.gallelix.supertao.widget;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * Set once, by the first qualifying fling, and never replaced. The fling log reads its offset
     * from this view even when a different RecyclerView sends the fling.
     */
    RecyclerView rv;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void log(String fmt, Object... args) {
        Log.e("ezy", String.format(fmt, args));
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout parent, AppBarLayout child, View target, float vx, float vy, boolean consumed) {
        if (target instanceof RecyclerView && vy < 0) {
            if (rv == null) {
                rv = (RecyclerView) target;
                rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }
                });
            }
            log("onNestedFling: vy=%.2f, offset = %d ", vy, getScrollY(rv));
        }
        return super.onNestedFling(parent, child, target, vx, vy, consumed);
    }

    // Estimated scroll offset, assuming all items have the height of the first visible one
    public int getScrollY(RecyclerView rv) {
        // The cast requires a LinearLayoutManager. Example: first visible position 3, item height
        // 200 and top -50 give 3 * 200 - (-50) = 650.
        LinearLayoutManager manager = (LinearLayoutManager) rv.getLayoutManager();
        int position = manager.findFirstVisibleItemPosition();
        View child = manager.findViewByPosition(position);
        // When no view is found for the position, for example because nothing is laid out, the
        // offset is reported as 0.
        if (child == null) {
            return 0;
        }
        int itemHeight = child.getHeight();
        int top = child.getTop();
        return position * itemHeight - top;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        if (target instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) target;
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Logged after super, so consumed holds what the base behavior took from this pre-scroll.
        log("onNestedPreScroll: dx=%d, dy=%d, cx=%d, cy=%d", dx, dy, consumed[0], consumed[1]);
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        if (target instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) target;

            log("onNestedScroll: dyConsumed = %d, dyUnconsumed = %d, offset = %d ", dyConsumed, dyUnconsumed, getScrollY(rv));
        }
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
    }
}
