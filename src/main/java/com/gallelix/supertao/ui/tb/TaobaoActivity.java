/*
 * Shows store pages in a WebView opened through the AlibcTrade SDK, and sends every entry point
 * through static start helpers that may first fetch a JumpData config from the server, require
 * login or show a JumpingDialog before the activity starts. Once running, onCreate reads the
 * intent, builds the WebView and calls loadIt to classify the URL. For each navigation, the
 * WebViewClient's shouldOverride and onPageLoaded decide whether to start a new instance, inject
 * page scripts or query item commission. Scripts report orders, coupons and cart selections
 * through the jscjt bridge; these feed the selectedModels, showModels and checkedModels lists
 * behind a horizontal list with one-time guide overlays. SDK payment results are logged and, when
 * a user_info extra is present, turned into a free-order request, while a shake_index extra adds
 * an animated red-packet overlay.
 */
package com.gallelix.supertao.ui.tb;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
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
import android.support.annotation.NonNull;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Property;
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
import android.view.animation.OvershootInterpolator;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.Const;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.BrowserJs;
import com.gallelix.supertao.browser.JumpData;
import com.gallelix.supertao.browser.JumpingDialog;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityTaobaoBinding;
import com.gallelix.supertao.event.NewOrderEvent;
import com.gallelix.supertao.event.ShakeRefreshEvent;
import com.gallelix.supertao.event.TBCloseEvent;
import com.gallelix.supertao.event.TBNewOrderEvent;
import com.gallelix.supertao.event.TBOrderLogEvent;
import com.gallelix.supertao.event.TBOrderStateEvent;
import com.gallelix.supertao.retrofit.main.ShakeIndex;
import com.gallelix.supertao.retrofit.main.TaobaoType;
import com.gallelix.supertao.retrofit.miandan.MiandanInviteUserInfo;
import com.gallelix.supertao.retrofit.miandan.MiandanOrderCreateStatus;
import com.gallelix.supertao.ui.dialog.SearchLoadDialog;
import com.gallelix.supertao.ui.dialog.SuperGuestDialog;
import com.gallelix.supertao.ui.tb.Tb2xDepositDialog;
import com.gallelix.supertao.ui.dialog.Tb2xSearchDialog;
import com.gallelix.supertao.ui.miandan.MiandanCreateOrderActivity;
import com.gallelix.supertao.ui.miandan.MiandanMineDetailActivity;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.stat.StatService;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Each instance owns one WebView that init creates and onDestroy destroys. After onCreate passes
 * its checks, mJump is never null, because a missing extra is replaced by an empty JumpData. Many
 * navigations open a fresh copy of this activity rather than staying in the current WebView, so
 * per-page state such as mItemId lives per instance.
 */
public class TaobaoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Shared by every instance. Each instance draws its mMark from it, so the log lines tagged
     * with mMark can tell apart the several copies of this screen that shouldOverride and the
     * bridge start.
     */
    static AtomicInteger sMarkCounter = new AtomicInteger();
    ActivityTaobaoBinding binding;

    private String mUrl;
    /**
     * Set from the intent for item-detail entries, or later parsed from the first detail page that
     * loads. shouldOverride compares new navigations against it to decide when a link leads to
     * another item.
     */
    private String mItemId;
    /**
     * Item id of a coupon page, taken from the URL's itemId query parameter in loadIt or reported
     * by the injected script through checkCoupon. The share button uses it when the current page
     * is a coupon page.
     */
    private String mCouponItemId;
    /**
     * Comma-separated item ids parsed from the original URL of the page that navigated to a paid
     * URL. miandanOnPaid refuses the free order when this holds more than one id.
     */
    private String mPaidItemIds;

    /**
     * Jump configuration that controls whether detail links open natively. It comes from the
     * intent; when the extra is missing, an empty JumpData replaces it.
     */
    private JumpData mJump;

    /**
     * True when the entry URL was classified as an s.click link. It matters only in shouldOverride
     * before the first page finishes loading.
     */
    private boolean mIsSClick = false;
    /**
     * Flips to true on the first onPageFinished and is never reset, so shouldOverride treats
     * navigations that happen before any page has finished differently from later ones.
     */
    private boolean mIsPageFinished = false;
    /**
     * Set when the entry URL is an order-detail page. A non-payment SDK result then posts an
     * order-state event and closes this screen instead of opening the order log.
     */
    private boolean mIsOpenWithOrderDetail = false;
    String mTitle = "";

    /**
     * Commission text from the last successful checkTaobaoke reply, handed to the share dialog.
     */
    private String mTbkCommission = "";
    /**
     * Both flags come from checkTaobaoke. onClick uses them to choose between the deposit dialog,
     * a similar-goods search, or doing nothing.
     */
    private boolean mIsSupportTaobaoke = false;
    private boolean mIsSupportMultiple = false;
    /**
     * Set in every onStop and consumed in onResume. It signals that the user is coming back from
     * another screen, typically a detail page opened from the cart list, so the list is rebuilt.
     */
    private boolean mIsJump = false;

    Menu menu;

    private WebView vWeb;
    /**
     * Volatile because onPageStarted writes it on the UI thread, while the bridge methods read it
     * on the WebView's script thread through fromTaobao.
     */
    volatile String mCurrentUrl;

    /**
     * Kept in a field so that onDestroy can dismiss the dialog if the 3-second auto-dismiss has
     * not run yet.
     */
    SearchLoadDialog mSearchLoadingDialog;
    private Handler handler = new Handler();

    /**
     * Present only when the screen was opened with a shake_index extra. It drives the red-packet
     * overlay and the advert link on the top image.
     */
    private ShakeIndex shakeIndex;

    /**
     * Horizontal cart list adapter. It is always rebuilt wholesale from showModels rather than
     * edited in place.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(TaobaoCartHolder.class);
    //已查看过的商品集合
    private List<TaobaoCartModel> checkedModels = new ArrayList<>();
    //展示选中的集合
    private List<TaobaoCartModel> showModels = new ArrayList<>();
    //添加集合
    private List<TaobaoCartModel> selectedModels = new ArrayList<>();
    /**
     * Page titles are pushed to the toolbar only after this becomes true, which happens on back
     * navigation and in onTradeFailure. Until then, the title passed in the intent stays.
     */
    boolean mTitleReceived = false;
    /**
     * First order id of the last non-empty batch given to orderLog. onTradeFailure uses it to
     * reopen that order.
     */
    String mTempOrderId = "";
    /**
     * Read from the user_info extra. When non-null, payments become free-order requests, and SDK
     * failures lead to the free-order creation screen instead of the order log.
     */
    private MiandanInviteUserInfo userInfo;
    /**
     * Plain URL entry. Its config request is keyed by the URL itself.
     */
    public static void start(Context context, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        jump(context, bundle, url);
    }

    /**
     * The sourceId is appended only to the string used for the config request and the login and
     * jump checks; the bundle keeps the original URL. For example, with url "x?a=1" and sourceId
     * "7", the server sees "x?a=1&sourceId=7".
     */
    public static void start(Context context, String url, String sourceId) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("sourceId", sourceId);
        String newUrl = url + "&sourceId=" + sourceId;
        jump(context, bundle, newUrl);
    }

    /**
     * Carries one extra Serializable under the caller's key, such as shake_index or user_info. It
     * skips the config request by putting an empty JumpData, so the page always loads inside this
     * WebView.
     */
    public static void start(Context context, String url, String key, Serializable data) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putSerializable(key, data);
        bundle.putParcelable("jump", new JumpData());//设置了额外参数取消跳转
        ContextUtil.startActivity(context, TaobaoActivity.class, bundle);
    }

    /**
     * Detail entry by item id. The item id is what the config request body carries.
     */
    public static void startDetail(Context context, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        jump(context, bundle, itemId);
    }

    /**
     * Any non-empty needJump string, for example "notJump", makes jump skip the config request; an
     * empty string behaves like the one-argument startDetail.
     */
    public static void startDetail(Context context, String itemId, String needJump) {
        Bundle bundle = new Bundle();
        bundle.putString("itemId", itemId);
        bundle.putString("needJump", needJump);
        jump(context, bundle, itemId);
    }

    /**
     * Decides how the activity is launched. A needJump marker or missing jump support starts it at
     * once with an empty JumpData. Otherwise the URL or item id is posted to taobaoJumpConfig, and
     * the reply decides the final bundle, whether login is needed, and whether a prompt dialog
     * precedes the start.
     */
    private static void jump(Context context, Bundle bundle, String url) {
        if (!TextUtils.isEmpty(bundle.getString("needJump"))) {
            bundle.putParcelable("jump", new JumpData());//设置了额外参数取消跳转
            ContextUtil.startActivity(context, TaobaoActivity.class, bundle);
        } else if (!TaobaoUtil.isJumpSupport()) {
            bundle.putParcelable("jump", new JumpData());
            ContextUtil.startActivity(context, TaobaoActivity.class, bundle);
        } else {
            // Computed before the reply can rewrite the bundle. A detail entry is either one with
            // an itemId or a URL that TaobaoUrl.needJump accepts.
            boolean isDetail = bundle.containsKey("itemId") || TaobaoUrl.needJump(url);
            RequestBody rb = RequestBody.create(MediaType.parse("text/plain"), url);
            API.main().taobaoJumpConfig(rb).compose(new API.Transformer<>(context))
                    .subscribe(result -> {
                        JumpData jump = result.data;
                        // No config from the server falls back to the same empty JumpData used
                        // when jumping is unsupported.
                        if (jump == null) {
                            bundle.putParcelable("jump", new JumpData());
                            ContextUtil.startActivity(context, TaobaoActivity.class, bundle);
                        } else {
                            // The config's interval is multiplied by 1000 before it is handed on;
                            // for example, interval 5 becomes 5000.
                            FloatEggNew.setSyncMinInterval(jump.interval * 1000);
                            bundle.putParcelable("jump", jump);
                            // A config URL replaces the item id. Removing itemId matters because
                            // onCreate and loadIt prefer itemId over url when both exist.
                            if (jump.hasUrl()) {
                                bundle.remove("itemId");
                                bundle.putString("url", jump.url);
                            }

                            // Login is needed when the URL itself requires it, or when a detail
                            // entry is about to jump natively.
                            boolean needLogin = TaobaoUrl.needLogin(url) || (isDetail && jump.jump());
                            if (!needLogin || TaobaoUtil.isLoggedIn()) {
                                startJump(context, isDetail, bundle, jump);
                            } else {//需要登录但尚未登录
                                // The activity starts only from onSuccess. A login failure or
                                // cancel leaves nothing started, because onFailure is empty.
                                AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                                    @Override
                                    public void onSuccess(int code) {
                                        startJump(context, isDetail, bundle, jump);
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {

                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * Native jumps for detail entries go through the prompt-aware jump overload; every other case
     * starts the activity directly.
     */
    private static void startJump(Context context, boolean isDetail, Bundle bundle, JumpData jump) {
        if (isDetail && jump.jump()) {
            jump(context, bundle, jump);
        } else {
            ContextUtil.startActivity(context, TaobaoActivity.class, bundle);
        }
    }

    /**
     * With prompting enabled and a live host activity, the JumpingDialog is shown and the activity
     * starts only when that dialog is dismissed. Without a usable activity, the dialog is skipped.
     */
    private static void jump(Context context, Bundle bundle, JumpData jump) {
        if (!jump.prompt()) {
            ContextUtil.startActivity(context, TaobaoActivity.class, bundle);
        } else {
            Activity activity = Utils.resolveActivity(context);
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                ContextUtil.startActivity(context, TaobaoActivity.class, bundle);
            } else {
                JumpingDialog dialog = new JumpingDialog(activity, jump);
                dialog.setOnDismissListener(d -> ContextUtil.startActivity(context, TaobaoActivity.class, bundle));
                dialog.show();
            }
        }
    }

    /**
     * The call order matters here. init must run first, because initShakeRedPacket, initUserInfo
     * and the list setup all use binding, and loadIt needs the WebView that init creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() == null) {
            finish();
            return;
        }

        mUrl = getIntent().getStringExtra("url");
        mItemId = getIntent().getStringExtra("itemId");
        mJump = getIntent().getParcelableExtra("jump");
        LogUtil.e(" ===>>> [" + mItemId + "][" + mCouponItemId + "] " + mUrl);
        // An intent with neither url nor itemId has nothing to load, so the screen closes before
        // any view is built.
        if ((TextUtils.isEmpty(mUrl) && TextUtils.isEmpty(mItemId))) {
            finish();
            return;
        }
        if (mJump == null) mJump = new JumpData();
        init();
        //判断当前的Activity是否是从摇一摇跳转来的
        initShakeRedPacket();
        initUserInfo();
        loadIt();
        setRecycleViewAnimation();

        initCartRecycleView();
        // Restores checkedModels from the JSON that onDestroy saved. Types learned in earlier
        // sessions therefore still colour the cart list.
        showCacheModels();
        getClickCartItemResult();

        // 拦截遮罩层的点击
        binding.layZhezhao.setOnClickListener(v -> {

        });
    }

    /**
     * The cart list only makes sense on the cart page, so it is hidden elsewhere and a visit
     * statistic is sent on the cart page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        FloatEggNew.enterScene(6);
        if (!TaobaoUrl.isCart(mUrl)) {
            dissMissartRecycleView();
        }else {
            StatService.trackCustomEvent(this, "visit_shopping_shopping", "CLICK");
        }
        // When coming back after onStop, the list is rebuilt 800 ms later so that type updates
        // from server replies arriving meanwhile are shown. The first-item guide is then offered.
        if (mIsJump){
            mIsJump = false;
            if (showModels == null) return;
            binding.rcList.postDelayed(new Runnable() {
                @Override
                public void run() {
                        reloadShowAddCartRecycleView(showModels);
                    resetTypeCache();
                }
            }, 800);
        }
    }

    /**
     * Items fade in or out over 300 ms when the adapter list changes.
     */
    private void setRecycleViewAnimation() {
        //创建一个DefaultItemAnimator默认对象
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setAddDuration(300);
        animator.setRemoveDuration(300);
        binding.rcList.setItemAnimator(animator);
    }

    /*
      按缓存的引导状态，对列表第一项显示引导
     */
    private void resetTypeCache() {
        // Each preference key is a once-only flag; an empty value means that guide has not been
        // shown yet. The method does nothing once both flags are set.
        String kecunru = Prefs.get("kecunru", "");
        String buzhichi = Prefs.get("buzhichi", "");
        if (TextUtils.isEmpty(kecunru) || TextUtils.isEmpty(buzhichi)) {
            if (adapter.getList().size() != 0) {
                TaobaoCartModel m = (TaobaoCartModel) adapter.getList().get(0);
                // The adapter's first entry is the last element of showModels, because the rebuild
                // inserts each model at index 0.
                if (!TextUtils.isEmpty(showModels.get(0).type)) {
                    if (m.type.equals("kecunru") && TextUtils.isEmpty(kecunru)) {//该步骤完成引导
                        setGuideAnimation(m);
                        Prefs.apply("kecunru", "kecunru");
                    } else if (m.type.equals("buzhichi") && TextUtils.isEmpty(buzhichi)) {
                        setGuideAnimation(m);
                        Prefs.apply("buzhichi", "buzhichi");
                    }

                }
            }
        }
    }

    /**
     * Handles taps on cart list items, with the subscription bound to this activity's lifecycle.
     * The tap closes any visible guide, finds the item in selectedModels, and asks the server
     * whether it converts. It then records the item in checkedModels, moves it to the front of the
     * list, and opens its detail page in a new instance before the server reply arrives.
     */
    private void getClickCartItemResult() {
        //获取cart的点击事件
        RxBus.ofType(TaobaoCartClickItemEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            if (TextUtils.isEmpty(event.id)) return;
            //首先判断哪个引导显示了
            if (binding.btnGuide1.getVisibility() == View.VISIBLE) {
                setDesMissAnimation(binding.btnGuide1);
            } else if (binding.btnGuide2.getVisibility() == View.VISIBLE) {
                setDesMissAnimation(binding.btnGuide2);
            } else if (binding.btnGuide3.getVisibility() == View.VISIBLE) {
                setDesMissAnimation(binding.btnGuide3);
            }
            if (TextUtils.isEmpty(event.id)) return;
            if (checkedModels == null) checkedModels = new ArrayList<>();
            // Only items the page previously reported as selected are handled; an unknown id ends
            // here.
            TaobaoCartModel model = getExitModelsWithId(event.id);
            if (model == null) {
                return;
            }
            // The reply arrives asynchronously. It sets "kecunru" when data.isOk is true and
            // "buzhichi" otherwise, and copies that type onto every selectedModels entry with the
            // same id, since single-item additions can leave duplicates.
            API.v2().taobaoCart(event.id).compose(transform()).subscribe(result -> {
                if (result.data.isOk) {
                    StatService.trackCustomEvent(TaobaoActivity.this, "transformURL_ture_shopping", "CLICK");
                    model.type = "kecunru";
                } else {//不支持转链或查不到
                    model.type = "buzhichi";

                }
                for (int i = 0; i < selectedModels.size(); i++) {
                    if (selectedModels.get(i).itemId.equals(event.id)) {
                        selectedModels.get(i).type = model.type;
                    }
                }
            });
            // checkedModels keeps one entry per itemId. Its stored type later overrides the type
            // of matching items when the list is rebuilt.
            if (checkedModels.isEmpty()) {
                checkedModels.add(model);
            } else {
                if (getCheckExitModel(model) == null) {
                    checkedModels.add(model);
                }
            }
            reSetSequenceModels(model);
            // An empty needJump goes through the server config request, while "notJump" opens the
            // detail page inside this app directly.
            startDetail(this, event.id, Global.mIsJumpTaobaoApp ? "" : "notJump");
        });
    }

    /*
      判断该model现在是否在展示区域，如果在展示区域就移除掉这个model，将这个
      model插入到最后
     */
    private void reSetSequenceModels(TaobaoCartModel model) {
        // Moving the model to the end of showModels puts it first on screen, because the list
        // shows showModels reversed. For example, showModels [A,B,C] with A clicked becomes
        // [B,C,A], displayed as A,C,B.
        if (showModels == null) return;
        if (getShowExitModel(model) != null) {
            for (int i = 0; i < showModels.size(); i++) {
                if (showModels.get(i).itemId.equals(model.itemId)) {
                    showModels.remove(showModels.get(i));
                    break;
                }
            }
            showModels.add(model);
        }
        // 延迟滚动到第一项
        binding.rcList.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rcList.scrollToPosition(0);
            }
        }, 2500);
    }

    private void initCartRecycleView() {
        binding.rcList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // A drawable divider is placed between the horizontally laid out items.
        binding.rcList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).drawable(R.drawable.divider).build());
        binding.rcList.setAdapter(adapter);
    }

    private void showCacheModels() {
        checkedModels = decodeJson(Prefs.get("checkedModels", ""));
    }

    /**
     * The WebView is built in code and added to the content container, not inflated. onDestroy can
     * therefore detach and destroy it explicitly.
     */
    private void init() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taobao);
        binding.setOnClick(this);
        setTitle(getIntent().getStringExtra("title"));
        if (getToolbar() != null) getToolbar().findViewById(R.id.btn_back).setOnClickListener(v -> back());
        vWeb = new WebView(this);
        initWebView(vWeb);
        binding.content.addView(vWeb, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Item ids always load the detail page URL built from the id. Other URLs are classified first,
     * so that the matching flag or id is known before the first callback: search shows the loading
     * dialog, detail URLs fill mItemId, coupon URLs fill mCouponItemId, order-detail URLs set
     * mIsOpenWithOrderDetail, and everything else records whether it is an s.click link.
     */
    private void loadIt() {
        if (!TextUtils.isEmpty(mItemId)) {
            loadUrl(new AlibcPage("https://h5.m.taobao.com/awp/core/detail.htm?disableSJ=1&id=" + mItemId));
        } else {
            if (TaobaoUrl.isSearch(mUrl)) {
                showDiscountDialog();
            } else if (TaobaoUrl.isDetail(mUrl)) {
                mItemId = TaobaoUrl.parseItemId(mUrl);
            } else if (TaobaoUrl.isCoupon(mUrl)) {
                mCouponItemId = Uri.parse(mUrl).getQueryParameter("itemId");
            } else if (TaobaoUrl.isOrderDetail(mUrl)) {
                mIsOpenWithOrderDetail = true;
            } else {
                mIsSClick = TaobaoUrl.isSClick(mUrl);
            }
            loadUrl(new AlibcPage(mUrl));
        }
    }

    /**
     * The deposit area has three outcomes. When the item supports the multiple offer, it opens the
     * deposit dialog. When the item supports neither offer, it searches for similar goods. When
     * only the commission offer is supported, the click does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_top_iv1:
                StatService.trackCustomEvent(v.getContext(), "openenvelopes_up", "CLICK");
                if (shakeIndex != null && shakeIndex.businessInfo != null) {
                    if (!TextUtils.isEmpty(shakeIndex.businessInfo.advertUrl)) {
                        Route.go(v.getContext(), shakeIndex.businessInfo.advertUrl);
                    }
                }
                break;
            case R.id.deposit_layout:
            case R.id.btn_multiple_info:
                if (mIsSupportMultiple) {
                    new Tb2xDepositDialog(this).show();
                } else if (!mIsSupportTaobaoke) {
                    searchSimilarGoods();
                }
                break;
            case R.id.lyt_taobaoke:
                // Sharing uses the detail item id with type "" on detail pages and the coupon item
                // id with "uland" on coupon pages. Any other page, or a missing id, ignores the
                // click.
                if (!TextUtils.isEmpty(mCurrentUrl)) {
                    if (TaobaoUrl.isDetail(mCurrentUrl) && !TextUtils.isEmpty(mItemId)) {
                        showShareDialog(mItemId, "");
                    } else if (TaobaoUrl.isCoupon(mCurrentUrl) && !TextUtils.isEmpty(mCouponItemId)) {
                        showShareDialog(mCouponItemId, "uland");
                    }
                }
                break;
            case R.id.deposit_midandan_layout:
                Route.go(v.getContext(), "http://promo.example/?act=three_free&op=rule");
                break;
            case R.id.lyt_search_tip:
            case R.id.btn_search_tip:
                new Tb2xSearchDialog(this).show();
                break;
            default:
                break;
        }
    }

    /**
     * Finds the current item title in one of three ways and searches for it. Two paths run a
     * script that calls back into jscjt.search, which starts a new instance on the search URL; the
     * branch for Tmall detail pages builds the search URL from the page title directly, falling
     * back to mTitle when the WebView has none.
     */
    private void searchSimilarGoods() {
        if ("宝贝详情".equals(vWeb.getTitle())) {
            BrowserJs.run(vWeb, "jscjt.search(document.querySelector('meta[name=\"Alipay:title\"]').getAttribute('content'));");
        } else if (TaobaoUrl.isDetailTmall(vWeb.getUrl())) {
            start(this, TaobaoUrl.makeSearchUrl(vWeb.getTitle() == null ? mTitle : vWeb.getTitle()));
        } else {
            BrowserJs.run(vWeb, "jscjt.search(document.getElementsByClassName('title_share')[0].innerText);");
        }
    }

    /**
     * genOpenUrl can throw a NullPointerException inside the SDK; it is reported to the crash
     * reporter and the load is dropped. A page opens natively only when both the jump config and
     * the URL ask for a jump.
     */
    private void loadUrl(AlibcBasePage page) {
        if (page == null) return;
        String url;
        try {
            url = page.genOpenUrl();
        } catch (NullPointerException e) {
            CrashReport.postCatchedException(e);
            return;
        }
        if (TextUtils.isEmpty(url)) return;

        boolean isNative = mJump.jump() && TaobaoUrl.needJump(url);
        LogUtil.e("===>>> isNative = " + isNative);
        showUrl(page, url, isNative);
    }

    /**
     * All page loads go through AlibcTrade.show with this WebView and this screen's clients, so
     * the SDK wraps navigation and reports trade results to the callback below.
     */
    private void showUrl(@NonNull AlibcBasePage page, String url, boolean isNative) {
        AlibcShowParams showParams = TaobaoUtil.makeShowParams(isNative);
        AlibcTaokeParams taoKeParams = TaobaoUtil.makeTaokeParams(mJump.isConvertUrl, url);
        Map<String, String> extParams = TaobaoUtil.makeExtraParams();

        int force = AlibcTrade.show(this, vWeb, mWebClient, mChromeClient, page, showParams, taoKeParams, extParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                Log.w("alibc", "AlibcTrade，type = " + tradeResult.resultType);
                //支付成功的回调
                if (tradeResult.resultType == AlibcResultType.TYPEPAY) {
                    // 收集支付成功和失败的订单号
                    StringBuilder orderIds = new StringBuilder();
                    for (Object order : tradeResult.payResult.paySuccessOrders) {
                        Log.w("alibc", "AlibcTrade " + order + ", class = " + order.getClass());
                        orderIds.append(order + ",");
                    }
                    for (Object order : tradeResult.payResult.payFailedOrders) {
                        Log.w("alibc", "AlibcTrade " + order + ", class = " + order.getClass());
                        orderIds.append(order + ",");
                    }
                    String ids = orderIds.toString();
                    // The joined ids are logged with source 2, then offered to the free-order
                    // flow, which ignores them unless userInfo is set.
                    orderLog(ids, 2);
                    //发起免单请求
                    miandanOnPaid(ids);
                    RxBus.post(new TBOrderStateEvent(true, 0));
                    goBackMain();
                } else {
                    // Non-payment results, such as add-to-cart or cancel, close the screen when it
                    // was opened on an order detail. Otherwise they open the order log screen.
                    if (mIsOpenWithOrderDetail) {
                        Log.w("alibc", "AlibcTrade，type = " + mIsOpenWithOrderDetail);
                        RxBus.post(new TBOrderStateEvent(true, 0));
                        finish();
                    } else {
                        goBackMain();//TYPEADDCART || TYPECANCEL
                    }
                }

            }

            @Override
            public void onFailure(int code, String info) {
                Log.w("alibc", "AlibcTrade，code = " + code + ", info = " + info);
                if (userInfo != null) {
                    ContextUtil.startActivity(TaobaoActivity.this, MiandanCreateOrderActivity.class);
                    Toast.makeText(TaobaoActivity.this, "创建免单订单失败！", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    ContextUtil.startActivity(TaobaoActivity.this, LogOrderActivity.class);
                }
            }
        });

        // A return value of 0 from show makes this screen mark the jump as done and close itself.
        if(force==0){
            TaobaoUtil.setBeenJumped(true);
            finish();
        }
    }

    /**
     * Every stop sets mIsJump, so the next onResume rebuilds the cart list.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mIsJump = true;
        if (mJumpingDialog != null) {
            mJumpingDialog.dismiss();
            mJumpingDialog = null;
            finish();
        }
    }

    /**
     * Creates a free order only for exactly one order and at most one paid item. For example,
     * "11," splits to ["11"] and proceeds, while "11,22," splits to two ids and sends the user
     * back to the creation screen with a failure toast.
     */
    void miandanOnPaid(String orderId) {
        if (userInfo == null) return;
        String[] orderIds = orderId.split(",");
        if (orderIds.length > 1) {
            ContextUtil.startActivity(this, MiandanCreateOrderActivity.class);
            Toast.makeText(this, "创建免单订单失败！", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            if (!TextUtils.isEmpty(mPaidItemIds)) {
                String[] itemIds = mPaidItemIds.split(",");
                if (itemIds.length > 1) {
                    ContextUtil.startActivity(this, MiandanCreateOrderActivity.class);
                    Toast.makeText(this, "创建免单订单失败！", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    getCreateOrderID(userInfo, orderIds[0]);
                }
            } else {
                getCreateOrderID(userInfo, orderIds[0]);
            }
        }
    }

    /**
     * Opens the order log screen on top; this activity keeps running.
     */
    void goBackMain() {//TYPE_SUCCESS || TYPEADDCART || TYPECANCEL
        ContextUtil.startActivity(this, LogOrderActivity.class);
    }

    /**
     * Rewinds the WebView to its first history entry. For example, current index 3 gives
     * goBackOrForward(-3). It then opens the remembered order in a new instance. Nothing happens
     * without a remembered order id.
     */
    private void onTradeFailure() {
        if (TextUtils.isEmpty(mTempOrderId) || vWeb == null) return;
        vWeb.goBackOrForward(-vWeb.copyBackForwardList().getCurrentIndex());
        mTitleReceived = true;
        start(this, TaobaoUrl.makeOrderUrl(mTempOrderId));
    }

    /**
     * Dismissed in onStop, which also closes this screen when the dialog was present.
     */
    JumpingDialog mJumpingDialog;

    public void showCartPrompt() {
    }

    /**
     * Animates the commission badge from its current width to the measured width of the new text
     * over 500 ms, so the badge grows or shrinks to fit.
     */
    private void showCommission(String name) {
        binding.txtTaobaoke.setText(name);
        int widthEnd = Utils.measureTextWidth(binding.txtTaobaoke.getText().toString().trim());
        ObjectAnimator.ofInt(binding.lytTaobaoke, Const.WIDTH, binding.lytTaobaoke.getWidth(), widthEnd).setDuration(500).start();
    }

    /**
     * Asks the server for a share link for the item and shows the share dialog with the cached
     * commission text; an empty reply shows nothing.
     */
    private void showShareDialog(String itemId, String type) {
        API.main().gainLink(itemId, type, "", 0).compose(transform()).subscribe(result -> {
            if (result.data != null) {
                new SuperGuestDialog(TaobaoActivity.this, result.data, mTbkCommission).show();
            }
        });
    }

    /**
     * The loading dialog closes itself after 3000 ms through the handler. onDestroy clears the
     * handler so a pending dismiss does not run after the screen is gone.
     */
    void showDiscountDialog() {
        mSearchLoadingDialog = new SearchLoadDialog(this);
        mSearchLoadingDialog.show();
        handler.postDelayed(() -> {
            if (mSearchLoadingDialog != null)
                mSearchLoadingDialog.dismiss();
        }, 1000 * 3);
    }

    /**
     * Registered under the name jscjt. Its methods run on the WebView's script thread rather than
     * the UI thread, so any view work is posted with runOnUiThread. Every method first checks the
     * current page's host and ignores calls from other sites.
     */
    public class JSInterface {
        /** A Taobao or Tmall page, where the screen's scripts call this bridge (before the first page starts, the one it opens). */
        private boolean fromTaobao() {
            // Before any page has started, mCurrentUrl is null and the entry URL is used instead.
            String host = Uri.parse(mCurrentUrl != null ? mCurrentUrl : TextUtils.isEmpty(mUrl) ? "" : mUrl).getHost();
            // matches needs the whole host to fit, case-insensitively, so the host must be one of
            // the two names exactly or end with a dot followed by one; anything after .com fails.
            return host != null && host.matches("(?i)(.+\\.)?(taobao|tmall)\\.com");
        }

        @JavascriptInterface
        public void copy(String text) {
            if (!fromTaobao()) return;
            if (!TextUtils.isEmpty(text)) {
                // The clipboard is written on the UI thread with the label "data".
                runOnUiThread(() -> {
                    ClipboardManager cm = (ClipboardManager) vWeb.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("data", text));
                });
            }
        }

        /**
         * Called by the script injected on coupon pages. The reported item id replaces
         * mCouponItemId even when it is empty; an expired coupon is also reported to the server.
         */
        @JavascriptInterface
        public void checkCoupon(String itemId, boolean isOver) {
            if (!fromTaobao()) return;
            LogUtil.e("===>>> " + itemId + ", " + isOver);
            mCouponItemId = itemId;
            if (!TextUtils.isEmpty(itemId)) {
                checkTaobaoke(mCouponItemId, false);
                if (isOver) {
                    API.main().over(itemId).compose(transform()).subscribe();
                }
            }
        }

        /**
         * A non-empty text opens a new instance on the search URL built from it.
         */
        @JavascriptInterface
        public void search(String text) {
            if (!fromTaobao()) return;
            if (!TextUtils.isEmpty(text)) {
                TaobaoActivity.start(TaobaoActivity.this, TaobaoUrl.makeSearchUrl(text));
            }
        }

        /**
         * Logs orders scraped by page scripts with source 3 and the SDK open id. A reply marked
         * new raises the global flag and posts a new-order event.
         */
        @JavascriptInterface
        public void saveOrderIds(String orders) {
            if (!fromTaobao()) return;
            API.user().orderLog(orders, 3, TaobaoUtil.getOpenId()).compose(transform()).subscribe(result -> {
                RxBus.post(new TBNewOrderEvent(true));
                if (result.data != null && result.data.isNew) {
                    Global.needShowRP = true;
                    RxBus.post(new NewOrderEvent());

                }
            });
        }

        /**
         * The page data is posted as a raw text body; only completion is signalled, by posting
         * TBOrderLogEvent.
         */
        @JavascriptInterface
        public void saveOrderInfo(String data) {
            if (!fromTaobao()) return;
            LogUtil.e("===> save order info");
            RequestBody body = RequestBody.create(MediaType.parse("application/text"), data);
            API.user().orderSaveDetail(body).compose(transform()).subscribe(result -> {
                RxBus.post(new TBOrderLogEvent());
            });
        }

        //点击结算的事件
        @JavascriptInterface
        public void clilkCartSettlement(String result) {
            if (!fromTaobao()) return;
            StatService.trackCustomEvent(TaobaoActivity.this, "balance_shopping", "CLICK");
            runOnUiThread(() -> {
                if (showModels == null) return;
                //是否存在未查看的情况
                for (int i = 0; i < showModels.size(); i++) {
                    if (showModels.get(i).type.equals("weichakan")) {
                        StatService.trackCustomEvent(TaobaoActivity.this, "balance_with_unknown_shopping", "CLICK");
                        break;
                    }
                }
                for (int i = 0; i < showModels.size(); i++) {
                    if (showModels.get(i).type.equals("buzhichi")) {
                        StatService.trackCustomEvent(TaobaoActivity.this, "balance_with_false_shopping", "CLICK");
                        break;
                    }
                }
                //结算的每一个商品的统计
                for (int i = 0; i < showModels.size(); i++) {
                    if (showModels.get(i).type.equals("buzhichi")) {
                        Properties prop1 = new Properties();
                        prop1.setProperty("good_id", showModels.get(i).itemId);
                        StatService.trackCustomKVEvent(TaobaoActivity.this, "quantity_product_balance_false_shopping", prop1);
                    }
                    if (showModels.get(i).type.equals("weichakan")) {
                        Properties prop2 = new Properties();
                        prop2.setProperty("good_id", showModels.get(i).itemId);
                        StatService.trackCustomKVEvent(TaobaoActivity.this, "quantity_product_balance_unknown_shopping", prop2);
                    }
                    Properties prop3 = new Properties();
                    prop3.setProperty("good_id", showModels.get(i).itemId);
                    StatService.trackCustomKVEvent(TaobaoActivity.this, "quantity_product_balance_shopping", prop3);
                }
            });
        }

        /**
         * Pages on other hosts receive 0 instead of the session user id.
         */
        @JavascriptInterface
        public int getUserId() {
            if (!fromTaobao()) return 0;
            return Global.session().getUserId();
        }

        /**
         * Runs only while Global.mIsOpenZhuanlianList is on. The deselected items are removed from
         * both selectedModels and showModels, and the list hides itself when showModels becomes
         * empty.
         */
        @JavascriptInterface
        public void unselectedGoods(String data) {
            if (!fromTaobao()) return;
            if (!TextUtils.isEmpty(data)) {
                if (Global.mIsOpenZhuanlianList) {
                    runOnUiThread(() -> {
                        showCartRecycleView();
                        List<TaobaoCartModel> taobaoCartModels = decodeJson(data);
                        removeSelectedModels(taobaoCartModels);
                        removeShowSelectedModels(taobaoCartModels);
                    });
                }
            }
        }

        /**
         * Type 0 means items selected when the page opened: they are counted, added to the visible
         * list, and may trigger the first-time guide. Any other type means an item click, which is
         * only counted, although the items are still added to selectedModels.
         */
        @JavascriptInterface
        public void selectedGoods(String data, int type) {
            if (!fromTaobao()) return;
            if (!TextUtils.isEmpty(data)) {
                if (Global.mIsOpenZhuanlianList) {
                    runOnUiThread(() -> {
                        //将js传来的json字符串解析成商品列表
                        List<TaobaoCartModel> taobaoCartModels = decodeJson(data);
                        //将taobaoCartModes加入到selectedModels集合中去
                        addSelectedModels(taobaoCartModels);
                        //判断是打开页面时选中还是点击的时候
                        if (type == 0) {
                            for (int i = 0; i < taobaoCartModels.size(); i++) {
                                Properties prop1 = new Properties();
                                prop1.setProperty("good_id", taobaoCartModels.get(i).itemId);
                                StatService.trackCustomKVEvent(TaobaoActivity.this, "quantity_product_select_shopping", prop1);
                            }
                            StatService.trackCustomEvent(TaobaoActivity.this, "select_product_shopping", "CLICK");
                            showCartRecycleView();
                            addShowModels(taobaoCartModels);
                            setFirstGuideWithType(taobaoCartModels);
                        } else {
                            // 点击了商品
                            StatService.trackCustomEvent(TaobaoActivity.this, "click_product_shopping", "CLICK");
                        }
                    });
                }
            }
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.trade, menu);
        this.menu = menu;
        return true;
    }

    /**
     * mOverrides keeps the URLs that shouldOverride handled, so the onPageFinished calls that may
     * still arrive for them are skipped. mLoadedUrl suppresses a second onPageFinished for the
     * same URL until a new page starts.
     */
    WebViewClient mWebClient = new WebViewClient() {
        private List<String> mOverrides = new ArrayList<>();
        private String mLoadedUrl = ""; // 解决重复onPageFinished问题

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            LogUtil.e("[" + mMark + "]===>>> " + Utils.sub(url));
            // Only handled URLs are remembered; a URL left to the WebView loads normally.
            boolean ret = shouldOverride(view, url);
            if (ret) mOverrides.add(url);
            return ret;
        }

        //webView主动跳转到Tb客户端
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            if (TaobaoUrl.isNeedJumpTb(url)) {
                AlibcShowParams showParams = TaobaoUtil.makeShowParams(true);
                AlibcTrade.show(TaobaoActivity.this, new AlibcPage(url), showParams, null, null, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
            }
            LogUtil.e("[" + mMark + "]===>>>onPageStarted==  " + Utils.sub(url));
            mCurrentUrl = url;
            mLoadedUrl = ""; // 开始新的链接加载
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Set before the skip checks, so even a skipped or repeated finish counts as the first
            // finished page for shouldOverride.
            mIsPageFinished = true;
            if (mOverrides.remove(url)) {
                LogUtil.e("[" + mMark + "]override ===>>> " + Utils.sub(url));
                return;
            }
            if (mLoadedUrl.equals(url)) {
                LogUtil.e("[" + mMark + "]repeated ===>>> " + Utils.sub(url));
                return;
            }


            LogUtil.e("[" + mMark + "]isNeedDownLoadApk ===>>> " + Utils.sub(url));
            // Intent-scheme URLs are parsed into an Intent limited to browsable activities, with
            // component and selector cleared so the URL cannot name a specific app component. A
            // malformed URL is only printed.
            if (TaobaoUrl.isNeedDownLoadApk(url)) {
                try {
                    Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                        intent.setSelector(null);
                    }
                    startActivity(intent);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                }
            }
            LogUtil.e("[" + mMark + "]finished ===>>> " + Utils.sub(url));
            // Pages that also jump natively are not treated as loaded, so no scripts are injected
            // and no commission check runs for them.
            if (!TaobaoUrl.isNeedJumpTb(url)) {
                mLoadedUrl = url;
                TaobaoActivity.this.onPageLoaded(view, url);
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Any load error replaces the page with the bundled 404 asset; back() looks for that
            // URL.
            view.loadUrl("file:///android_asset/404.html");
        }
    };

    /**
     * Initialised once per instance from the shared counter and used only as a log tag.
     */
    int mMark = sMarkCounter.incrementAndGet();

    WebChromeClient mChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        // Titles are ignored until mTitleReceived is set. After that, detail pages and one
        // specific page title get fixed store names, and any other page shows its own title.
        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (TextUtils.isEmpty(title) || !mTitleReceived) {
                return;
            }
            if (TaobaoUrl.isDetailTaobao(view.getUrl())) {
                setTitle("淘宝");
            } else if (TaobaoUrl.isDetailTmall(view.getUrl())) {
                setTitle("天猫");
            } else if ("爱淘宝".equals(view.getTitle())) {
                setTitle("淘宝");
            } else {
                setTitle(title);
            }
        }
    };

    /**
     * repeatedCount counts rotation passes starting at 1. clickCount makes the open button
     * one-shot: 0 before the press, 1 after press-down, 2 after release. screenHeight and
     * hasMeasured let the pre-draw listener re-run the layout only when needed.
     */
    private int repeatedCount = 1;//动画重复次数(开始次数)
    private int clickCount = 0;
    private boolean hasMeasured = false;
    private int screenHeight = 0;
    /**
     * Builds the red-packet overlay when a shake_index extra exists: it goes full-screen,
     * positions the open button once sizes are known, and loads the business texts and images.
     * prizeType 1 and 2 pick different placeholder art. The touch and click listeners below are
     * attached even without the extra.
     */
    private void initShakeRedPacket() {
        shakeIndex = (ShakeIndex) getIntent().getSerializableExtra("shake_index");
        if (shakeIndex != null) {
            //设置全屏,然后获取redPacketLayout高度得到每个view该有的位置
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            getWindow().setAttributes(params);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
            ViewTreeObserver vto = binding.getRoot().getViewTreeObserver();
            // The pre-draw listener runs on every frame but recomputes margins only when the root
            // height changes or on the first pass, and it always lets drawing continue.
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //屏幕高度变化时，重新计算红包位置
                    if (screenHeight != binding.getRoot().getMeasuredHeight()) {
                        resetOpenPosition();
                        screenHeight = binding.getRoot().getMeasuredHeight();
                    }
                    if (!hasMeasured) {
                        hasMeasured = true;
                        resetOpenPosition();
                    }
                    return true;
                }
            });
            binding.packetLayout.setVisibility(View.VISIBLE);
            binding.businessNameTv.setText(shakeIndex.businessInfo.businessName);
            binding.packetValueTv.setText(shakeIndex.prizeInfo.prizeValue);
            if (shakeIndex.prizeInfo.prizeType == 1) {//现金红包
                Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessing)
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)//不使用内存缓存
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.mipmap.img_red_packet_top1)
                                .error(R.mipmap.img_red_packet_top1)).into(binding.imageTopIv1);
                binding.packetTypeTv.setText("现金红包");
                binding.packetTypeTv1.setText("给您发了一个现金红包");
            } else if (shakeIndex.prizeInfo.prizeType == 2) {//利率红包
                Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessing)
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)//不使用内存缓存
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.mipmap.img_red_packet_top2)
                                .error(R.mipmap.img_red_packet_top2)).into(binding.imageTopIv1);
                binding.packetTypeTv.setText("利率红包");
                binding.packetTypeTv1.setText("给您发了一个利率红包");
            }
            Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.blessingFooter)
                    .apply(new RequestOptions()
                            .skipMemoryCache(true)//不使用内存缓存
                            .diskCacheStrategy(DiskCacheStrategy.DATA)
                            .placeholder(R.mipmap.img_red_packet_bottom)
                            .error(R.mipmap.img_red_packet_bottom)).into(binding.redPacketBottom);

            RequestOptions requestOptions = new RequestOptions()
                    .skipMemoryCache(true)//不使用内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(getApplicationContext()).load(shakeIndex.businessInfo.businessLogo).apply(requestOptions).into(binding.businessLogoIv);
        }
        // Returning true for the open button consumes the whole gesture. Only the first down and
        // the first up start animations, so repeated taps do nothing.
        binding.openPacketIv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int id= v.getId();
                boolean callResult = false;
                if( id== R.id.open_packet_iv){
                    callResult = true;
                    //按下
                    if(event.getAction()==MotionEvent.ACTION_DOWN) {
                        if (clickCount == 0) {
                            LogUtil.e("TaobaoActivity-------开字按下了");
                            // Press feedback shrinks the button to 95% on both axes.
                            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleX", 1f, 0.95f);
                            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleY", 1f, 0.95f);
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                            animatorSet.start();
                            clickCount = 1;
                        }
                    }else if(event.getAction()==MotionEvent.ACTION_UP) {
                        if (clickCount == 1) {
                            //松手
                            clickCount = 2;
                            StatService.trackCustomEvent(TaobaoActivity.this, "shakeenvelopes_open", "CLICK");
                            LogUtil.e("TaobaoActivity-------开字松手了");
                            binding.openPacketShadow.setVisibility(View.GONE);
                            ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleX", 0.95f, 1f);
                            ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(binding.openPacketIv, "scaleY", 0.95f, 1f);
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSet.playTogether(objectAnimatorX, objectAnimatorY);
                            animatorSet.start();
                            animatorSet.addListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    LogUtil.e("TaobaoActivity-------开字恢复原位了");
                                    // After the button springs back it fades out over 500 ms,
                                    // while the packet behind it is shown on a hardware layer to
                                    // keep the following rotation smooth.
                                    ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.openPacketIv, "alpha", 1f, 0f);
                                    alphaAnimator.setDuration(500);
                                    alphaAnimator.start();
                                    binding.getPacketLayout.setVisibility(View.VISIBLE);
                                    binding.getPacketIv.setVisibility(View.VISIBLE);
                                    binding.getPacketIv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    alphaAnimator.addListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            //开字消失
                                            binding.openPacketIv.setVisibility(View.GONE);
                                            // The packet stays unclickable while it spins, so
                                            // receiving cannot start before the animation ends.
                                            binding.getPacketIv.setClickable(false);
                                            LogUtil.e("TaobaoActivity-------开字淡化消失");
                                            //旋转动画
                                            Property<View, Float> propRotationY = new Property<View, Float>(Float.class, "rotationY") {
                                                @Override
                                                public void set(View object, Float value) {
                                                    ViewCompat.setRotationY(object, value);
                                                }

                                                @Override
                                                public Float get(View object) {
                                                    return ViewCompat.getRotationY(object);
                                                }
                                            };
                                            ObjectAnimator rotationYAnimator = ObjectAnimator.ofFloat(binding.getPacketIv, propRotationY, 360f, 0f);
                                            // Each pass lasts 500 ms, so the number of passes is
                                            // animTime seconds times two. For example, animTime 3
                                            // gives 6 passes and setRepeatCount(5). With 0 passes,
                                            // no repeat is set and the animator plays once.
                                            int repeatCountTotal = shakeIndex.animTime * 1000 / 500;
                                            if(repeatCountTotal!=0) {
                                                //重复次数不含第一次播放，需要减去1
                                                rotationYAnimator.setRepeatCount(repeatCountTotal - 1);
                                                //重复模式 RESTART从头开始，REVERSE反向执行
                                                rotationYAnimator.setRepeatMode(ObjectAnimator.RESTART);
                                            }
                                            rotationYAnimator.setDuration(500);
                                            rotationYAnimator.setInterpolator(new LinearInterpolator());
                                            rotationYAnimator.start();
                                            rotationYAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                                @Override
                                                public void onAnimationUpdate(ValueAnimator animation) {
                                                    float fv = (float) animation.getAnimatedValue();
                                                    //根据轮次和角度切换背景图
                                                    if (repeatedCount == 1 && fv < 270) {//第2轮
                                                        binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open2);
                                                    }
                                                    if (repeatedCount == repeatCountTotal && fv < 90) {//最后一轮
                                                        binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                                                        //结尾的时候显示内容
                                                        binding.contentLayout.setVisibility(View.VISIBLE);
                                                    }
                                                    LogUtil.e("TaobaoActivity----+" + fv + "----" + repeatedCount + "------" + repeatCountTotal);
                                                }
                                            });

                                            rotationYAnimator.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationRepeat(Animator animation) {
                                                    super.onAnimationRepeat(animation);
                                                    // onAnimationRepeat fires before each new pass. For
                                                    // example, with 6 passes it fires with counts 1 to
                                                    // 5, and at 5 the interpolator switches to
                                                    // decelerate for the sixth, which the update
                                                    // listener sees as repeatedCount 6.
                                                    if (repeatedCount == repeatCountTotal - 1) {//最后一轮改为减速
                                                        animation.setInterpolator(new DecelerateInterpolator());
                                                        LogUtil.e("TaobaoActivity-----onAnimationRepeat---改变为减速插值器" + repeatedCount);
                                                    }
                                                    LogUtil.e("TaobaoActivity-----onAnimationRepeat---" + repeatedCount + "-----" + repeatCountTotal);
                                                    repeatedCount++;
                                                }

                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    // At the end the counter resets, the opened art is
                                                    // forced in case the last-pass check was missed, the
                                                    // packet becomes clickable and the wave starts.
                                                    repeatedCount = 0;
                                                    LogUtil.e("TaobaoActivity-----onAnimationEnd");
                                                    //旋转完成,显示呼吸波纹,切换红包背景
                                                    binding.getPacketIv.setBackgroundResource(R.mipmap.img_red_packet_open1);
                                                    binding.getPacketIv.setClickable(true);
                                                    if( !binding.contentLayout.isShown()) {
                                                        binding.contentLayout.setVisibility(View.VISIBLE);
                                                    }
                                                    binding.wave.setVisibility(View.VISIBLE);
                                                    binding.wave.setInitialRadius(100);
                                                    // The wave grows from radius 100 to half the packet
                                                    // layout's height.
                                                    binding.wave.setMaxRadius(binding.getPacketLayout.getHeight() * 0.5f);
                                                    binding.wave.setDuration(2100);
                                                    binding.wave.setSpeed(700);
                                                    binding.wave.setColor(TaobaoActivity.this.getResources().getColor(R.color.get_packet));
                                                    binding.wave.start();
                                                }
                                            });

                                            ObjectAnimator topAnim1, topAnim2;
                                            //上半动画
                                            topAnim1 = ObjectAnimator.ofFloat(binding.imageTopIv, "translationY", 0, -binding.imageTopIv.getHeight());
                                            topAnim2 = ObjectAnimator.ofFloat(binding.imageTopIv, "alpha", 1, 0.2f);
                                            AnimatorSet topAnimSet = new AnimatorSet();
                                            topAnimSet.playTogether(topAnim1, topAnim2);
                                            topAnimSet.setDuration(300);
                                            topAnimSet.start();
                                            topAnimSet.addListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationEnd(Animator animation) {
                                                    super.onAnimationEnd(animation);
                                                    StatusBarUtil.setColor(TaobaoActivity.this, ResourcesCompat.getColor(TaobaoActivity.this.getResources(), R.color.textDark, getTheme()), 0);
                                                    WindowManager.LayoutParams params = getWindow().getAttributes();
                                                    params.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                                                    getWindow().setAttributes(params);
                                                    binding.closePacketIv.setVisibility(View.GONE);
                                                    binding.imageTopIv.setVisibility(View.GONE);
                                                    binding.imageBottomIv.setVisibility(View.GONE);
                                                }
                                            });

                                            //下半动画
                                            ObjectAnimator bottomAnim1, bottomAnim2;
                                            // The bottom half mirrors the top, sliding down by its
                                            // own height over the same 300 ms.
                                            bottomAnim1 = ObjectAnimator.ofFloat(binding.imageBottomIv, "translationY", 0, binding.imageBottomIv.getHeight());
                                            bottomAnim2 = ObjectAnimator.ofFloat(binding.imageBottomIv, "alpha", 1, 0.2f);
                                            AnimatorSet bottomAnimSet = new AnimatorSet();
                                            bottomAnimSet.playTogether(bottomAnim1, bottomAnim2);
                                            bottomAnimSet.setDuration(300);
                                            bottomAnimSet.start();
                                        }
                                    });
                                }
                            });
                        }
                    }
                }
                return callResult;
            }
        });
        binding.openPacketIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Closing the packet closes the whole screen, not just the overlay.
        binding.closePacketIv.setOnClickListener(v -> finish());

        // The prize id is sent as a decimal string.
        binding.getPacketIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shakeIndex != null) {
                    shakeReceive("" + shakeIndex.prizeInfo.prizeId);
                }
            }
        });

        //点上半部分啥也不干，为了点击不通过
        binding.imageTopIv.setOnClickListener(v -> {
        });

        binding.imageBottomIv.setOnClickListener(v -> {
        });
    }

    /**
     * 初始化开字位置
     */
    private void resetOpenPosition() {
        int bottomMargin = binding.imageBottomIv.getMeasuredHeight() - binding.getPacketLayout.getMeasuredHeight()/2;
        int openBottomMargin = binding.getPacketLayout.getMeasuredHeight()/2 - binding.openPacketIv.getMeasuredHeight()/2;
        //FrameLayout添加bottomMargin
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.getPacketLayout.getLayoutParams();
        params.setMargins(0, 0, 0, bottomMargin-UIUtils.dp2px(this, 28));
        binding.getPacketLayout.setLayoutParams(params);
        FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) binding.openPacketIv.getLayoutParams();
        params2.setMargins(0, 0, 0, bottomMargin+openBottomMargin-UIUtils.dp2px(this, 28));
        binding.openPacketIv.setLayoutParams(params2);
        FrameLayout.LayoutParams params3 = (FrameLayout.LayoutParams) binding.openPacketShadow.getLayoutParams();
        params3.setMargins(0, 0, 0, bottomMargin+openBottomMargin-UIUtils.dp2px(this, 32));
        binding.openPacketShadow.setLayoutParams(params3);
    }
    /**
     * A reply code of 0 refreshes the shake screen, swaps the content for the status text and
     * stops the wave. After 500 ms the packet shrinks to half size while fading over 400 ms, then
     * the whole overlay is hidden. Other codes change nothing.
     */
    private void shakeReceive(String prizeId) {
        StatService.trackCustomEvent(this, "shakeenvelopes_get", "CLICK");
        API.main().shakeReceive(prizeId).compose(transform()).subscribe(result -> {
            if (result.code == 0) {
                //通知摇一摇页面刷新红包
                RxBus.post(new ShakeRefreshEvent());
                binding.contentLayout.setVisibility(View.GONE);
                binding.getStatusTv.setVisibility(View.VISIBLE);
                binding.wave.stop();
                //淡出
                binding.getPacketLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PropertyValuesHolder alphaValuesHolder = PropertyValuesHolder.ofFloat("alpha", 1.0f, 0f);
                        PropertyValuesHolder scaleXValuesHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.5f);
                        PropertyValuesHolder scaleYValuesHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.5f);
                        ObjectAnimator alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.getPacketLayout, alphaValuesHolder, scaleXValuesHolder, scaleYValuesHolder);
                        alphaAnimator.setDuration(400);
                        alphaAnimator.setRepeatMode(ObjectAnimator.INFINITE);
                        alphaAnimator.setInterpolator(new AccelerateInterpolator());
                        alphaAnimator.start();
                        alphaAnimator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                binding.packetLayout.setVisibility(View.GONE);
                                FloatEggNew.enterScene(6);
                            }
                        });
                    }
                }, 500);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            back();
        } else if (id == R.id.action_close) {
            RxBus.post(new TBCloseEvent());
            finish();
        } else if (id == R.id.action_refresh) {
            // Refresh reloads the page and drops showModels, so the page's selection script starts
            // a new visible list.
            vWeb.reload();
            dissMissartRecycleView();
            showModels = null;
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back() returns true when it navigated inside the WebView. When it returns false it has
        // already called finish, and the key is still passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK && back()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Navigates back in WebView history and reports whether the back press was consumed. Going
     * back clears the visible list and lets later page titles update the toolbar. On the 404 page
     * with fewer than three history entries the screen finishes, yet goBack still runs.
     */
    boolean back() {
        if (vWeb.canGoBack()) {
            showModels = null;
            if (vWeb.getUrl().equals("file:///android_asset/404.html")) {
                if (vWeb.copyBackForwardList().getSize() < 3) {
                    finish();
                }
            }
            LogUtil.e("TB---URL--->" + vWeb.getUrl());

            vWeb.goBack();
            mTitleReceived = true;
            dissMissartRecycleView();

            return true;
        }
        finish();
        return false;
    }

    @Override
    protected void onDestroy() {
        // Pending dismiss callbacks are cleared first so nothing touches the dialog or the views
        // after teardown.
        handler.removeMessages(0);
        handler.removeCallbacksAndMessages(null);
        if (mSearchLoadingDialog != null) {
            mSearchLoadingDialog.dismiss();
            mSearchLoadingDialog = null;
        }
        if (vWeb != null) {
            // The clients are detached before loading the blank page so that its callbacks do not
            // reach this closing screen. The view is removed from its parent before destroy.
            vWeb.setWebChromeClient(null);
            vWeb.setWebViewClient(null);
            vWeb.clearHistory();
            vWeb.loadUrl("about:blank");
            ((ViewGroup) vWeb.getParent()).removeView(vWeb);
            vWeb.destroy();
            vWeb = null;
        }
        // Only a non-empty checkedModels list is saved, so an empty list leaves the previously
        // stored JSON untouched. Serialisation errors are only printed.
        if (checkedModels != null) {
            try {
                if (!checkedModels.isEmpty()) {
                    String modelJson = new Gson().toJson(checkedModels);
                    Prefs.apply("checkedModels", modelJson);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
        FloatEggNew.leaveScene(6);
    }

    /**
     * Logs comma-separated order ids with the caller's source code: this file passes 1 from the
     * paid-page URL and 2 from the SDK payment callback. The first id is remembered for
     * onTradeFailure; a reply marked new raises the global flag.
     */
    void orderLog(String ids, int from) {
        LogUtil.e("ids = " + ids);
        if (!TextUtils.isEmpty(ids)) {
            mTempOrderId = ids.split(",")[0];
            API.user().orderLog(ids, from, Global.getAlibcOpenId()).compose(new API.Transformer<>(this)).subscribe(result -> {
                RxBus.post(new TBNewOrderEvent(true));
                if (result.data != null && result.data.isNew) {
                    Global.needShowRP = true;
                    RxBus.post(new NewOrderEvent());
                }
            });
        }
    }

    /**
     * Enables scripts, storage, caching and database paths under private app directories, and
     * appends an app token to the user agent. Remote debugging follows the app's debuggable flag,
     * and the jscjt bridge is added before any page loads.
     */
    void initWebView(WebView web) {
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setAppCacheEnabled(true);// 启用缓存
        settings.setAppCachePath(getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setDatabasePath(getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setSaveFormData(true);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);// **提高网页渲染的优先级***重要***
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("UTF-8");

        // The user agent keeps the platform default and only appends the app token after it.
        settings.setUserAgentString(settings.getUserAgentString() + " com.chaojitao.star/1.10.40");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, third-party cookies are accepted and mixed content runs in
            // compatibility mode.
            CookieManager.getInstance().setAcceptThirdPartyCookies(web, true);
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }

        web.addJavascriptInterface(new JSInterface(), "jscjt");
        web.requestFocusFromTouch();
    }

    /*
    * 将json解析为商品集合
    * */
    @NonNull
    private List<TaobaoCartModel> decodeJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<TaobaoCartModel>>() {
        }.getType());
    }

    /**
     * Shows a one-time guide for the type of the first reported item; each of the three types has
     * its own preference flag. It returns at once when all three flags are set or when that first
     * item has no type.
     */
    private void setFirstGuideWithType(List<TaobaoCartModel> taobaoCartModels) {
        String weichakan = Prefs.get("weichakan", "");
        String kecunru = Prefs.get("kecunru", "");
        String buzhichi = Prefs.get("buzhichi", "");
        if (!TextUtils.isEmpty(weichakan) && !TextUtils.isEmpty(kecunru) && !TextUtils.isEmpty(buzhichi))
            return;
        if (TextUtils.isEmpty(taobaoCartModels.get(0).type)) return;
        if (taobaoCartModels.get(0).type.equals("weichakan") && TextUtils.isEmpty(weichakan)) {
            setGuideAnimation(taobaoCartModels.get(0));
            Prefs.apply("weichakan", "weichakan");
        } else if (taobaoCartModels.get(0).type.equals("kecunru") && TextUtils.isEmpty(kecunru)) {
            setGuideAnimation(taobaoCartModels.get(0));
            Prefs.apply("kecunru", "kecunru");
        } else if (taobaoCartModels.get(0).type.equals("buzhichi") && TextUtils.isEmpty(buzhichi)) {
            setGuideAnimation(taobaoCartModels.get(0));
            Prefs.apply("buzhichi", "buzhichi");
        }
    }

    /*
    * 显示控制列表
    * */
    private void showCartRecycleView() {
        StatService.trackCustomEvent(TaobaoActivity.this, "show_tabbar_shopping", "CLICK");
        binding.rcList.setVisibility(View.VISIBLE);
        binding.lytCart.setVisibility(View.VISIBLE);
    }

    /*
    * 隐藏控制列表
    * */
    private void dissMissartRecycleView() {
        if (binding.lytCart.getVisibility() == View.VISIBLE) {
            binding.lytCart.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the adapter with notifications off, then notifies once. setModelsType runs first so
     * selectedModels types are normalised. In showModels, untyped items become "weichakan" and any
     * type found in checkedModels wins. Insertion at index 0 reverses the order on screen.
     */
    private void reloadShowAddCartRecycleView(List<TaobaoCartModel> model) {
        adapter.setNotifyOnChange(false);
        adapter.clear();
        setModelsType();
        if (showModels == null) return;
        for (int i = 0; i < showModels.size(); i++) {
            if (TextUtils.isEmpty(showModels.get(i).type)) {
                showModels.get(i).type = "weichakan";
            }
            TaobaoCartModel m = getCheckExitModel(showModels.get(i));
            if (m != null) {
                showModels.get(i).type = m.type;
            }
            adapter.add(0, showModels.get(i));
        }
        // Both branches end with a single notify; adding one item while others are shown also
        // scrolls to the start, where the new item appears.
        if (showModels.size() > 1 && model.size() == 1) {
            binding.rcList.scrollToPosition(0);
            adapter.setNotifyOnChange(true);
            adapter.notifyDataSetChanged();
        } else {
            adapter.setNotifyOnChange(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The same rebuild as above without the null guard; its only caller has already checked
     * showModels.
     */
    private void reSumeReloadShowCartRecycleView() {
        adapter.setNotifyOnChange(false);
        adapter.clear();
        setModelsType();
        for (int i = 0; i < showModels.size(); i++) {
            if (TextUtils.isEmpty(showModels.get(i).type)) showModels.get(i).type = "weichakan";
            TaobaoCartModel m = getCheckExitModel(showModels.get(i));
            if (m != null) showModels.get(i).type = m.type;
            adapter.add(0, showModels.get(i));
        }
        adapter.setNotifyOnChange(true);
        adapter.notifyDataSetChanged();
    }

    /**
     * A single model is appended even if its id is already shown. A batch first removes shown
     * entries with the same ids and then appends the whole batch. For example, [A,B] plus [B,C]
     * becomes [A] and then [A,B,C].
     */
    private void addShowModels(List<TaobaoCartModel> model) {
        if (showModels == null) {
            showModels = new ArrayList<>();
        }
        for (TaobaoCartModel taobaoCartModel : model) {
            if (model.size() == 1) {
                showModels.add(taobaoCartModel);
            } else {
                getNewShowExitModel(taobaoCartModel);
            }
        }
        if (model.size() > 1) showModels.addAll(model);
        reloadShowAddCartRecycleView(model);
    }

    /**
     * Removes each reported item by itemId and rebuilds the list.
     */
    private void removeShowSelectedModels(List<TaobaoCartModel> model) {
        if (showModels == null) return;
        for (TaobaoCartModel taobaoCartModel : model) {
            TaobaoCartModel m = getShowExitModel(taobaoCartModel);
            if (m != null) {
                showModels.remove(m);
            }
        }
        reSumeReloadShowCartRecycleView();
        //如果showmodels已经为空了，就隐藏recycleview
        if (showModels.isEmpty()) {
            dissMissartRecycleView();
        }
    }

    /**
     * Removes shown entries whose itemId equals the given model's.
     */
    private void getNewShowExitModel(TaobaoCartModel model) {

        for (int i = 0; i < showModels.size(); i++) {
            if (showModels.get(i).itemId.equals(model.itemId)) {

                showModels.remove(showModels.get(i));
            }
        }
    }

    /**
     * Returns the first shown model with the same itemId, or null.
     */
    private TaobaoCartModel getShowExitModel(TaobaoCartModel model) {
        if (showModels.size() == 0) {
            return null;
        }
        for (TaobaoCartModel m : showModels) {
            if (m.itemId.equals(model.itemId)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Returns the first viewed model with the same itemId, or null when none is recorded.
     */
    private TaobaoCartModel getCheckExitModel(TaobaoCartModel model) {
        if (checkedModels == null) return null;
        if (checkedModels.size() == 0) return null;
        for (TaobaoCartModel m : checkedModels) {
            if (m.itemId.equals(model.itemId)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Looks up a selected model by id; any exception during the scan is printed and treated as not
     * found.
     */
    private TaobaoCartModel getExitModelsWithId(String itemId) {
        if (selectedModels == null) return null;
        if (selectedModels.size() == 0) return null;
        try {
            for (int j = 0; j < selectedModels.size(); j++) {
                if (selectedModels.get(j).itemId.equals(itemId)) {
                    return selectedModels.get(j);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Gives every selected model a type: empty types become "weichakan", and a matching entry in
     * checkedModels overrides it.
     */
    private void setModelsType() {
        if (selectedModels == null) return;
        for (int i = 0; i < selectedModels.size(); i++) {
            if (TextUtils.isEmpty(selectedModels.get(i).type)) selectedModels.get(i).type = "weichakan";
            TaobaoCartModel m = getCheckExitModel(selectedModels.get(i));
            if (m != null) selectedModels.get(i).type = m.type;
        }
    }

    /**
     * Into an empty list, everything is added. A single model is always appended, while in a batch
     * only ids not already present are added.
     */
    private void addSelectedModels(List<TaobaoCartModel> models) {
        if (selectedModels == null) selectedModels = new ArrayList<>();
        try {
            if (selectedModels.isEmpty() == true) {
                selectedModels.addAll(models);
            } else {
                for (int i = 0; i < models.size(); i++) {
                    if (models.size() == 1) {
                        selectedModels.add(models.get(i));
                    } else {
                        if (getExitModel(models.get(i)) == null)
                            selectedModels.add(models.get(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the first selected model matching each reported id.
     */
    private void removeSelectedModels(List<TaobaoCartModel> models) {
        if (selectedModels.isEmpty()) return;
        for (TaobaoCartModel taobaoCartModel : models) {

            TaobaoCartModel m = getExitModel(taobaoCartModel);
            if (m != null) {
                selectedModels.remove(m);
            }
        }
    }

    /**
     * Returns the first selected model with the same itemId, or null.
     */
    private TaobaoCartModel getExitModel(TaobaoCartModel model) {
        for (TaobaoCartModel m : selectedModels) {
            if (m.itemId.equals(model.itemId)) {

                return m;
            }
        }
        return null;
    }

    /**
     * When the user_info extra exists, the free-order banner is shown. The user's own free order
     * shows the first content variant; another user's shows their avatar, name and the second
     * variant.
     */
    private void initUserInfo(){
        userInfo = (MiandanInviteUserInfo) getIntent().getSerializableExtra("user_info");
        if(userInfo != null){
            if(userInfo.id ==  Global.session().getUserId()){//我自己发起的免单
                binding.depositMidandanLayout.setVisibility(View.VISIBLE);
                binding.llMiandanContentOne.setVisibility(View.VISIBLE);
            }else{//别人的
                Glide.with(getApplicationContext())
                        .load(userInfo.avatar)
                        .apply(new RequestOptions()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.DATA)
                                .placeholder(R.mipmap.md_user_photo_default1)
                                .error(R.mipmap.md_user_photo_default1)).into(binding.ivUserPhoto);
                binding.tvMiandanTitle.setText("正在购买 "+userInfo.name+" 发起的免单商品");
                binding.depositMidandanLayout.setVisibility(View.VISIBLE);
                binding.llMiandanContentTwo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Requests a free order for the paid order, with an empty string when no existing order id is
     * set. A returned orderId opens the order detail screen with user_info and orderId. An empty
     * orderId or a request error goes back to the creation screen with a failure toast, and this
     * screen closes in every case.
     */
    void getCreateOrderID(MiandanInviteUserInfo userInfo, String tborderId){
        API.Transformer<Result<MiandanOrderCreateStatus>> tf = new API.Transformer<Result<MiandanOrderCreateStatus>>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable error) {
                ContextUtil.startActivity(TaobaoActivity.this, MiandanCreateOrderActivity.class);
                Toast.makeText(TaobaoActivity.this, "创建免单订单失败！", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
        API.main().miandanOrderCreateStatus(userInfo.goodsId, tborderId,TextUtils.isEmpty(userInfo.orderId)?"":userInfo.orderId).compose(tf)
                .subscribe(result -> {
                    MiandanOrderCreateStatus status = result.data;
                    if(!TextUtils.isEmpty(status.orderId)){
                        Toast.makeText(TaobaoActivity.this, "创建免单订单成功！", Toast.LENGTH_SHORT).show();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("user_info",userInfo);
                        bundle.putSerializable("orderId",status.orderId);
                        ContextUtil.startActivity(TaobaoActivity.this, MiandanMineDetailActivity.class,bundle);
                        finish();
                    }else {
                        ContextUtil.startActivity(TaobaoActivity.this, MiandanCreateOrderActivity.class);
                        Toast.makeText(TaobaoActivity.this, "创建免单订单失败！", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
    }

    /**
     * Decides whether a navigation leaves this WebView, returning true when it was handled here.
     */
    private boolean shouldOverride(WebView view, String url) {
        boolean result = false;
        // A link to another item detail. Before the first page finishes, it only matters for
        // s.click entries that can jump, which restart on the URL and close this screen.
        // Afterwards, links carrying pid or search markers open a new instance on the URL. Any
        // other item link is treated like a cart list click and opens that item's detail.
        if (TaobaoUrl.isOpenNewDetail(url, mItemId)) {
            LogUtil.e("[" + mMark + "]itemId = " + mItemId);
            if (!mIsPageFinished) {
                if (mIsSClick && mJump.jump() && TaobaoUtil.isJumpSupport()) {
                    LogUtil.e("[" + mMark + "]s.click即将跳转手淘");
                    start(view.getContext(), url);
                    result = true;
                    finish();
                }
            } else if (TaobaoUtil.checkDefaultOrSearch(url) || TaobaoUtil.checkPids(url)) {
                LogUtil.e("[" + mMark + "]pid exist");
                start(view.getContext(), url);
                result = true;
            } else { // 其他淘客
                String itemId = TaobaoUrl.parseItemId(url);
                LogUtil.e("[" + mMark + "]parseItemId = " + itemId);
                if (!TextUtils.isEmpty(itemId)) {
                    if (checkedModels == null) {
                        checkedModels = new ArrayList<>();
                    }
                    TaobaoCartModel exitModels = getExitModelsWithId(itemId);
                    if (exitModels != null) {
                        API.v2().taobaoCart(itemId).compose(transform()).subscribe(cartResult -> {
                            if (cartResult.data.isOk) {
                                StatService.trackCustomEvent(TaobaoActivity.this, "transformURL_ture_shopping", "CLICK");
                                exitModels.type = "kecunru";
                            } else {//不支持转链或查不到
                                exitModels.type = "buzhichi";
                            }
                            for (int i = 0; i < selectedModels.size(); i++) {
                                if (selectedModels.get(i).itemId.equals(itemId)) {
                                    selectedModels.get(i).type = exitModels.type;
                                }
                            }
                        });
                        if (checkedModels.isEmpty()) {
                            checkedModels.add(exitModels);
                        } else {
                            if (getCheckExitModel(exitModels) == null) {
                                checkedModels.add(exitModels);
                            }
                        }
                        reSetSequenceModels(exitModels);
                    }
                    // From the cart page, the jump setting decides whether the detail goes through
                    // the config request; elsewhere it always does.
                    if (TaobaoUrl.isCart(vWeb.getUrl())) {
                        startDetail(this, itemId, Global.mIsJumpTaobaoApp ? "" : "notJump");
                    } else {
                        startDetail(view.getContext(), itemId);
                    }
                    result = true;
                }
            }
        } else if (TaobaoUrl.isCoupon(url)) {
            // After the first page, coupon links open in a new instance when jumping is allowed.
            // Otherwise a coupon URL without the smart parameter is reloaded here with "&smart=0"
            // appended, and one that already has it loads normally.
            if (mIsPageFinished && mJump.jump() && TaobaoUtil.isJumpSupport()) {
                start(view.getContext(), url);
                result = true;
            } else {
                LogUtil.e("[" + mMark + "]===>>> isCoupon ");
                if (!url.contains("&smart")) {
                    view.loadUrl(url + "&smart=0");
                    result = true;
                }
            }
        } else if (TaobaoUrl.isPaid(url)) {
            // A paid URL is not overridden; its order id is logged with source 1, and the item ids
            // come from the page that led here.
            mPaidItemIds = TaobaoUrl.parseItemIds(view.getOriginalUrl());
            String orderId = TaobaoUrl.parseOrderId(url);
            orderLog(orderId, 1);
        } else if (TaobaoUrl.isOpenNewShop(url, view.getUrl())) {
            start(view.getContext(), url);
            result = true;
        }
        return result;
    }

    /**
     * Runs once per distinct finished page. Detail pages inject the free-order script when
     * userInfo is set and check commission for mItemId. Coupon pages check the known coupon id and
     * run a script that reports the real item id back through checkCoupon. Other pages hide the
     * commission and deposit areas, inject the order scripts on order pages, and inject the cart
     * script only when logged in on the cart page.
     */
    private void onPageLoaded(WebView view, String url) {
        LogUtil.e("sql===>>> " + Utils.sub(url));
        if (TaobaoUrl.isDetail(url)) {
            if (userInfo != null) {
                BrowserJs.runFile(view,"miandan/cart");
            }
            if (TextUtils.isEmpty(mItemId)) {
                mItemId = TaobaoUrl.parseItemId(url);
            }
            if (!TextUtils.isEmpty(mItemId)) {
                checkTaobaoke(mItemId, true);
            }
        } else if (TaobaoUrl.isCoupon(url)) {
            if (!TextUtils.isEmpty(mCouponItemId)) {
                checkTaobaoke(mCouponItemId, false);
            }
            BrowserJs.run(view, "var data = Magix.config().detailData;jscjt.checkCoupon(''+data.item.itemId, data.status == 2 || data.status == 4)");
        } else {
            if (TaobaoUrl.isOrderList(url)) {
                BrowserJs.runFile(view, "browser/olist.js");
            } else if(TaobaoUrl.isOrderDetail(url)) {
                BrowserJs.runFile(view, "browser/odetail.js");
            }
            binding.lytTaobaoke.setVisibility(View.GONE);
            binding.depositLayout.setVisibility(View.GONE);

            // 已登录且在购物车页面时注入购物车脚本，否则隐藏控制列表
            if (TaobaoUtil.isLoggedIn()&& TaobaoUrl.isCart(url)) {
                BrowserJs.runFile(view, "browser/cart.js");
                binding.depositMidandanLayout.setVisibility(View.GONE);

            }else{
                dissMissartRecycleView();
            }
        }
        // The search tip is hidden on every page, and general page scripts run before the title is
        // updated.
        binding.lytSearchTip.setVisibility(View.GONE);
        BrowserJs.runTaobao(view, url);
        if (mTitleReceived) {
            if (TaobaoUrl.isDetailTaobao(url)) {
                setTitle("淘宝");
            } else if (TaobaoUrl.isDetailTmall(url)) {
                setTitle("天猫");
            } else if ("爱淘宝".equals(view.getTitle())) {
                setTitle("淘宝");
            } else {
                setTitle(view.getTitle());
            }
        }
    }

    /**
     * The boolean is true for detail pages and false for coupon pages; only detail pages can show
     * the commission-support badge and the deposit area without the multiple offer. A null reply
     * clears the badge text. Otherwise the id and business fields set the two support flags that
     * onClick reads.
     */
    private void checkTaobaoke(String itemId, boolean type) {
        API.user().isTaoBaoKe(itemId, "").compose(transform()).subscribe(result -> {
            TaobaoType data = result.data;
            if (data == null) {
                showCommission("");
            } else {
                if (!TextUtils.isEmpty(data.commission)) {
                    mTbkCommission = data.commission;
                    showCommission(data.shareDesc + data.commission);
                } else {
                    showCommission("分享赚");
                }
                mIsSupportTaobaoke = !TextUtils.isEmpty(data.id);
                mIsSupportMultiple = data.business != null;
                binding.lytSupportMultiple.setVisibility(mIsSupportMultiple ? View.VISIBLE : View.GONE);
                binding.btnMultipleInfo.setVisibility(mIsSupportMultiple ? View.VISIBLE : View.GONE);
                // The commission-support badge appears only on detail pages when the item supports
                // commission but not the multiple offer.
                binding.lytSupportTbk.setVisibility(type && !mIsSupportMultiple && mIsSupportTaobaoke ? View.VISIBLE : View.GONE);
                if (mIsSupportMultiple) {
                    binding.txtDepositAmount.setText("预计存入超级淘" + data.business.depositAmount);
                    binding.btnMultipleInfo.setText(data.business.multipleInfo + "");
                } else {
                    binding.depositLayout.setBackgroundResource(mIsSupportTaobaoke ? R.mipmap.deposit_layout_bg : R.mipmap.back_no_support);
                }
                // With a free-order context, the free-order button replaces the commission badge
                // and deposit area.
                if (userInfo != null){//显示免单按钮
                    binding.depositMidandanLayout.setVisibility(View.VISIBLE);
                }else{
                    binding.lytTaobaoke.setVisibility(View.VISIBLE);
                    binding.depositLayout.setVisibility(type || mIsSupportMultiple ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Dims the page with the overlay from 0 to 0.5 alpha over 300 ms. When the dimming ends, it
     * pops in the guide image matching the model's type with an overshoot scale from 0.8 and fades
     * out the other two. Tapping the visible guide dismisses it.
     */
    private void setGuideAnimation(TaobaoCartModel model) {
        //alpha
        binding.layZhezhao.setVisibility(View.VISIBLE);
        PropertyValuesHolder dimAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 0.5f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(binding.layZhezhao, dimAlpha);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator1);
        animatorSet.setDuration(300);
        animatorSet.start();
        objectAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (TextUtils.isEmpty(model.type)) return;
                switch (model.type) {
                    case "weichakan":
                        binding.btnGuide1.setVisibility(View.VISIBLE);
                        binding.btnGuide2.setVisibility(View.GONE);
                        binding.btnGuide3.setVisibility(View.GONE);
                        binding.btnGuide1.setImageResource(R.mipmap.btn_guide1);
                        PropertyValuesHolder scaleXStk1 = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f);
                        PropertyValuesHolder scaleYStk1 = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f);
                        PropertyValuesHolder alphaStk1 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                        ObjectAnimator objectAnimatorStk1 = ObjectAnimator.ofPropertyValuesHolder(binding.btnGuide1, scaleXStk1, scaleYStk1, alphaStk1);
                        AnimatorSet animatorSetStk1 = new AnimatorSet();
                        animatorSetStk1.playTogether(objectAnimatorStk1);
                        animatorSetStk1.setInterpolator(new OvershootInterpolator());
                        animatorSetStk1.setDuration(300);
                        animatorSetStk1.start();
                        setObjectAnimator(binding.btnGuide1);
                        break;
                    case "kecunru":
                        binding.btnGuide1.setVisibility(View.GONE);
                        binding.btnGuide2.setVisibility(View.VISIBLE);
                        binding.btnGuide3.setVisibility(View.GONE);
                        binding.btnGuide2.setImageResource(R.mipmap.btn_guide2);
                        PropertyValuesHolder scaleXStk2 = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f);
                        PropertyValuesHolder scaleYStk2 = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f);
                        PropertyValuesHolder alphaStk2 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                        ObjectAnimator objectAnimatorStk2 = ObjectAnimator.ofPropertyValuesHolder(binding.btnGuide2, scaleXStk2, scaleYStk2, alphaStk2);
                        AnimatorSet animatorSetStk2 = new AnimatorSet();
                        animatorSetStk2.playTogether(objectAnimatorStk2);
                        animatorSetStk2.setInterpolator(new OvershootInterpolator());
                        animatorSetStk2.setDuration(300);
                        animatorSetStk2.start();
                        setObjectAnimator(binding.btnGuide2);
                        break;
                    case "buzhichi":
                        binding.btnGuide1.setVisibility(View.GONE);
                        binding.btnGuide2.setVisibility(View.GONE);
                        binding.btnGuide3.setVisibility(View.VISIBLE);
                        binding.btnGuide3.setImageResource(R.mipmap.btn_guide3);
                        PropertyValuesHolder scaleXStk3 = PropertyValuesHolder.ofFloat("scaleX", 0.8f, 1f);
                        PropertyValuesHolder scaleYStk3 = PropertyValuesHolder.ofFloat("scaleY", 0.8f, 1f);
                        PropertyValuesHolder alphaStk3 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                        ObjectAnimator objectAnimatorStk3 = ObjectAnimator.ofPropertyValuesHolder(binding.btnGuide3, scaleXStk3, scaleYStk3, alphaStk3);
                        AnimatorSet animatorSetStk3 = new AnimatorSet();
                        animatorSetStk3.playTogether(objectAnimatorStk3);
                        animatorSetStk3.setInterpolator(new OvershootInterpolator());
                        animatorSetStk3.setDuration(300);
                        animatorSetStk3.start();
                        setObjectAnimator(binding.btnGuide3);
                        break;
                }
            }
        });
    }

    /**
     * Replaces the view's click listener so the next tap runs the dismiss animation.
     */
    private void setObjectAnimator(View v) {
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDesMissAnimation(v);
            }
        });
    }

    /**
     * Shrinks the guide to 0.8 while fading it out, and fades the overlay from 0.5 to 0, both over
     * 300 ms. Each view is set to GONE when its own animation ends, so the overlay stops catching
     * taps.
     */
    private void setDesMissAnimation(View v) {
        //缩小淡出
        PropertyValuesHolder scaleXStk = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f);
        PropertyValuesHolder scaleYStk = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f);
        PropertyValuesHolder alphaStk = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        ObjectAnimator objectAnimatorStk = ObjectAnimator.ofPropertyValuesHolder(v, scaleXStk, scaleYStk, alphaStk);
        AnimatorSet animatorSetStk = new AnimatorSet();
        animatorSetStk.playTogether(objectAnimatorStk);
        animatorSetStk.setInterpolator(new OvershootInterpolator());
        animatorSetStk.setDuration(300);
        animatorSetStk.start();
        objectAnimatorStk.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.GONE);

            }
        });
        //alpha
        PropertyValuesHolder dimAlpha = PropertyValuesHolder.ofFloat("alpha", 0.5f, 0f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(binding.layZhezhao, dimAlpha);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator1);
        animatorSet.setDuration(300);
        animatorSet.start();
        objectAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layZhezhao.setVisibility(View.GONE);
            }
        });
    }

}
