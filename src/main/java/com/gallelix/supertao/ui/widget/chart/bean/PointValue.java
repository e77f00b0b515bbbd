package com.gallelix.supertao.ui.widget.chart.bean;

/** A point: x and y as fractions of the plot, diff = offset in px, origin = position on the view. */
public class PointValue {
    private float x, y, diffX, diffY, originX, originY;
    private String label = "";

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }

    public float getDiffX() {
        return diffX;
    }

    public void setDiffX(float diffX) {
        this.diffX = diffX;
    }

    public float getDiffY() {
        return diffY;
    }

    public void setDiffY(float diffY) {
        this.diffY = diffY;
    }

    public float getOriginX() {
        return originX;
    }

    public void setOriginX(float originX) {
        this.originX = originX;
    }

    public float getOriginY() {
        return originY;
    }

    public void setOriginY(float originY) {
        this.originY = originY;
    }
}
