package com.gallelix.supertao.ui.widget.chart.bean;

import java.util.ArrayList;
import java.util.List;

/** One chart axis: its end points (set by the chart on layout), ticks and look. */
public class Axis {
    private final List<AxisValue> values = new ArrayList<>();
    private float startX, startY, stopX, stopY;
    private float axisWidth = 1, axisLineWidth = 1;
    private int axisColor = 0xFFDDDDDD, axisLineColor = 0xFFEEEEEE, axisTextColor = 0xFF999999;
    private boolean visible = true, lineVisible;

    public List<AxisValue> getValues() {
        return values;
    }

    public float getStartX() {
        return startX;
    }

    public Axis setStartX(float startX) {
        this.startX = startX;
        return this;
    }

    public float getStartY() {
        return startY;
    }

    public Axis setStartY(float startY) {
        this.startY = startY;
        return this;
    }

    public float getStopX() {
        return stopX;
    }

    public Axis setStopX(float stopX) {
        this.stopX = stopX;
        return this;
    }

    public float getStopY() {
        return stopY;
    }

    public Axis setStopY(float stopY) {
        this.stopY = stopY;
        return this;
    }

    public float getAxisWidth() {
        return axisWidth;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public int getAxisColor() {
        return axisColor;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public int getAxisTextColor() {
        return axisTextColor;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isLineVisible() {
        return lineVisible;
    }
}
