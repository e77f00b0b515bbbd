/*
 * Adds two listeners to the pull-to-refresh scroll view: one gets raw scroll offsets, the other a
 * single notice when the content reaches its bottom. Each onScrollChanged forwards the offsets
 * first, then re-tests the bottom and updates mCurrentState, which keeps the bottom notice from
 * repeating.
 */
package com.gallelix.supertao.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.andview.refreshview.XScrollView;

public class BackTopScrollView extends XScrollView {
    private OnScrollChangedListener onScrollChangedListener;
    private OnScrollStateLisener onScrollStateLisener;
    /**
     * Last state seen by onScrollChanged; only IDLE and BOTTOM are assigned in this class.
     */
    private State mCurrentState = State.IDLE;

    public BackTopScrollView(Context context) {
        this(context, null);

    }

    public BackTopScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    public void setOnScrollListener(OnScrollChangedListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(x, y, oldX, oldY);
        }

        // BOTTOM is reported only when the state changes to it, and leaving the bottom resets to
        // IDLE, so each arrival fires the state listener once.
        if (isAtBottom()) {
            if (mCurrentState != State.BOTTOM && onScrollStateLisener != null) {
                onScrollStateLisener.onScrollState(State.BOTTOM);
            }
            mCurrentState = State.BOTTOM;
        } else {
            mCurrentState = State.IDLE;
        }
    }

    public void setOnScrollStateLisener(OnScrollStateLisener onScrollStateLisener) {
        this.onScrollStateLisener = onScrollStateLisener;
    }

    public boolean isAtTop() {
        return getScrollY() <= 0;
    }

    /**
     * With last-child bottom 2000, padding 0, height 800 and scrollY 1200, diff is 0; the test is
     * exact equality, so a scroll stopped 1 px short is not the bottom.
     */
    public boolean isAtBottom() {
        View view = getChildAt(getChildCount() - 1);
        int diff = (view.getBottom() + getPaddingBottom() - (getHeight() + getScrollY()));// 查看是否到了底部
        return diff == 0;
    }

    public interface OnScrollStateLisener {
        void onScrollState(State state);
    }

    public enum State {
        TOP, IDLE, BOTTOM
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }
}
