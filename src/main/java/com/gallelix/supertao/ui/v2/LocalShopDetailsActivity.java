/*
 * Shows one local shop, picked by the "id" intent extra, in two ways at once: a native header
 * filled from the brand-item API and an embedded WebView page for the same id, with a JavaScript
 * bridge registered on it. The id is read first in onCreate, because the detail request, the page
 * URL and the receipt button all use bId. The receipt button sends a photograph-status check and,
 * depending on the returned state, either shows a dialog or opens the receipts screen for this
 * shop.
 */
package com.gallelix.supertao.ui.v2;

import android.content.Context;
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
import com.gallelix.supertao.databinding.ActivityShopDetatilsBinding;
import com.gallelix.supertao.retrofit.main.IsPhotograph;
import com.gallelix.supertao.retrofit.v2.LocalShopItem;
import com.gallelix.supertao.ui.WebViewActivity;
import com.gallelix.supertao.ui.xiaopiao.HomeReceiptsDialog;
import com.gallelix.supertao.ui.xiaopiao.ReceiptsActivity;
import com.gallelix.supertao.util.Utils;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class LocalShopDetailsActivity extends BaseActivity implements View.OnClickListener{

    private ActivityShopDetatilsBinding binding;
    private String bId = "";
    private WebView vWeb;

    /**
     * Puts TITLE and URL into a Bundle and starts WebViewActivity with it, not this activity, so
     * the id-based detail flow below is not used by this entry point.
     */
    public static void start(Context context, String name, String url) {
        Bundle args = new Bundle();
        args.putString("TITLE", name);
        args.putString("URL", url);
        ContextUtil.startActivity(context, WebViewActivity.class, args);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_shop_detatils);
        bId = getIntent().getStringExtra("id");

        // Runs asynchronously, and the binding is filled only when the response arrives. The
        // WebView setup below does not wait for it.
        getDetail(bId);
        // Makes the status bar translucent with alpha 0 and offsets the ffTitile view so the title
        // sits below it.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0,binding.ffTitile);
        binding.setOnClick(this);
        // Subscribes to the receipt button's clicks once, after the binding exists.
        patReceiptsClick();

        vWeb = binding.web;
        WebSettings settings = vWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSaveFormData(true);
        settings.setNeedInitialFocus(true);//当webview调用requestFocus时为webview设置节点
        settings.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getFilesDir().getPath());
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH); //提高渲染的优先级
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        // Third-party cookies and mixed-content mode exist only from Lollipop on, so they are set
        // only there. Mixed content lets an https page load http resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(vWeb, true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is turned on only when the app's FLAG_DEBUGGABLE bit is set
            // in its ApplicationInfo.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        // Page scripts reach JSInterface through a global object named jscjt. Only methods marked
        // @JavascriptInterface are visible to them.
        vWeb.addJavascriptInterface(new JSInterface(), "jscjt");
        // The client is attached before loadUrl so that the first navigation and any load error
        // already go through mWebClient.
        vWeb.setWebViewClient(mWebClient);
        // Appends the shop id to the page URL and sends the extra headers from Utils.headers()
        // with the request.
        vWeb.loadUrl("https://shop.example/?act=receipt&op=business_detail&id="+bId,Utils.headers());

    }
    /**
     * Wraps the snippet in a self-invoking function with try/catch, so a script error is logged to
     * the console instead of breaking the page. For example, "a()" becomes javascript:(function ()
     * { try {a()}catch(e){console.log(e)}})() and is run through loadUrl.
     */
    void runJs(WebView view, String js) {
        String code = "javascript:(function () { " +
                "try {" + js + "}" +
                "catch(e){console.log(e)}" +
                "})()";
        view.loadUrl(code);
    }
    WebViewClient mWebClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
        }

        // Logs each URL. It returns true, which blocks the navigation in this WebView, for every
        // URL that does not end with "?act=kf". So ".../?act=kf" loads, while ".../?act=kf&x=1" or
        // any other link does not.
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e("===>>> " + url);
            String code = "?act=kf";
            return !url.endsWith(code);
        }
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A failed load is replaced by a blank page, so the WebView's built-in error page is
            // not shown.
            vWeb.loadUrl("about:blank");
        }

    };
    private class JSInterface{
        @JavascriptInterface
        public void getInfo(String id,String type) {
        }
        @JavascriptInterface
        public void close() {
        }
    }

    /**
     * Only the back image is handled; it closes the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Requests the brand item for the given id with "1" as the second argument. When data is
     * present it is cast to LocalShopItem and bound; null data leaves the view unchanged.
     */
    private void getDetail(String id){
        API
                .main()
                .receiptsBrandItem(id,"1")
                .compose(transform())
                .subscribe(new Action1<Result>() {
                    @Override
                    public void call(Result result) {
                        if(result.data!=null) {
                            binding.setBrandItem((LocalShopItem) result.data);
                        }
                    }
                });
    }

    private void patReceiptsClick() {
        // throttleFirst passes the first tap and drops any further taps for the next 3 seconds,
        // which prevents duplicate status checks.
        RxView.clicks(binding.tvPatReceipts)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // A transformer is built for each click, and a network failure shows a
                        // toast.
                        API.Transformer<Result<IsPhotograph>> tf = new API.Transformer<Result<IsPhotograph>>(LocalShopDetailsActivity.this).error(new API.OnErrorListener() {
                            @Override
                            public void onError(Context context, Throwable e) {
                                UI.showToast(LocalShopDetailsActivity.this, "网络异常！");
                            }
                        });

                        API.main().checkPhotograph(bId + "")
                                .compose(tf)
                                .subscribe(
                                        new Action1<Result>() {
                                            @Override
                                            public void call(Result result) {
                                                if (result.data != null) {
                                                    // State 0 or 4 shows HomeReceiptsDialog with the
                                                    // status object. Any other state opens
                                                    // ReceiptsActivity. Null data does nothing.
                                                    if (((IsPhotograph) result.data).state == 0
                                                            || ((IsPhotograph) result.data).state == 4) {
                                                        new HomeReceiptsDialog(LocalShopDetailsActivity.this, (IsPhotograph) result.data).show();
                                                    } else {
                                                        Bundle args = new Bundle();
                                                        // bId must be decimal integer text here, because
                                                        // Integer.parseInt throws NumberFormatException on
                                                        // anything else.
                                                        args.putInt("receiptbrandid", Integer.parseInt(bId));
                                                        ContextUtil.startActivity(LocalShopDetailsActivity.this, ReceiptsActivity.class,args);
                                                    }
                                                }
                                            }
                                        }
                                );
                    }
                });
    }
}
