/*
 * Shows a store's web pages in a WebView, and can also route product-detail links to an external
 * app page through the Kepler web-view service, log in to the store account, report orders, and
 * show a full-screen red-packet overlay when a ShakeIndex extra is passed. The static start()
 * handles a detail URL by fetching a jump config and then either opening this screen or handing
 * off through prompt()/open(). Inside the page, shouldOverride() sends each detail link back
 * through start(), so it opens as a new screen. The web client, the chrome clients and the
 * JSInterface exposed as jscjt all work on the shared fields mUrl, mCurrentUrl, mIsPageFinished
 * and mGoTitleReceived. onCreate must run init() before initShakeRedPacket(), because the latter
 * uses the binding. The red packet is a chain of animations driven by touch, tracked in clickCount
 * and repeatedCount, and it ends in shakeReceive(), which closes the screen.
 */
package com.gallelix.supertao.ui.jd;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.Const;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.BrowserJs;
import com.gallelix.supertao.browser.JumpData;
import com.gallelix.supertao.browser.JumpingDialog;
import com.gallelix.supertao.browser.jingdong.JingdongCatchTaskHttp;
import com.gallelix.supertao.browser.jingdong.JingdongUrl;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityJingdongBinding;
import com.gallelix.supertao.event.JDCloseEvent;
import com.gallelix.supertao.event.JDNewOrderEvent;
import com.gallelix.supertao.event.NewOrderEvent;
import com.gallelix.supertao.event.ShakeRefreshEvent;
import com.gallelix.supertao.retrofit.main.ShakeIndex;
import com.gallelix.supertao.ui.dialog.SuperGuestDialog;
import com.gallelix.supertao.ui.v2.main.MainActivity;
import com.gallelix.supertao.util.DialogUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Implements both listener interfaces itself: onClick serves the views bound through the layout,
 * and onTouch watches the WebView for the one-time ad tap.
 */
public class JingDongActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener {

    /**
     * Shared by every instance; each new activity takes the next value into mMark, so the first
     * instance gets 1, the second 2, and so on.
     */
    static AtomicInteger instanceCounter = new AtomicInteger();

    ActivityJingdongBinding binding;
    LinearLayout toolberShare;
    TextView toolberTitle;
    ShakeIndex shakeIndex;
    String mItemId;
    private boolean mIsUnionLink;
    private String mUrl;
    private String mOriginUrl;
    private WebView vWeb;
    /**
     * Main-thread handler; onDestroy drops all of its pending posts, so a reload posted by
     * onLoginSuccess after destruction never runs.
     */
    private Handler mHandler = new Handler();
    /**
     * Cleared in onPageStarted and set in onPageFinished; JingDongChromeClient copies page titles
     * to the action bar only while this is true.
     */
    boolean mIsPageFinished = false;
    /**
     * Armed in initShakeRedPacket when a ShakeIndex extra exists, and cleared after the first
     * WebView tap opens the ad, so each arming opens the ad at most once.
     */
    private boolean isRedBagClick = false;

    /**
     * Counts passes of the packet spin, starting at 1 for the first pass and raised in
     * onAnimationRepeat; it is compared with the pass total to choose the packet image and the
     * interpolator.
     */
    private int repeatedCount = 1;
    /**
     * State of the open button: 0 before any press, 1 after the press shrink, 2 once released; at
     * 2 no later press or release replays the sequence.
     */
    private int clickCount = 0;
    /**
     * Makes sure the first pre-draw pass positions the open button even if the root height check
     * does not fire.
     */
    private boolean hasMeasured = false;
    /**
     * Last root height seen in the pre-draw listener; any change triggers another
     * resetOpenPosition.
     */
    private int screenHeight = 0;

    /**
     * Set by back() and by a non-empty title in JsDialogChromeClient, and cleared when a page
     * finishes loading.
     */
    boolean mGoTitleReceived = false;
    // 是否需要抓取订单
    boolean mIsNeedCatch = false;
    /**
     * Set by setIsSupportTaoBaoKe; while false, a tap on the deposit layout runs a product-name
     * search.
     */
    boolean mIsRebateSupported = false;
    /**
     * Picks the loginKepler path: true finishes this screen and starts a fresh one after login,
     * false reloads the URL in this WebView.
     */
    boolean mIsAuthRequired = true;
    int mMark = instanceCounter.incrementAndGet();
    /**
     * URL of the last finished page; it stays empty until the first load completes, which keeps
     * page titles off the action bar and gives loginKepler the address to return to.
     */
    String mCurrentUrl = "";

    /**
     * Opens the target at once when the config asks for no prompt; otherwise it shows
     * JumpingDialog and opens only on dismissal, whatever caused the dismissal.
     */
    static void prompt(Activity context, JumpData data) {
        if (!data.prompt()) {
            open(context, data.url);
        } else {
            JumpingDialog dialog = new JumpingDialog(context, data, false);
            dialog.setOnDismissListener(d -> open(context, data.url));
            dialog.show();
        }
    }

    /**
     * Hands the URL to the Kepler web-view service along with the session user id, using an empty
     * status callback.
     */
    private static void open(Context context, String url) {
        // Set before the attempt, so the flag stays set even when opening throws and only the
        // toast is shown.
        JingdongUtil.setBeenJumped(true);
        try {
            // open jd app
            KeplerApiManager.getWebViewService().openJDUrlPage(url, "" + Global.session().getUserId(), context, status -> {
            }, 3000);
        } catch (Exception e) {
            UI.showToast(context, "打开失败");
        }
    }

    /**
     * Stores the extra under a key the caller chooses; initShakeRedPacket reads it back under
     * "shake_index" as a ShakeIndex. Unlike the other start, this one never checks for detail
     * URLs.
     */
    public static void start(Context context, String url, String paramName, Serializable param) {
        Bundle extras = new Bundle();
        extras.putString("url", url);
        extras.putSerializable(paramName, param);
        ContextUtil.startActivity(context, JingDongActivity.class, extras);
    }

    public static void start(Context context, String url) {
        Bundle extras = new Bundle();
        extras.putString("url", url);
        // 非商品详情页直接打开
        if (!JingdongUrl.isDetail(url)) {
            ContextUtil.startActivity(context, JingDongActivity.class, extras);
            return;
        }
        // The product id parsed from the URL selects the jump config that decides where the page
        // opens.
        String goodsId = JingdongUrl.parseItemId(url);
        API.main().jingdongJumpConfig(goodsId)
                .compose(new API.Transformer<>(context).error((c, t) -> UI.showToast(c, "网络请求失败，请检查您的网络设置")))
                .subscribe(r -> {
                    JumpData data = r.data;
                    // Falls back to this in-app screen when jumping is unsupported on the device,
                    // the config is missing, it says not to jump, or it carries no URL.
                    if (!JingdongUtil.isJumpSupport(context) || data == null || !data.jump() || !data.hasUrl()) {
                        // Example: a detail URL without rebate parameters, plus a config that has
                        // a URL, opens the config URL here; a URL that already has a rebate keeps
                        // its own address.
                        if (!JingdongUrl.hasRebate(url) && data != null && data.hasUrl()) {
                            // 修改跳转URL
                            extras.putString("url", data.url);
                        }
                        ContextUtil.startActivity(context, JingDongActivity.class, extras);
                        return;
                    }
                    // The dialog and the login need a live Activity; when there is none, or it is
                    // finishing or destroyed, open() runs at once and no prompt is shown.
                    Activity activity = Utils.resolveActivity(context);
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        open(context, data.url);
                        return;
                    }
                    // When logged out, login comes first; the prompt is posted to the UI thread
                    // because it shows a dialog.
                    if (JingdongUtil.isLoggedIn()) {
                        prompt(activity, data);
                    } else {
                        // On authFailed only a log line is written, so the product is not opened
                        // anywhere.
                        KeplerApiManager.getWebViewService().login(activity, new LoginListener<String>() {
                            @Override
                            public void authSuccess(String username) {
                                Log.w("ezy", "KeplerApiManager ===> authSuccess - " + username);
                                activity.runOnUiThread(() -> prompt(activity, data));
                            }

                            @Override
                            public void authFailed(int errorCode) {
                                Log.w("ezy", "KeplerApiManager ===> authFailed - " + errorCode);
                            }
                        });
                    }
                });
    }

    //点击统计接口调用
    private void clickCallback(String clickLink) {
        // Fires a GET to each tracking link; empty or null links are skipped, a new OkHttpClient
        // is built per call, and the request carries the WebView's user agent so it matches the
        // page's own requests.
        if (!TextUtils.isEmpty(clickLink)) {
            OkHttpClient mOkHttpClient = new OkHttpClient();
            //创建一个Request
            Request request = new Request.Builder()
                    .addHeader("User-Agent", vWeb.getSettings().getUserAgentString())
                    .url(clickLink)
                    .build();
            // enqueue runs the request on OkHttp's threads, so the caller never blocks; failures
            // are ignored.
            Call call = mOkHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Closing the response releases its connection even though the body is never
                    // read.
                    response.close();
                }
            });
        }
    }

    /**
     * 重新设置开字红包位置
     */
    private void resetOpenPosition() {
        //红包图片底部比起屏幕位置
        int imgBottomHeight = binding.imageBottomIv.getMeasuredHeight() - binding.getPacketLayout.getMeasuredHeight() / 2;
        //开字区域一半 - 开字图片一半
        int getPackageIvHeight = binding.getPacketLayout.getMeasuredHeight() / 2 - binding.openPacketIv.getMeasuredHeight() / 2;
        // Example: bottom image 600 px, get-packet layout 300 px and open button 100 px give
        // imgBottomHeight = 600 − 150 = 450 and getPackageIvHeight = 150 − 50 = 100, so the
        // layout's bottom margin is 450 minus 28 dp and the button's is 550 minus 28 dp.
        FrameLayout.LayoutParams getLayoutParam = (FrameLayout.LayoutParams) binding.getPacketLayout.getLayoutParams();
        // Reads measured heights, so it gives useful values only after layout; that is why it is
        // called from the pre-draw listener.
        getLayoutParam.setMargins(0, 0, 0, imgBottomHeight - UIUtils.dp2px(this, 28));
        binding.getPacketLayout.setLayoutParams(getLayoutParam);
        FrameLayout.LayoutParams openLayoutParam = (FrameLayout.LayoutParams) binding.openPacketIv.getLayoutParams();
        openLayoutParam.setMargins(0, 0, 0, imgBottomHeight + getPackageIvHeight - UIUtils.dp2px(this, 28));
        binding.openPacketIv.setLayoutParams(openLayoutParam);
        FrameLayout.LayoutParams shadowLayoutParam = (FrameLayout.LayoutParams) binding.openPacketShadow.getLayoutParams();
        // The shadow uses 32 dp instead of 28 dp, so it sits 4 dp lower than the open button.
        shadowLayoutParam.setMargins(0, 0, 0, imgBottomHeight + getPackageIvHeight - UIUtils.dp2px(this, 32));
        binding.openPacketShadow.setLayoutParams(shadowLayoutParam);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mOriginUrl keeps the launch URL, while mUrl is passed to the share request in
        // setupToolbar.
        mOriginUrl = mUrl = getIntent().getStringExtra("url");
        LogUtil.e(" ===>>> [" + mItemId + "] " + mUrl);
        // With no URL there is nothing to load, so the screen closes before any view is built.
        if (TextUtils.isEmpty(mUrl) && TextUtils.isEmpty(mItemId)) {
            finish();
            return;
        }
        // init() must come first: it creates the binding and WebView that initShakeRedPacket and
        // loadUrl use.
        init();
        initShakeRedPacket();
        // A detail URL yields an item id for the share request, and any other URL only records
        // whether it is a union link; never both.
        if (JingdongUrl.isDetail(mUrl)) {
            mItemId = JingdongUrl.parseItemId(mUrl);
        } else {
            mIsUnionLink = JingdongUrl.isUnionLink(mUrl);
        }
        vWeb.loadUrl(mUrl);
    }

    private void init() {
        // The data-binding layout becomes the content view, and this activity receives the bound
        // clicks through onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jingdong);
        binding.setOnClick(this);
        setTitle(getIntent().getStringExtra("title"));
        // The toolbar's back button goes through back(), so it steps back through web history
        // before closing.
        getToolbar().findViewById(R.id.btn_back).setOnClickListener(v -> back());
        // The WebView is built in code and added to binding.content, which is why onDestroy
        // detaches it from its parent before destroying it.
        vWeb = new WebView(this);
        initWebView(vWeb);
        binding.content.addView(vWeb, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        vWeb.setOnTouchListener(this);
        // mWebClient and mChromeClient are field initializers, so both exist before onCreate
        // reaches this line.
        vWeb.setWebViewClient(mWebClient);
        vWeb.setWebChromeClient(mChromeClient);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with leaveScene in onDestroy, so the float scene is JINGDONG while this screen is
        // alive.
        FloatEggNew.enterScene(FloatEggNew.JINGDONG);
        LogUtil.e("sql-----&&&===" + FloatEggNew.getScene());
    }

    //设置WebView
    void initWebView(WebView web) {
        WebSettings setting = web.getSettings();
        // JavaScript must stay on: the bridge registered below and the scripts run through
        // BrowserJs depend on it.
        setting.setJavaScriptEnabled(true);
        setting.setJavaScriptCanOpenWindowsAutomatically(false);
        setting.setAppCacheEnabled(true);
        // App cache, database and form data are stored in directories private to the app.
        setting.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        // enable Web Storage: localStorage, sessionStorage
        setting.setDomStorageEnabled(true);
        setting.setDatabaseEnabled(true);
        setting.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());
        setting.setSaveFormData(true);
        setting.setSavePassword(false);
        setting.setAllowFileAccess(true);
        // zoom
        setting.setBuiltInZoomControls(false);
        setting.setDisplayZoomControls(false);

        setting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setLoadsImagesAutomatically(true);
        setting.setDefaultTextEncodingName("UTF-8");

        // Third-party cookies and mixed HTTP/HTTPS content are enabled only on Lollipop and later,
        // where these APIs exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Enable use of third-party cookies
            CookieManager.getInstance().setAcceptThirdPartyCookies(web, true);
            // Enable use of mixed HTTP/HTTPS content
            setting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is turned on only when the app is built as debuggable.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // Exposed to page scripts as jscjt; the script run from the deposit layout calls
        // jscjt.search.
        web.addJavascriptInterface(new JSInterface(), "jscjt");
        web.requestFocusFromTouch();
    }

    boolean back() {
        // Returns true after stepping back in history; otherwise it finishes the activity and
        // returns false, and callers rely on this result.
        if (vWeb.canGoBack()) {
            vWeb.goBack();
            // 重置TITLE接收状态
            mGoTitleReceived = true;
            return true;
        } else {
            finish();
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trade, menu);
        return true;
    }

    //触发手机物理键盘事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Short-circuit: a back key that stepped back in history is consumed; if back() instead
        // finished the activity, or the key is not back, super still receives it.
        return keyCode == KeyEvent.KEYCODE_BACK && back()
                || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        if (id == android.R.id.home) {
            back();
        } else if (id == R.id.action_close) {
            // Posts the close event before finishing, so listeners hear of it while this screen is
            // still closing.
            RxBus.post(new JDCloseEvent());
            finish();
        } else if (id == R.id.action_refresh) {
            vWeb.reload();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        mHandler.removeMessages(0);
        // Clearing with null removes every pending callback and message, which covers the
        // removeMessages(0) above it.
        mHandler.removeCallbacksAndMessages(null);
        if (vWeb != null) {
            // Loading a blank page first stops the current page before the view is detached and
            // destroyed.
            vWeb.loadUrl("about:blank");
            ((ViewGroup) vWeb.getParent()).removeView(vWeb);
            vWeb.destroy();
            // Nulled so that callbacks arriving later, such as onLoginSuccess, see no WebView.
            vWeb = null;
        }
        // Ends the scene entered in onResume.
        FloatEggNew.leaveScene(FloatEggNew.JINGDONG);
        super.onDestroy();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            // A finger lifted on the WebView opens the shake ad and fires every clickLink, but
            // only while isRedBagClick is armed.
            case MotionEvent.ACTION_UP:
                if (shakeIndex != null && !TextUtils.isEmpty(shakeIndex.adLink)) {
                    if (isRedBagClick) {
                        Route.go(this, shakeIndex.adLink);
                        if (shakeIndex.clickLink != null && shakeIndex.clickLink.size() > 0) {
                            for (int i = 0; i < shakeIndex.clickLink.size(); i++) {
                                clickCallback(shakeIndex.clickLink.get(i));
                            }
                        }
                        isRedBagClick = false;
                    }
                }
                break;

        }

        // Always false, so the WebView still receives every touch as usual.
        return false;
    }

    final void startToolberAnim(boolean isSupport) {
        if (isSupport) {
            // Animates the toolbar share area from its current width to the measured width of its
            // trimmed title text over 500 ms; nothing happens when the URL is not a union URL.
            int txtLength = Utils.measureTextWidth(toolberTitle.getText().toString().trim());
            ObjectAnimator anim = ObjectAnimator.ofInt(toolberShare, Const.WIDTH
                    , toolberShare.getWidth(), txtLength);
            anim.setDuration(500).start();
        }
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // The share area opens a link request for the current item and page; mItemId is set only
        // for detail URLs in onCreate.
        toolberShare = (LinearLayout) getToolbar().findViewById(R.id.lyt_taobaoke);
        toolberTitle = (TextView) getToolbar().findViewById(R.id.txt_taobaoke);
        toolberShare.setOnClickListener(v -> {
            API.main().gainLink(mItemId, "", mUrl, 1)
                    .compose(transform())
                    .subscribe(r -> {
                        // The dialog is shown only when the response has data; otherwise the tap
                        // does nothing.
                        if (r.data != null) {
                            new SuperGuestDialog(JingDongActivity.this, r.data, null).show();
                        }
                    });
        });
    }

    /**
     * Methods are called from page JavaScript as jscjt.search and jscjt.copy; bridge calls arrive
     * off the main thread, so UI work is posted back.
     */
    public class JSInterface {

        @JavascriptInterface
        public void search(String name) {
            // A null or empty name returns before any request is made.
            if (name == null || name.isEmpty()) return;
            API.main().redirectSearch(name).compose(transform()).subscribe(redirectResult -> {
                // A missing result or an empty redirect URL is ignored; otherwise the URL goes
                // through start(), so a detail URL gets the same jump handling as any other.
                if (redirectResult == null || redirectResult.data == null || redirectResult.data.url.isEmpty())
                    return;
                start(JingDongActivity.this, redirectResult.data.url);
            });
        }

        @JavascriptInterface
        public void copy(String text) {
            if (!TextUtils.isEmpty(text)) {
                // The clipboard is set on the UI thread; an empty text copies nothing.
                runOnUiThread(() -> {
                    ClipboardManager cm = (ClipboardManager) vWeb.getContext().getSystemService(CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("data", text);
                    cm.setPrimaryClip(mClipData);
                });
            }
        }
    }

    void commitOrder(String uid) {
        LogUtil.e("report ===>>> " + uid);
        // Reports the order id; on success it raises needShowRP and posts both new-order events so
        // other screens can refresh.
        API.user()
                .jdReportOrder(uid)
                .compose(new API.Transformer<>(this))
                .subscribe(r -> {
                    Global.needShowRP = true;
                    RxBus.post(new JDNewOrderEvent(true));
                    RxBus.post(new NewOrderEvent());
                });
        // Set right after the request is sent, whether or not it succeeds, so finish() will run
        // the catch task.
        mIsNeedCatch = true;
    }

    @Override
    public void finish() {
        // The catch task starts after super.finish() and only if commitOrder ran at some point in
        // this instance.
        super.finish();
        if (mIsNeedCatch) {
            new JingdongCatchTaskHttp().execute();
        }
    }

    /**
     * In both cases llSupportContent and multipleInfoTv are hidden and the deposit layout is
     * shown; supported pages also show llSupportContentOne, and unsupported ones swap the deposit
     * background.
     */
    final void setIsSupportTaoBaoKe(boolean supported) {
        mIsRebateSupported = supported;
        if (supported) {
            binding.llSupportContent.setVisibility(View.GONE);
            binding.multipleInfoTv.setVisibility(View.GONE);
            binding.llSupportContentOne.setVisibility(View.VISIBLE);
            binding.depositLayout.setVisibility(View.VISIBLE);
        } else {
            binding.llSupportContent.setVisibility(View.GONE);
            binding.multipleInfoTv.setVisibility(View.GONE);
            binding.llSupportContentOne.setVisibility(View.GONE);
            binding.depositLayout.setBackgroundResource(R.mipmap.back_no_support);
            binding.depositLayout.setVisibility(View.VISIBLE);
        }
    }

    void loginKepler(String url) {
        // With auth required, this screen finishes at once; a successful login then opens a fresh
        // instance on the same URL, and a failed one leaves nothing open.
        if (mIsAuthRequired) {
            KeplerApiManager.getWebViewService().login(this, new LoginListener<String>() {
                @Override
                public void authSuccess(String result) {
                    Log.w("ezy", "KeplerApiManager ===> authSuccess - " + result);
                    Log.e("ezy", "redirect url ===>>>" + url);
                    Bundle extras = new Bundle();
                    extras.putString("url", url);
                    // Started from the Global context rather than this activity, which has already
                    // finished, so FLAG_ACTIVITY_NEW_TASK is needed; CLEAR_TOP removes copies
                    // above an existing instance.
                    ContextUtil.startActivity(Global.context(), JingDongActivity.class, extras, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }

                @Override
                public void authFailed(int errorCode) {
                    Log.w("ezy", "KeplerApiManager ===> authFailed - " + errorCode);
                }
            });
            finish();
        } else {
            // Without auth required, the screen stays open and the URL is reloaded here after
            // login.
            KeplerApiManager.getWebViewService().login(this, new LoginListener<String>() {
                @Override
                public void authSuccess(String result) {
                    Log.w("ezy", "KeplerApiManager ===> authSuccess - " + result);
                    Log.e("ezy", "redirect url ===>>>" + url);
                    onLoginSuccess(url);
                }

                @Override
                public void authFailed(int errorCode) {
                    Log.w("ezy", "KeplerApiManager ===> authFailed - " + errorCode);
                }
            });
        }
    }

    void onLoginSuccess(String url) {
        // Posted through mHandler, so the load runs on the main thread and is dropped if onDestroy
        // cleared the handler first.
        mHandler.post(() -> {
            if (vWeb != null) {
                vWeb.loadUrl(url);
            }
        });
    }

    /**
     * Returns true when the URL is handled here and the WebView must not load it; only the final
     * else lets the page navigate normally.
     */
    final boolean shouldOverride(WebView view, String url) {
        boolean override = true;
        // Detail links open as a new screen through start(), so the current page stays where it
        // is.
        if (JingdongUrl.isDetail(url)) {
            LogUtil.e("open new ===>>> " + Utils.sub(url));
            start(JingDongActivity.this, url);
        } else if (JingdongUrl.isPaid(url)) {
            MainActivity.start(view.getContext());
            finish();
        } else if (url.startsWith("weixin://wap/pay")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } else {
            override = false;
        }
        return override;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The top packet image is logged to StatService, then opens the advert URL only when
            // one is set.
            case R.id.image_top_iv1:
                StatService.trackCustomEvent(v.getContext(), "openenvelopes_up", "CLICK");
                if (shakeIndex != null && shakeIndex.businessInfo != null
                        && !TextUtils.isEmpty(shakeIndex.businessInfo.advertUrl)) {
                    Route.go(v.getContext(), shakeIndex.businessInfo.advertUrl);
                }
                break;
            case R.id.deposit_layout:
                if (!mIsRebateSupported) {
                    // Reads the #goodName field and passes it to jscjt.search, which fetches a
                    // redirect URL and opens it through start().
                    BrowserJs.run(vWeb, "jscjt.search(document.querySelector('#goodName').value)");
                }
                break;
        }
    }

    private void initShakeRedPacket() {
        // Without this extra the overlay stays hidden, but the listeners set after the if block
        // are still attached.
        shakeIndex = (ShakeIndex) getIntent().getSerializableExtra("shake_index");
        if (shakeIndex != null) {
            isRedBagClick = true;
            // For link type 3 the ad label and the source are each shown as an image when one is
            // given, and as text otherwise.
            if (shakeIndex.linkType == 3) {

                if (!TextUtils.isEmpty(shakeIndex.adLabelUrl)) {
                    Glide.with(this).load(shakeIndex.adLabelUrl).into(binding.imgAd);
                    binding.imgAd.setVisibility(View.VISIBLE);
                } else {
                    binding.txtAd.setText(shakeIndex.adLabel);
                    binding.txtAd.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(shakeIndex.sourceUrl)) {
                    Glide.with(this).load(shakeIndex.sourceUrl).into(binding.imgAdSource);
                    binding.imgAdSource.setVisibility(View.VISIBLE);
                } else {
                    binding.txtAdSource.setText(shakeIndex.sourceLabel);
                    binding.txtAdSource.setVisibility(View.VISIBLE);
                }
            }

            //设置全屏
            final WindowManager.LayoutParams attrs = getWindow().getAttributes();
            // Full screen hides the status bar while the packet covers the page; the flag is
            // cleared again when the top image slides away.
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(attrs);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);

            ViewTreeObserver vto = binding.getRoot().getViewTreeObserver();
            // The listener is never removed, so it runs before every draw and only re-positions
            // when the root height changes or on the first pass.
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (screenHeight != binding.getRoot().getMeasuredHeight()) {
                        LogUtil.e("TaobaoActivity----onGlobalLayout底部高度----" + binding.imageBottomIv.getHeight() + "--开字区域高度--" + binding.getRoot().getMeasuredHeight());
                        resetOpenPosition();
                        screenHeight = binding.getRoot().getMeasuredHeight();
                    }
                    if (!hasMeasured) {
                        hasMeasured = true;
                        //底部图片高度
                        LogUtil.e("TaobaoActivity----onPreDraw底部高度----" + binding.imageBottomIv.getMeasuredHeight() + "--开字区域高度--" + binding.getPacketLayout.getMeasuredHeight() + "----开字高---" + binding.openPacketIv.getMeasuredHeight());
                        resetOpenPosition();
                    }
                    // Returning true lets each draw go ahead.
                    return true;
                }
            });
            // businessInfo and prizeInfo are read here without checks.
            binding.packetLayout.setVisibility(View.VISIBLE);
            binding.businessNameTv.setText(shakeIndex.businessInfo.businessName);
            binding.packetValueTv.setText(shakeIndex.prizeInfo.prizeValue);
            // Prize type 1 or 2 picks the matching top image fallback and labels; any other type
            // keeps the layout's defaults.
            if (shakeIndex.prizeInfo.prizeType == 1) {
                Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessing)
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.mipmap.img_red_packet_top1)
                                .error(R.mipmap.img_red_packet_top1))
                        .into(binding.imageTopIv1);
                binding.packetTypeTv.setText("现金红包");
                binding.packetTypeTv1.setText("给您发了一个现金红包");
            } else if (shakeIndex.prizeInfo.prizeType == 2) {
                Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessing)
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.mipmap.img_red_packet_top2)
                                .error(R.mipmap.img_red_packet_top2))
                        .into(binding.imageTopIv1);
                binding.packetTypeTv.setText("利率红包");
                binding.packetTypeTv1.setText("给您发了一个利率红包");
            }
            // All packet images skip the memory cache and keep only the source data on disk.
            Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessingFooter)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.mipmap.img_red_packet_bottom)
                            .error(R.mipmap.img_red_packet_bottom)
                    )
                    .into(binding.redPacketBottom);
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.businessLogo)
                    .apply(options)
                    .into(binding.businessLogoIv);
        }

        //开字
        binding.openPacketIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // This handler consumes every event on the open button by returning true, so taps
                // run only through this state machine.
                if (v.getId() == R.id.open_packet_iv) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        // Press: shrink to 95% once, moving clickCount from 0 to 1.
                        if (clickCount == 0) {
                            LogUtil.e("JingDongActivity-------开字按下了");
                            ObjectAnimator animX = ObjectAnimator.ofFloat(binding.openPacketIv,
                                    "scaleX", 1f, 0.95f);
                            ObjectAnimator animY = ObjectAnimator.ofFloat(binding.openPacketIv,
                                    "scaleY", 1f, 0.95f);
                            AnimatorSet animSet = new AnimatorSet();
                            animSet.playTogether(animX, animY);
                            animSet.start();
                            clickCount = 1;
                        }
                    } else if (event.getAction() == MotionEvent.ACTION_UP) {
                        // Release after that press: fire every viewLink, log the open, hide the
                        // shadow and scale back; clickCount becomes 2, so the chain below starts
                        // only once.
                        if (clickCount == 1) {
                            clickCount = 2;
                            if (shakeIndex != null && shakeIndex.viewLink != null && shakeIndex.viewLink.size() > 0) {
                                for (int i = 0; i < shakeIndex.viewLink.size(); i++) {
                                    clickCallback(shakeIndex.viewLink.get(i));
                                }
                            }
                            StatService.trackCustomEvent(JingDongActivity.this, "shakeenvelopes_open", "CLICK");
                            //动画恢复原位
                            LogUtil.e("JingDongActivity-------开字松手了");
                            binding.openPacketShadow.setVisibility(View.GONE);
                            ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleX", 0.95f, 1f);
                            ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleY", 0.95f, 1f);
                            AnimatorSet animSet1 = new AnimatorSet();
                            animSet1.playTogether(anim1, anim2);
                            animSet1.start();
                            // The listener is added after start(); the end event still arrives
                            // later on the main thread.
                            animSet1.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    LogUtil.e("JingDongActivity-------开字恢复原位了");
                                    //动画结束显示拆红包按钮
                                    final ObjectAnimator animTranslationY = ObjectAnimator.ofFloat(
                                            binding.openPacketIv, "alpha", 1f, 0f);
                                    // The open button fades over 500 ms while the get-packet
                                    // button appears under it.
                                    animTranslationY.setDuration(500);
                                    animTranslationY.start();
                                    //显示拆红包按钮
                                    binding.getPacketLayout.setVisibility(View.VISIBLE);
                                    binding.getPacketIv.setVisibility(View.VISIBLE);
                                    animTranslationY.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            binding.openPacketIv.setVisibility(View.GONE);
                                            // The packet cannot be tapped while it spins, which
                                            // stops a receive request before the reveal; it
                                            // becomes clickable again when the spin ends.
                                            binding.getPacketIv.setClickable(false);
                                            LogUtil.e("JingDongActivity-------开字淡化消失");
                                            //拆红包动画
                                            final int repeatCount = shakeIndex.animTime * 1000 / 500;
                                            final ObjectAnimator animTranslationY = ObjectAnimator.ofFloat(
                                                    binding.getPacketIv, "rotationY", 360f, 0f);
                                            // repeatCount = animTime × 1000 / 500 passes of 500
                                            // ms; for example, an animTime of 3 gives 6,
                                            // setRepeatCount(5) and six passes, three seconds in
                                            // all. An animTime of 0 gives 0, leaves the default
                                            // and plays one pass.
                                            if (repeatCount != 0) {
                                                animTranslationY.setRepeatCount(repeatCount - 1);
                                                animTranslationY.setRepeatMode(ValueAnimator.RESTART);
                                            }
                                            animTranslationY.setDuration(500);
                                            animTranslationY.setInterpolator(new LinearInterpolator());
                                            animTranslationY.start();
                                            // rotationY runs from 360 down to 0 on each pass, so
                                            // smaller values mean more of the turn is done.
                                            animTranslationY.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                @Override
                                                public void onAnimationUpdate(ValueAnimator animation) {
                                                    float value = (float) animation.getAnimatedValue();
                                                    // On the first pass, the image changes to the
                                                    // half-open one once a quarter turn is done (value
                                                    // below 270).
                                                    if (repeatedCount == 1) {
                                                        if (value < 270) {
                                                            binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open2);
                                                        }
                                                    }
                                                    // On the final pass, once the last quarter is
                                                    // reached (value below 90), the open image and the
                                                    // prize content appear.
                                                    if (repeatedCount == repeatCount) {
                                                        if (value < 90) {
                                                            binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                                                            binding.contentLayout.setVisibility(View.VISIBLE);
                                                        }
                                                    }
                                                    LogUtil.e("JingDongActivity----+" + value + "----" + repeatedCount + "------" + repeatCount);
                                                }
                                            });
                                            animTranslationY.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationRepeat(Animator animation) {
                                                    super.onAnimationRepeat(animation);
                                                    // Example with repeatCount 6: the repeat event where
                                                    // repeatedCount is 5 switches to deceleration, then
                                                    // the count becomes 6, so the sixth, final pass
                                                    // slows down and matches the final-pass check above.
                                                    if (repeatedCount == repeatCount - 1) {
                                                        animation.setInterpolator(new DecelerateInterpolator());
                                                        LogUtil.e("JingDongActivity-----onAnimationRepeat---改变为减速插值器" + repeatedCount);
                                                    }
                                                    LogUtil.e("JingDongActivity-----onAnimationRepeat---" + repeatedCount + "-----" + repeatCount);
                                                    repeatedCount++;
                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    // Resets the count to 0, not 1.
                                                    repeatedCount = 0;
                                                    LogUtil.e("JingDongActivity-----onAnimationEnd");
                                                    binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                                                    binding.getPacketIv.setClickable(true);
                                                    if (!binding.contentLayout.isShown()) {
                                                        binding.contentLayout.setVisibility(View.VISIBLE);
                                                    }
                                                    // The wave grows from radius 100 to half the
                                                    // get-packet layout's height, with the timings
                                                    // below, and is stopped by shakeReceive on success.
                                                    binding.wave.setVisibility(View.VISIBLE);
                                                    binding.wave.setInitialRadius(100);
                                                    binding.wave.setMaxRadius(binding.getPacketLayout.getHeight() * 0.5f);
                                                    binding.wave.setDuration(2100);
                                                    binding.wave.setSpeed(700);
                                                    binding.wave.setColor(JingDongActivity.this.getResources().getColor(R.color.get_packet));
                                                    binding.wave.start();
                                                }
                                            });


                                            // Top and bottom images slide off in opposite
                                            // directions by their own heights and fade to 0.2 over
                                            // 300 ms while the packet spins.
                                            ObjectAnimator topAnimTranslationY = ObjectAnimator.ofFloat(binding.imageTopIv,
                                                    "translationY", 0f, -binding.imageTopIv.getHeight());
                                            ObjectAnimator topAnimAlpha = ObjectAnimator.ofFloat(binding.imageTopIv,
                                                    "alpha", 1f, 0.2f);
                                            AnimatorSet topAnimSet = new AnimatorSet();
                                            topAnimSet.playTogether(topAnimTranslationY, topAnimAlpha);
                                            topAnimSet.setDuration(300);
                                            topAnimSet.start();
                                            topAnimSet.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    // When the top image has gone, the status bar gets
                                                    // its color back and full screen is cleared, undoing
                                                    // the setup in initShakeRedPacket.
                                                    StatusBarUtil.setColor(JingDongActivity.this, ResourcesCompat.getColor(JingDongActivity.this.getResources(), R.color.textDark, getTheme()), 0);
                                                    final android.view.WindowManager.LayoutParams attrs = JingDongActivity.this.getWindow().getAttributes();
                                                    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                                                    getWindow().setAttributes(attrs);

                                                    // The close button is hidden here, so once the
                                                    // packet is revealed the user leaves through
                                                    // receiving it or through normal navigation.
                                                    binding.closePacketIv.setVisibility(View.GONE);
                                                    binding.imageTopIv.setVisibility(View.GONE);
                                                    binding.imageBottomIv.setVisibility(View.GONE);
                                                }
                                            });
                                            ObjectAnimator bottomAnimTranslationY = ObjectAnimator.
                                                    ofFloat(binding.imageBottomIv,
                                                            "translationY", 0f, binding.imageBottomIv.getHeight());
                                            ObjectAnimator bottomAnimAlpha = ObjectAnimator.ofFloat(binding.imageBottomIv,
                                                    "alpha", 1f, 0.2f);
                                            AnimatorSet bottomAnimSet = new AnimatorSet();
                                            bottomAnimSet.playTogether(bottomAnimTranslationY, bottomAnimAlpha);
                                            bottomAnimSet.setDuration(300);
                                            bottomAnimSet.start();
                                        }
                                    });

                                }
                            });
                        }
                    }
                    // Events on other views return false and are handled as usual.
                    return true;
                }
                return false;
            }
        });
        // The touch handler above consumes every event on this view, so this listener does not
        // receive clicks.
        binding.openPacketIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Closing the packet closes the whole screen, page included.
        binding.closePacketIv.setOnClickListener(v -> {
            finish();
        });
        binding.getPacketIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shakeIndex != null) {
                    // Receiving needs the prize id, so a missing ShakeIndex makes the tap do
                    // nothing.
                    shakeReceive("" + shakeIndex.prizeInfo.prizeId);
                }
            }
        });
        // An empty listener makes the view clickable, so taps on the top and bottom packet images
        // are consumed there and do not reach views behind them.
        binding.imageTopIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.imageBottomIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    private void shakeReceive(String prizeId) {
        // Only a result with code 0 changes anything; on any other code the packet stays as it is.
        StatService.trackCustomEvent(this, "shakeenvelopes_get", "CLICK");
        API.main().shakeReceive(prizeId)
                .compose(transform())
                .subscribe(result -> {
                    if (result.code == 0) {
                        RxBus.post(new ShakeRefreshEvent());
                        //领取成功以后
                        binding.contentLayout.setVisibility(View.GONE);
                        binding.getStatusTv.setVisibility(View.VISIBLE);
                        binding.wave.stop();
                        // The 500 ms delay leaves the received status on screen briefly before the
                        // activity finishes.
                        binding.getPacketLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 500);
                    }
                });
    }

    /**
     * Keeps the page flags in step with loading and routes navigation through shouldOverride.
     */
    class JingDongWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            mIsPageFinished = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Records the finished URL for the title check and for loginKepler, and clears
            // mGoTitleReceived for the new page.
            mCurrentUrl = url;
            mIsPageFinished = true;
            mGoTitleReceived = false;
            // Before KitKat the page script is injected here; on KitKat and later
            // JingDongChromeClient injects it on each title.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                BrowserJs.apply(view, Const.JsType.JINGDONG);
            }

            startToolberAnim(JingdongUtil.isUnionUrl(url));
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return shouldOverride(view, url);
        }

        @SuppressWarnings("deprecation")
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // 拦截处理登录
            if (url.contains("open.m.jd.com/user/login")
                    && !JingdongUtil.isLoggedIn()) {
                // The deprecated overload runs off the main thread; a request for the login path
                // while logged out starts loginKepler, which returns to the last finished page.
                loginKepler(mCurrentUrl);
            }
            // The request itself is never replaced; the default response is passed through.
            return super.shouldInterceptRequest(view, url);
        }
    }

    /**
     * The client actually installed on the WebView is JingDongRebateWebClient, built with this
     * activity.
     */
    WebViewClient mWebClient = new JingDongRebateWebClient(this);

    class JingDongChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A page title reaches the action bar only after a page has finished, while logged
            // out, and once mCurrentUrl is known.
            if (mIsPageFinished && !JingdongUtil.isLoggedIn() && !TextUtils.isEmpty(mCurrentUrl)) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(title);
                }
            }
            // Runs on every title, so the script is injected again for each page that reports one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                BrowserJs.apply(view, Const.JsType.JINGDONG);
            }
        }
    }

    /**
     * The chrome client installed by init().
     */
    WebChromeClient mChromeClient = new JingDongChromeClient();

    /**
     * Chrome client that handles page dialogs and permissions inside the app.
     */
    private static class JsDialogChromeClient extends WebChromeClient {
        /**
         * Kept as a field because the class is static and needs the activity for dialogs, titles
         * and shared state.
         */
        final JingDongActivity activity;

        JsDialogChromeClient(JingDongActivity jingDongActivity) {
            super();
            this.activity = jingDongActivity;
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
            // Returning true means the app owns the result; the page waits until confirm or cancel is
            // called.
            DialogUtil.alert(webView.getContext(), message, (dialogInterface, which) -> jsResult.confirm(), (dialogInterface, which) -> jsResult.cancel());
            return true;
        }

        @Override
        public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
            // Alerts are cancelled without being shown.
            jsResult.cancel();
            return true;
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
            // Prompts are always cancelled, so the page gets no input.
            jsPromptResult.cancel();
            return true;
        }

        @Override
        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        public void onPermissionRequest(PermissionRequest permissionRequest) {
            // The prompt names the requesting origin; it is posted to the UI thread because this
            // callback may not arrive there.
            String message = "网页 " + permissionRequest.getOrigin() + " 请求使用摄像头或麦克风，是否允许？";
            // The page waits until the user grants or denies; granting gives every resource it asked
            // for.
            activity.runOnUiThread(() -> DialogUtil.alert(activity, message,
                    (dialogInterface, which) -> permissionRequest.grant(permissionRequest.getResources()),
                    (dialogInterface, which) -> permissionRequest.deny()));
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
            // With shakeIndex set the page title is shown; otherwise a fixed title replaces any
            // non-empty one.
            if (this.activity.shakeIndex != null) {
                // While a packet is shown, every title is passed through, even an empty one.
                this.activity.setTitle(title);
            } else if (!TextUtils.isEmpty(title)) {
                this.activity.setTitle("京东");
                this.activity.mGoTitleReceived = true;
            }
        }
    }

    /**
     * Runnable playing the collect animation, then hiding the packet layout.
     */
    private static class CollectPacketAnim implements Runnable {
        /**
         * Kept as a field because the class is static and reaches the views through the activity's
         * binding.
         */
        final JingDongActivity activity;

        CollectPacketAnim(JingDongActivity jingDongActivity) {
            this.activity = jingDongActivity;
        }

        @Override
        public void run() {
            AnimatorSet animatorSet = new AnimatorSet();
            // Fades out while growing to 2.5 times its size over one second, all three at once.
            ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "alpha", new float[]{1.0f, 0.0f});
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "scaleX", new float[]{1.0f, 2.5f});
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(this.activity.binding.getPacketIv, "scaleY", new float[]{1.0f, 2.5f});
            Collection<Animator> animators = new ArrayList<>();
            animators.add(fadeOut);
            animators.add(scaleX);
            animators.add(scaleY);
            animatorSet.playTogether(animators);
            animatorSet.setDuration(1000);
            // Acceleration makes the growth and fade speed up toward the end of the second.
            animatorSet.setInterpolator(new AccelerateInterpolator());
            animatorSet.start();
            // The listener is added after start; this works because the end event comes later on the
            // main thread.
            animatorSet.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);
                    // Hidden only when the animation ends, so the packet stays visible until then.
                    activity.binding.packetLayout.setVisibility(View.GONE);
                }
            });
        }
    }
}
