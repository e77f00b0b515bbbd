package com.gallelix.supertao.util.chart;

import android.content.Context;

import lecho.lib.hellocharts.view.LineChartView;

/** The library's line renderer bound to a LineChartView (which is its own data provider). */
public class LineChartRenderer extends lecho.lib.hellocharts.renderer.LineChartRenderer {

    public LineChartRenderer(Context context, LineChartView chart) {
        super(context, chart, chart);
    }
}
