/*
 * Shows one receipt brand's detail screen and its photograph-a-receipt entry point. onCreate reads
 * the "id" extra into brandId, then configures the WebView and loads a business-detail page for
 * that id, asks the main API for the brand item to bind into the layout, and wires the receipt
 * button. brandId is the shared state all three steps read, so it has to be set before initWebView
 * and getDetail run. The button asks the server whether photographing is allowed and, depending on
 * the returned state, shows a dialog or opens ReceiptsActivity.
 */
package com.gallelix.supertao.ui.xiaopiao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jaeger.library.StatusBarUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityLocalShopDetailsBinding;
import com.gallelix.supertao.retrofit.main.IsPhotograph;
import com.gallelix.supertao.ui.WebViewActivity;
import com.gallelix.supertao.ui.dialog.HomeReceiptsDialog;
import com.gallelix.supertao.util.Utils;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.util.concurrent.TimeUnit;

public class LocalShopDetailsActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLocalShopDetailsBinding binding;

    private WebView vWeb;

    private String brandId = "";

    public static void start(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        ContextUtil.startActivity(context, WebViewActivity.class, bundle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_local_shop_details);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, binding.ffTitile);
        // getStringExtra returns null when "id" is absent, and that null then replaces the
        // empty-string default.
        brandId = getIntent().getStringExtra("id");
        binding.setOnClick(this);
        initWebView();
        getDetail(brandId);
        patReceiptsClick();
    }

    private void getDetail(String id) {
        // The response goes through the activity's transform() before subscribing, and a reply
        // with null data leaves the binding unchanged.
        API.main().receiptsBrandItem(id,"1")
                .compose(transform())
                .subscribe(result -> {
                    if (result.data == null) return;
                    binding.setBrandItem(result.data);
                });
    }

    // 拍小票
    private void patReceiptsClick() {
        // throttleFirst passes the first tap and drops taps for the next 3 seconds, so taps at 0s,
        // 1s, 2.5s and 3.2s send requests only at 0s and 3.2s.
        RxView.clicks(binding.tvPatReceipts).throttleFirst(3, TimeUnit.SECONDS).subscribe(aVoid -> {
            // This transformer's error callback reports any request failure as a toast.
            API.Transformer<Result<IsPhotograph>> transformer = new API.Transformer<>(LocalShopDetailsActivity.this).error((context, e) -> UI.showToast(LocalShopDetailsActivity.this, "网络异常！"));
            API.main().checkPhotograph(""+brandId).compose(transformer).subscribe(result -> {
                if (result.data == null) return;
                // States 0 and 4 open HomeReceiptsDialog with the returned data, and every other
                // state goes straight to ReceiptsActivity.
                if (result.data.state == 0 || result.data.state == 4){
                    new HomeReceiptsDialog(this,result.data).show();
                }else {
                    Bundle bundle = new Bundle();
                    // ReceiptsActivity receives the id as an int, so brandId must be a decimal
                    // integer string here, or parseInt throws NumberFormatException.
                    bundle.putInt("receiptbrandid",Integer.parseInt(brandId));
                    ContextUtil.startActivity(this, ReceiptsActivity.class,bundle);
                }
            });
        });
    }

    @Override
    public void onClick(View view) {
        // Only the back image is handled, and other clicks routed here do nothing.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    private void initWebView() {
        vWeb = binding.web;
        WebSettings setting = vWeb.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setAppCacheEnabled(true);
        setting.setBuiltInZoomControls(true);
        setting.setDisplayZoomControls(false);
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setSaveFormData(true);
        setting.setNeedInitialFocus(true);
        // Web databases are stored under the app's private "database" directory.
        setting.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());
        setting.setGeolocationEnabled(true);
        setting.setGeolocationDatabasePath(getFilesDir().getPath());
        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // support shrink images
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setLoadsImagesAutomatically(true);

        // Third-party cookie control and mixed-content mode exist only from API 21, hence the
        // version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(vWeb, true);
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is enabled only when the app is built with the
            // FLAG_DEBUGGABLE bit set.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Page scripts see JSInterface under the name "jscjt", and only its @JavascriptInterface
        // methods are callable from the page.
        vWeb.addJavascriptInterface(new JSInterface(), "jscjt");
        vWeb.setWebViewClient(mWebClient);
        // The page address is built by appending brandId, and Utils.headers() is sent as extra
        // request headers.
        vWeb.loadUrl("https://receipts.example/?act=receipt&op=business_detail&id="+brandId,Utils.headers());
    }

    WebViewClient mWebClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e("===>>> " + url);
            // Returning true cancels the WebView's own navigation, and nothing else loads the URL,
            // so only links ending in "?act=kf" open in place.
            return !url.endsWith("?act=kf");
        }


        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any load error replaces the content with a blank page.
            vWeb.loadUrl("about:blank");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
        }
    };

    void runJs(WebView webView, String code) {
        // The code runs inside an immediately invoked function with try/catch, so a script error
        // is logged to the console rather than thrown.
        webView.loadUrl("javascript:(function () { try {" + code + "}catch(e){console.log(e)}})()");
    }

    private class JSInterface {

        @JavascriptInterface
        public void getInfo(String a, String b) {
        }

        @JavascriptInterface
        public void close() {
        }

    }
}
