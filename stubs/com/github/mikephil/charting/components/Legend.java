// Stand-in for MPAndroidChart 3.x Legend: legend settings.
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendPosition { ABOVE_CHART_LEFT }

    public enum LegendForm { CIRCLE }

    private LegendPosition mPosition;
    private LegendForm mForm = LegendForm.CIRCLE;
    private float mTextSize = 10f, mFormSize = 8f;
    private boolean mWordWrapEnabled;

    public void setPosition(LegendPosition position) {
        mPosition = position;
    }

    public void setTextSize(float size) {
        mTextSize = size;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public void setFormSize(float size) {
        mFormSize = size;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }
}
