/*
 * Shows a web page inside the app and links that page to native screens and device data. onCreate
 * builds a WebView in code, loads the URL from the intent with extra headers from Utils.headers(),
 * and installs a WebViewClient that sends link clicks elsewhere by scheme or host. It also exposes
 * a JSInterface bridge under the name "jscjt". Every bridge method first calls trusted(), which
 * compares the host of pageUrl (set in onPageStarted) with the start URL's host and with the host
 * of API.baseUrl. State shared across callbacks includes pageUrl, orderId, the info JSON built at
 * the end of onCreate, and the menu that onCreateOptionsMenu stores for onPageFinished to toggle.
 */
package com.gallelix.supertao.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.alipay.Alipay;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.ui.dialog.ShareDialog;
import com.gallelix.supertao.ui.dialog.SuperGuestDialog;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.tb.GetFriendsBrandDialog;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.util.AdvertUtil;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.schedulers.Schedulers;

public class WebViewActivity extends BaseActivity {

    /**
     * Created in onCreate rather than inflated, and inserted at index 0 of the content container
     * so full-screen video views can be stacked after it; set to null in onDestroy.
     */
    private WebView vWeb;
    /**
     * Device-info JSON built once at the end of onCreate and returned unchanged by getDeviceInfo.
     */
    private String info;
    /**
     * Null until onCreateOptionsMenu runs, which is why onPageFinished checks it before toggling
     * the share item.
     */
    Menu menu;
    /**
     * Overwritten in onCreate by the ORDER_ID extra, so it is null when the screen was opened
     * through start() rather than startTurnBrand().
     */
    private String orderId = "";
    private volatile String pageUrl; // the page on show, which the bridge answers only on the app's own hosts

    /**
     * Passes only TITLE and URL, so orderId ends up null for screens opened this way.
     */
    public static void start(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        ContextUtil.startActivity(context, WebViewActivity.class, bundle);
    }

    /**
     * Adds ORDER_ID, which onCreate appends to correctOrder URLs and which getTbOrderId hands to
     * the page.
     */
    public static void startTurnBrand(Context context, String title, String url, String orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("TITLE", title);
        bundle.putString("URL", url);
        bundle.putString("ORDER_ID", orderId);
        ContextUtil.startActivity(context, WebViewActivity.class, bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        String title = getIntent().getStringExtra("TITLE");
        String url = getIntent().getStringExtra("URL");
        orderId = getIntent().getStringExtra("ORDER_ID");
        LogUtil.e("+++++++----orderId--" + orderId);
        setStatusBarColor(url);
        LogUtil.e("url = " + url);
        setTitle(title);
        // The toolbar back arrow steps back through web history first and closes the screen only
        // when no history is left.
        View btnBack = getToolbar().findViewById(R.id.btn_back);
        btnBack.setOnClickListener(v -> {
            if (vWeb.canGoBack()) {
                vWeb.goBack();
            } else {
                finish();
            }
        });
        // Fetched once and reused by the initial load, the grow-page reload and the Lollipop
        // request override.
        Map<String, String> headers = Utils.headers();
        vWeb = new WebView(this);
        vWeb.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) findViewById(R.id.content)).addView(vWeb, 0);
        // Parses the download URL as an intent URI; a plain http URL becomes an ACTION_VIEW intent
        // carrying it as data. Adding BROWSABLE and clearing component and selector leave the
        // target to implicit matching. Parse errors or a missing handler are silently dropped.
        vWeb.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    startActivity(intent);
                } catch (URISyntaxException | ActivityNotFoundException ignored) {
                }
            }
        });

        vWeb.setWebViewClient(new WebViewClient() {

            // Copies the shared headers into the request's header map, then delegates to the
            // String overload so both API levels follow one set of rules.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getRequestHeaders() != null) {
                    request.getRequestHeaders().putAll(headers);
                }
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean consumed = true;
                if (url.startsWith("cjt://")) {
                    if (trusted()) Route.go(WebViewActivity.this, url); // a page of another host opens no screen of the app
                } else {
                    LogUtil.e(url);
                    if (url.startsWith("web://")) {
                        String newUrl = url.replace("web://", "http://");
                        LogUtil.e(newUrl);
                        //新浏览器打开链接
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(newUrl);
                        intent.setData(content_url);
                        startActivity(intent);
                    } else if (url.startsWith("alipays://") || url.startsWith("alipay://")) {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            Uri content_url = Uri.parse(url);
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                            consumed = false;
                        }
                    } else if ((url.startsWith("http://") || url.startsWith("https://"))
                            && (url.contains("m.jd.com") || url.contains("union-click.jd.com"))) {
                        JingDongActivity.start(WebViewActivity.this, url);
                        return true;
                    } else if ((url.startsWith("http://") || url.startsWith("https://"))
                            && (url.contains("taobao.com") || url.contains("tmall.com"))) {
                        TaobaoActivity.start(WebViewActivity.this, url);
                        return true;
                    } else if (url.contains("?act=grow&op=doing")) {
                        // Reloads this page through loadUrl with the shared headers and consumes
                        // the original navigation, so it receives the same headers as the first
                        // load.
                        view.loadUrl(url, headers);
                    } else {
                        consumed = super.shouldOverrideUrlLoading(view, url);
                    }
                }
                return consumed;
            }

            // Updates pageUrl as each page begins to load, redirects included, so bridge calls are
            // judged against the page now showing.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageUrl = url;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Replaces the toolbar title with the page title on every load. The guest-share
                // menu item is shown only while the QR-code page is displayed.
                setTitle(view.getTitle());
                if (url.contains("act=kf&op=list")) view.clearHistory();//清空记录,回退时直接退出
                if (menu != null) {
                    if (isMyQrCode(url)) {
                        menu.findItem(R.id.action_guest_share).setVisible(true);
                    } else {
                        menu.findItem(R.id.action_guest_share).setVisible(false);
                    }
                }
                LogUtil.e("+++++url--------" + url);
            }
        });
        vWeb.setWebChromeClient(new WebChromeClient() {
            // Kept so onHideCustomView can tell the WebView the full-screen view was dismissed.
            CustomViewCallback mCallback;

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                setFullscreen(true);
                vWeb.setVisibility(View.GONE);
                ViewGroup parent = (ViewGroup) vWeb.getParent();
                parent.addView(view);
                mCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                setFullscreen(false);
                if (mCallback != null) mCallback.onCustomViewHidden();
                vWeb.setVisibility(View.VISIBLE);
                ViewGroup parent = (ViewGroup) vWeb.getParent();
                parent.removeViews(1, parent.getChildCount() - 1);
            }

            @Override
            public void onReceivedTitle(WebView view, String receivedTitle) {
                super.onReceivedTitle(view, receivedTitle);
                if (!TextUtils.isEmpty(receivedTitle) && TextUtils.isEmpty(title)) {
                    //htm， 没有标题
                    setTitle(vWeb.getTitle());
                }
            }
        });
        WebSettings settings = vWeb.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setSaveFormData(true);
        settings.setNeedInitialFocus(true);
        // The extended user agent is later copied into info and sent with ad-ping requests.
        settings.setUserAgentString(settings.getUserAgentString() + " com.chaojitao.star/1.10.40");
        settings.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(getFilesDir().getPath());
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setLoadsImagesAutomatically(true);
        // Below Lollipop these two settings are left at the WebView defaults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(vWeb, true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of page contents is turned on only when the app is built with the
            // debuggable flag.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Pages call these methods as window.jscjt.name(...); they run on a WebView background
        // thread, not the UI thread.
        vWeb.addJavascriptInterface(new JSInterface(), "jscjt");
        vWeb.requestFocusFromTouch();
        vWeb.requestFocus();

        // Seeded with the start URL so trusted() has a value before the first onPageStarted fires.
        pageUrl = url;
        // Appends the order id as an extra query parameter; orderId 123 adds &orderId=123, and a
        // null orderId appends the text null.
        if (url.contains("?act=help&op=correctOrder")) {
            vWeb.loadUrl(url + "&orderId=" + orderId, headers);
        } else {
            vWeb.loadUrl(url, headers);
        }
        // Resolution is height then width, for example 1920_1080. screenSize, idfa, idfv and
        // openUDID are always empty strings. ua is read after the user agent was extended, so it
        // ends with the app tag.
        info = "{\"imei\":\"" + Device.IMEI + "\"," +
                "\"resolution\":\"" + Device.dm.heightPixels + "_" + Device.dm.widthPixels + "\"," +
                "\"brand\":\"" + Build.BRAND + "\"," +
                "\"screenSize\":\"" + "" + "\"," +
                "\"longitude\":\"" + Global.mLongitude + "\"," +
                "\"latitude\":\"" + Global.mLatitude + "\"," +
                "\"idfa\":\"" + "" + "\"," +
                "\"idfv\":\"" + "" + "\"," +
                "\"openUDID\":\"" + "" + "\"," +
                "\"androidID\":\"" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID) + "\"," +
                "\"os\":\"" + "Android " + Build.VERSION.RELEASE + "\"," +
                "\"mac\":\"" + AdvertUtil.getMac(this) + "\"," +
                "\"model\":\"" + Build.MODEL + "\"," +
                "\"net\":\"" + AdvertUtil.GetNetworkType(this) + "\"," +
                "\"isp\":\"" + AdvertUtil.getOperators() + "\"," +
                "\"ua\":\"" + vWeb.getSettings().getUserAgentString() + "\"" +
                "}";
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 查询用戶好友的品牌
     */
    private void getFriendBrand() {
        // Asks for unclaimed friend brands for orderId and shows the dialog only when the result
        // has data, a non-empty item list and a positive total.
        API.user().unclaimed(orderId, "1")
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null && !result.data.items.isEmpty() && result.data.total > 0) {
                        if (result.data.items.size() > 0) {
                            new GetFriendsBrandDialog(this, result.data.items, 0, 0).show();
                        }
                    }
                });
    }

    public void refresh() {
        vWeb.reload();
    }

    /**
     * Swaps FLAG_FULLSCREEN and FLAG_FORCE_NOT_FULLSCREEN and toggles the toolbar. It also flips
     * orientation from whatever is current: portrait goes to landscape, anything else to portrait.
     */
    @SuppressWarnings("deprecation")
    private void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getToolbar().setVisibility(View.GONE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            getToolbar().setVisibility(View.VISIBLE);
        }
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        else
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Clears history and loads a blank page before detaching and destroying the WebView. vWeb is
     * then nulled so the null check here guards a repeated call.
     */
    @Override
    protected void onDestroy() {
        if (vWeb != null) {
            vWeb.clearHistory();
            vWeb.loadUrl("about:blank");
            ((ViewGroup) vWeb.getParent()).removeView(vWeb);
            vWeb.destroy();
            vWeb = null;
        }
        super.onDestroy();
    }

    /**
     * Only old-wallet URLs get the accent toolbar, white back icon and title, and dark status bar;
     * every other page keeps the theme's colours.
     */
    private void setStatusBarColor(String url) {
        if (url != null && isOldWallet(url)) {
            getToolbar().setBackgroundResource(R.color.colorAccent);
            ((ImageView) getToolbar().findViewById(R.id.btn_back)).setImageResource(R.mipmap.ic_top_back);
            ((TextView) getToolbar().findViewById(R.id.txt_title)).setTextColor(getResources().getColor(R.color.textWhite));
            StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.colorPrimaryDark, getTheme()), 0);
        }
    }

    /**
     * Prefix match, so any path or query under this base counts.
     */
    boolean isSuperGuest(String url) {
        return url.startsWith("https://tao.shop.example/maker");
    }

    boolean isMyQrCode(String url) {
        return url.startsWith("https://tao.shop.example/maker/code.shtml");
    }

    boolean isOldWallet(String url) {
        return url.startsWith("https://tao.shop.example/index.php?act=m_home&op=oldtao");
    }

    private void getShareData(String id, String type, String guestPrice) {

        API.main().gainLink(id, type, "", 0)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        //弹出窗口
                        new SuperGuestDialog(this, result.data, guestPrice).show();
                    }
                });
    }

    /**
     * Parses a JSON array of strings with Gson. Malformed input throws JsonSyntaxException, and
     * Gson returns null for null or empty input.
     */
    @NonNull
    private List<String> decodeJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Sends a fire-and-forget GET for an ad ping. The response is closed unread and failures are
     * ignored; an empty URL sends nothing.
     */
    private void clickCallback(String url) {
        if (!TextUtils.isEmpty(url)) {
            OkHttpClient mOkHttpClient = new OkHttpClient();
            Request request = new Request.Builder()
                    .addHeader("User-Agent", encodeHeadInfo(vWeb.getSettings().getUserAgentString()))
                    .url(url)
                    .build();
            Call call = mOkHttpClient.newCall(request);
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    response.close();
                }
            });
        }
    }

    private String encodeHeadInfo(String headInfo) {
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0, length = headInfo.length(); i < length; i++) {
            char c = headInfo.charAt(i);
            if (c <= 0x1F || c >= 0x7F) {
                stringBuffer.append(String.format("\\u%04x", (int) c));
            } else {
                stringBuffer.append(c);
            }
        }
        return stringBuffer.toString();
    }

    /**
     * Replaced by each share bridge call, so only the latest SDK instance is kept.
     */
    WechatSdk mWechatSdk;
    QQSdk mQQSdk;
    /**
     * Shared stream field written by saveBitmap, which runs on the background thread started by
     * getQQ or gteQzone.
     */
    FileOutputStream out;

    /**
     * Writes a JPEG at quality 90 to share.jpg in the external storage root, overwriting the
     * previous share image. Returns the path, or null if the file cannot be opened or flushed.
     */
    String saveBitmap(Bitmap bitmap) {
        File file = new File(Environment.getExternalStorageDirectory(), "share.jpg");
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        try {
            if (out != null) {
                out.flush();
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        LogUtil.e("file.getPath():" + file.getPath());
        return file.getPath();
    }

    /**
     * Returns true only when it stepped back in history. Otherwise it finishes the activity and
     * returns false, so onKeyDown also passes the key to super.
     */
    boolean back() {
        if (vWeb.canGoBack()) {
            vWeb.goBack();
            return true;
        } else {
            finish();
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.webview, menu);
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuits so back() runs only for the back key.
        return (keyCode == KeyEvent.KEYCODE_BACK && back()) || super.onKeyDown(keyCode, event);
    }

    /**
     * Refresh reloads the current page, rule and withdrawal items route to fixed pages, and guest
     * share fetches share data before showing ShareDialog with a null share type.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (vWeb.canGoBack()) {
                vWeb.goBack();
            } else {
                finish();
            }
        } else if (id == android.R.id.home) {
            back();
        } else if (id == R.id.action_refresh) {
            vWeb.reload();
        } else if (id == R.id.action_rule) { // 客满额 - 规则
            Route.go(this, "https://tao.shop.example/maker/rules.shtml");
        } else if (id == R.id.action_withdraw_record) { // 客满额 - 提现记录
            Route.go(this, "https://tao.shop.example/maker/withdrawal_record.shtml");
        } else if (id == R.id.action_guest_share) { // 客满额 - 分享
            API.main().socialShare("maker").compose(transform())
                    .subscribe(result -> {
                        new ShareDialog(WebViewActivity.this, null, result.data).show();
                    });
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /** A page of the host this screen was opened on, or of the app's server. */
    private boolean trusted() {
        // Hosts are compared ignoring case, so an upper-case host of the start URL still matches.
        // Pages with no host, such as about:blank, always fail.
        String host = Uri.parse(pageUrl).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(getIntent().getStringExtra("URL")).getHost())
                || host.equalsIgnoreCase(Uri.parse(API.baseUrl).getHost()));
    }

    /**
     * Every method returns early, with nothing or an empty string, when trusted() fails. Work that
     * touches views is posted with runOnUiThread.
     */
    public class JSInterface {

        /**
         * finish is posted to the UI thread because this runs on the bridge thread.
         */
        @JavascriptInterface
        public void close() {
            if (!trusted()) return;
            runOnUiThread(WebViewActivity.this::finish);
        }

        /**
         * Empty content leaves the clipboard untouched; otherwise it sets a plain-text clip
         * labelled data.
         */
        @JavascriptInterface
        public void copy(String content) {
            if (!trusted()) return;
            if (!TextUtils.isEmpty(content)) {
                runOnUiThread(() -> {
                    ClipboardManager cm = (ClipboardManager) vWeb.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("data", content));
                });
            }
        }

        /**
         * Returns JSON with the user id under m and the session token under token, or an empty
         * string for pages that fail trusted().
         */
        @JavascriptInterface
        public String getToken() {
            if (!trusted()) return "";
            return "{\"m\":\"" + Global.info().uid + "\"," +
                    "\"token\":\"" + Global.session().getToken() + "\"" +
                    "}";
        }

        /**
         * Returns the string assembled at the end of onCreate.
         */
        @JavascriptInterface
        public String getDeviceInfo() {
            if (!trusted()) return "";
            LogUtil.e("++++++++-----------info--->" + info);
            return info;
        }

        /**
         * data is a JSON array of ping URLs; two entries send two requests through clickCallback.
         * Only type 2 with a non-empty link also routes to that link.
         */
        @JavascriptInterface
        public void AdViewOrClick(String data, String type, String link) {
            if (!trusted()) return;
            LogUtil.e("++++++++-----------info--->" + data + "---" + type + "----" + link);
            runOnUiThread(() -> {
                List<String> list = decodeJson(data);
                if (list != null && !list.isEmpty()) {
                    for (String url : list) {
                        clickCallback(url);
                    }
                }
                if (type.equals("2") && !TextUtils.isEmpty(link)) {
                    Route.go(WebViewActivity.this, "" + link);
                }
            });
        }

        //如何获取剪切板数据
        @JavascriptInterface
        public String getPasteBoard() {
            // Reads the clipboard directly on the bridge thread; a clip without text yields an
            // empty string.
            if (!trusted()) return "";
            String content;
            ClipboardManager cm = (ClipboardManager) vWeb.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            content = cm.getText() != null ? cm.getText().toString() : "";
            return "" + content;
        }

        /**
         * Requests payment parameters, then hands r.data.data to Alipay.pay. The result text is
         * always toasted; success reloads the page on the UI thread, and a pending result closes
         * the screen.
         */
        @JavascriptInterface
        public void pay() {
            if (!trusted()) return;
            final Activity activity = WebViewActivity.this;
            API.user().pay("x").compose(transform())
                    .subscribe(r -> Alipay.pay(activity, r.data.data, result -> {
                        UI.showToast(activity, result.resultText);
                        if (result.isSuccess) {
                            activity.runOnUiThread(() -> vWeb.reload());
                        } else if (result.isPending) {
                            activity.finish();
                        }
                    }));
        }

        /**
         * Null or empty JSON does nothing; otherwise the parsed DiscoverList opens its item
         * through gotoTaobao, called from the bridge thread.
         */
        @JavascriptInterface
        public void openGoodsDetail(String json) {
            if (!trusted()) return;
            if (json == null || TextUtils.isEmpty(json)) return;
            DiscoverList model = new Gson().fromJson(json, DiscoverList.class);
            if (model != null) model.gotoTaobao(WebViewActivity.this);
        }

        /**
         * Parameters arrive as id, price, type but are forwarded as id, type, price to
         * getShareData; a null or empty id stops here.
         */
        @JavascriptInterface
        public void shareWithGoods(String id, String price, String type) {
            if (!trusted()) return;

            LogUtil.e("++++++shareWithGoods------");

            if (id == null || TextUtils.isEmpty(id)) return;
            getShareData(id, type, price);
        }

        /**
         * Shares with a null share type, so ShareDialog gets only the fetched data.
         */
        @JavascriptInterface
        public void share(String query) {
            if (!trusted()) return;
            API.main().jsSocialShare(query).compose(transform())
                    .subscribe(result -> new ShareDialog(WebViewActivity.this, null, result.data).show());
        }

        /**
         * isDestroyed exists from API 17, so the check runs only when SDK_INT is above 16; on a
         * destroyed activity the dialog is skipped.
         */
        @JavascriptInterface
        public void share(String query, String shareType) {
            if (!trusted()) return;
            API.main().jsSocialShare(query).compose(transform())
                    .subscribe(result -> {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN && isDestroyed()) return;
                        new ShareDialog(WebViewActivity.this, shareType, result.data).show();
                    });
        }

        /**
         * Builds a fresh WechatSdk on every call and shares the image to scene 1.
         */
        @JavascriptInterface
        public void getWechatTimeline(String image) {
            if (!trusted()) return;
            mWechatSdk = new WechatSdk(WebViewActivity.this, "YOUR_WECHAT_APP_ID");
            // 1: timeline scene
            mWechatSdk.share(image, 1);
        }

        /**
         * Same as getWechatTimeline but shares to scene 0.
         */
        @JavascriptInterface
        public void getWechatSession(String image) {
            if (!trusted()) return;
            mWechatSdk = new WechatSdk(WebViewActivity.this, "YOUR_WECHAT_APP_ID");
            // 0: session scene
            mWechatSdk.share(image, 0);
        }

        /**
         * Downloads and decodes the image on a new thread, saves it with saveBitmap and shares the
         * file path. An undecodable image or failed save shares nothing, and I/O errors are only
         * printed.
         */
        @JavascriptInterface
        public void getQQ(String image) {
            if (!trusted()) return;
            mQQSdk = new QQSdk(WebViewActivity.this, "YOUR_QQ_APP_ID");

            Observable.just(1).subscribeOn(Schedulers.newThread())
                    .subscribe(a -> {
                        try {
                            Bitmap bmp = BitmapFactory.decodeStream(new URL(image).openStream());
                            if (bmp == null) return;
                            String path = saveBitmap(bmp);
                            if (path != null) mQQSdk.shareImg(path);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
        }

        /**
         * Runs the same download, save and share steps as getQQ, also through mQQSdk.shareImg.
         */
        @JavascriptInterface
        public void gteQzone(String image) {
            if (!trusted()) return;
            mQQSdk = new QQSdk(WebViewActivity.this, "YOUR_QQ_APP_ID");

            Observable.just(1).subscribeOn(Schedulers.newThread())
                    .subscribe(a -> {
                        try {
                            Bitmap bmp = BitmapFactory.decodeStream(new URL(image).openStream());
                            if (bmp == null) return;
                            String path = saveBitmap(bmp);
                            if (path != null) mQQSdk.shareImg(path);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
        }

        /**
         * Maps a null or empty orderId to an empty string so the page never receives null.
         */
        @JavascriptInterface
        public String getTbOrderId() {
            if (!trusted()) return "";
            return !TextUtils.isEmpty(orderId) ? orderId : "";
        }

    }

}
