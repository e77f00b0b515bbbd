/*
 * List row that shows an IncomeDaily item and, on API 18 and above, a line chart built from its
 * nine_days rows. The constructor configures the chart once, and each refresh binds the item and
 * rebuilds the chart data. Every row is a list of strings read by position: index 0 is a date
 * label, index 1 a numeric value, and index 2 a flag where "1" marks the point to highlight. Below
 * API 18 the chart container is hidden and the chart is never configured.
 */
package com.gallelix.supertao.ui.user.holder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.HolderIncomeDailyBinding;
import com.gallelix.supertao.retrofit.main.MainSheng;
import com.gallelix.supertao.retrofit.user.IncomeDaily;
import com.gallelix.supertao.widget.MyMarkerView;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ItemClass(IncomeDaily.class)
@ItemLayout(R.layout.holder_income_daily)
public class IncomeDailyHolder extends BindingHolder<IncomeDaily, HolderIncomeDailyBinding> {

    /**
     * Marker view created once in initLineChart and attached again on every setChartData call.
     */
    private MyMarkerView mv;
    /**
     * Left axis kept so setChartData can set its range for each data set. It stays null below API
     * 18, where setChartData is never reached.
     */
    private YAxis leftYAxis;

    public IncomeDailyHolder(View itemView) {
        super(itemView);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            binding.llChart.setVisibility(View.VISIBLE);
            initLineChart(itemView);
        }else{
            binding.llChart.setVisibility(View.GONE);
        }
    }

    @Override
    public void refresh() {
        if(item == null) return;
        binding.setItem(item);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            binding.llChart.setVisibility(View.GONE);
        }else {
            binding.llChart.setVisibility(View.VISIBLE);
            // A null incomeCharts or an empty nine_days list clears the chart and the date labels,
            // so nothing from a previous item stays in this holder.
            if (item.incomeCharts == null || item.incomeCharts.nine_days.size() == 0) {
                clearChart();
                return;
            }
            if (item.incomeCharts.nine_days.size() > 0) {
                // The flag lives on the item, so the X animation plays once per item, not each
                // time the item is rebound.
                if (item.isNeedShowAnimation) {
                    binding.chart.animateX(1000);
                    item.isNeedShowAnimation = false;
                }
                setChartData(item.incomeCharts.nine_days.size(), item.incomeCharts.nine_days);
            }
        }
    }

    private void clearChart() {
        binding.chart.clear();
        binding.dateTv1.setText("");
        binding.dateTv2.setText("");
        binding.dateTv3.setText("");
        binding.dateTv4.setText("");
        binding.dateTv5.setText("");
        binding.dateTv6.setText("");
        binding.dateTv7.setText("");
    }

    private void initLineChart(View itemView) {
        mv = new MyMarkerView(itemView.getContext(), R.layout.layout_markerview, 9);
        leftYAxis = binding.chart.getAxisLeft();
        // The axes are hidden, but the left axis still sets the value range. setStartAtZero(false)
        // lets the minimum sit above zero.
        leftYAxis.setEnabled(false);
        leftYAxis.setStartAtZero(false);
        binding.chart.getAxisRight().setEnabled(false);
        binding.chart.getXAxis().setEnabled(false);
        Description description = new Description();
        description.setText("");
        binding.chart.setDescription(description);
        binding.chart.setScaleEnabled(false);
        binding.chart.setTouchEnabled(true);

        // The extra side offsets keep the first and last points clear of the chart's edges.
        binding.chart.setExtraLeftOffset(30);
        binding.chart.setExtraRightOffset(30);

        Legend legend = binding.chart.getLegend();
        legend.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        legend.setTextSize(8);
        legend.setForm(Legend.LegendForm.CIRCLE);
        // A form size of 0, combined with the empty data set label, leaves the legend with nothing
        // visible.
        legend.setFormSize(0);
        legend.setWordWrapEnabled(false);

    }

    /**
     * Builds the line from the first dayCount rows. It requires at least seven rows, because the
     * date labels read rows 0 to 6, and every value string must parse as a float or Float.valueOf
     * throws.
     */
    private void setChartData(int dayCount, List<List<String>> dataList) {

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < dayCount; i++) {
            // The x value is the row index and the y value is the parsed value string.
            values.add(new Entry(i, Float.valueOf(dataList.get(i).get(1))));
        }

        binding.dateTv1.setText(dataList.get(0).get(0));
        binding.dateTv2.setText(dataList.get(1).get(0));
        binding.dateTv3.setText(dataList.get(2).get(0));
        binding.dateTv4.setText(dataList.get(3).get(0));
        binding.dateTv5.setText(dataList.get(4).get(0));
        binding.dateTv6.setText(dataList.get(5).get(0));
        binding.dateTv7.setText(dataList.get(6).get(0));

        binding.chart.setMarkerView(mv);

        // The last row flagged "1" wins. If no row is flagged, the first point is highlighted.
        int highlightIndex = 0;
        for (int i = 0; i < dayCount; i++) {
            if (dataList.get(i).get(2).equals("1")) {
                highlightIndex = i;
            }
        }


        ArrayList<Float> yValues = new ArrayList<>();
        for (int i = 0; i < dayCount; i++) {
            yValues.add(i, Float.valueOf(dataList.get(i).get(1)));
        }

        // The same parsed values are collected again so Collections.max and Collections.min can
        // find the range.
        float maxYValue = Collections.max(yValues);
        float minYValue = Collections.min(yValues);

        // A flat line gets a fixed padding of 0.1 on each side. For example, values that are all
        // 5.0 give an axis from 4.9 to 5.1.
        if (maxYValue == minYValue) {
            leftYAxis.setAxisMaximum(maxYValue + 0.1f);
            leftYAxis.setAxisMinimum(minYValue - 0.1f);
            binding.chart.setExtraBottomOffset(50);
            binding.chart.setExtraTopOffset(50);

        } else {
            // Otherwise the padding scales with the span: 30% above and 20% below. For example, a
            // minimum of 2 and a maximum of 12 give a span of 10 and an axis from 0 to 15.
            float span = maxYValue - minYValue;

            leftYAxis.setAxisMaximum(maxYValue + 0.3f * span);
            leftYAxis.setAxisMinimum(minYValue - 0.2f * span);
            binding.chart.setExtraBottomOffset(30);
            binding.chart.setExtraTopOffset(30);
        }

        LineDataSet set1;
        set1 = new LineDataSet(values, "");
        set1.enableDashedHighlightLine(10f, 5f, 0f);
        // Highlights the entry at x equal to highlightIndex in the first data set.
        binding.chart.highlightValues(new Highlight[]{new Highlight(highlightIndex, 0, 0)});
        // Indices 0 to 6 select the matching pair of color arrays from MainSheng. Any larger index
        // leaves the data set's default colors.
        switch (highlightIndex) {
            case 0:
                set1.setCircleColors(MainSheng.mCircleColors);
                set1.setColors(MainSheng.mLineColors);
                break;
            case 1:
                set1.setCircleColors(MainSheng.mCircleColors1);
                set1.setColors(MainSheng.mLineColors1);
                break;
            case 2:
                set1.setCircleColors(MainSheng.mCircleColors2);
                set1.setColors(MainSheng.mLineColors2);
                break;
            case 3:
                set1.setCircleColors(MainSheng.mCircleColors3);
                set1.setColors(MainSheng.mLineColors3);
                break;
            case 4:
                set1.setCircleColors(MainSheng.mCircleColors4);
                set1.setColors(MainSheng.mLineColors4);
                break;
            case 5:
                set1.setCircleColors(MainSheng.mCircleColors5);
                set1.setColors(MainSheng.mLineColors5);
                break;
            case 6:
                set1.setCircleColors(MainSheng.mCircleColors6);
                set1.setColors(MainSheng.mLineColors6);
                break;
        }

        set1.setDrawFilled(true);
        // The area under the line is filled with a top-to-bottom gradient from a semi-transparent
        // color to a fully transparent one.
        set1.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor("#31FFAE4E"), Color.parseColor("#00FF7642")}));
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        // The highlight line is drawn in a transparent color, so it does not show on the chart.
        set1.setHighLightColor(Color.TRANSPARENT);
        set1.setHighlightEnabled(true);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(dataSets);
        // Point values are not drawn as text on the chart.
        data.setDrawValues(false);
        // set data
        binding.chart.setData(data);
        binding.chart.invalidate();
    }
}
