// Stand-in for MPAndroidChart 3.x AxisBase: what both axes share.
package com.github.mikephil.charting.components;

public abstract class AxisBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
