/*
 * A fixed 240 by 180 dp view that draws six colored circles and a centered image. Both scale with
 * a progress value that animates from 0 to 1 over 2 seconds on a bouncing curve. The animation
 * starts by itself when the view is inflated from XML, and start can be called again to replay it.
 */
package com.gallelix.supertao.ui.widget;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.gallelix.supertao.R;

public class BallsView extends View {
    private final float mDensity = Resources.getSystem().getDisplayMetrics().density;
    private float mProgress = 0;
    /**
     * Each row is {x dp, y dp, radius dp at full progress, ARGB color}. Circles are drawn in array
     * order, so later rows paint over earlier ones, and the image paints over all of them.
     */
    private int[][] mBalls = {
            {45, 85, 16, 0xFFFFD892},
            {30, 45, 13, 0xFFFFD892},
            {20, 120, 9, 0xFFFFD892},
            {175, 25, 11, 0xFFFFD892},
            {205, 55, 15, 0xFFFFD892},
            {120, 90, 70, 0xFFFFAE07}
    };
    private Paint mBallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The size is fixed in dp, converted with the system display density, and does not depend on
     * the parent.
     */
    private float mWidth = 240 * mDensity;
    private float mHeight = 180 * mDensity;
    private float mRatio = 1f;

    Drawable mDrawable;

    public BallsView(Context context) {
        this(context, null);
    }

    public BallsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);
        mDrawable = getResources().getDrawable(R.mipmap.img_balls_text);
        // The image's height-to-width ratio, used to keep its aspect when it is scaled.
        mRatio = 1f * mDrawable.getIntrinsicHeight() / mDrawable.getIntrinsicWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The parent's specs are discarded. UNSPECIFIED mode has no mode bits set, so each packed
        // spec equals the plain pixel size passed to setMeasuredDimension.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) mWidth, MeasureSpec.UNSPECIFIED);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) mHeight, MeasureSpec.UNSPECIFIED);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Multiplying by density turns the dp radii and the 120 dp image width into pixels at the
        // current progress.
        float progress = mProgress * mDensity;

        mBallPaint.setStyle(Paint.Style.FILL);
        for (int[] ball : mBalls) {
            mBallPaint.setColor(ball[3]);
            canvas.drawCircle(ball[0] * mDensity, ball[1] * mDensity, ball[2] * progress, mBallPaint);
        }

        int width = (int) (120 * progress);
        int height = (int) (mRatio * width);
        // At density 2 and progress 1, the image is 240 px wide, and left = (480 - 240) >> 1 =
        // 120, centering it in the view.
        int left = (int) (mWidth - width) >> 1;
        int top = (int) (mHeight - height) >> 1;

        mDrawable.setBounds(left, top, left + width, top + height);
        mDrawable.draw(canvas);
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new EaseOutBounceInterpolator());
        animator.setDuration(2000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animation frame stores the eased value and redraws, so onDraw always uses
                // the latest progress.
                mProgress = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for views inflated from XML. A view created in code needs
        // start called explicitly.
        start();
    }

    /**
     * An ease-out bounce made of four parabolas. It reaches 1 at t = 1/2.75, dips to 0.75, 0.9375
     * and 0.984375 in the later segments, and returns to exactly 1 at t = 1. Its output stays
     * within 0 to 1, so nothing draws at a negative size.
     */
    public class EaseOutBounceInterpolator implements TimeInterpolator {
        private static final float OVERSHOOT_TENSION = 1.70158f;

        @Override
        public float getInterpolation(float t) {
            float n = 7.5625f, r = 2.75f;
            float out;
            if  (t < (1f / r)) {
                out = n * t * t;
            } else if (t < (2f / r)) {
                t -= (1.5f / r);
                out = n * t * t + 0.75f;
            } else if (t < (2.5f / r)) {
                t -= (2.25f / r);
                out = n * t * t + 0.9375f;
            } else {
                t -= (2.625f / r);
                out = n * t * t + 0.984375f;
            }
            return out;
        }
    }
}
