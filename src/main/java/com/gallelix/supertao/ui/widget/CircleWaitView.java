/*
 * Draws a circular wait indicator made of a filled disc, a ring border and a pointer line swept
 * around the centre. startAnim drives a repeating ValueAnimator whose 0 to 1 value is stored in
 * mProgress before the view is redrawn, and onDraw turns that value into the pointer's angle. The
 * animator starts on XML inflation, is cancelled on detach and restarts on reattach, while
 * onLayout supplies the radius the drawing uses.
 */
package com.gallelix.supertao.ui.widget;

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

/**
 * 加载默认的摇杆进度显示
 */
public class CircleWaitView extends View {

    /**
     * Fraction of one turn, from 0 to 1, written by the animator and read in onDraw.
     */
    float mProgress;
    /*边框宽度*/
    private int mBorderWidth;
    /*边框颜色*/
    private int mBorderColor;
    /*摇杆颜色*/
    private int mPointerColor;
    /*背景色*/
    private int mBgColor;
    /*显示高*/
    private float mHeight;
    /*显示宽*/
    private float mWidth;
    /*半径*/
    private float mRadius;
    /*摇杆宽*/
    private int mPointerWidth;
    private Paint mPaint;
    private Context mContext;
    private ValueAnimator mAnimator;


    public CircleWaitView(Context context) {
        this(context, null);
    }

    public CircleWaitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleWaitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleWaitView);
        // Attributes are read by index from the CircleWaitView styleable. Both widths default to 5
        // and are dp values converted at draw time, and the colors fall back to the app's accent
        // and primary colors.
        mBorderWidth = array.getInteger(1, 5);
        mBorderColor = array.getColor(2, context.getResources().getColor(R.color.colorAccent));
        mPointerColor = array.getColor(4, context.getResources().getColor(R.color.colorPrimary));
        mBgColor = array.getColor(5, context.getResources().getColor(R.color.colorPrimary));
        mPointerWidth = array.getInteger(3, 5);
        array.recycle();

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mContext = context;
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //取值的时间不能太早
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // The radius is taken from the smaller side, so the circle fits inside a view that is
        // not square.
        if (mWidth < mHeight) {
            mRadius = mWidth / 2;
        } else {
            mRadius = mHeight / 2;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint.setColor(mBgColor);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(1);

        //画背景色
        canvas.drawCircle(mRadius, mRadius, mRadius - 1, mPaint);

        //画边框
        mPaint.setStyle(Paint.Style.STROKE);
        // mBorderWidth holds a dp value, and it is converted to pixels here.
        mPaint.setStrokeWidth(Device.dp2px(mBorderWidth));
        mPaint.setColor(mBorderColor);
        // Half the stroke width is taken off the radius so the ring's outer edge lands on the
        // circle's bounds. For example, a 50 px radius with 5 dp at density 2 gives a 10 px stroke
        // drawn at radius 45.
        canvas.drawCircle(mRadius, mRadius, mRadius - Device.dp2px(mBorderWidth) / 2.0F, mPaint);

        //画摇杆
        mPaint.setColor(mPointerColor);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(Device.dp2px(mPointerWidth));
        // A progress of 0.25 gives 90 degrees, which turns the pointer clockwise from straight up
        // to pointing right.
        float degrees = mProgress * 360;
        //根据中点以及进度
        canvas.save();
        canvas.rotate(degrees, mRadius, mRadius);
        // The pointer runs from the centre up to the border's dp width plus 5 dp below the top.
        // The save and restore keep the rotation from affecting later draws.
        canvas.drawLine(mRadius, mRadius, mRadius, Device.dp2px(mBorderWidth + 5), mPaint);
        canvas.restore();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only views inflated from XML reach this call, so a view built in code shows a still
        // pointer until startAnim is called.
        startAnim();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // cancel leaves the animator not started, so reattaching after a detach resumes the spin,
        // while a running animator is left alone.
        if (mAnimator != null && !mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    /**
     * 进度条动画
     */
    public void startAnim() {
        // Cancelling the old animator keeps a second one from also writing mProgress and
        // redrawing.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator = valueAnimator;
        valueAnimator.setDuration(3000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        // The animator repeats forever, with one linear turn every 3000 ms, and is cancelled when
        // the view is detached from its window.
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        valueAnimator.start();
    }

}
