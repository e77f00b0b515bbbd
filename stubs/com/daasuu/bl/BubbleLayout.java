// Stand-in for BubbleLayout: a frame drawn as a rounded bubble with an arrow on its top edge.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final float mArrowWidth, mArrowHeight, mCornersRadius;
    /** Left edge of the arrow, in px from the bubble's left. */
    private float mArrowPosition;

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mArrowWidth = 8 * density;
        mArrowHeight = 8 * density;
        mCornersRadius = 4 * density;
        mArrowPosition = 12 * density;
        mPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) mArrowHeight, getPaddingRight(), getPaddingBottom());
    }

    public void setArrowPosition(float arrowPosition) {
        mArrowPosition = arrowPosition;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        float arrowLeft = Math.max(mCornersRadius, Math.min(mArrowPosition, w - mCornersRadius - mArrowWidth));
        mPath.reset();
        mPath.addRoundRect(new RectF(0, mArrowHeight, w, h), mCornersRadius, mCornersRadius, Path.Direction.CW);
        mPath.moveTo(arrowLeft, mArrowHeight);
        mPath.lineTo(arrowLeft + mArrowWidth / 2, 0);
        mPath.lineTo(arrowLeft + mArrowWidth, mArrowHeight);
        mPath.close();
        canvas.drawPath(mPath, mPaint);
        super.onDraw(canvas);
    }
}
