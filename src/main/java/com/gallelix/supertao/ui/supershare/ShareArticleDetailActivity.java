/*
 * Shows a shared article's detail page: the article in a WebView, its star level and expiry text,
 * read and rate counts, a seven-day read line chart, and a throttled share button. onCreate parses
 * the article_id extra and starts two independent requests. getDetail binds the item and loads the
 * article URL into the web view. getArticleChart fills the counts and, when the date and value
 * lists have the same length, passes them to setChartData, which draws the line and picks a
 * rounded y-axis maximum. Each tap on the share button fetches share info and opens a ShareDialog
 * with it.
 */
package com.gallelix.supertao.ui.supershare;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityShareArticleDetailBinding;
import com.gallelix.supertao.retrofit.main.ArticleDetail;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.ui.dialog.ShareDialog;
import com.gallelix.supertao.util.chart.LineChartRenderer;
import com.tencent.stat.StatService;

import ezy.lite.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;

public class ShareArticleDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityShareArticleDetailBinding binding;
    private WebView vWeb;
    /**
     * Stays zero when the extra is missing or empty. The share button still sends this value on
     * click.
     */
    private int article_id;
    private ArticleDetail mDetail;
    private ShareInfo mShareInfo;
    private LineChartData lineData;
    public static final String days[] = {"--","--","--","--","--","--","--"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_article_detail);
        binding.setOnClick(this);

        // The chart draws through the app's own LineChartRenderer rather than the library's
        // default renderer.
        binding.chart.setChartRenderer(new LineChartRenderer(this, binding.chart));
        String articleId = getIntent().getStringExtra("article_id");
        // Without a non-empty id, no request is made. An id that is not numeric makes parseInt
        // throw NumberFormatException, and onCreate fails.
        if (!TextUtils.isEmpty(articleId)) {
            article_id = Integer.parseInt(articleId);
            getDetail(article_id);
            getArticleChart(article_id);
        }
        // getDetail's callback calls vWeb.loadUrl, so this field must be assigned before that
        // response is handled.
        vWeb = binding.web;
        vWeb.getSettings().setJavaScriptEnabled(true);
        vWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every navigation the page starts itself, so the view only
                // shows URLs that the code loads.
                return  true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After each page load, this script removes the element with id js_view_source if
                // it exists. It runs by being loaded as a javascript: URL.
                String js = "var div = document.querySelector('#js_view_source');";
                js += "if(div != null){div.remove();};";
                view.loadUrl("javascript:" + js);
            }
        });

        // throttleFirst keeps the first tap and ignores any further taps for three seconds, so
        // quick repeated taps do not start several share requests and dialogs.
        RxView.clicks(binding.llShareWx)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(click -> {
                    getShareInfo(article_id);
                });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_red_packet_entrance:
                // Records a custom statistics event before opening the rules page through Route.
                StatService.trackCustomEvent(v.getContext(), "supershare_rules", "CLICK");
                Route.go(v.getContext(), "http://app.example/?act=m_supershare&op=rule");
                break;
        }
    }

    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e("===>>> " + url);
            return !url.endsWith("?act=kf");
        }

        @Override
        public void onPageFinished(WebView view, String url) {

        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            vWeb.loadUrl("about:blank");
        }
    };

    @SuppressWarnings("unused")
    private class JSInterface {
        @JavascriptInterface
        public void close() {
        }

        @JavascriptInterface
        public void getInfo(String price, String dateString) {
        }
    }

    /**
     * 初始化折线图的状态数据
     */
    private void generateInitialLineData() {
        int numValues = 7;
        List<AxisValue> axisValues = new ArrayList<>();
        List<PointValue> values = new ArrayList<>();
        for (int i = 0; i < numValues; ++i) {
            values.add(new PointValue(i, 0));
            axisValues.add(new AxisValue(i).setLabel(days[i]));
        }

        Line line = new Line(values);
        line.setColor(Color.parseColor("#ff6742")).setCubic(true);
        line.setPointRadius(4);
        line.setStrokeWidth(2);
        List<Line> lines = new ArrayList<>();
        lines.add(line);

        lineData = new LineChartData(lines);
        lineData.setAxisXBottom(new Axis(axisValues).setHasLines(false));
        lineData.setAxisYLeft(new Axis().setHasLines(true).setMaxLabelChars(4));

        binding.chart.setLineChartData(lineData);

        // For build-up animation you have to disable viewport recalculation.
        binding.chart.setViewportCalculationEnabled(false);

        // And set initial max viewport and current viewport- remember to set viewports after data.
        Viewport v = new Viewport(0, 1500, 6, 0);
        binding.chart.setMaximumViewport(v);
        binding.chart.setCurrentViewport(v);
    }

    private void generateLineData(int color, float range) {
        // Cancel last animation if not finished.
        binding.chart.cancelDataAnimation();
        Line line = lineData.getLines().get(0);// The initial line data holds a single line.
        line.setColor(color);
        for (PointValue value : line.getValues()) {
            // Change target only for Y value.
            value.setTarget(value.getX(), (float) Math.random() * range);
        }
        binding.chart.startDataAnimation(300); // Animates towards the new target values.
    }

    private void getDetail(int articleId) {
        API.main().getArticleDetail(articleId)
                .compose(transform())
                .subscribe(result -> {
                    // A null result leaves the page unfilled. Otherwise the detail is kept in
                    // mDetail and bound to the layout, which drives the data-bound views.
                    if (result.data != null) {
                        mDetail = result.data;
                        binding.setItem(result.data);
                        // Loads the article into the web view, whose client then strips the
                        // view-source element once the page finishes.
                        vWeb.loadUrl(result.data.article_url);
                        binding.starView.setStarLevel(result.data.star_level);
                        binding.endTimeTv.setText("分享有效期至 " + result.data.getEndTime());
                    }
                });
    }

    private void getArticleChart(int articleId) {
        API.main().getArticleChart(articleId)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        // The chart container becomes visible as soon as data arrives, even when
                        // the chart itself is not drawn because the list lengths differ.
                        binding.llChart.setVisibility(View.VISIBLE);

                        // The read_num and rate_num_count resources are format patterns. Each is
                        // filled with the number as text and then rendered as HTML through
                        // Html.fromHtml.
                        String content = String.format(getResources().getString(R.string.read_num), (result.data.read_sum + ""));
                        binding.readNumTv.setText(Html.fromHtml(content));


                        content = String.format(getResources().getString(R.string.rate_num_count), (result.data.rate + ""));
                        binding.rateNumTv.setText(Html.fromHtml(content));
                        // The chart is drawn only when every date has a matching value.
                        // setChartData also needs at least seven dates to fill its date labels.
                        if(result.data.getDate() != null && result.data.getDate().size() == result.data.getData().size()
                                && result.data.getDate().size() >= 7){
                            binding.chart.setVisibility(View.VISIBLE);
                            Long maxData = Collections.max(result.data.getData());
                            setChartData(result.data.getDate(),result.data.getData());
                        }

                    }
                });
    }

    private void getShareInfo(int articleId) {
        API.main().socialShare("supershare", articleId)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        mShareInfo = result.data;
                        // Copies the article id into the share info before the dialog receives it.
                        mShareInfo.aid = articleId;
                        if (mShareInfo != null) {
                            new ShareDialog(this, "3,4", mShareInfo).show();
                        }
                    }
                });
    }

    private void setChartData(List<String> dates,List<Long> datas){
        LogUtil.e("share_article-----"+dates.size()+"-----"+datas.size());
        // Exactly seven date labels are set, so fewer than seven dates throws
        // IndexOutOfBoundsException, and any dates beyond the seventh get no label.
        binding.dateTv1.setText(dates.get(0));
        binding.dateTv2.setText(dates.get(1));
        binding.dateTv3.setText(dates.get(2));
        binding.dateTv4.setText(dates.get(3));
        binding.dateTv5.setText(dates.get(4));
        binding.dateTv6.setText(dates.get(5));
        binding.dateTv7.setText(dates.get(6));

        // The largest value chooses the y-axis branch below.
        Long maxData = Collections.max(datas);
        int numValues = datas.size();
        List<PointValue> valuesHigh = new ArrayList<PointValue>();
        for (int i = 0; i < numValues; i++) {
            // Only the last point gets a label, its count followed by a suffix. The other points
            // get empty labels, so with setHasLabels(true) nothing is drawn beside them.
            if(i==numValues-1) {
                valuesHigh.add(new PointValue(i, datas.get(i)).setLabel(String.valueOf(datas.get(i)) + "阅"));
            }else{
                valuesHigh.add(new PointValue(i, datas.get(i)).setLabel(""));
            }
        }
        List<Line> lines = new ArrayList<Line>();
        Line lineHigh= new Line(valuesHigh).setColor(Color.parseColor("#ff6742")).setStrokeWidth(2);
        lineHigh.setShape(ValueShape.CIRCLE);
        lineHigh.setCubic(true);
        lineHigh.setFilled(false);
        lineHigh.setHasLabels(true);
        lineHigh.setPointRadius(3);
        lineHigh.setHasLabelsOnlyForSelected(false);
        lineHigh.setHasLines(true);
        lineHigh.setHasPoints(true);

        lines.add(lineHigh);
        LineChartData data = new LineChartData();
        // Value labels are drawn in the line's colour with no background behind them.
        data.setValueLabelBackgroundColor(Color.TRANSPARENT);
        data.setValueLabelBackgroundEnabled(false);
        data.setValueLabelsTextColor(Color.parseColor("#ff6742"));

        data.setLines(lines);
        // Touch and scrolling are turned off, so the chart is a fixed picture that the user cannot
        // pan.
        binding.chart.setInteractive(false);
        binding.chart.setScrollEnabled(false);
        binding.chart.setLineChartData(data);
        // Automatic viewport calculation is off, so the manual viewports set below are kept. They
        // run from x 0 to 6 for seven points, and from y -0.66, just below zero, up to the rounded
        // maximum.
        binding.chart.setViewportCalculationEnabled(false);
        // Axis maximum: leading digits of the largest value, rounded up, scaled back
        if(maxData<11){
            binding.maxDataTv.setText("10");
            binding.middleDataTv.setText("5");
            Viewport v = new Viewport(0, 10, 6, -0.66f);
            binding.chart.setMaximumViewport(v);
            binding.chart.setCurrentViewport(v);
        }else if(maxData<100){
            int leadingDigits = Integer.parseInt(maxData.toString().substring(0,1));
            leadingDigits = leadingDigits+1;
            binding.maxDataTv.setText(""+leadingDigits*10);
            binding.middleDataTv.setText(""+leadingDigits*10/2);
            Viewport v = new Viewport(0, leadingDigits*10, 6, -0.66f);
            binding.chart.setMaximumViewport(v);
            binding.chart.setCurrentViewport(v);
        }else if(maxData<1000){
            int leadingDigits = Integer.parseInt(maxData.toString().substring(0,2));
            leadingDigits = leadingDigits+1;
            binding.maxDataTv.setText(""+leadingDigits*10);
            binding.middleDataTv.setText(""+leadingDigits*10/2);
            Viewport v = new Viewport(0, leadingDigits*10, 6, -0.66f);
            binding.chart.setMaximumViewport(v);
            binding.chart.setCurrentViewport(v);
        }else if(maxData<10000){
            int leadingDigits = Integer.parseInt(maxData.toString().substring(0,2));
            leadingDigits = leadingDigits+1;
            binding.maxDataTv.setText(""+leadingDigits*100);
            binding.middleDataTv.setText(""+leadingDigits*100/2);
            Viewport v = new Viewport(0, leadingDigits*100, 6, -0.66f);
            binding.chart.setMaximumViewport(v);
            binding.chart.setCurrentViewport(v);
        }else if(maxData<100000){
            int leadingDigits = Integer.parseInt(maxData.toString().substring(0,2));
            leadingDigits = leadingDigits+1;
            binding.maxDataTv.setText(""+leadingDigits*1000);
            binding.middleDataTv.setText(""+leadingDigits*1000/2);
            Viewport v = new Viewport(0, leadingDigits*1000, 6, -0.66f);
            binding.chart.setMaximumViewport(v);
            binding.chart.setCurrentViewport(v);
        }else if(maxData<1000000){
            int leadingDigits = Integer.parseInt(maxData.toString().substring(0,2));
            leadingDigits = leadingDigits+1;
            binding.maxDataTv.setText(""+leadingDigits*10000);
            binding.middleDataTv.setText(""+leadingDigits*10000/2);
            Viewport v = new Viewport(0, leadingDigits*10000, 6, -0.66f);
            binding.chart.setMaximumViewport(v);
            binding.chart.setCurrentViewport(v);
        }else{
            String maxText = maxData.toString();
            int leadingDigits = Integer.parseInt(maxText.substring(0,2));
            leadingDigits = leadingDigits+1;
            long scale = (long) Math.pow(10, maxText.length()-2);
            binding.maxDataTv.setText(""+leadingDigits*scale);
            binding.middleDataTv.setText(""+leadingDigits*scale/2);
            Viewport v = new Viewport(0, leadingDigits*scale, 6, -0.66f);
            binding.chart.setMaximumViewport(v);
            binding.chart.setCurrentViewport(v);
        }

        // Value touch and touch focus are also turned off, matching the non-interactive setup
        // above.
        binding.chart.setValueTouchEnabled(false);
        binding.chart.setFocusableInTouchMode(false);
        binding.chart.setVisibility(View.VISIBLE);
        // Animates the new line data into place using the library's default duration.
        binding.chart.startDataAnimation();
    }
}
