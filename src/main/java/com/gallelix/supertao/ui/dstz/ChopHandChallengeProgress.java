/*
 * Text view that doubles as a progress bar. It paints a rounded background, then draws its text
 * twice, each pass clipped to one side of a boundary at mPercent of the width. The reached side
 * gets a gradient fill and white text; the unreached side gets no fill and the view's own text
 * color.
 */
package com.gallelix.supertao.ui.dstz;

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

/**
 * 背景进度
 */
public class ChopHandChallengeProgress extends AppCompatTextView {
    private RectF mRectReached = new RectF();
    private RectF mRectUnreached = new RectF();
    /**
     * Fraction of the width from 0 to 1: 0.4 on a 300-pixel view puts the boundary at 120.
     */
    private float mPercent = 0f;
    private float mRoundRadius = 0f;
    private Paint mPaint = new Paint();
    private float mDensity = this.getResources().getDisplayMetrics().density;
    private int[] mColors = {0xFFDD28D7, 0xFFDD2293, 0xFFF98230, 0xFFF98230};
    GradientDrawable mBackground = new GradientDrawable();

    public ChopHandChallengeProgress(Context context) {
        super(context);
        init(null);
    }

    public ChopHandChallengeProgress(Context context, AttributeSet attr) {
        super(context, attr);
        init(attr);
    }

    public ChopHandChallengeProgress(Context context, AttributeSet attr, int defAttr) {
        super(context, attr, defAttr);
        init(attr);
    }

    private void init(AttributeSet attr) {
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        // The corner radius is 19 dp converted to pixels.
        mRoundRadius = mDensity * 19f;
        setProgress(0);
        mBackground.setCornerRadius(mRoundRadius);
        invalidate();
    }

    public void setProgress(float progress) {
        mPercent = progress;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Both rectangles start at full size; draw then moves their shared inner edge.
        mRectReached.set(0, 0, w, h);
        mRectUnreached.set(0, 0, w, h);
        mBackground.setBounds(0, 0, w, h);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(Canvas canvas) {
        mBackground.draw(canvas);
        mRectUnreached.left = mRectReached.right = getWidth() * mPercent;
        // Read before the helper calls change it; the second pass sets it back, so the text color
        // is unchanged after drawing.
        int textColor = getCurrentTextColor();
        //画已经达到的区域
        mPaint.setShader(new LinearGradient(0, 0, mRectReached.right, 0,
                mColors, null, Shader.TileMode.REPEAT));

        // The gradient set just above runs from 0 to the boundary, so the whole color sweep fits
        // the reached part at any progress.
        draw(canvas, mRectReached, textColor, Color.WHITE);
        //画还未达到的区域
        mPaint.setShader(null);
        // Transparent paint fills nothing, so only the background and the text in the normal color
        // show here.
        draw(canvas, mRectUnreached, Color.TRANSPARENT, textColor);
    }

    private void draw(Canvas canvas, RectF rect, int bgColor, int textColor) {
        mPaint.setColor(bgColor);
        setTextColor(textColor);
        // Save and restore keep each pass's clip from limiting the other pass.
        canvas.save();
        canvas.clipRect(rect);
        canvas.drawRoundRect(rect, mRoundRadius, mRoundRadius, mPaint);
        super.draw(canvas);
        canvas.restore();
    }
}
