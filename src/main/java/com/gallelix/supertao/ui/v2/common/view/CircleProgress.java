/*
 * Draws an open ring gauge: a fixed background arc of mMaxSweepAngle degrees starting at
 * mStartAngle, with a gradient progress arc over it whose sweep comes from setProgress. onMeasure
 * forces the view square, fits the arc rectangle inside the padding and half the stroke width, and
 * builds the gradient between the arc's two ends. onDraw relies on the rectangle and shader that
 * onMeasure sets up.
 */
package com.gallelix.supertao.ui.v2.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgress extends View {
    /**
     * Angles are in degrees in canvas terms, where 0 is three o'clock and angles grow clockwise.
     * Starting at 130 and sweeping 280 ends at 410, which is 50, so an 80-degree gap is left at
     * the bottom.
     */
    private int mStartAngle = 130;//开始角度
    private int mSweepAngle = 175;//起始绘制进度
    private int mMaxSweepAngle = 280;//最大绘制进度

    private Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    private float mDensity = getResources().getDisplayMetrics().density;
    private float mPadding = 8 * mDensity;//内边距
    private float mStrokeWidth = 6 * mDensity;//进度条宽度
    private float mRadius = 20 * mDensity;//半径
    private RectF mRect = new RectF();//绘制区域

    private int[] mColors = new int[]{
            0xffffa842,
            0xffff6742,
            0xfff8562f,
            0xffff6742,
    };//渐变数组

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Software rendering is used because setShadowLayer on non-text drawing is not drawn with
        // hardware acceleration on many Android versions.
        setLayerType(LAYER_TYPE_SOFTWARE,null);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        mBackgroundPaint.setStrokeWidth(mStrokeWidth);
        mBackgroundPaint.setColor(0xffffe1d1);
        mBackgroundPaint.setShadowLayer(5 * mDensity, 0, 0, 0xffffe1d1);

        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
        float offset = mStrokeWidth / 2 + mPadding;
        // The width is halved in integer arithmetic. For example, width 300 at density 2 gives an
        // offset of 6 + 16 = 22 and a radius of 128.
        mRadius = getMeasuredWidth() / 2 - offset;
        mRect.set(offset, offset, getMeasuredWidth() - offset, getMeasuredWidth() - offset);

        float centerX = getMeasuredWidth() / 2;
        // (x1, y1) and (x2, y2) are the arc's start and end points on its center line, so the
        // gradient runs from one end of the ring to the other. centerX also serves as the center y
        // because the view is square.
        float x1 = (float) (centerX + mRadius * Math.cos(mStartAngle * 3.14f / 180));
        float y1 = (float) (centerX + mRadius * Math.sin(mStartAngle * 3.14f / 180));
        float x2 = (float) (centerX + mRadius * Math.cos((mStartAngle + mMaxSweepAngle) * 3.14f / 180));
        float y2 = (float) (centerX + mRadius * Math.sin((mStartAngle + mMaxSweepAngle) * 3.14f / 180));
        LinearGradient gradient = new LinearGradient(x1, y1, x2, y2, mColors, null, Shader.TileMode.CLAMP);
        mProgressPaint.setShader(gradient);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mRect, mStartAngle, mMaxSweepAngle, false, mBackgroundPaint);
        if (mSweepAngle > 0) {
            canvas.drawArc(mRect, mStartAngle, mSweepAngle, false, mProgressPaint);
        }
    }

    /**
     * 设置进度：0-100
     *
     * @param progress
     */
    public void setProgress(float progress) {
        // Maps progress 0-100 onto the maximum sweep, truncated to int: 50 gives 140 and 100 gives
        // 280. Values outside 0-100 are not clamped.
        mSweepAngle = (int) (0.01f * progress * mMaxSweepAngle);
        invalidate();
    }
}
