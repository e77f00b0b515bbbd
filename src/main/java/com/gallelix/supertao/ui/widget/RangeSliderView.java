package com.gallelix.supertao.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A line with evenly spaced stops; a tap moves the selection to the nearest stop. */
public class RangeSliderView extends View {
    private int mCount = 5;
    private int mSelected;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSliderView(Context context) {
        super(context);
    }

    public RangeSliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float stopX(int i) {
        float pad = getHeight() / 2f;
        return pad + (getWidth() - 2 * pad) * i / (mCount - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f, r = getHeight() / 4f;
        mPaint.setColor(0xFFDDDDDD);
        mPaint.setStrokeWidth(r / 2);
        canvas.drawLine(stopX(0), cy, stopX(mCount - 1), cy, mPaint);
        for (int i = 0; i < mCount; i++) {
            mPaint.setColor(i == mSelected ? 0xFFFF6742 : 0xFFDDDDDD);
            canvas.drawCircle(stopX(i), cy, i == mSelected ? r * 1.5f : r, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float step = (stopX(1) - stopX(0));
            mSelected = Math.max(0, Math.min(mCount - 1, Math.round((event.getX() - stopX(0)) / step)));
            invalidate();
        }
        return true;
    }
}
