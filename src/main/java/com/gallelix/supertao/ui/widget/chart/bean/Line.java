package com.gallelix.supertao.ui.widget.chart.bean;

import java.util.ArrayList;
import java.util.List;

/** The points of a line chart and how the line is drawn. */
public class Line {
    private final List<PointValue> values = new ArrayList<>();
    private float pointWidth = 8;
    private int pointColor = 0xFFFF6742, lineColor = 0x33FF6742;
    private boolean fill = true;

    public List<PointValue> getValues() {
        return values;
    }

    public float getPointWidth() {
        return pointWidth;
    }

    public int getPointColor() {
        return pointColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public boolean isFill() {
        return fill;
    }
}
