package com.gallelix.supertao.ui.tthb;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;

/** Amount text popping out of an opened red packet: text in one colour outlined in another. */
public class PacketAmountTextView extends AppCompatTextView {
    private final int strokeColor;
    private final int fillColor;
    private boolean drawing;

    public PacketAmountTextView(Context context, int strokeColor, int fillColor) {
        super(context);
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        setTextColor(fillColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        drawing = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        setTextColor(strokeColor);
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        setTextColor(fillColor);
        drawing = false;
        super.onDraw(canvas);
    }

    @Override
    public void invalidate() {
        // the colour switches inside onDraw must not schedule another draw
        if (!drawing) super.invalidate();
    }
}
