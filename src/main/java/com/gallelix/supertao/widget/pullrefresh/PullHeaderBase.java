/*
 * Base for header views: pull progress is ignored unless a subclass overrides onPulling. The ready
 * threshold and the maximum pull distance are both the measured height, so a header becomes ready
 * exactly when it is pulled fully out, and it can't be pulled further.
 */
package com.gallelix.supertao.widget.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class PullHeaderBase extends FrameLayout implements IPullIndicator {

    public PullHeaderBase(Context context) {
        this(context, null);
    }

    public PullHeaderBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullHeaderBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onPulling(float scale) {
    }

    @Override
    public int getContentHeight() {
        return getMeasuredHeight();
    }

    @Override
    public int getMaxHeight() {
        return getMeasuredHeight();
    }

    @Override
    public abstract void onState(PullState s);
}
