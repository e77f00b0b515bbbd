// Stand-in for MPAndroidChart 3.x XAxis: the chart's x axis settings.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
