/*
 * Chart marker that shows the highlighted entry's y value in the layout's tvContent view and
 * positions itself relative to the touched point. height is a public field read on each offset
 * request, so changing it moves later markers.
 */
package com.gallelix.supertao.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.gallelix.supertao.R;
import com.gallelix.supertao.util.UIUtils;

import ezy.lite.util.LogUtil;

import java.text.DecimalFormat;

/**
 * 图表数据点标记，显示该点数值
 */
public class MyMarkerView extends MarkerView {

    private final TextView tvContent;
    public int height;

    public MyMarkerView(Context context, int layoutResource, int height) {
        super(context, layoutResource);

        tvContent = (TextView) findViewById(R.id.tvContent);
        this.height = height;
    }

    // callbacks every time the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        try {
            // Groups thousands and always shows two decimals, so 1234567.891 becomes 1,234,567.89.
            // If the format class cannot be loaded, the raw float is shown instead.
            tvContent.setText("" + new DecimalFormat("##,###,###,##0.00").format(e.getY()));
        } catch (NoClassDefFoundError error) {
            LogUtil.e("ezy" + error.getMessage());
            tvContent.setText("" + e.getY());
        }
        super.refreshContent(e, highlight);

    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float xpos, float ypos) {
        // Centers the marker horizontally on the point, places its bottom edge on it, then moves
        // it down by height passed through UIUtils.dp2px.
        return new MPPointF(-(getWidth() / 2), -getHeight() + UIUtils.dp2px(getContext(), height));
    }
}
