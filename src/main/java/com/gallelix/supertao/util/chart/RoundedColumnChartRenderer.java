package com.gallelix.supertao.util.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.renderer.ColumnChartRenderer;
import lecho.lib.hellocharts.view.ColumnChartView;

/** Column renderer whose bars have rounded corners; the selected bar is darkened and labelled. */
public class RoundedColumnChartRenderer extends ColumnChartRenderer {
    final ColumnChartView provider;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final RectF rect = new RectF();

    public RoundedColumnChartRenderer(Context context, ColumnChartView chart) {
        super(context, chart, chart);
        provider = chart;
    }

    @Override
    public void draw(Canvas canvas) {
        ColumnChartData data = provider.getColumnChartData();
        float width = computator.computeRawDistanceX(data.getFillRatio());
        float base = computator.computeRawY(data.getBaseValue());
        float radius = 3 * density;
        int i = 0;
        for (Column column : data.getColumns()) {
            int n = column.getValues().size();
            float sub = n == 0 ? 0 : width / n;
            float left = computator.computeRawX(i) - width / 2;
            for (int j = 0; j < n; j++) {
                SubcolumnValue value = column.getValues().get(j);
                boolean selected = selectedValue.isSet() && selectedValue.getFirstIndex() == i && selectedValue.getSecondIndex() == j;
                float top = computator.computeRawY(value.getValue());
                rect.set(left + j * sub, Math.min(top, base), left + (j + 1) * sub, Math.max(top, base));
                paint.setColor(selected ? value.getDarkenColor() : value.getColor());
                canvas.drawRoundRect(rect, radius, radius, paint);
                if (selected || column.hasLabels()) drawLabel(canvas, column, value);
            }
            i++;
        }
    }

    void drawLabel(Canvas canvas, Column column, SubcolumnValue value) {
        int numChars = column.getFormatter().formatChartValue(labelBuffer, value);
        if (numChars == 0) return;
        float labelWidth = labelPaint.measureText(labelBuffer, labelBuffer.length - numChars, numChars);
        int labelHeight = Math.abs(fontMetrics.ascent);
        float left = rect.centerX() - labelWidth / 2 - labelMargin;
        float bottom = rect.top - labelOffset;
        labelBackgroundRect.set(left, bottom - labelHeight - labelMargin * 2, left + labelWidth + labelMargin * 2, bottom);
        drawLabelTextAndBackground(canvas, labelBuffer, labelBuffer.length - numChars, numChars, value.getDarkenColor());
    }
}
