/*
 * Shows a Pinduoduo page in a WebView that is built in code, with app-specific routing for links
 * and a group-buy share option. The static start methods either launch the activity with title and
 * URL extras or, for goods pages, first ask the server for jump info and may open the Pinduoduo
 * app instead. onCreate reads those extras and builds the WebView with its client callbacks. After
 * each page load, the page's window.rawData goes to decodeShare, which stores the shareInfo that
 * the guest-share menu item uses. The menu is kept from onCreateOptionsMenu so that
 * checkOptionMenu can reveal that item once a group order page finishes loading.
 */
package com.gallelix.supertao.ui.pdd;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Const;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.pinduoduo.PinduoduoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityPinduoduoBinding;
import com.gallelix.supertao.retrofit.pdd.PddDecodeShare;
import com.gallelix.supertao.retrofit.pdd.PddJump;
import com.gallelix.supertao.retrofit.main.ShareInfo;
import com.gallelix.supertao.ui.dialog.ShareDialog;
import com.gallelix.supertao.ui.dialog.SuperGuestDialog;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.wxapi.WechatSdk;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.net.URISyntaxException;
import java.util.Map;

/**
 * 拼多多活动页面
 */
public class PinduoduoActivity extends BaseActivity implements View.OnClickListener {
    private String orderId = "";
    private String goodsId = "";
    private String url = "";
    private String title = "";
    /**
     * URL of the last page that finished loading; the group share uses it as the link.
     */
    private String mUrl = "";
    /**
     * Defaults to true, and onCreate reads the extra with the same default; it is passed to
     * PinduoduoUtil.runJs after every page load.
     */
    private boolean jump_login_page = true;
    ShareDialog shareDialog;
    Map<String, String> headers;
    ShareInfo mShareInfo;
    ActivityPinduoduoBinding binding;
    WechatSdk mWechatSdk;
    /**
     * Null until onCreateOptionsMenu runs; it is kept so checkOptionMenu can show the share item
     * later.
     */
    Menu menu;
    /**
     * Starts as an empty object and is replaced only when decodeShare gets data back; the share
     * menu falls back to default texts for each field that is empty.
     */
    private PddDecodeShare shareInfo = new PddDecodeShare();

    /**
     * A URL that parses to a goods id does not open this activity directly: startJump asks the
     * server and decides. Otherwise only TITLE and URL are set, so onCreate gets a null goodsId
     * and jump_login_page stays true.
     */
    public static void start(Context context, String title, String url) {
        //判断是否是一个商品详情页的地址
        String goodsId = PinduoduoUtil.parseGoodsId(url);
        if (!TextUtils.isEmpty(goodsId)) {
            startJump(context, title, goodsId);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("TITLE", title);
            bundle.putString("URL", url);
            ContextUtil.startActivity(context, PinduoduoActivity.class, bundle);
        }
    }

    /**
     * Asynchronous, and nothing happens when the response has no data or no url. If the server
     * asks for the app and PinduoduoUtil.isJumpSupport agrees, a transition dialog is shown and
     * mobile_url is opened with ACTION_VIEW once it is dismissed, with failures only printed. In
     * every other case this activity opens on the returned url.
     */
    public static void startJump(@NonNull Context context, String title, String goodsId) {
        //获取商品的跳转信息
        API.main().pddJump(goodsId)
                .compose(new API.Transformer<>(context))
                .subscribe(result -> {
                    if (result.data == null) return;
                    //没有返回url的，不跳转
                    if (TextUtils.isEmpty(result.data.url)) return;
                    //如果返回深唤接口，并且进行过渡处理
                    if (result.data.jump_pdd_app && PinduoduoUtil.isJumpSupport(context)) {
                        PddJumpingDialog dialog = new PddJumpingDialog(context, result.data);
                        dialog.setOnDismissListener(dismissedDialog -> {
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.data.mobile_url));
                                context.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
                        dialog.show();
                    } else {
                        // Concatenating with "" always yields a String, so a null goodsId arrives
                        // as the text "null" rather than null.
                        start(context, "拼多多", result.data.url + "", goodsId + "", result.data.jump_login_page);
                    }
                }, error -> {
                    LogUtil.e("onError+++++++" + error.getMessage());
                });
    }

    /**
     * The bundle keys here must match those that onCreate reads.
     */
    public static void start(Context context, String title, String url, String goodsId, boolean jump_login_page) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("GOODS_ID", goodsId);
        bundle.putBoolean("JUMP_LOGIN_PAGE", jump_login_page);
        ContextUtil.startActivity(context, PinduoduoActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pinduoduo);
        binding.setOnClick(this);
        //vivo 6.0 以下不设置沉浸式状态栏
        if (!RomUtil.isVivo() || android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.textWhite)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        // Extras and headers are read before initWebView, because it loads url with headers
        // straight away.
        title = getIntent().getStringExtra("TITLE");
        url = getIntent().getStringExtra("URL");
        goodsId = getIntent().getStringExtra("GOODS_ID");
        jump_login_page = getIntent().getBooleanExtra("JUMP_LOGIN_PAGE", true);
        LogUtil.e("url = " + url);
        setTitle(title);
        headers = Utils.headers();
        // The WebView is created here rather than inflated, and initWebView inserts it into
        // binding.content.
        vWeb = new WebView(this);
        initWebView(vWeb);
    }

    private WebView vWeb;

    void initWebView(WebView webView) {
        webView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Index 0 keeps the WebView as the first child; onHideCustomView depends on this when it
        // removes every later child.
        binding.content.addView(webView, 0);
        //下载链接交给系统处理
        webView.setDownloadListener((downloadUrl, userAgent, contentDisposition, mimeType, contentLength) -> {
            try {
                Intent intent = Intent.parseUri(downloadUrl, Intent.URI_INTENT_SCHEME);
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                    intent.setSelector(null);
                }
                startActivity(intent);
            } catch (URISyntaxException ignored) {
            }
        });
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(chromeClient);
        // 设置支持JavaScript.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        // 设置可否支持缩放
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSaveFormData(true);
        settings.setNeedInitialFocus(true);
        // Appends an app marker to the WebView's default user agent rather than replacing it.
        String ua = settings.getUserAgentString();
        ua += " com.chaojitao.star/3.2.0";
        settings.setUserAgentString(ua);
        // 设置数据库缓存路径
        String dir = getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dir);
        // 设置定位的支持
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getFilesDir().getPath());
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        // 设置此属性，可任意比例缩放，大视图模式
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        // On Lollipop and later, third-party cookies and mixed HTTP/HTTPS content are allowed for
        // this WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(vWeb, true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is on only when the app is built with the
            // debuggable flag.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Page scripts can call window.jscjt.shareContent, which only logs the data it is given.
        vWeb.addJavascriptInterface(new JSInterface(), "jscjt");
        vWeb.requestFocusFromTouch();
        vWeb.requestFocus();
        // The initial load sends the extra headers from Utils.headers; later loads depend on the
        // client below.
        vWeb.loadUrl(url, headers);
    }

    /**
     * 解析返回的数据
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void callEvaluateJavascript(WebView webView) {
        try {
            webView.evaluateJavascript("window.rawData", value -> {
                if (!TextUtils.isEmpty(value) && !"null".equals(value)) {
                    runOnUiThread(() -> decodeShare(value));
                }
            });
        } catch (Exception e) {
            decodeShare("");
        }
    }

    /**
     * WebView calls JavascriptInterface methods off the UI thread, which is why shareContent posts
     * its work with runOnUiThread.
     */
    public class JSInterface {
        @JavascriptInterface
        public void shareContent(final String data) {
            runOnUiThread(() -> LogUtil.e("抓取到的内容---->" + data));
        }
    }

    /**
     * Makes the bar visible and animates its width over 500 ms, from its current width to the
     * measured width of the trimmed text, through the property named by Const.WIDTH.
     */
    private void showCommission(String txt) {
        binding.lytDuoduoke.setVisibility(View.VISIBLE);
        binding.txtDuoduoke.setText(txt);
        int widthEnd = UIUtils.measureTextWidth(binding.txtDuoduoke.getText().toString().trim());
        ObjectAnimator.ofInt(binding.lytDuoduoke, Const.WIDTH, binding.lytDuoduoke.getWidth(), widthEnd).setDuration(500).start();
    }

    @Override
    public void onClick(View v) {
        // The back button walks the web history before it finishes the activity; the commission
        // bar fetches share info for the current goodsId.
        switch (v.getId()) {
            case R.id.btn_back:
                if (vWeb.canGoBack()) {
                    vWeb.goBack();
                    return;
                }
                finish();
                break;
            //分享增加返利
            case R.id.lyt_duoduoke:
                getShareInfo(goodsId);
                break;
            default:
                break;
        }
    }

    /**
     * Returns true only when a history step was taken; after finish() it returns false, so
     * onKeyDown also passes the key to super.
     */
    boolean back() {
        if (vWeb.canGoBack()) {
            vWeb.goBack();
            return true;
        }
        finish();
        return false;
    }

    public void refresh() {
        if (vWeb != null) {
            vWeb.reload();
        }
    }

    WebViewClient webViewClient = new WebViewClient() {
        // Lollipop and later use this overload, which runs the same routing as the String overload
        // below. When the URL is not handled, the extra headers are put into the request's header
        // map and the WebView loads it.
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            boolean handled = shouldOverrideUrlLoading(view, request.getUrl().toString());
            if (handled || request.getRequestHeaders() == null) {
                return handled;
            }
            request.getRequestHeaders().putAll(headers);
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            //APP内跳转
            if (url.startsWith("cjt://")) {
                Route.go(PinduoduoActivity.this, url);
                return true;
            }
            LogUtil.e(url);
            if (url.startsWith("web://")) {
                try {
                    String webUrl = url.replace("web://", "http://");
                    LogUtil.e(webUrl);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse(webUrl);
                    intent.setData(uri);
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                    LogUtil.e("web://……跳转失败了……");
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
            if (url.startsWith("http://") || url.startsWith("https://")) {
                // The default WebViewClient returns false, so the WebView loads normal web links
                // itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
            try {
                if (url.startsWith("pinduoduo://")) {
                    //添加过渡弹窗
                    PddJump pddJump = new PddJump();
                    pddJump.title = "超级淘正在标记该件商品\n即将打开拼多多";
                    pddJump.desc = "小贴士：先回超级淘，再选别的商品哦";
                    PddJumpingDialog dialog = new PddJumpingDialog(PinduoduoActivity.this, pddJump);
                    dialog.setOnDismissListener(dismissedDialog -> {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        finish();
                    });
                    dialog.show();
                } else {
                    //跳转到别的app
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            } catch (Exception e) {
                LogUtil.e("原生……跳转失败了……");
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            //隐藏返积分
            binding.lytDuoduoke.setVisibility(View.GONE);
            //显示更新的文章标题
            setTitle(view.getTitle());
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                callEvaluateJavascript(view);
            } else {
                // Below KitKat evaluateJavascript does not exist, so the server is sent an empty
                // raw value instead.
                decodeShare("");
            }
            PinduoduoUtil.runJs(view, jump_login_page);
            mUrl = url;
            if (PinduoduoUtil.isGroup8(mUrl)) {
                if (PinduoduoUtil.isGroupOrder(mUrl)) {
                    checkOptionMenu();
                }
            }
            LogUtil.e("+++++url--------" + url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Replaces the failed page with the bundled 404 asset. Only this older callback is
            // overridden.
            view.loadUrl("file:///android_asset/404.html");
        }
    };

    WebChromeClient chromeClient = new WebChromeClient() {
        // Callback from the last onShowCustomView, told when the custom view is taken down.
        CustomViewCallback mCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // The full-screen custom view is added to the WebView's own parent while the WebView
            // is hidden.
            vWeb.setVisibility(View.GONE);
            ViewGroup parent = (ViewGroup) vWeb.getParent();
            parent.addView(view);
            mCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            if (mCallback != null) {
                mCallback.onCustomViewHidden();
            }
            vWeb.setVisibility(View.VISIBLE);
            ViewGroup parent = (ViewGroup) vWeb.getParent();
            // Removes every child from index 1 onward, leaving only the WebView at index 0; with
            // the WebView plus one custom view, the count is 2, so one view is removed.
            parent.removeViews(1, parent.getChildCount() - 1);
        }

        @Override
        public void onReceivedTitle(WebView view, String receivedTitle) {
            super.onReceivedTitle(view, receivedTitle);
            // The page's title is used only when no TITLE extra was passed in; otherwise the given
            // title stays.
            if (!TextUtils.isEmpty(receivedTitle) && TextUtils.isEmpty(title)) {
                setTitle(vWeb.getTitle());
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The clients are cleared first, so the about:blank load and the teardown never reach
        // onPageFinished or the chrome callbacks. The WebView is then detached, destroyed and set
        // to null.
        if (vWeb != null) {
            vWeb.setWebChromeClient(null);
            vWeb.setWebViewClient(null);
            vWeb.clearHistory();
            vWeb.loadUrl("about:blank");
            ((ViewGroup) vWeb.getParent()).removeView(vWeb);
            vWeb.destroy();
            vWeb = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu is kept in the field; checkOptionMenu later reveals the guest-share
        // item from it.
        getMenuInflater().inflate(R.menu.pdd_webview, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed only when it stepped back in the web history.
        if (keyCode == KeyEvent.KEYCODE_BACK && back()) return true;
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Does nothing before the menu exists; otherwise it shows and enables each item whose id is
     * action_guest_share.
     */
    private void checkOptionMenu() {
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).getItemId() == R.id.action_guest_share) {
                    menu.getItem(i).setVisible(true);
                    menu.getItem(i).setEnabled(true);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Home uses the same rule as back(): step back in the web history if possible, else
        // finish.
        if (id == android.R.id.home) {
            if (vWeb.canGoBack()) {
                vWeb.goBack();
            } else {
                finish();
            }
            return true;
        }
        if (id == android.R.id.home) {
            back();
            return true;
        }
        if (id == R.id.action_refresh) {
            vWeb.reload();
            return true;
        }
        // Builds a web share from mUrl and the decoded shareInfo, with a default text for each
        // empty title or description.
        if (id == R.id.action_guest_share) {
            //拼多多拼团分享功能
            if (shareInfo == null) {
                UI.showToast(this, "正在为您准备分享的信息哦～");
                return false;
            }
            ShareInfo groupShareInfo = new ShareInfo();
            groupShareInfo.shareType = "web";
            groupShareInfo.url = mUrl;
            groupShareInfo.title = TextUtils.isEmpty(shareInfo.shareTitle) ? "【仅剩一个名额】快来帮我拼团吧！" : shareInfo.shareTitle;
            groupShareInfo.desc = TextUtils.isEmpty(shareInfo.shareDesc) ? "超低拼团价，还有隐藏优惠券～" : shareInfo.shareDesc;
            groupShareInfo.image = TextUtils.isEmpty(shareInfo.thumbUrl) ? "http://cdn.shopapp.example/img/pdd_logo.png" : ("http:" + shareInfo.thumbUrl);
            new com.gallelix.supertao.ui.dialog.ShareDialog(this, "3,4", groupShareInfo).show();
            LogUtil.e("需要分享的URL---->" + mUrl);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the raw page data to the server and replaces shareInfo only when data comes back, so a
     * response without data keeps the previous value.
     */
    private void decodeShare(String raw) {
        API.main().decodeShare(raw)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data == null) return;
                    shareInfo = result.data;
                });
    }


    /**
     * Requests a link for id_hash and uid and shows it in a SuperGuestDialog when data is
     * returned.
     */
    private void showShareDialog(String id_hash, String uid) {
        API.main().gainLink(id_hash, uid, "", 0)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data == null) return;
                    SuperGuestDialog superGuestDialog = new SuperGuestDialog(this, result.data, "200");
                    superGuestDialog.show();
                });
    }

    /**
     * Fetches share info for the goods and keeps it in mShareInfo. The dialog is created on the
     * first success and shown again later without being rebuilt, so it keeps the ShareInfo it was
     * first given. It is shown only when it is not already showing.
     */
    private void getShareInfo(String goods_id) {
        API.main().pddShare("pddshare", goods_id)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data == null) return;
                    mShareInfo = result.data;
                    if (shareDialog == null) {
                        shareDialog = new ShareDialog(this, "3,4", mShareInfo);
                        if (!shareDialog.isShowing()) {
                            shareDialog.show();
                        }
                    } else {
                        if (!shareDialog.isShowing()) {
                            shareDialog.show();
                        }
                    }
                });
    }
}
