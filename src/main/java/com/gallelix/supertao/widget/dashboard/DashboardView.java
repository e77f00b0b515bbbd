package com.gallelix.supertao.widget.dashboard;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Ring gauge (240 degree arc) showing a percent 0..100; a new percent animates from the previous one. */
public class DashboardView extends View {
    static final float START = 150f, SWEEP = 240f;
    private float mOldPercent;
    private float mShown;
    private final Paint mTrack = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgress = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private ValueAnimator mAnimator;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        mTrack.setStyle(Paint.Style.STROKE);
        mTrack.setStrokeWidth(stroke);
        mTrack.setStrokeCap(Paint.Cap.ROUND);
        mTrack.setColor(0x33FFFFFF);
        mProgress.set(mTrack);
        mProgress.setColor(0xFFFFFFFF);
    }

    public float getOldPercent() {
        return mOldPercent;
    }

    public void setPercent(float percent) {
        percent = Math.max(0f, Math.min(100f, percent));
        if (mAnimator != null) mAnimator.cancel();
        mAnimator = ValueAnimator.ofFloat(mShown, percent);
        mAnimator.setDuration(1000);
        mAnimator.addUpdateListener(a -> {
            mShown = (float) a.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
        mOldPercent = percent;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mTrack.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        mRect.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        canvas.drawArc(mRect, START, SWEEP, false, mTrack);
        if (mShown > 0) canvas.drawArc(mRect, START, SWEEP * mShown / 100f, false, mProgress);
    }
}
