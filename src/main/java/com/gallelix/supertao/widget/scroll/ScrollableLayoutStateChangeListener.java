/*
 * Turns raw scroll positions into three coarse states and reports only the changes, so a subclass
 * gets one onStateChanged call per transition rather than one per scroll event. Each listener
 * instance keeps the last state it reported.
 */
package com.gallelix.supertao.widget.scroll;

public abstract class ScrollableLayoutStateChangeListener implements ScrollableLayout.OnScrollListener {

    public enum State {
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first scroll into the middle range reports nothing, while a first event
     * at 0 or at maxY does.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public void onScroll(int currentY, int maxY) {
        // Zero is tested first, so when maxY is also 0, a position of 0 reports EXPANDED, not
        // COLLAPSED.
        if (currentY == 0) {
            if (!(mCurrentState == State.EXPANDED)) {
                onStateChanged(State.EXPANDED);
                mCurrentState = State.EXPANDED;
            }
        } else if (currentY >= maxY) {
            if (!(mCurrentState == State.COLLAPSED)) {
                onStateChanged(State.COLLAPSED);
                mCurrentState = State.COLLAPSED;
            }
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(State.IDLE);
                mCurrentState = State.IDLE;
            }
        }
    }

    public abstract void onStateChanged(State state);
}
