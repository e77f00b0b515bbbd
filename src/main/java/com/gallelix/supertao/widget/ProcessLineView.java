/*
 * Draws one horizontal line through the view's vertical centre. When complete, it is a solid line
 * in one colour, or a fixed two-colour gradient. Otherwise it is a dashed line. The constructor
 * reads styled attributes into fields, and initDate pushes those values into the paints through
 * the public setters. onDraw rebuilds the gradient shader from the measured size on every frame,
 * stores the centre offsets, and hands off to drawProcessLine, which picks the paint and shape
 * from the two flags.
 */
package com.gallelix.supertao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.gallelix.supertao.R;

import ezy.lite.util.Device;

/**
 * 进度线视图：完成时画实线（可渐变），未完成时画虚线
 */

public class ProcessLineView extends View {
    private int mWidth;
    private int mHeight;

    /**
     * 视图宽高的一半
     */
    private int mXRadius;
    private int mYRadius;
    /**
     * 是否完成、是否渐变
     */
    private boolean mIsComplete;
    private boolean mIsGradation;
    /**
     * 线的高度
     */
    private float lineHeight;
    /**
     * 线的间隔
     */
    private float lineSpacing;
    /**
     * 线完成时颜色
     */
    private int completeColor;
    /**
     * 线虚线段时颜色
     */

    private int virtualColor;
    private Paint mCompletePaint;
    private Paint mVirtualPaint;
    private Paint mGradationPaint;


    public ProcessLineView(Context context) {
        this(context, null);
    }

    public ProcessLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProcessLineView);
        // Attributes are read by raw index into the ProcessLineView styleable array, so the order
        // of attributes declared there decides which value each index returns. The defaults are a
        // 1dp line and 4dp dash spacing.
        lineHeight = typedArray.getDimension(4, Device.dp2px(1));
        lineSpacing = typedArray.getDimension(0, Device.dp2px(4));
        completeColor = typedArray.getColor(1, Color.parseColor("#FFB37B"));
        virtualColor = typedArray.getColor(5, Color.parseColor("#CCCCCC"));
        mIsComplete = typedArray.getBoolean(2, false);
        mIsGradation = typedArray.getBoolean(3, false);
        typedArray.recycle();
        // This must run after the attribute reads, because the setters it calls copy these field
        // values into paints that do not exist until initDate creates them.
        initDate();
    }

    /**
     * 初始化数据
     */
    private void initDate() {
        mCompletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCompletePaint.setStyle(Paint.Style.FILL);
        // The width of 3 is only a starting value. setLineHeight replaces it on the complete and
        // dashed paints, but the gradient paint keeps it.
        mCompletePaint.setStrokeWidth(3);
        mVirtualPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mVirtualPaint.setStyle(Paint.Style.FILL);
        mVirtualPaint.setStrokeWidth(3);
        mGradationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGradationPaint.setStyle(Paint.Style.FILL);
        mGradationPaint.setStrokeWidth(3);
        // Each setter is called with the field's own value so that the paints pick up the
        // attribute-derived colours and widths.
        setIsComplete(mIsComplete);
        setLineHeight(lineHeight);
        setLineSpacing(lineSpacing);
        setCompleteColor(completeColor);
        setVirtualColor(virtualColor);
    }

    /**
     * 设置是否完成
     *
     * @param isComplete
     */
    public void setIsComplete(boolean isComplete) {
        mIsComplete = isComplete;
    }

    public void setIsGradation(boolean isGradation) {
        mIsGradation = isGradation;
    }

    /**
     * 设置线的高度
     *
     * @param lineHeight
     */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        // drawLine strokes along the line, so the stroke width is the visible thickness of both
        // the solid line and the dashes.
        mCompletePaint.setStrokeWidth(lineHeight);
        mVirtualPaint.setStrokeWidth(lineHeight);
    }

    /**
     * 设置线的间距
     *
     * @param lineSpacing
     */
    public void setLineSpacing(float lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * 设置完成线的颜色
     *
     * @param completeColor
     */
    public void setCompleteColor(int completeColor) {
        this.completeColor = completeColor;
        mCompletePaint.setColor(completeColor);
    }

    /**
     * 设置虚线的颜色
     *
     * @param virtualColor
     */
    public void setVirtualColor(int virtualColor) {
        this.virtualColor = virtualColor;
        mVirtualPaint.setColor(virtualColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //获取该View的宽和高
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        // The shader runs from the top-left corner to the bottom-right corner, with MIRROR tiling.
        // It is recreated on each draw so that it follows the current measured size.
        Shader mShader = new LinearGradient(0, 0, mWidth, mHeight,
                Color.parseColor("#FFB37B"), Color.parseColor("#FF7148"), Shader.TileMode.MIRROR);
        mGradationPaint.setShader(mShader);
        mXRadius = mWidth / 2;
        // The half-height is the y coordinate used by every line drawn in drawProcessLine.
        mYRadius = mHeight / 2;
        drawProcessLine(canvas, mWidth, mHeight);
    }

    /**
     * 绘制进度条
     *
     * @param canvas 画布
     * @param width  视图的宽
     * @param hight  视图的高
     */
    private void drawProcessLine(Canvas canvas, int width, int hight) {
        if (mIsComplete) {
            if (mIsGradation) {
                canvas.drawLine(0, mYRadius, width, mYRadius, mGradationPaint);
            }else {
                canvas.drawLine(0, mYRadius, width, mYRadius, mCompletePaint);
            }
        } else {
            // The width is split into slots one spacing long, and the spacing is truncated to an
            // int, so it must be at least 1px or this division throws. For example, width 100 with
            // spacing 4 gives 25 slots.
            int lineNum = width / (int) lineSpacing;
            for (int i = 0; i < lineNum; i++) {
                // Only even slots are drawn, so each dash and each gap is one spacing long. With
                // 25 slots, slots 0, 2, … 24 give 13 dashes, and the last one covers 96 to 100.
                if (i % 2 == 0) {
                    canvas.drawLine(i * lineSpacing, mYRadius, i * lineSpacing + lineSpacing, mYRadius, mVirtualPaint);
                }
            }
        }
    }
}
