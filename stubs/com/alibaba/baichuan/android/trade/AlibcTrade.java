// Stand-in for the Alibaba Baichuan AlibcTrade: the Taobao app and trade service are absent; a page with a known address is shown in the caller's WebView as a plain web page, anything else fails through the callback.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    public static final int CODE_UNAVAILABLE = -1;

    /** The callback of the page last shown in a WebView: the trade host would answer it when the trade ends. */
    public static AlibcTradeCallback pending;

    /** Opening outside a WebView needs the Taobao app or the trade service: reports failure, returns -1. */
    public static int show(Activity activity, AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                           Map<String, String> extParams, AlibcTradeCallback callback) {
        return fail(callback);
    }

    /**
     * Loads the page into the given WebView with the given clients and returns 1 (shown in the WebView; 0 would mean the
     * Taobao app took over). A page without a known address is reported as a failure and -1 returned.
     */
    public static int show(Activity activity, WebView webView, WebViewClient webViewClient, WebChromeClient webChromeClient,
                           AlibcBasePage page, AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                           Map<String, String> extParams, AlibcTradeCallback callback) {
        String url = page == null ? null : page.genOpenUrl();
        if (webView == null || TextUtils.isEmpty(url)) return fail(callback);
        if (webViewClient != null) webView.setWebViewClient(webViewClient);
        if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
        webView.loadUrl(url);
        pending = callback;
        return 1;
    }

    private static int fail(AlibcTradeCallback callback) {
        if (callback != null) callback.onFailure(CODE_UNAVAILABLE, "Taobao trade service is not available");
        return -1;
    }
}
