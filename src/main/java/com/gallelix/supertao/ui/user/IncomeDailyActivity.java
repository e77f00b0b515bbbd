/*
 * Shows the user's daily income as a column chart whose columns and axis labels come from the
 * income-daily API response. onCreate binds the layout, styles the chart, loads data once, and
 * reloads whenever a NetworkStateEvent of type 1 arrives until the activity is destroyed. getData
 * binds the response and passes its recently list of label/value string pairs to fillChart.
 * fillChart turns the pairs into columns, relabels the last one "今天" and preselects it. The
 * chart's value listener writes the chosen column's value, formatted to three decimals, into the
 * binding's selected text.
 */
package com.gallelix.supertao.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityIncomeDailyBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.user.IncomeDaily;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.chart.RoundedColumnChartRenderer;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Param;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import lecho.lib.hellocharts.listener.ColumnChartOnValueSelectListener;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SelectedValue;
import lecho.lib.hellocharts.model.SubcolumnValue;

/**
 * 每日收益
 */
public class IncomeDailyActivity extends BaseActivity implements View.OnClickListener {
    private ActivityIncomeDailyBinding binding;
    /**
     * Holds the latest non-null response; it starts as an empty instance so it is never null.
     */
    private IncomeDaily myData = new IncomeDaily();

    List<Column> mColumns = new ArrayList<>();
    /**
     * Both objects are created once, styled in initChart and reused on every refresh; fillChart
     * only swaps their values and columns, so axis styling survives reloads.
     */
    Axis mAxisX = new Axis();
    ColumnChartData mChartData = new ColumnChartData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_income_daily);
        binding.setOnClick(this);
        // The chart is styled and given its renderer before the first request, so the first
        // response lands in a configured chart.
        initChart();
        getData();
        // bindUntilEvent(DESTROY) ends this subscription with the activity; only events whose type
        // equals 1 trigger a reload.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(networkStateEvent -> {
                    if (networkStateEvent.type == 1) {
                        getData();
                    }
                }
        );
    }

    private void getData() {
        // A response with null data changes nothing, so the chart and bound item keep their
        // previous contents.
        API.user().incomeDaily().compose(transform()).subscribe(result -> {
                    if (result.data != null) {
                        myData = result.data;
                        binding.setItem(result.data);
                        fillChart(result.data.recently);
                    }
                }
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        FloatEggNew.enterScene(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FloatEggNew.leaveScene(3);
    }

    void fillChart() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        calendar.add(Calendar.DATE, -7);//最近7天
        List<Column> columns = new ArrayList<>();
        List<AxisValue> axises = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            int day = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH);
            Column column = new Column();
            column.getValues().add(new SubcolumnValue(i, 0xffeb502a).setLabel(i + ""));
            columns.add(column);
            axises.add(new AxisValue(i).setLabel(month + "-" + day));
            calendar.add(Calendar.DATE, 1);//天数加一
        }
        binding.chart.startDataAnimation();
        fillChart(columns, axises);
    }

    /**
     * Each item must hold at least two strings, a label and a numeric value. A list
     * ["05-01","1.5"] becomes a column of height 1.5 labelled "1.5" at x = 0 with axis label
     * "05-01". i counts up per item, giving x positions 0 to n-1. A value that Float.valueOf
     * cannot parse throws NumberFormatException, and a null list cannot be iterated.
     */
    void fillChart(List<String[]> data) {
        List<Column> columns = new ArrayList<>();
        List<AxisValue> axises = new ArrayList<>();
        int i = 0;
        for (String[] item : data) {
            Column column = new Column();
            column.getValues().add(new SubcolumnValue(Float.valueOf(item[1]), 0xffe1e1e1).setLabel(item[1] + ""));
            columns.add(column);
            axises.add(new AxisValue(i++).setLabel(item[0] + ""));
        }
        fillChart(columns, axises);
    }

    /**
     * Shared tail of both fillChart overloads. The last axis label, if there is one, is replaced
     * with "今天".
     */
    void fillChart(List<Column> columns, List<AxisValue> axises) {
        // The empty check avoids get(-1) when the response has no entries.
        if (!axises.isEmpty()) axises.get(axises.size() - 1).setLabel("今天");
        mAxisX.setValues(axises);
        mChartData.setColumns(columns);
        binding.chart.setColumnChartData(mChartData);
        // The last column, today's, is highlighted only when there are at least two columns; with
        // zero or one column nothing is preselected.
        if (columns.size() > 1) binding.chart.selectValue(new SelectedValue(columns.size() - 1, 0, SelectedValue.SelectedValueType.COLUMN));
    }

    @SuppressWarnings("ConstantConditions")
    void initChart() {
        mAxisX.setHasSeparationLine(false).setTextColor(0xffe1e1e1).setTextSize(9);
        mChartData.setAxisXBottom(mAxisX);
        mChartData.setValueLabelTextSize(10);
        // Each column fills 35% of its slot, leaving gaps between bars.
        mChartData.setFillRatio(0.35f);
        // Bars are drawn up from zero.
        mChartData.setBaseValue(0f);

        binding.chart.setChartRenderer(new RoundedColumnChartRenderer(this, binding.chart));
        binding.chart.setInteractive(true);
        // Selection mode keeps a touched column highlighted until another one is touched.
        binding.chart.setValueSelectionEnabled(true);
        binding.chart.setZoomEnabled(false);//禁止缩放
        binding.chart.setOnValueTouchListener(new ColumnChartOnValueSelectListener() {
            @Override
            public void onValueSelected(int columnIndex, int subcolumnIndex, SubcolumnValue value) {
                LogUtil.e("value" + value.getValue());
                // For example, 2.0 is shown as "2.000".
                DecimalFormat df = new DecimalFormat("0.000");
                binding.setSelected(df.format(value.getValue()));
            }

            @Override
            public void onValueDeselected() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_total_income:
                // The total-income text opens the same list screen, with the same Param.bundle(2)
                // argument, as the income menu item in IncomeMyActivity.
                ContextUtil.startActivity(v.getContext(), v2FunListActivity.class, Param.bundle(2));
                break;
        }
    }
}
