/*
 * Draws one horizontal line through the vertical center of the view. The line is solid, in a fixed
 * color or a diagonal two-color gradient, or dashed in the "virtual" color. The constructor reads
 * the XML attributes, and initDate pushes them into three Paint objects; after that the setters
 * keep the fields and paints in step. onDraw reads the measured size, rebuilds the gradient for
 * that size and hands off to drawProcessLine, which picks solid or dashed from mIsComplete and
 * mIsGradation. None of the setters requests a redraw, so a change shows only on the next draw.
 */
package com.gallelix.supertao.ui.widget;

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

public class ProcessLineView extends View {
    /**
     * 进度条宽度
     */
    private float lineHeight;
    /**
     * 虚线间距
     */
    private float lineSpacing;
    /**
     * 进度条颜色
     */
    private int completeColor;
    /**
     * 空白进度条颜色
     */
    private int virtualColor;
    // 画笔
    private Paint mCompletePaint;
    private Paint mVirtualPaint;
    /**
     * Used only for the solid gradient style; its shader is replaced on every draw.
     */
    private Paint mGradationPaint;
    // View高度和宽度,X和Y方向半径
    private int mWidth;
    private int mHeight;
    /**
     * Half the measured width and height; only mYRadius is read, as the y coordinate of the line.
     */
    private int mXRadius, mYRadius;
    // 是否完整
    private boolean mIsComplete;
    //是否需要渐变色
    private boolean mIsGradation;


    public ProcessLineView(Context context) {
        this(context, null);
    }

    public ProcessLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProcessLineView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProcessLineView);
        // Attributes are read by their position in the styleable array: 0 spacing, 1 thickness, 2
        // complete color, 3 virtual color, 4 complete flag, 5 gradient flag.
        lineHeight = typedArray.getDimension(1, Device.dp2px(1));
        lineSpacing = typedArray.getDimension(0, Device.dp2px(4));
        completeColor = typedArray.getColor(2, Color.parseColor("#FFB37B"));
        virtualColor = typedArray.getColor(3, Color.parseColor("#CCCCCC"));
        mIsComplete = typedArray.getBoolean(4, false);
        mIsGradation = typedArray.getBoolean(5, false);
        typedArray.recycle();
        initDate();
    }

    /**
     * 初始化画笔
     */
    private void initDate() {
        mCompletePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCompletePaint.setStyle(Paint.Style.FILL);
        mCompletePaint.setStrokeWidth(3);
        mVirtualPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mVirtualPaint.setStyle(Paint.Style.FILL);
        mVirtualPaint.setStrokeWidth(3);
        mGradationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mGradationPaint.setStyle(Paint.Style.FILL);
        mGradationPaint.setStrokeWidth(3);

        // The paints must already exist here, because setLineHeight and the color setters write
        // straight into them.
        setIsComplete(mIsComplete);
        setLineHeight(lineHeight);
        setLineSpacing(lineSpacing);
        setCompleteColor(completeColor);
        setVirtualColor(virtualColor);
    }

    /**
     * 设置是否完整
     */
    public void setIsComplete(boolean isComplete) {
        mIsComplete = isComplete;
    }

    /**
     *  设置是否需要渐变色
     */
    public void setIsGradation(boolean isGradation) {
        mIsGradation = isGradation;
    }

    /**
     * 设置线条高度
     */
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        // Only the complete and virtual paints take this thickness; the gradient paint keeps the 3
        // px stroke set in initDate.
        mCompletePaint.setStrokeWidth(lineHeight);
        mVirtualPaint.setStrokeWidth(lineHeight);
    }

    /**
     * 设置间隔长度(包括空白)
     */
    public void setLineSpacing(float lineSpacing) {
        // The same value is both the dash length and the gap length, and drawProcessLine truncates
        // it to int as a divisor, so it must be at least 1 px whenever the dashed style is drawn.
        this.lineSpacing = lineSpacing;
    }

    /**
     * 设置完整的进度条颜色
     */
    public void setCompleteColor(int completeColor) {
        this.completeColor = completeColor;
        mCompletePaint.setColor(completeColor);
    }

    /**
     * 设置空白的进度条颜色
     */
    public void setVirtualColor(int virtualColor) {
        this.virtualColor = virtualColor;
        mVirtualPaint.setColor(virtualColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The size is read on every draw, and a new shader is built each time, so the gradient
        // from the top-left to the bottom-right corner always spans the current bounds.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
        //设置渐变色，渐变区域为整个View
        mGradationPaint.setShader(new LinearGradient(0, 0, mWidth, mHeight, Color.parseColor("#FFB37B"), Color.parseColor("#FF7148"), Shader.TileMode.MIRROR));
        //中心点
        mXRadius = mWidth / 2;
        mYRadius = mHeight / 2;
        // 绘制进度条
        drawProcessLine(canvas, mWidth, mHeight);
    }

    /**
     * 绘制进度条
     */
    private void drawProcessLine(Canvas canvas, int mWidth, int mHeight) {
        if (mIsComplete) {
            if (mIsGradation) {
                canvas.drawLine(0, mYRadius, mWidth, mYRadius, mGradationPaint);
            } else {
                canvas.drawLine(0, mYRadius, mWidth, mYRadius, mCompletePaint);
            }
        } else {
            // Example: width 100 and spacing 4 give 25 slots, and only even slots are drawn, so 13
            // dashes cover 0–4, 8–12 and so on up to 96–100; leftover width shorter than one slot
            // stays blank.
            int spaicCount = mWidth / (int) lineSpacing;
            for (int i = 0; i < spaicCount; i++) {
                if (i % 2 == 0) {
                    canvas.drawLine(lineSpacing * i, mYRadius, i * lineSpacing + lineSpacing, mYRadius, mVirtualPaint);
                }
            }
        }
    }
}
