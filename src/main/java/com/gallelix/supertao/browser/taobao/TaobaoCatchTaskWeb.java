package com.gallelix.supertao.browser.taobao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.ServerConfig;
import com.gallelix.supertao.browser.BrowserJs;
import com.gallelix.supertao.browser.CatchResult;
import com.gallelix.supertao.browser.UrlConfigCache;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.event.NewOrderEvent;
import com.gallelix.supertao.event.TBNewOrderEvent;
import com.gallelix.supertao.util.RxBus;

/**
 * Opens the Taobao order list in an off-screen WebView, runs the order-list script and the
 * server's page rules (ServerConfig.rules) on it, and logs the order ids the script reports
 * (orderLog, from 3, as in TaobaoActivity). The WebView is released after a minute.
 */
public class TaobaoCatchTaskWeb {
    static final long LIFETIME = 60 * 1000;

    final Activity mActivity;
    WebView mWeb;

    public static void start(Activity activity) {
        new TaobaoCatchTaskWeb(activity);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public TaobaoCatchTaskWeb(Activity activity) {
        mActivity = activity;
        String url = UrlConfigCache.getUrl(UrlConfigCache.UrlType.TB_CATCH_START.toString());
        if (TextUtils.isEmpty(url)) url = "https://h5.m.taobao.com/mlapp/olist.html";
        mWeb = new WebView(activity);
        mWeb.getSettings().setJavaScriptEnabled(true);
        mWeb.getSettings().setDomStorageEnabled(true);
        mWeb.addJavascriptInterface(this, "jscjt");
        mWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (TaobaoUrl.isOrderList(url)) {
                    BrowserJs.runFile(view, "browser/olist.js");
                }
                BrowserJs.run(view, url, ServerConfig.rules);
            }
        });
        mWeb.loadUrl(url);
        mWeb.postDelayed(this::release, LIFETIME);
    }

    void release() {
        if (mWeb != null) {
            mWeb.destroy();
            mWeb = null;
        }
    }

    @JavascriptInterface
    public void saveOrderIds(String orders) {
        mActivity.runOnUiThread(() -> API.user().orderLog(orders, 3, TaobaoUtil.getOpenId())
                .compose(new API.Transformer<>(mActivity).error((c, t) -> CatchResult.update(CatchResult.Error)))
                .subscribe(result -> {
                    boolean isNew = result.data != null && result.data.isNew;
                    CatchResult.update(isNew ? CatchResult.NewOrder : CatchResult.NoOrder);
                    RxBus.post(new TBNewOrderEvent(true));
                    if (isNew) {
                        Global.needShowRP = true;
                        RxBus.post(new NewOrderEvent());
                    }
                }));
    }
}
