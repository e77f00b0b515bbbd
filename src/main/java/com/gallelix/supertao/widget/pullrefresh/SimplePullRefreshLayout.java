/*
 * A FrameLayout that lets the user drag its content down to refresh or up to load more, with a
 * header indicator above the content and a footer below it. addView captures the children: the
 * first child PullWrapper accepts becomes the pull target, and the first header and footer become
 * the indicators. dispatchTouchEvent turns vertical drags into offsets for pullTo, which
 * translates the active indicator and the target. On release, onPulled feeds the onState state
 * machine. Entering LOADING notifies the listener. finish and failure leave LOADING, and onReset
 * then animates back with a Scroller driven from computeScroll.
 */
package com.gallelix.supertao.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class SimplePullRefreshLayout extends FrameLayout {
    /**
     * Multiplier from finger distance to pull offset; 1.0 makes the offset equal the drag
     * distance.
     */
    private static final float OFFSET_RADIO = 1.0f;
    protected PullHeaderBase vHeader;
    protected PullFooterBase vFooter;

    protected IPull mPull;
    protected View vPull;

    private PullState mState = PullState.NORMAL;
    private boolean mIsScrolling = false;
    private Scroller mScroller;
    private int mTouchSlop;
    /**
     * Page counter: reset to 1 on refresh, incremented for each load-more and decremented again on
     * failure.
     */
    private int mPage = 1;
    /**
     * Selects which indicator the current pull or load belongs to; onState and onReset read it.
     */
    private boolean mIsHeader = true;
    private boolean mIsPulling = false;
    /**
     * -1 means no drag origin has been captured; it is reset on up or cancel.
     */
    private float mStartY = -1;
    /**
     * Current offset: positive for the header, negative for the footer.
     */
    private float mOffsetY = 0;
    private PullRefreshLayout.OnRefreshListener mRefreshListener;
    private boolean mIsRefreshEnabled = true;
    private boolean mIsLoadMoreEnabled = true;
    private boolean mHasMoreData = true;
    private boolean mIsAutoLoadMore = true;
    float mStartX = 0;

    public void setIsAutoLoadMore(boolean value) {
        mIsAutoLoadMore = value;
    }

    public void setHasMoreData(boolean value) {
        mHasMoreData = value;
    }

    public SimplePullRefreshLayout(Context context) {
        this(context, null);
    }

    public SimplePullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimplePullRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context, new AccelerateDecelerateInterpolator());
    }

    @Override
    public void computeScroll() {
        // Each frame applies the scroller's current Y through pullTo and schedules another frame
        // until the animation ends.
        if (!mScroller.isFinished()) {
            if (mScroller.computeScrollOffset()) {
                int offsetY = mScroller.getCurrY();
                pullTo(offsetY);
                postInvalidateOnAnimation();
            }
        }
        super.computeScroll();
    }

    /**
     * 滚动至底部
     */
    private boolean isFooterReady() {
        return mIsLoadMoreEnabled && mState != PullState.LOADING && vFooter != null && mPull != null && mPull.isFooterReady();
    }

    private boolean isHeaderReady() {
        return mIsRefreshEnabled && mState != PullState.LOADING && vHeader != null && mPull != null && mPull.isHeaderReady();
    }

    private void autoLoadMore() {
        Log.w("ezy", "autoLoadMore, mIsAutoLoadMore = " + mIsAutoLoadMore + ", isFooterReady = " + isFooterReady());
        if (!mIsAutoLoadMore || !isFooterReady()) return;
        loadMore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        int height = getHeight();
        // The header sits just above the top edge and the footer just below the bottom, so both
        // stay hidden until translated.
        if (vHeader != null)
            vHeader.layout(vHeader.getLeft(), -vHeader.getMeasuredHeight(), vHeader.getRight(), 0);
        if (vFooter != null)
            vFooter.layout(vFooter.getLeft(), height, vFooter.getRight(), vFooter.getMeasuredHeight() + height);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // 第一个可包装的子控件作为拉动目标
        if (mPull == null) {
            // Only the first child wrap accepts becomes the target; later wrappable children are
            // ignored.
            mPull = PullWrapper.wrap(child);
            if (mPull != null) vPull = child;
        }

        // else-if means one child fills at most one indicator slot.
        if (vHeader == null && child instanceof PullHeaderBase) {
            vHeader = (PullHeaderBase) child;
        } else if (vFooter == null && child instanceof PullFooterBase) {
            vFooter = (PullFooterBase) child;
        }
        super.addView(child, index, params);
    }

    public void setIsLoadMoreEnabled(final boolean isEnable) {
        mIsLoadMoreEnabled = isEnable;
    }

    public void setIsRefreshEnabled(final boolean isEnable) {
        mIsRefreshEnabled = isEnable;
    }

    private void startScrollTo(float toY) {
        // The duration in ms equals the distance in pixels, clamped to 300 to 600: 150 px takes
        // 300 ms, 450 px takes 450 ms, 900 px takes 600 ms.
        float diff = toY - mOffsetY;
        int duration = (int) Math.abs(diff);
        duration = Math.max(300, Math.min(600, duration));
        mScroller.startScroll(0, (int) mOffsetY, 0, (int) diff, duration);
        postInvalidate();
    }

    private void pullTo(float offsetY) {
        mOffsetY = offsetY;
        if (mIsHeader) {
            // The header moves only for non-negative offsets and the footer only for non-positive
            // ones; the target is moved either way.
            if (vHeader != null && mOffsetY >= 0) {
                vHeader.setTranslationY(mOffsetY);
            }
        } else {
            if (vFooter != null && mOffsetY <= 0) {
                vFooter.setTranslationY(mOffsetY);
            }
        }

        if (mPull != null) {
            mPull.pullTo(mIsHeader, mOffsetY);
        }
    }

    private void onPulling(float offsetY) {
        Log.w("ezy", "isPulling = true, isHeader = " + mIsHeader + ", delta = " + offsetY + ", state = " + mState);
        IPullIndicator layout = mIsHeader ? vHeader : vFooter;
        int sign = mIsHeader ? 1 : -1;
        // The offset is capped at the indicator's max height and signed by direction: a header
        // drag of 500 with a max of 300 gives 300, and a footer drag of -120 gives -120.
        pullTo(sign * Math.min(Math.abs(offsetY), layout.getMaxHeight()));
        // Progress is the offset over the content height, so 60 of 120 gives 0.5; it reaches 1 at
        // the release threshold.
        layout.onPulling(Math.abs(mOffsetY / layout.getContentHeight()));
        if (mState != PullState.LOADING) {
            // READY once the offset reaches the content height, otherwise PULLING; the state is
            // left alone while LOADING.
            onState(sign * mOffsetY >= layout.getContentHeight() ? PullState.READY : PullState.PULLING);
        }
    }

    private void onPulled() {
        Log.w("ezy", "onPulled, isHeader = " + mIsHeader + ", state = " + mState);
        // A release in READY always starts a refresh for the header; for the footer it loads only
        // when more data exists, otherwise it returns to NORMAL.
        if (mState == PullState.READY) {
            //下拉动作 或者 有更多数据时加载更多
            if (mIsHeader || mHasMoreData) {
                onState(PullState.LOADING);
                // Runs after the state is LOADING, so onReset parks the indicator at its content
                // height instead of hiding it.
                onReset();
            } else {
                onState(PullState.NORMAL);
            }
        } else if (mState == PullState.LOADING) {
            onReset();
        } else {
            onState(PullState.NORMAL);
        }
    }

    private void onState(PullState state) {
        // Repeated calls with the same state are ignored, so the listener is not notified twice.
        if (mState != state) {
            PullState old = mState;
            mState = state;
            IPullIndicator layout = mIsHeader ? vHeader : vFooter;
            // The active indicator is chosen by mIsHeader and must exist, so callers set mIsHeader
            // first.
            layout.onState(state);
            switch (state) {
                case NORMAL:
                    if (PullState.LOADING == old) {
                        // After loading, waits 1000 ms so the indicator's result state stays
                        // visible before it slides back.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onReset();
                            }
                        }, 1000);
                    } else {
                        onReset();
                    }
                    break;
                case FAILURE:
                    if (PullState.LOADING == old) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onReset();
                            }
                        }, 1000);
                    } else {
                        onReset();
                    }
                    break;
                case LOADING:
                    if (mRefreshListener != null) {
                        if (mIsHeader) {
                            // A refresh restarts from page 1; a load-more requests the next page.
                            mPage = 1;
                            mRefreshListener.onRefresh();
                        } else {
                            mPage = mPage + 1;
                            mRefreshListener.onLoadMore(mPage);
                        }
                    }
                    break;
            }
        }
    }

    private void onReset() {
        // At zero offset there is nothing to animate, so a programmatic refresh with no drag
        // leaves the indicator hidden.
        if (mOffsetY == 0) return;
        if (mState == PullState.LOADING) {
            // While loading, the offset settles at the content height: positive for the header,
            // negative for the footer.
            startScrollTo(mIsHeader ? vHeader.getContentHeight() : -vFooter.getContentHeight());
        } else {
            startScrollTo(0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no target, while disabled or during loading, touches go straight to the children.
        if (mPull == null || !isEnabled() || mState == PullState.LOADING) {
            return super.dispatchTouchEvent(ev);
        }

        // The origin is captured on down, or on the first event after a reset once the content
        // sits at an edge, so a drag that begins mid-content measures from where the edge was
        // reached.
        if ((mStartY == -1 || ev.getAction() == MotionEvent.ACTION_DOWN) && (isHeaderReady() || isFooterReady())) {
            mStartX = ev.getRawX();
            mStartY = ev.getRawY();
        }

        boolean result = false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int deltaX = (int) (ev.getRawX() - mStartX);
                int deltaY = (int) (ev.getRawY() - mStartY);
                Log.w("ezy", "ACTION_MOVE, mOffsetY == " + mOffsetY + ", pullY = " + deltaY);
                // Mostly horizontal moves do not pull; they fall through to the final dispatch.
                if (Math.abs(deltaX) <= Math.abs(deltaY)) {
                    // A positive deltaY means the finger moved down.
                    if (deltaY > 0 && isHeaderReady()) {
                        // The drag switched direction, so the old indicator is moved back
                        // first.
                        if (!mIsHeader) pullTo(0); //状态修复
                        mIsPulling = true;
                        mIsHeader = true;
                        onPulling(deltaY * OFFSET_RADIO);
                        result = true;
                        break;
                    }
                    if (deltaY < 0 && isFooterReady()) {
                        if (mIsHeader) pullTo(0); //状态修复
                        mIsPulling = true;
                        mIsHeader = false;
                        onPulling(deltaY * OFFSET_RADIO);
                        result = true;
                        break;
                    }
                    // At neither edge, the pull stops and the event goes to the children.
                    mIsPulling = false;
                    return super.dispatchTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                mIsPulling = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the origin makes the next gesture capture a fresh one.
                mStartY = -1;
                if (mIsPulling) {
                    mIsPulling = false;
                    // A release that ends a pull is consumed and not passed to the children.
                    onPulled();
                    result = true;
                    break;
                }
                break;
            default:
                Log.w("ezy", "default " + ev.toString());
                break;
        }
        // While pulling, events are consumed without reaching the children.
        if (result || mIsPulling || super.dispatchTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && mPull != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Claiming ACTION_DOWN keeps the later move and up events coming to this
                    // layout even when no child consumes the down.
                    return true;
            }
        }
        if (mIsPulling || super.onTouchEvent(event)) {
            return true;
        }
        return false;
    }

    public void setOnRefreshListener(PullRefreshLayout.OnRefreshListener l) {
        mRefreshListener = l;
    }

    public void refresh() {
        if (mIsRefreshEnabled && mState != PullState.LOADING) {
            //刷新
            mIsHeader = true;
            // Enters LOADING directly, which calls onRefresh with no drag involved.
            onState(PullState.LOADING);
        }
    }

    public void loadMore() {
        if (mIsLoadMoreEnabled && mState != PullState.LOADING && mHasMoreData) {
            //加载更多
            mIsHeader = false;
            // Skipped when setHasMoreData(false) was called.
            onState(PullState.LOADING);
        }
    }

    public void finish() {
        if (mState == PullState.LOADING) {
            onState(PullState.NORMAL);
        }
    }

    public void failure() {
        if (mState == PullState.LOADING) {
            // Undoes the increment made on entering LOADING, so after page 3 fails the counter is
            // 2 and the next load-more asks for page 3 again.
            if (!mIsHeader) mPage = mPage - 1;
            onState(PullState.FAILURE);
        }
    }
}
