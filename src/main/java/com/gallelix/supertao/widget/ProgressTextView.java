/*
 * Draws a progress bar behind its own text: a rounded, stroked background, a gradient fill over
 * the left fraction of the width, and the label. The label is drawn white over the fill and in the
 * normal text color elsewhere. setProgress stores the fraction and the label, onSizeChanged sizes
 * the rectangles and the background, and draw splits the view at width times the fraction.
 */
package com.gallelix.supertao.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ProgressTextView extends AppCompatTextView {

    /**
     * 已经完成的区域Rect
     */
    private RectF mRectReached = new RectF();

    /**
     * 未完成的区域Rect
     */
    private RectF mRectUnreached = new RectF();

    private float mPercent = 0;

    /**
     * 圆角半径
     */
    private float mRoundRadius = 0;
    private float mStrokeWidth = 0;

    /**
     * 画笔
     */
    private Paint mPaint = new Paint();
    /**
     * Read in a field initializer, which runs after the superclass constructor and before init, so
     * the dp conversions in init can use it.
     */
    private float mDensity = getResources().getDisplayMetrics().density;

    GradientDrawable mBackground = new GradientDrawable();

    public ProgressTextView(Context context) {
        super(context);
        init(null);
    }

    public ProgressTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mRoundRadius = 16 * mDensity;
        mStrokeWidth = 1 * mDensity;
        setProgress(0);
        mBackground.setStroke((int) mStrokeWidth, 0xffffccac);
        mBackground.setCornerRadius(mRoundRadius);
        mBackground.setColor(0xfff4f4f4);
        invalidate();
    }

    public void setProgress(int progress) {
        // For example, progress 40 gives 0.4, so on a 300 px wide view the fill ends at x = 120.
        mPercent = (progress / 100.0f);
        setText("热度:" + progress + "℃");
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mRectReached.set(0f, 0f, w, h);
        mRectUnreached.set(0f, 0f, w, h);
        mBackground.setBounds(0, 0, w, h);
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void draw(Canvas canvas) {
        // background
        mBackground.draw(canvas);

        // 已达到部分画布
        mRectReached.right = mRectUnreached.left = getWidth() * mPercent;
        // Captured before the first pass turns the text white. The unreached pass runs last, so
        // each frame ends with the text color back at this value.
        int color = getCurrentTextColor();
        mPaint.setShader(new LinearGradient(0f, 0f, mRectReached.right, 0f, 0xffff9242, 0xffff6742, Shader.TileMode.REPEAT));
        draw(canvas, mRectReached, color, Color.WHITE);
        // 未到达部分画布
        mPaint.setShader(null);
        draw(canvas, mRectUnreached, Color.TRANSPARENT, color);
    }

    /**
     * Each call clips to rect, fills it as a rounded rectangle with paintColor, and draws the
     * whole TextView inside the clip with textColor. Save and restore keep the clip from carrying
     * into the next pass.
     */
    private void draw(Canvas canvas, RectF rect, int paintColor, int textColor) {
        mPaint.setColor(paintColor);
        setTextColor(textColor);
        canvas.save();
        canvas.clipRect(rect);
        canvas.drawRoundRect(rect, mRoundRadius, mRoundRadius, mPaint);
        super.draw(canvas);
        canvas.restore();
    }
}
