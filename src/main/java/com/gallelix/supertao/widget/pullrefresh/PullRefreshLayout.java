/*
 * Frame layout that lets its content be pulled down to refresh or up to load the next page, with
 * header and footer children laid out just outside its bounds. addView picks the first child
 * PullWrapper can wrap as pulled content, plus the first header and footer children.
 * dispatchTouchEvent turns vertical drags into offsets passed through onPulling to pullTo, which
 * moves the indicator and the content. On release, onPulled drives onState, which notifies the
 * indicator and the listener and starts a Scroller animation home or to the loading position.
 * Callers end a load with finish() or failure().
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

public class PullRefreshLayout extends FrameLayout {
    private PullState mState = PullState.NORMAL;
    private OnRefreshListener mRefreshListener;
    /**
     * Page number passed to onLoadMore. A refresh resets it to 1, each load-more raises it first,
     * and failure() lowers it again while it is above 1.
     */
    private int mPage = 1;
    /**
     * Which edge the current pull, load and offset belong to. onPulling, onState and onReset use
     * it to choose the header or the footer.
     */
    private boolean mIsHeader = true;
    private boolean mIsPulling = false;
    float mStartX;
    /**
     * -1 means no touch origin is recorded, so the next event that finds an edge ready records
     * one.
     */
    private float mStartY = -1;
    /**
     * Current pull distance: positive for the header, negative for the footer, and 0 at rest.
     */
    private float mOffsetY;
    protected IPull mPull;
    protected PullHeaderBase vHeader;
    protected PullFooterBase vFooter;
    protected View vPull;
    private int mTouchSlop;
    private Scroller mScroller;
    private boolean mIsRefreshEnabled = true;
    private boolean mIsLoadMoreEnabled = true;
    private boolean mHasMoreData = true;
    private boolean mIsAutoLoadMore = true;

    /**
     * Ratio of finger movement to offset. At 1 the offset follows the finger pixel for pixel, up
     * to the indicator's maximum height.
     */
    private static final float OFFSET_RADIO = 1f;

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore(int page);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public PullRefreshLayout(Context context) {
        this(context, null);
    }

    public PullRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 是否自动加载更多
     */
    public void setIsAutoLoadMore(boolean value) {
        mIsAutoLoadMore = value;
    }

    /**
     * 加载更多，是否有更多
     */
    public void setHasMoreData(boolean value) {
        mHasMoreData = value;
    }

    private void init(Context context) {
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context, new AccelerateDecelerateInterpolator());
    }

    @Override
    public void computeScroll() {
        // On each frame while the Scroller runs, applies its current Y through pullTo and asks for
        // another frame until it finishes.
        if (mScroller.isFinished() == false) {
            if (mScroller.computeScrollOffset()) {
                pullTo(mScroller.getCurrY());
                postInvalidateOnAnimation();
            }
        }
        super.computeScroll();
    }


    private boolean isFooterReady() {
        // A footer pull needs load-more enabled, no load running, a footer child, and content that
        // reports it is at its bottom edge.
        return mIsLoadMoreEnabled && mState != PullState.LOADING && vFooter != null
                && mPull != null && mPull.isFooterReady();
    }

    private boolean isHeaderReady() {
        // A header pull needs refresh enabled, no load running, a header child, and content that
        // reports it is at its top edge.
        return mIsRefreshEnabled && mState != PullState.LOADING && vHeader != null
                && mPull != null && mPull.isHeaderReady();
    }

    private void autoLoadMore() {
        Log.w("ezy", "autoLoadMore, mIsAutoLoadMore = " + mIsAutoLoadMore + ", isFooterReady = " + isFooterReady());
        // Starts a load-more without a gesture, going through the same checks a pull would need
        // plus loadMore's own.
        if (mIsAutoLoadMore && isFooterReady()) {
            loadMore();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Only the first child PullWrapper accepts becomes the pulled content. One header and one
        // footer are recognised by type, and every child is still added normally.
        if (mPull == null) {
            mPull = PullWrapper.wrap(child);
            if (mPull != null)
                vPull = child;
        }
        if (vHeader == null && child instanceof PullHeaderBase)
            vHeader = (PullHeaderBase) child;
        else if (vFooter == null && child instanceof PullFooterBase)
            vFooter = (PullFooterBase) child;
        super.addView(child, index, params);
    }

    public void setIsLoadMoreEnabled(boolean enabled) {
        mIsLoadMoreEnabled = enabled;
    }

    public void setIsRefreshEnabled(boolean enabled) {
        mIsRefreshEnabled = enabled;
    }

    private void startScrollTo(float headY) {
        float delta = headY - mOffsetY;
        int distance = (int) Math.abs(delta);
        // Duration is the distance in pixels clamped to 300–600 ms: 120 px takes 300 ms, 450 px
        // takes 450 ms and 900 px takes 600 ms.
        int duration = Math.max(300, Math.min(600, distance)); // （300，600）
        // Animates from the current offset by delta. computeScroll then feeds each step to pullTo.
        mScroller.startScroll(0, (int) mOffsetY, 0, (int) delta, duration);
        postInvalidate();
    }

    private void pullTo(float headY) {
        mOffsetY = headY;
        if (mIsHeader) {
            if (vHeader != null) {
                // The header moves only for offsets at or above 0 and the footer only at or below
                // 0. A value of the other sign leaves the indicator where it was, while the
                // content is still shifted.
                if (mOffsetY >= 0.f) {
                    vHeader.setTranslationY(mOffsetY);
                }
            }
        } else {
            if (vFooter != null) {
                if (mOffsetY <= 0.f) {
                    vFooter.setTranslationY(mOffsetY);
                }
            }
        }
        if (mPull != null) {
            mPull.pullTo(mIsHeader, mOffsetY);
        }
    }

    private void onPulling(float delta) {
        Log.w("ezy", "isPulling = true, isHeader = " + mIsHeader + ", delta = " + delta + ", state = " + mState);
        IPullIndicator layout = mIsHeader ? vHeader : vFooter;
        int direct = mIsHeader ? 1 : -1;
        // The offset is the drag distance capped at the indicator's maximum height and signed by
        // edge. Dragging up 250 px with a 120 px footer gives -120.
        pullTo(direct * (Math.min(Math.abs(delta), layout.getMaxHeight())));
        // Progress is the offset over the content height, for example 60 / 120 = 0.5.
        layout.onPulling(Math.abs(mOffsetY / layout.getContentHeight()));
        if (mState != PullState.LOADING) {
            // READY once the pull reaches the content height, PULLING before that. A running load
            // keeps its state.
            PullState state = (direct * mOffsetY >= layout.getContentHeight()) ? PullState.READY : PullState.PULLING;
            onState(state);
        }
    }

    private void onPulled() {
        Log.w("ezy", "onPulled, isHeader = " + mIsHeader + ", state = " + mState);
        // Released at READY, a footer with no more data goes back to NORMAL. Otherwise loading
        // starts, and onReset settles the indicator at its loading position. Released short of
        // READY, the state returns to NORMAL, which scrolls home.
        if (mState == PullState.READY) {
            if (!mIsHeader && !mHasMoreData)
                onState(PullState.NORMAL);
            else {
                onState(PullState.LOADING);
                onReset();
            }
        } else {
            if (mState == PullState.LOADING)
                onReset();
            else
                onState(PullState.NORMAL);
        }
    }

    private void onState(final PullState s) {
        // Setting the current state again does nothing, so the indicator, listener and page number
        // react only to a change.
        if (mState != s) {
            PullState old = mState;
            mState = s;

            IPullIndicator layout = mIsHeader ? vHeader : vFooter;
            layout.onState(s);

            switch (s) {
                case FAILURE:
                    // Leaving a load, the result text stays for 1 s before the indicator scrolls
                    // away. From any other state it scrolls back at once.
                    if (PullState.LOADING == old) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onReset();
                            }
                        }, 1000l);
                    } else {
                        onReset();
                    }
                    break;
                case NORMAL:
                    if (PullState.LOADING == old) {
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                onReset();
                            }
                        }, 1000l);
                    } else {
                        onReset();
                    }
                    break;
                case LOADING:
                    // Without a listener the state still becomes LOADING but no page number
                    // changes. A refresh resets the page to 1. A load-more raises it first, so the
                    // first load-more asks for page 2.
                    if (mRefreshListener != null) {
                        if (mIsHeader) {
                            mPage = 1;
                            mRefreshListener.onRefresh();
                        } else {
                            mPage++;
                            mRefreshListener.onLoadMore(mPage);
                        }
                    }
                    break;
                default:
            }
        }
    }

    private void onReset() {
        // Nothing moves if the offset is already 0. Otherwise LOADING parks the indicator fully
        // shown, at the header height down or the footer height up, and any other state scrolls
        // back to 0.
        if (mOffsetY != 0) {
            if (mState == PullState.LOADING) {
                startScrollTo(mIsHeader ? vHeader.getContentHeight() : -vFooter.getContentHeight());
            } else {
                startScrollTo(0);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean handled;
        // While loading, without pullable content, or when disabled, touches go straight to the
        // children.
        if (mPull == null || !isEnabled() || mState == PullState.LOADING) {
            return super.dispatchTouchEvent(ev);
        } else {
            // A new origin is taken on ACTION_DOWN, or on the first event after one was cleared,
            // and only when some edge is ready.
            if ((mStartY == -1 || ev.getAction() == MotionEvent.ACTION_DOWN) && (isHeaderReady() || isFooterReady())) {
                mStartX = ev.getRawX();
                mStartY = ev.getRawY();
            }
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mIsPulling = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Release clears the origin. A pull in progress is finished by onPulled, and
                    // the event is consumed so the children don't receive it.
                    mStartY = -1;
                    if (mIsPulling) {
                        mIsPulling = false;
                        onPulled();
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:

                    int deltaX = (int) (ev.getRawX() - mStartX);
                    int deltaY = (int) (ev.getRawY() - mStartY);
                    // Mostly horizontal drags are left to the children.
                    if (Math.abs(deltaX) > Math.abs(deltaY))
                        break;
                    if (deltaY > 0 && isHeaderReady()) { // 下拉
                        // Switching edges mid-gesture first returns the previous side to 0, since
                        // mIsHeader still points at it here.
                        if (!mIsHeader)
                            pullTo(0);
                        mIsPulling = true;
                        mIsHeader = true;
                        onPulling(deltaY * OFFSET_RADIO);
                        return true;
                    } else if (deltaY < 0 && isFooterReady()) { // 上拉
                        if (mIsHeader)
                            pullTo(0);
                        mIsPulling = true;
                        mIsHeader = false;
                        onPulling(deltaY * OFFSET_RADIO);
                        return true;
                    } else {
                        // Neither edge can take the drag, so it goes to the children and any pull
                        // flag is dropped.
                        mIsPulling = false;
                        return super.dispatchTouchEvent(ev);
                    }
                default:
                    Log.w("ezy", "default " + ev.toString());
                    break;
            }
            // DOWN, and UP without a pull, still reach the children. While pulling, the event
            // counts as handled whatever they return.
            if (mIsPulling || super.dispatchTouchEvent(ev)) {
                handled = true;
            } else {
                handled = false;
            }
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled() && mPull != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Claiming ACTION_DOWN keeps the rest of the gesture coming to this layout
                    // even when no child takes the touch.
                    return true;
                default:
                    break;
            }
        }
        return mIsPulling || super.onTouchEvent(event);
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        mRefreshListener = l;
    }

    public void refresh() {
        // Starts a refresh from code through the same LOADING transition a gesture uses, calling
        // onRefresh. The header only scrolls into view if it is already partly pulled.
        if (mIsRefreshEnabled && mState != PullState.LOADING) {
            mIsHeader = true;
            onState(PullState.LOADING);
        }
    }

    public void loadMore() {
        // Goes through the same LOADING transition as a footer pull, which raises the page and
        // calls onLoadMore.
        if (mIsLoadMoreEnabled && mState != PullState.LOADING && mHasMoreData) {
            mIsHeader = false;
            onState(PullState.LOADING);
        }
    }

    public void finish() {
        // Acts only while loading: NORMAL shows the result, and 1 s later the indicator scrolls
        // back.
        if (mState == PullState.LOADING) {
            onState(PullState.NORMAL);
        }
    }

    public void failure() {
        if (mState == PullState.LOADING) {
            // A failed load-more gives back the page number it took, so the next attempt asks for
            // the same page.
            if (!mIsHeader && mPage > 1) {
                mPage--;
            }
            onState(PullState.FAILURE);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int h = getHeight();
        if (vHeader != null) {
            // The header sits just above the top edge and the footer just below the bottom, so
            // both stay out of view until pullTo translates them in.
            vHeader.layout(vHeader.getLeft(), -vHeader.getMeasuredHeight(), vHeader.getRight(), 0);
        }
        if (vFooter != null) {
            vFooter.layout(vFooter.getLeft(), h, vFooter.getRight(), h + vFooter.getMeasuredHeight());
        }
    }
}
