/*
 * Draws a round waiting indicator: a filled disc, a border ring and a rounded hand that sweeps
 * once around the center every three seconds. onLayout sizes the circle from the measured bounds,
 * and startAnim loops mProgress from 0 to 1 and redraws on each step. onDraw turns that progress
 * into the hand's angle. The loop starts on XML inflation, is cancelled on detach and starts again
 * on reattach.
 */
package com.gallelix.supertao.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.gallelix.supertao.R;

import ezy.lite.util.Device;

public class CircleWaitView extends View {
    private int mBgColor;
    private int mBorderColor;
    private int mBorderWidth;
    private Paint mPaint;
    private Context mContext;
    private float mWidth;
    private float mHeight;
    private float mRadius;
    private int mPointerColor;
    private int mPointerWidth;

    public CircleWaitView(Context context) {
        this(context, null);
    }

    public CircleWaitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleWaitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleWaitView);
        // Indices map as 0 background color, 1 border width, 2 border color, 3 pointer width and 4
        // pointer color; widths are whole dp, converted to pixels at draw time.
        mBorderWidth = typedArray.getInteger(1, 5);
        mBorderColor = typedArray.getColor(2, context.getResources().getColor(R.color.colorAccent));
        mPointerColor = typedArray.getColor(4, context.getResources().getColor(R.color.colorPrimary));
        mBgColor = typedArray.getColor(0, context.getResources().getColor(R.color.colorPrimary));
        mPointerWidth = typedArray.getInteger(3, 5);
        typedArray.recycle();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // The radius comes from the shorter side, and the circle is centered at (radius, radius),
        // so it fits inside a view that is not square.
        if (mWidth < mHeight) {
            mRadius = mWidth / 2;
        } else {
            mRadius = mHeight / 2;
        }
    }

    float mProgress = 0f;
    private ValueAnimator mAnimator;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(mBgColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);
        // radius - 1 keeps the filled disc just inside the view's edge.
        canvas.drawCircle(mRadius, mRadius, mRadius - 1, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Device.dp2px(mBorderWidth));
        mPaint.setColor(mBorderColor);
        // A stroke is centered on its path, so the ring is inset by half its width to put its
        // outer edge on the circle's edge.
        canvas.drawCircle(mRadius, mRadius, mRadius - Device.dp2px(mBorderWidth) / 2f, mPaint);

        mPaint.setColor(mPointerColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(Device.dp2px(mPointerWidth));
        float progress = mProgress * 360;
        canvas.save();
        canvas.rotate(progress, mRadius, mRadius);
        // Drawn straight up from the center and turned by the canvas rotation. The tip ends 5 dp
        // below the border width, measured from the top; with a 5 dp border it sits 10 dp from the
        // top.
        canvas.drawLine(mRadius, mRadius, mRadius, Device.dp2px(mBorderWidth + 5), mPaint);
        canvas.restore();
    }

    /**
     * Each call builds a new looping animator and stores it in mAnimator for the attach and detach
     * hooks; linear timing gives a steady 120 degrees per second.
     */
    public void startAnim() {
        mAnimator = ValueAnimator.ofFloat(0, 1);
        ValueAnimator animator = mAnimator;
        animator.setDuration(3000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            mProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        startAnim();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only an animator that exists and is not running, as after a detach cancelled
        // it; a view built in code has none until startAnim is called.
        if (mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling on detach stops the endless loop from redrawing a view that is no longer
        // attached.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
