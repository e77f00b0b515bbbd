/*
 * Draws a fixed 240 by 180 dp cluster of circles with an image centered over them, and grows it
 * all from nothing with a two-second bouncing animation. start() drives mProgress from 0 to 1
 * through the bounce interpolator and redraws on every step. onDraw scales every ball radius and
 * the image width by that progress, while the ball centers stay fixed. Inflation from XML starts
 * the animation by itself.
 */
package com.gallelix.supertao.widget;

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
    private float mProgress = 0f;
    // {x,y,r,color}
    private int[][] mBalls = {
            {45, 85, 16, 0xffffd892},
            {30, 45, 13, 0xffffd892},
            {20, 120, 9, 0xffffd892},
            {175, 25, 11, 0xffffd892},
            {205, 55, 15, 0xffffd892},
            {120, 90, 70, 0xffffae07},
    };
    private Paint mBallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private TextPaint mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed size in pixels; onMeasure reports it whatever the parent asks, and onDraw centers the
     * image in it. The largest ball sits at (120, 90) dp, the middle of this area.
     */
    private float mWidth = mDensity * 240;
    private float mHeight = mDensity * 180;
    Drawable mDrawable;
    /**
     * Image height over width, so the drawn image keeps its aspect ratio as its width grows.
     */
    private float mRatio = 1;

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
        mDrawable = getResources().getDrawable(R.mipmap.ic_balls_text);
        mRatio = mDrawable.getIntrinsicHeight() * 1f / mDrawable.getIntrinsicWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                MeasureSpec.makeMeasureSpec((int) mWidth, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec((int) mHeight, MeasureSpec.UNSPECIFIED));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Progress in density units, so ball radii run from 0 up to their listed dp values; the
        // last ball ends at 70 dp.
        float p = mDensity * mProgress;
        mBallPaint.setStyle(Paint.Style.FILL);
        for (int[] ball : mBalls) {
            mBallPaint.setColor(ball[3]);
            canvas.drawCircle(ball[0] * mDensity, ball[1] * mDensity, ball[2] * p, mBallPaint);
        }
        int w = (int) (120 * p), h = (int) (mRatio * w);
        // The cast binds before the shift, so this halves the truncated spare space; at density 2
        // and full progress, w is 240 px and x is (480 - 240) >> 1 = 120.
        int x = (int) (mWidth - w) >> 1, y = (int) (mHeight - h) >> 1;
        mDrawable.setBounds(x, y, x + w, y + h);
        mDrawable.draw(canvas);
    }

    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(new EaseOutBounceInterpolator());
        animator.setDuration(2000);
        animator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Runs only for views inflated from XML; a view built in code draws every ball and the image
     * at size zero until start() is called.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        start();
    }

    /**
     * Bounce curve built from four parabolas with coefficient 7.5625, which is 2.75 squared. The
     * first reaches 1 at t = 1/2.75. Each later parabola starts and ends at 1, with shallower dips
     * to 0.75, 0.9375 and 0.984375. At t = 1, t becomes about 0.0455 and the result is 0.015625 +
     * 0.984375 = 1.
     */
    public class EaseOutBounceInterpolator implements TimeInterpolator {
        private static final float s = 1.70158f;

        @Override
        public float getInterpolation(float t) {
            if (t < (1 / 2.75f)) {
                return 7.5625f * t * t;
            } else if (t < (2 / 2.75f)) {
                t -= (1.5f / 2.75f);
                return 7.5625f * t * t + .75f;
            } else if (t < (2.5 / 2.75)) {
                t -= (2.25f / 2.75f);
                return 7.5625f * t * t + .9375f;
            } else {
                t -= (2.625f / 2.75f);
                return 7.5625f * t * t + .984375f;
            }
        }
    }
}
