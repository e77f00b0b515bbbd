/*
 * Adapts scrollable Android views to the IPull interface, so a pull-to-refresh container can ask
 * whether the content is at its top or bottom edge and can shift it by a vertical offset. The
 * static wrap method picks an adapter by the view's runtime type. Each adapter keeps its view and
 * answers the two readiness checks from the scroll position, the layout manager state or the
 * app-bar offset. pullTo moves the wrapped view with setTranslationY, except that the
 * CoordinatorLayout adapter moves only its scrolling child for footer pulls.
 */
package com.gallelix.supertao.widget.pullrefresh;

import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import com.gallelix.supertao.widget.scroll.ScrollableLayout;
import com.gallelix.supertao.widget.scroll.ScrollableLayout2;

/**
 * wrapper factory
 */

class PullWrapper {

    /**
     * 包装下列控件：
     * - AbsListView
     * - ScrollView
     * - NestedScrollView
     * - WebView
     * - RecyclerView
     * - CoordinatorLayout
     * - ScrollableLayout
     * - ScrollableLayout2
     */
    public static IPull wrap(View view) {
        if (view == null) return null;
        // A view that already implements IPull is returned as is; the checks run in order and the
        // first match wins.
        if (view instanceof IPull) return (IPull) view;
        if (view instanceof AbsListView) return new AbsListViewWrap((AbsListView) view);
        // Both types share one adapter, which needs only scrollY and the first child's height, so
        // the common ViewGroup type is enough.
        if (view instanceof ScrollView || view instanceof NestedScrollView)
            return new ScrollViewWrap((ViewGroup) view);
        if (view instanceof WebView) return new WebViewWrap((WebView) view);
        if (view instanceof RecyclerView) return new RecyclerViewWrap((RecyclerView) view);
        if (view instanceof CoordinatorLayout) return new CoordinatorLayoutWrap((CoordinatorLayout) view);
        if (view instanceof ScrollableLayout) return new ScrollableLayoutWrap((ScrollableLayout) view);
        if (view instanceof ScrollableLayout2) return new ScrollableLayout2Wrap((ScrollableLayout2) view);
        // Any other type yields null, meaning the view cannot serve as a pull target.
        return null;
    }

    private static class AbsListViewWrap implements IPull {
        AbsListView view;

        public AbsListViewWrap(AbsListView view) {
            this.view = view;
        }

        @Override
        public void pullTo(boolean isHeader, float offsetY) {
            // The whole list moves by the offset: positive moves it down for header pulls,
            // negative moves it up for footer pulls.
            view.setTranslationY(offsetY);
        }

        @Override
        public boolean isHeaderReady() {
            // Below API level 14 the top is computed from child positions: an empty list counts as
            // ready, otherwise adapter item 0 must be visible and its top must not be above the
            // top padding.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                return view.getChildCount() == 0 ||
                        (view.getFirstVisiblePosition() == 0 &&
                                (view.getChildAt(0).getTop() >= view.getPaddingTop()));
            } else {
                // Direction -1 asks whether the content can still scroll toward its start; false
                // means it is already at the top.
                return !ViewCompat.canScrollVertically(view, -1);
            }
        }

        @Override
        public boolean isFooterReady() {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                int cnt = view.getCount();
                // An empty adapter counts as being at the bottom.
                if (cnt != 0) {
                    int firstVisiblePosition = view.getFirstVisiblePosition();
                    int lastVisiblePosition = view.getLastVisiblePosition();
                    if (lastVisiblePosition == cnt - 1) {
                         // getChildAt takes an index relative to the first visible item, so with
                         // positions 5 to 9 visible and a count of 10, the last item is child 4.
                         View lastView = view.getChildAt(lastVisiblePosition - firstVisiblePosition);
                        return  (lastView != null
                                && lastView.getBottom() <= view.getMeasuredHeight()
                                - view.getPaddingBottom());
                    } else return false;
                } else return true;
            } else {
                return !ViewCompat.canScrollVertically(view, 1); //判断view是否滑至底部
            }
        }
    }

    private static class ScrollViewWrap implements IPull {
        ViewGroup view;

        public ScrollViewWrap(ViewGroup view) {
            this.view = view;
        }

        @Override
        public void pullTo(boolean isHeader, float offsetY) {
            view.setTranslationY(offsetY);
        }

        @Override
        public boolean isHeaderReady() {
            // A scrollY of 0 is the top; the comparison also accepts negative values.
            return view.getScrollY() <= 0;
        }

        @Override
        public boolean isFooterReady() {
            // The bottom is reached once scrollY covers the child's overflow, so a 1500 px child
            // in a 1000 px view is ready at scrollY 500; with no child the view is ready.
            return view.getChildCount() == 0 ||
                    view.getScrollY() >= (view.getChildAt(0).getHeight() - view.getMeasuredHeight());
        }
    }

    private static class WebViewWrap implements IPull {
        WebView view;

        public WebViewWrap(WebView view) {
            this.view = view;
        }

        @Override
        public void pullTo(boolean isHeader, float offsetY) {
            view.setTranslationY(offsetY);
        }

        @Override
        public boolean isHeaderReady() {
            return view.getScrollY() <= 0;
        }

        @Override
        public boolean isFooterReady() {
            // The content height is multiplied by the zoom scale to get view pixels, so 800 at
            // scale 1.5 in a 1000 px view is ready at scrollY 200.
            return view.getScrollY() >= (view.getContentHeight() * view.getScale() - view.getMeasuredHeight());
        }
    }

    private static class RecyclerViewWrap implements IPull {
        RecyclerView view;
        /**
         * Cached by hasLayoutManager, which also refreshes first and last before each readiness
         * check.
         */
        RecyclerView.LayoutManager manager;
        int first = 0;
        int last = 0;

        public RecyclerViewWrap(RecyclerView view) {
            this.view = view;
        }

        private boolean hasLayoutManager() {
            // The manager is read again whenever the RecyclerView's manager has been replaced.
            if (manager == null || view.getLayoutManager() != manager) manager = view.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                first = ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
                // Uses the last completely visible position, so the footer becomes ready only once
                // the final item is fully on screen.
                last = ((LinearLayoutManager) manager).findLastCompletelyVisibleItemPosition();
            } else if (manager instanceof GridLayoutManager) {
                first = ((GridLayoutManager) manager).findFirstVisibleItemPosition();
                last = ((GridLayoutManager) manager).findLastCompletelyVisibleItemPosition();
            } else {
                // Other layout managers are unsupported, so neither readiness check can pass.
                manager = null;
            }
            return manager != null;
        }

        @Override
        public void pullTo(boolean isHeader, float offsetY) {
            view.setTranslationY(offsetY);
        }

        @Override
        public boolean isHeaderReady() {
            // Ready when there are no items, or when position 0 is the first visible item and its
            // view's top is not above the top padding; && binds tighter than ||.
            return hasLayoutManager() && (manager.getItemCount() == 0 || (first == 0) && (view.getChildAt(0).getTop()) >= view.getPaddingTop());
        }

        @Override
        public boolean isFooterReady() {
            // With 20 items, the footer is ready only when the last completely visible position is
            // 19.
            return hasLayoutManager() && (manager.getItemCount() == 0 || (last == manager.getItemCount() - 1));
        }
    }

    /**
     * Reads header readiness from the app bar's offset callbacks rather than from scrolling, and
     * uses the child with a ScrollingViewBehavior for the bottom check.
     */
    private static class CoordinatorLayoutWrap implements IPull, AppBarLayout.OnOffsetChangedListener {
        CoordinatorLayout view;
        /**
         * The child whose behavior is ScrollingViewBehavior; null if no child has one.
         */
        View sv;
        /**
         * Stays false until the first offset callback arrives.
         */
        boolean mIsHeaderReady = false;

        public CoordinatorLayoutWrap(CoordinatorLayout view) {
            this.view = view;
            int cnt = view.getChildCount();
            for (int i = 0; i < cnt; i++) {
                View child = view.getChildAt(i);
                if (child instanceof AppBarLayout) {
                    ((AppBarLayout) child).addOnOffsetChangedListener(this);
                    continue;
                }
                // Children of a CoordinatorLayout carry its LayoutParams, which expose the
                // attached behavior.
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
                if (params.getBehavior() instanceof AppBarLayout.ScrollingViewBehavior) {
                    sv = child;
                    continue;
                }
            }
        }

        @Override
        public void pullTo(boolean isHeader, float offsetY) {
            // Header pulls move the whole coordinator. Footer pulls move only the scrolling child,
            // so the app bar stays in place.
            if (isHeader) {
                view.setTranslationY(offsetY);
            } else if (sv != null) {
                sv.setTranslationY(offsetY);
            }
        }

        @Override
        public boolean isHeaderReady() {
            return mIsHeaderReady;
        }

        @Override
        public boolean isFooterReady() {
            // The footer is ready only while the app bar is not fully expanded and the scrolling
            // child cannot scroll further down; with no scrolling child, only the app-bar
            // condition applies.
            return !mIsHeaderReady && (sv == null || !ViewCompat.canScrollVertically(sv, 1));
        }

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // An offset of 0 means the app bar is fully expanded; any collapse gives a negative
            // offset.
            if (verticalOffset == 0) mIsHeaderReady = true;
            else mIsHeaderReady = false;
        }
    }

    private static class ScrollableLayoutWrap implements IPull {
        ScrollableLayout view;

        public ScrollableLayoutWrap(ScrollableLayout view) {
            this.view = view;
        }

        @Override
        public void pullTo(boolean isHeader, float offsetY) {
            view.setTranslationY(offsetY);
        }

        @Override
        public boolean isHeaderReady() {
            // Defers entirely to the layout's own flag.
            return view.isCanPullToRefresh();
        }

        @Override
        public boolean isFooterReady() {
            // Never ready, so a pull can never start a load-more here.
            return false;
        }
    }

    private static class ScrollableLayout2Wrap implements IPull {
        ScrollableLayout2 view;

        public ScrollableLayout2Wrap(ScrollableLayout2 view) {
            this.view = view;
        }

        @Override
        public void pullTo(boolean isHeader, float offsetY) {
            view.setTranslationY(offsetY);
        }

        @Override
        public boolean isHeaderReady() {
            return view.isCanPullToRefresh();
        }

        @Override
        public boolean isFooterReady() {
            return false;
        }
    }
}
