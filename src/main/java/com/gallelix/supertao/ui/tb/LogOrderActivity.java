package com.gallelix.supertao.ui.tb;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.ServerConfig;
import com.gallelix.supertao.browser.BrowserJs;
import com.gallelix.supertao.browser.UrlConfigCache;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.ActivityLogOrdersBinding;
import com.gallelix.supertao.event.NewOrderEvent;
import com.gallelix.supertao.event.TBNewOrderEvent;
import com.gallelix.supertao.event.TBOrderLogEvent;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.ui.v2.main.MainActivity;
import com.gallelix.supertao.util.RxBus;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Shown after leaving a Taobao trade: opens the Taobao order list in its WebView, lets the
 * order-list script report the orders (logged with orderLog, from 3, as TaobaoActivity does) and
 * then goes back to the main screen; after ten seconds it goes back anyway.
 */
public class LogOrderActivity extends BaseActivity {
    static final long TIMEOUT = 10 * 1000;

    ActivityLogOrdersBinding binding;
    boolean mDone = false;

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_log_orders);
        binding.ivProgress.animate().rotationBy(360 * 20).setDuration(TIMEOUT).start();
        WebView web = binding.webview;
        web.getSettings().setJavaScriptEnabled(true);
        web.getSettings().setDomStorageEnabled(true);
        web.addJavascriptInterface(this, "jscjt");
        web.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.tvProgress.setText(newProgress + "%");
            }
        });
        web.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (TaobaoUrl.isOrderList(url)) {
                    BrowserJs.runFile(view, "browser/olist.js");
                }
                BrowserJs.run(view, url, ServerConfig.rules);
            }
        });
        String url = UrlConfigCache.getUrl(UrlConfigCache.UrlType.TB_CATCH_START.toString());
        web.loadUrl(TextUtils.isEmpty(url) ? "https://h5.m.taobao.com/mlapp/olist.html" : url);
        web.postDelayed(this::done, TIMEOUT);
    }

    void done() {
        if (mDone) return;
        mDone = true;
        MainActivity.start(this);
        finish();
    }

    @JavascriptInterface
    public void saveOrderIds(String orders) {
        runOnUiThread(() -> API.user().orderLog(orders, 3, TaobaoUtil.getOpenId()).compose(transform()).subscribe(result -> {
            RxBus.post(new TBNewOrderEvent(true));
            if (result.data != null && result.data.isNew) {
                Global.needShowRP = true;
                RxBus.post(new NewOrderEvent());
            }
            done();
        }));
    }

    @JavascriptInterface
    public void saveOrderInfo(String data) {
        RequestBody body = RequestBody.create(MediaType.parse("application/text"), data);
        runOnUiThread(() -> API.user().orderSaveDetail(body).compose(transform()).subscribe(result -> RxBus.post(new TBOrderLogEvent())));
    }

    @Override
    protected void onDestroy() {
        binding.webview.destroy();
        super.onDestroy();
    }
}
