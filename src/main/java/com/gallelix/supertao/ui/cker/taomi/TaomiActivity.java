/*
 * Shows the user's taomi screen: getData fetches a TaomiModel through getMyTaomi, caches it in
 * item, animates the value and index counters, and hands the model to setData, which fills the
 * seven-point line chart, the scrolling notice, the dynamic news area and the log list.
 * Pull-to-refresh, the loading view's error button, network-restored events and TixianRefreshEvent
 * all lead back into getData. WebSocket TaomiIndexesEvent updates recompute the displayed value
 * from the cached item without a new request, so they only have an effect after a successful load.
 * Chart state is shared across calls through intToday, isRefresh and leftYAxis, and initLineChart
 * must set these up before setChartData runs.
 */
package com.gallelix.supertao.ui.cker.taomi;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.ws.WSEvents;
import com.gallelix.supertao.databinding.ActivityMyTaomiBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.ui.cker.tixian.TixianRefreshEvent;
import com.gallelix.supertao.ui.cker.tmmx.CjckTmmxHoder;
import com.gallelix.supertao.ui.user.AlipayEditActivity;
import com.gallelix.supertao.ui.user.PhoneEditActivity;
import com.gallelix.supertao.util.RiseAnimator;
import com.gallelix.supertao.util.RiseDoubleAnimator;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.widget.MyMarkerView;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 我的淘米
 *
 */
public class TaomiActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, View.OnClickListener {
    private ActivityMyTaomiBinding binding;
    /**
     * Single-type adapter whose rows are taomiLog entries drawn by CjckTmmxHoder; setData clears
     * and refills it on every load.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(new Class[]{CjckTmmxHoder.class});
    /**
     * Each pair writes to the same TextView: the Double animators with ten decimals are used when
     * the session's wsStatus is set, and the RiseAnimator ones with three or two decimals
     * otherwise, so the mode that ran last decides the shown format.
     */
    private RiseDoubleAnimator taomiValueAnim10, taomiIndexAnim10;
    private RiseAnimator taomiValueAnim3, taomiIndexAnim2;
    private MyMarkerView mv;
    /**
     * Parallel lists for the switcher view: entry i of dynamic is column 0 of indexesDynamic row
     * i, and entry i of dynamicWithimg is column 1.
     */
    private ArrayList<String> dynamic = new ArrayList<>();
    private ArrayList<String> dynamicWithimg = new ArrayList<>();
    /**
     * Becomes true on the first pull-to-refresh and is never reset in this class, so only loads
     * before that point highlight today's point automatically.
     */
    private boolean isRefresh = false;
    /**
     * Index of the chart row flagged as today; it picks the colour tables in setColor and limits
     * which points the chart listener accepts.
     */
    private int intToday = 0;
    /**
     * Assigned only by initLineChart, which runs only on API 18 and above; setChartData is also
     * only reached on API 18+, so it always finds this set.
     */
    private YAxis leftYAxis;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_taomi);
        binding.setOnClick(this);
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.requestDisallowInterceptTouchEvent(true);
        binding.refresh.setOnRefreshListener(this);
        // Retrying from the error state goes through onRefresh, so it also sets isRefresh.
        binding.loading.errorButton(v -> onRefresh());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);
        // Shows the back-to-top button once the scroll position passes 700 and hides it again
        // below that.
        binding.scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (binding.scroll.getScrollY() > 700) {
                binding.btnBackTop.setVisibility(View.VISIBLE);
            } else {
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        taomiValueAnim10 = new RiseDoubleAnimator(binding.tvTaomiValue, "###,###,##0.0000000000", 50, 550);
        taomiValueAnim3 = new RiseAnimator(binding.tvTaomiValue, "###,###,##0.000", 50, 150);
        taomiIndexAnim10 = new RiseDoubleAnimator(binding.tvTaomiIndexes, "###,###,##0.0000000000", 50, 550);
        taomiIndexAnim2 = new RiseAnimator(binding.tvTaomiIndexes, "###,###,##0.00", 50, 150);

        // Reloads when a NetworkStateEvent of type 1 arrives; like the other subscriptions, it is
        // disposed on the DESTROY lifecycle event.
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(networkStateEvent -> {
                    if (networkStateEvent.type == 1) {
                        getData();
                    }
                });
        //websocket动画
        RxBus.ofType(WSEvents.TaomiIndexesEvent.class)
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(taomiIndexesEvent -> runOnUiThread(() -> {
                // Events are ignored until getData has cached item, and whenever the session has
                // no identity.
                if (taomiIndexesEvent != null && taomiIndexesEvent.indexes != null) {
                    if (item == null){
                        return;
                    }
                        if (Global.session().getIdentity() == null){
                            return;
                        }
                        // Live value is quantity × index / 100, e.g. quantity "250" with index 1.2
                        // gives 3.0, shown with ten decimals in this mode.
                        if (Global.session().getIdentity().wsStatus){
                            try {

                                binding.tvRmbSymbol.setVisibility(View.VISIBLE);
                                taomiValueAnim10.riseTo(Double.parseDouble(item.taomiQuantity) * (taomiIndexesEvent.indexes.indexes) / 100);
                                taomiIndexAnim10.riseTo(taomiIndexesEvent.indexes.indexes);
                            }catch (Exception e){
                                // A quantity that does not parse as a number lands here: the
                                // currency symbol is hidden, the server's taomiValue text is shown
                                // as-is, and only the index keeps animating.
                                binding.tvRmbSymbol.setVisibility(View.GONE);
                                binding.tvTaomiValue.setText(""+item.taomiValue);
                                taomiIndexAnim10.riseTo(taomiIndexesEvent.indexes.indexes);
                            }

                        }else {
                            try {
                                binding.tvRmbSymbol.setVisibility(View.VISIBLE);
                                // The double product is printed to text and parsed back as a
                                // float, because the short-format animator takes a float.
                                taomiValueAnim3.riseTo(Float.parseFloat(""+Double.parseDouble(item.taomiQuantity) * (taomiIndexesEvent.indexes.indexes) / 100));
                                taomiIndexAnim2.riseTo((float) taomiIndexesEvent.indexes.indexes);
                            }catch (Exception e){
                                binding.tvRmbSymbol.setVisibility(View.GONE);
                                binding.tvTaomiValue.setText(""+item.taomiValue);
                                taomiIndexAnim2.riseTo((float) taomiIndexesEvent.indexes.indexes);
                            }

                        }

                        // Description is indexesDesc, then the index rounded by
                        // UIUtils.floatFormat to two decimals, then the 元 suffix.
                        binding.tvTaomiDesc.setText(item.indexesDesc + UIUtils.floatFormat(taomiIndexesEvent.indexes.indexes, 2) + "元");

                }
            }));
        RxBus.ofType(TixianRefreshEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(tixianRefreshEvent -> getData());
        // The chart is only configured on API 18 and above; older devices hide the chart area.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            initLineChart();
        } else {
            binding.setIsShowChartLine(false);
        }
        getData();
    }

    /**
     * Last model returned by getData; it stays null until the first non-empty response, and the
     * WebSocket handler checks for that.
     */
    private TaomiModel item;

    /**
     * On a network error both the pull-refresh and the loading view show failure; a null data
     * payload shows the empty state; otherwise the counters animate to the server's taomiValue and
     * indexes and setData fills the rest.
     */
    @SuppressLint("SetTextI18n")
    public void getData() {

        API.Transformer<Result<TaomiModel>> transformer = new API.Transformer<Result<TaomiModel>>(this)
                .error((context, e) -> {
                    binding.refresh.failure();
                    binding.loading.showError();
                });
        API.main().getMyTaomi().compose(transformer).subscribe(res -> {
            if (res.data == null) {
                binding.refresh.finish();
                binding.loading.showEmpty();
            } else {
                binding.refresh.finish();
                binding.loading.showContent();
                binding.setItem(res.data);
                item = res.data;
                // Starting values come straight from the server's taomiValue here, while the
                // WebSocket path derives them from the quantity instead.
                if (Global.session().getIdentity() != null && Global.session().getIdentity().wsStatus) {
                    try {
                        binding.tvRmbSymbol.setVisibility(View.VISIBLE);
                        taomiValueAnim10.riseTo(Double.parseDouble(item.taomiValue));
                        taomiIndexAnim10.riseTo(item.indexes);
                    }catch (Exception e){
                        binding.tvRmbSymbol.setVisibility(View.GONE);
                        binding.tvTaomiValue.setText(""+item.taomiValue);
                        taomiIndexAnim10.riseTo(item.indexes);
                    }

                } else {
                    try {
                        binding.tvRmbSymbol.setVisibility(View.VISIBLE);
                        // In the short mode taomiValue is parsed as a float; non-numeric text
                        // falls into the catch, which shows the raw string without the currency
                        // symbol.
                        taomiValueAnim3.riseTo(Float.parseFloat(item.taomiValue));
                        taomiIndexAnim2.riseTo((float) item.indexes);
                    }catch (Exception e){
                        binding.tvRmbSymbol.setVisibility(View.GONE);
                        binding.tvTaomiValue.setText(""+item.taomiValue);
                        taomiIndexAnim2.riseTo((float) item.indexes);
                    }
                }
                try {
                    // Quantity is cut to two digits after the point: in "12.34567" the point is at
                    // 2, so substring(0, 5) gives "12.34".
                    if (!TextUtils.isEmpty(item.taomiQuantity)){
                        if (item.taomiQuantity.contains(".")){
                            int dot = item.taomiQuantity.indexOf(".");
                            binding.tvTaomiNum.setText(item.taomiQuantity.substring(0,dot + 3));
                        }else {
                            binding.tvTaomiNum.setText(""+item.taomiQuantity);
                        }
                    }
                }catch (Exception e){
                    // With fewer than two decimals, e.g. "12.3", the substring end is past the
                    // string's length and throws, so this shows the whole string unchanged.
                    binding.tvTaomiNum.setText(""+item.taomiQuantity);
                }

                binding.tvTaomiDesc.setText(item.indexesDesc + UIUtils.floatFormat(item.indexes, 2) + "元");
                setData(res.data);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.taomi, menu);
        return true;
    }

    /**
     * Only the btn_taomi menu item is handled, by opening a fixed web page through Route; other
     * items return false and fall through to default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btn_taomi:
                Route.go(this, "http://app.example/static/agency/about_taomi.html");
                return true;
        }
        return false;
    }

    /**
     * Fills everything except the counters from a loaded model; a null model leaves the screen as
     * it was.
     */
    public void setData(TaomiModel taomiModel) {
        if (taomiModel != null) {
            if (adapter == null) {
                return;
            }
            // The chart is shown only when indexesCharts is present and the API level allows it;
            // setChartData gets the row count along with the rows.
            if (taomiModel.indexesCharts != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    binding.setIsShowChartLine(true);
                    //标题
                    binding.tvChartTitle.setText(taomiModel.indexesCharts.title);
                    //获取数据，填入图表中
                    setChartData(taomiModel.indexesCharts.chartsData.size(), taomiModel.indexesCharts.chartsData);
                } else {
                    binding.setIsShowChartLine(false);
                }
            } else {
                binding.setIsShowChartLine(false);
            }
            // Every notice but the last is followed by the addEmpty spacer, e.g. ["a","b"] becomes
            // "a" + spacer + "b"; the joined text is then rendered as HTML in the marquee view.
            if (taomiModel.notice != null) {
                String notices = "";
                int size = taomiModel.notice.size();
                for (int i = 0; i < size; i++) {
                    if (i < (size - 1)) {
                        notices += addEmpty(taomiModel.notice.get(i));
                    } else {
                        notices += taomiModel.notice.get(i);
                    }
                }
                setHorizontalScrollTextView(notices);
            }
            // Each indexesDynamic row is read as two strings at 0 and 1: one row uses the static
            // pair of TextViews, two or more switch to the rotating view, and none hides both.
            if (taomiModel.indexesDynamic != null) {
                if (taomiModel.indexesDynamic.size() > 0) {
                    if (taomiModel.indexesDynamic.size() == 1) {
                        binding.laySingle.setVisibility(View.VISIBLE);
                        binding.laySwitcher.setVisibility(View.GONE);
                        binding.tvSingle01.setText(taomiModel.indexesDynamic.get(0).get(0));
                        binding.tvSingle02.setText(taomiModel.indexesDynamic.get(0).get(1));
                    } else {
                        binding.laySingle.setVisibility(View.GONE);
                        binding.laySwitcher.setVisibility(View.VISIBLE);
                        // Cleared first so repeated loads do not pile up rows from earlier
                        // responses.
                        dynamic.clear();
                        dynamicWithimg.clear();
                        for (int i = 0; i < taomiModel.indexesDynamic.size(); i++) {
                            dynamic.add(taomiModel.indexesDynamic.get(i).get(0));
                            dynamicWithimg.add(i, taomiModel.indexesDynamic.get(i).get(1));
                            binding.tvSwitcherView2.getResource(dynamic, dynamicWithimg);
                        }
                    }
                } else {
                    binding.laySingle.setVisibility(View.GONE);
                    binding.laySwitcher.setVisibility(View.GONE);
                }
            } else {
                binding.laySingle.setVisibility(View.GONE);
                binding.laySwitcher.setVisibility(View.GONE);
            }

            // The log list is rebuilt on each load; fewer than four entries show viewMore and hide
            // btnReadMore, and four or more do the reverse.
            adapter.clear();
            //淘米明细不少于4条时，显示查看更多
            if (taomiModel.taomiLog.size() < 4){
                binding.viewMore.setVisibility(View.VISIBLE);
                binding.btnReadMore.setVisibility(View.GONE);
            }else {
                binding.viewMore.setVisibility(View.GONE);
                binding.btnReadMore.setVisibility(View.VISIBLE);
            }
            adapter.addAll(taomiModel.taomiLog);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders the joined notice string as HTML at a fixed text size of 12.
     */
    private void setHorizontalScrollTextView(String content) {

        binding.tvHorizonScroll.setText(Html.fromHtml(content));
        binding.tvHorizonScroll.setTextSize(12);
    }

    /**
     * Returns str followed by an HTML-rendered run of em-space entities inside big; toString
     * flattens the Spanned result, so any spans are dropped and only its characters remain.
     */
    private String addEmpty(String str) {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(str).append(Html.fromHtml("<big> &emsp &emsp &emsp &emsp &emsp &emsp &emsp &emsp </big>"));
        return stringBuffer.toString();
    }

    /**
     * One-time chart setup: both Y axes and the X axis are hidden, with dates shown in the dateTv
     * views instead; zoom is off but touch stays on for selection; there are extra side offsets of
     * 30; and the legend form size is 0.
     */
    private void initLineChart() {
        mv = new MyMarkerView(this, R.layout.layout_markerview_taomi, 13);
        leftYAxis = binding.chart.getAxisLeft();
        leftYAxis.setEnabled(false);// 不显示Y轴
        // The axis need not include zero, and setChartData sets explicit bounds on every load.
        leftYAxis.setStartAtZero(false);
        YAxis axisRight = binding.chart.getAxisRight();
        axisRight.setEnabled(false);
        XAxis xAxis = binding.chart.getXAxis();
        xAxis.setEnabled(false);// 不显示X轴
        Description description = new Description();
        description.setText("");
        binding.chart.setDescription(description);
        binding.chart.setScaleEnabled(false);
        binding.chart.setTouchEnabled(true);
        binding.chart.setExtraLeftOffset(30);
        binding.chart.setExtraRightOffset(30);
        // get the legend
        Legend l = binding.chart.getLegend();

        // modify the legend ...
        l.setPosition(Legend.LegendPosition.ABOVE_CHART_LEFT);
        l.setTextSize(8);
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(0);
        l.setWordWrapEnabled(false);

    }

    /**
     * Rows are read as 0 date label, 1 numeric value, 2 today flag and 3 selection flag, where "1"
     * sets a flag; count must be at least seven because setXtext reads seven rows, and every value
     * must parse, or Float.valueOf throws.
     */
    private void setChartData(int count, List<List<String>> data) {


        setXtext(data);

        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            values.add(new Entry(i, Float.valueOf(data.get(i).get(1))));
        }
        // If several rows carry a flag, the last one wins; with no selection flag, selected stays -1, and
        // with no today flag, intToday keeps its previous value.
        int selected = -1;
        for (int i = 0; i < count; i++) {
            String daybefor = data.get(i).get(2);
            String select = data.get(i).get(3);
            if (daybefor.equals("1")) {
                intToday = i;
            }
            if (select.equals("1")) {
                selected = i;
            }
        }
        //得到点击的坐标
        final int[] judge = new int[1];
        judge[0] = -1;
        binding.chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Points at or before today are accepted and shown with the marker; a later point
                // is refused by re-highlighting the last accepted index, or today if none, so with
                // today at 4 a tap on 6 jumps back to 4.
                if (intToday >= e.getX()) {
                    judge[0] = (int) e.getX();
                    binding.chart.setMarker(mv);
                } else {
                    if (judge[0] == -1) {
                        judge[0] = intToday;
                    }
                    binding.chart.setMarker(null);
                    binding.chart.highlightValues(new Highlight[]{new Highlight(judge[0], 0, 0)});
                    binding.chart.setMarker(mv);
                }
            }

            @Override
            public void onNothingSelected() {
                if (judge[0] == -1) {
                    judge[0] = intToday;
                }
                // The marker is detached while the forced highlight is applied and reattached
                // afterwards.
                binding.chart.setMarker(null);
                binding.chart.highlightValues(new Highlight[]{new Highlight(judge[0], 0, 0)});
                binding.chart.setMarker(mv);

            }
        });

        ArrayList<Float> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(i, Float.valueOf(data.get(i).get(1)));
        }
        // The Y range pads the data: with min 1.0 and max 2.0 the span is 1.0, giving an axis from
        // 0.8 to 2.3, which is 30% headroom above and 20% below.
        float max = Collections.max(list);
        float min = Collections.min(list);

        // A flat series would give a zero span, so a fixed ±0.1 is used with larger top and bottom
        // offsets; all values at 5 give an axis from 4.9 to 5.1.
        if (max == min) {
            leftYAxis.setAxisMaximum(max + 0.1f);
            leftYAxis.setAxisMinimum(min - 0.1f);
            binding.chart.setExtraBottomOffset(50f);
            binding.chart.setExtraTopOffset(50f);
        } else {
            float to = max - min;
            leftYAxis.setAxisMaximum(max + (to * 0.3f));
            leftYAxis.setAxisMinimum(min - (to * 0.2f));
            binding.chart.setExtraBottomOffset(30f);
            binding.chart.setExtraTopOffset(30f);
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "");

        set1.enableDashedHighlightLine(10f, 5f, 0f);
        // Only loads before the first pull-to-refresh start with today's point highlighted and the
        // marker shown.
        if (!isRefresh) {
            binding.chart.setMarker(mv);
            binding.chart.highlightValues(new Highlight[]{new Highlight(intToday, 0, 0)});
        }
        setColor(set1);
        setRedBg(selected);
        set1.setDrawFilled(false);
        set1.setLineWidth(1f);
        set1.setCircleRadius(3f);
        set1.setDrawCircleHole(false);
        set1.setValueTextSize(9f);
        set1.setFormLineWidth(1f);
        // The highlight line is drawn transparent, so a selection shows only through the marker
        // view.
        set1.setHighLightColor(Color.TRANSPARENT);
        set1.setHighlightEnabled(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1);

        LineData lineData = new LineData(dataSets);
        lineData.setDrawValues(false);
        // set data
        binding.chart.setData(lineData);
        binding.chart.invalidate();
    }

    /**
     * Records that a manual refresh happened before reloading, which stops setChartData's
     * automatic highlight from then on.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        getData();
    }

    /**
     * Load-more is disabled in onCreate, so this callback does nothing.
     */
    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Withdrawal first needs a payout account, then a mobile number; each missing field
            // opens its editor and stops there, and only with both present does it route to
            // cker/tixian.
            case R.id.btn_submit:
                if (TextUtils.isEmpty(Global.info().cashAccount)) {
                    //支付宝账号
                    AlipayEditActivity.start(this, true, true);
                    return;
                }
                if (TextUtils.isEmpty(Global.info().mobile)) {
                    //手机号
                    PhoneEditActivity.start(this, true, true);
                    return;
                }
                Route.go(this, "cker/tixian");
                break;
            // arrow, btn_taomi and btn_read_more all open the same log page.
            case R.id.arrow:
                Route.go(this, "cker/taomi/log");
                break;
            case R.id.btn_taomi:
                Route.go(this, "cker/taomi/log");
                break;
            case R.id.btn_back_top:
                // The button is hidden at once, because the scroll listener only changes it while
                // scrolling.
                binding.scroll.smoothScrollTo(0,0);
                binding.btnBackTop.setVisibility(View.GONE);
                break;
            case R.id.btn_read_more:
                Route.go(this, "cker/taomi/log");
                break;
            case R.id.btn_zhishu:
                Route.go(this, "cker/index/detail");
                break;
        }
    }

    /**
     * Picks the colour tables whose suffix matches intToday, with 0 using the unsuffixed pair; any
     * other value leaves the dataset's default colours.
     */
    private void setColor(LineDataSet set) {
        switch (intToday) {
            case 0:
                set.setCircleColors(TaomiModel.mCircleColors);
                set.setColors(TaomiModel.mLineColors);
                break;
            case 1:
                set.setCircleColors(TaomiModel.mCircleColors1);
                set.setColors(TaomiModel.mLineColors1);
                break;
            case 2:
                set.setCircleColors(TaomiModel.mCircleColors2);
                set.setColors(TaomiModel.mLineColors2);
                break;
            case 3:
                set.setCircleColors(TaomiModel.mCircleColors3);
                set.setColors(TaomiModel.mLineColors3);
                break;
            case 4:
                set.setCircleColors(TaomiModel.mCircleColors4);
                set.setColors(TaomiModel.mLineColors4);
                break;
            case 5:
                set.setCircleColors(TaomiModel.mCircleColors5);
                set.setColors(TaomiModel.mLineColors5);
                break;
            case 6:
                set.setCircleColors(TaomiModel.mCircleColors6);
                set.setColors(TaomiModel.mLineColors6);
                break;
        }
    }

    /**
     * Sets the highlight background behind the given day column, from 0 to 6; -1 or any other value
     * changes nothing, and backgrounds set on earlier loads are not cleared here.
     */
    private void setRedBg(int day) {
        switch (day) {
            case 0:
                binding.ivBg1.setBackground(getResources().getDrawable(R.drawable.bg_taomi_chart_bg1));
                break;
            case 1:
                binding.ivBg2.setBackground(getResources().getDrawable(R.drawable.bg_taomi_chart_bg1));
                break;
            case 2:
                binding.ivBg3.setBackground(getResources().getDrawable(R.drawable.bg_taomi_chart_bg1));
                break;
            case 3:
                binding.ivBg4.setBackground(getResources().getDrawable(R.drawable.bg_taomi_chart_bg1));
                break;
            case 4:
                binding.ivBg5.setBackground(getResources().getDrawable(R.drawable.bg_taomi_chart_bg1));
                break;
            case 5:
                binding.ivBg6.setBackground(getResources().getDrawable(R.drawable.bg_taomi_chart_bg1));
                break;
            case 6:
                binding.ivBg7.setBackground(getResources().getDrawable(R.drawable.bg_taomi_chart_bg1));
                break;
        }
    }

    /**
     * Fills the seven date labels under the chart from column 0 of the first seven rows; fewer
     * rows make get throw IndexOutOfBoundsException.
     */
    private void setXtext(List<List<String>> data) {
        binding.dateTv1.setText(data.get(0).get(0));
        binding.dateTv2.setText(data.get(1).get(0));
        binding.dateTv3.setText(data.get(2).get(0));
        binding.dateTv4.setText(data.get(3).get(0));
        binding.dateTv5.setText(data.get(4).get(0));
        binding.dateTv6.setText(data.get(5).get(0));
        binding.dateTv7.setText(data.get(6).get(0));
    }
}
