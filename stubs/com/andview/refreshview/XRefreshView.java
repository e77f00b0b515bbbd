// Stand-in for XRefreshView: pull the content down past the header's height and release to refresh.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.andview.refreshview.callback.IHeaderCallBack;

public class XRefreshView extends LinearLayout {
    private static final int NORMAL = 0, READY = 1, REFRESHING = 2, FINISHING = 3;
    private final int mTouchSlop;
    private View mHeaderView;
    private IHeaderCallBack mHeader;
    private XRefreshViewListener mListener;
    private int mPinnedTime = 1000;
    private int mHeadMoveLargestDistence;
    private boolean mMoveForHorizontal;
    private int mState = NORMAL;
    private int mOffset;
    private float mDownX, mDownY;

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setCustomHeaderView(View header) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        mHeaderView = header;
        mHeader = (IHeaderCallBack) header;
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mHeader.onStateNormal();
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        mListener = listener;
    }

    /** How long (ms) the finished header stays before it slides away. */
    public void setPinnedTime(int pinnedTime) {
        mPinnedTime = pinnedTime;
    }

    /** Upper bound of the pull in px; 0 means no bound. */
    public void setHeadMoveLargestDistence(int distance) {
        mHeadMoveLargestDistence = distance;
    }

    /** false: a mostly sideways drag is left to the children. */
    public void setMoveForHorizontal(boolean moveForHorizontal) {
        mMoveForHorizontal = moveForHorizontal;
    }

    /** This view has no footer, so load-more is never started whatever is set here. */
    public void setPullLoadEnable(boolean enable) {
    }

    public void setMoveFootWhenDisablePullLoadMore(boolean move) {
    }

    public void stopRefresh() {
        stopRefresh(true);
    }

    public void stopRefresh(boolean success) {
        if (mState != REFRESHING || mHeader == null) {
            return;
        }
        mState = FINISHING;
        mHeader.onStateFinish(success);
        postDelayed(() -> {
            moveTo(0);
            mState = NORMAL;
            mHeader.onStateNormal();
        }, mPinnedTime);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != mHeaderView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mHeader == null || mState != NORMAL) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX, dy = ev.getY() - mDownY;
                View content = content();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                boolean vertical = mMoveForHorizontal || Math.abs(dy) > Math.abs(dx);
                return dy > mTouchSlop && atTop && vertical;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mHeader == null || (mState != NORMAL && mState != READY)) {
            return super.onTouchEvent(ev);
        }
        int headerHeight = mHeader.getHeaderHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int offset = (int) Math.max(0, (ev.getY() - mDownY) / 2);
                if (mHeadMoveLargestDistence > 0) {
                    offset = Math.min(offset, mHeadMoveLargestDistence);
                }
                moveTo(offset);
                double percent = headerHeight == 0 ? 0 : offset * 1.0 / headerHeight;
                mHeader.onHeaderMove(percent, offset, headerHeight);
                if (mListener != null) {
                    mListener.onHeaderMove(percent, offset);
                }
                int state = headerHeight > 0 && offset >= headerHeight ? READY : NORMAL;
                if (state != mState) {
                    mState = state;
                    if (state == READY) {
                        mHeader.onStateReady();
                    } else {
                        mHeader.onStateNormal();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    mListener.onRelease(ev.getY() - mDownY);
                }
                if (mState == READY) {
                    mState = REFRESHING;
                    moveTo(headerHeight);
                    mHeader.onStateRefreshing();
                    if (mListener != null) {
                        mListener.onRefresh();
                    }
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // the header's height is known only once measured: keep it hidden above the content until pulled
        if (mHeaderView != null && ((LayoutParams) mHeaderView.getLayoutParams()).topMargin != mOffset - mHeader.getHeaderHeight()) {
            moveTo(mOffset);
        }
    }

    /** Shows offset px of the header above the content, pushing the content down. */
    private void moveTo(int offset) {
        mOffset = offset;
        if (mHeaderView == null) {
            return;
        }
        LayoutParams lp = (LayoutParams) mHeaderView.getLayoutParams();
        lp.topMargin = offset - mHeader.getHeaderHeight();
        mHeaderView.setLayoutParams(lp);
    }

    public interface XRefreshViewListener {
        void onRefresh();

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }
}
