/*
 * Runs the app's main screen: four fragment pages in a ViewPager kept in step with a bottom
 * TabLayout, with a Lottie chick drawn over the first tab. onCreate binds the layout, reads a
 * cached location, starts push and Beta setup (at once, or after the storage-permission answer),
 * builds the tabs and subscribes to RxBus events. It then starts a polling loop of getNewDesposit,
 * which re-posts itself through handler. Each tab selection restyles the tab bar, status bar,
 * title bar and chick, and pauses or resumes the shared video player. The static isRunning and
 * isShowing flags and the Prefs key "message_need_show" carry the coin animation, the amount
 * bubble and the deferred notice across tabs, resumes and restarts.
 */
package com.gallelix.supertao.ui.v2.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSONException;
import com.bumptech.glide.Glide;
import com.gyf.barlibrary.ImmersionBar;
import com.igexin.sdk.PushManager;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.App;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.PushIntentService;
import com.gallelix.supertao.PushService;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.CatchResult;
import com.gallelix.supertao.browser.jingdong.JingdongCatchTaskHttp;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.browser.taobao.TaobaoCatchTaskHttp;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.ws.WS;
import com.gallelix.supertao.databinding.V2ActivityMainBinding;
import com.gallelix.supertao.event.BottomChangeEvent;
import com.gallelix.supertao.event.HiddenIndexAnimEvent;
import com.gallelix.supertao.event.LogoutEvent;
import com.gallelix.supertao.event.NewUserMsgEvent;
import com.gallelix.supertao.event.ReceiveMsgEvent;
import com.gallelix.supertao.event.ScrollTopEvent;
import com.gallelix.supertao.event.ShengAnimEvent;
import com.gallelix.supertao.event.StartIndexAnimEvent;
import com.gallelix.supertao.event.UserMsgEvent;
import com.gallelix.supertao.retrofit.user.NotifyMessage;
import com.gallelix.supertao.retrofit.v2.IncomeData;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.tb.SaveOrderAnimView;
import com.gallelix.supertao.ui.v2.RedPacketDialog;
import com.gallelix.supertao.ui.v2.VideoActivity;
import com.gallelix.supertao.ui.v2.order.AllOrderActivity;
import com.gallelix.supertao.util.Helpers;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.util.VirtualKeyUtil;
import com.gallelix.supertao.widget.DragDownView;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.bugly.beta.Beta;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;
import ezy.widget.adapter.TabsAdapter;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class MainActivity extends BaseActivity {
    /**
     * Page indices. They must match both the order tabs are added in onCreate and the fragment
     * array handed to TabsAdapter, because tab positions, pager items and these constants are
     * compared directly.
     */
    public static final int          POSITION_CHICK    = 0;
    public static final int          POSITION_HUA      = 1;
    public static final int          POSITION_SHENG    = 2;
    public static final int          POSITION_INDEX    = 3;
    /**
     * Set to true when moneyAnim starts. Callers check it before starting another coin flight or
     * bubble, and tab switches use it to decide whether flSaveMoney shows.
     */
    public static       boolean      isRunning         = false;
    /**
     * True once showBubbleBox has popped in llSaveOrderAmount. hiddenFlAnim clears it after that
     * view fades out.
     */
    public static       boolean      isShowing         = false;
          V2ActivityMainBinding      binding;
    RedPacketDialog mDialogRedPacket;

    /**
     * Applies each optional navigation extra on its own, so one intent may switch the page, set a
     * channel, open a link and open customer service in a single call.
     */
    public void updateTab(Intent intent) {
        if (intent.hasExtra("sub")) {
            //noinspection ConstantConditions
            int position = intent.getIntExtra("sub", binding != null ? binding.tabs.getSelectedTabPosition() : POSITION_CHICK);
            // When the page changes, the pager's change listener selects the matching tab and runs
            // onTabSelected. The next line then hides the title bar whatever that handler chose.
            binding.pager.setCurrentItem(position, false);
            binding.titlebar.setIsVisible(false);
        }
        if (intent.hasExtra("channel")) {
            int channel = intent.getIntExtra("channel", 0);
            //此处调用mFragmentHua的setChannel(int position)方法，将现有的选中radioButton切换为对应position的item
            mFragmentHua.setChannel(channel);
        }
        if (intent.hasExtra("url")) {
            // 京东链接由京东页面打开
            String url = intent.getStringExtra("url");
            // Only URLs containing one of these two host fragments are routed here. Any other url
            // extra is ignored by this method.
            if (!TextUtils.isEmpty(url) && (url.contains("jd.com") || url.contains("jd.hk"))) {
                JingDongActivity.start(this, url);
            }
        }
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            ConsultSource source = new ConsultSource("main/home", "首页", "home");
            Unicorn.openServiceActivity(this, "我的客服", source);
            // Replacing the stored intent drops the customer-service extra, so a later read of
            // getIntent() does not open the service screen again.
            setIntent(new Intent());
        }
    }

    /**
     * Starts from the application context returned by Global.context(), which is why
     * FLAG_ACTIVITY_NEW_TASK is set. The url extra is then read by updateTab.
     */
    public static void redirect(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        ContextUtil.startActivity(Global.context(), MainActivity.class, args, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static void start(Context context) {
        ContextUtil.startActivity(context, MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static void start(Context context, Bundle args) {
        ContextUtil.startActivity(context, MainActivity.class, args, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    private int    mCurrentTab = POSITION_HUA;
    private int    mOldTab     = POSITION_CHICK;
    private String animationType      = "";
    private String               mLongitude   = "";
    private String               mLatitude    = "";
    private LocationManager      locationManager;
    private String               locationProvider;
    private SoundPool            mCoinSoundPool;
    private static final int CODE_REQUEST_PERMISSION = 0x6f;

    IndexFragment  mFragmentIndex = new IndexFragment();
    HuaFragment    mFragmentHua   = new HuaFragment();
    ShengFragment  mFragmentSheng = new ShengFragment();
    ChickFragement mFragementChick = new ChickFragement();

    /**
     * setIntent comes first so getIntent() and updateTab see the new extras. A "from" value of
     * "order" triggers the saved-order animation flow.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        updateTab(intent);
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from) && from.equals("order")) {
            RxBus.post(new ScrollTopEvent(POSITION_SHENG));
            LogUtil.e("从抓取订单页面跳转过来的------");
            API.v2().saveOrder()
                    .compose(transform())
                    .subscribe(result -> {
                        // Nothing is shown when there is no data or the goods list is empty.
                        if (result.data == null || result.data.goodsList.size() == 0) return;
                        SaveOrderAnimView animView = new SaveOrderAnimView(MainActivity.this);
                        // Index 0 places the animation view beneath any children already in
                        // flAnim1.
                        binding.flAnim1.addView(animView, 0);
                        showFlAnim(binding.flAnim1);
                        RxBus.post(new ScrollTopEvent(POSITION_INDEX));
                        binding.tabs.getTabAt(POSITION_INDEX).select();
                        // Width, height and left margin go through Device.dp2px, but the bottom
                        // margin is used as raw pixels. Here that gives 47x47 dp at 26 dp from the
                        // left and 5 px from the bottom.
                        setChickSize(47, 47, 26, 5);
                        // The INDEX tab was selected just above, so in the normal case flAnim1
                        // ends up visible. Otherwise it is hidden so the animation cannot cover
                        // another page.
                        if (binding.tabs.getSelectedTabPosition() == POSITION_INDEX) {
                            binding.flAnim1.setVisibility(View.VISIBLE);
                        } else {
                            binding.flAnim1.setVisibility(View.GONE);
                        }
                        animView.setData(result.data, binding.titlebar.btnUser);
                        animView.setOnAnimFinish(new SaveOrderAnimFinishListener(MainActivity.this));
                    });
        }
    }

    /**
     * permissions and grantResults are parallel arrays. Only the storage entry is acted on, and
     * both the grant and the denial path run Beta.init and push initialization, so setup always
     * continues once the user answers.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.e("requestCode ==> " + requestCode);
        if (requestCode == CODE_REQUEST_PERMISSION) {
            for (int i = 0; i < permissions.length; i++) {
                LogUtil.e("permissions ==> " + permissions[i] + ", grantResults ==> " + grantResults[i]);
                if (permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        //用户同意，执行操作
                        Beta.init(getApplicationContext(), true);
                        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
                    } else {
                        //用户拒绝授权
                        Beta.init(getApplicationContext(), true);
                        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
                    }
                }
            }
        } else {
            // Other request codes go to the superclass so it can dispatch them.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Global.init runs before anything that reads Global.session(), Global.info() or preferences
     * through Global.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Global.init(getApplication());
        StatService.trackCustomEvent(this, "onCreate", "");
        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_main);
        // The immersive white status bar with dark icons is applied unless RomUtil.isVivo() is
        // true on a release below M.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.white)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        VirtualKeyUtil.assistActivity(binding.getRoot(), this);
        // getLocation must run first: submitGeography returns early while mLongitude or mLatitude
        // is empty, so only the cached fix read synchronously here can be sent. Later fixes from
        // locationListener only update the fields and Global.
        getLocation();
        submitGeography();

        //如果没有授权，则请求授权
        boolean sdcard = getPackageManager().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, getPackageName()) == PackageManager.PERMISSION_GRANTED;
        LogUtil.e("sdcard ==> " + sdcard);
        // Below M the permission is granted at install time, so setup runs at once. On M and above
        // without it, setup waits for onRequestPermissionsResult with CODE_REQUEST_PERMISSION.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !sdcard) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, CODE_REQUEST_PERMISSION);
        } else {
            Beta.init(getApplicationContext(), true);
            PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        }
        // The intent service is registered right away, whatever the permission state.
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), PushIntentService.class);
        Global.setPushTag("app.init", Global.getChannel(), "1.10.40", "Android");
        // Tab order here defines positions 0 to 3 and must match the POSITION_ constants and the
        // fragment array below.
        addTabChick();
        addTab(R.drawable.v2_main_ic_hua, "花钱");
        addTab(R.drawable.v2_main_ic_sheng, "生钱");
        addTab(R.drawable.v2_main_ic_index, "我");
        // The idle animation loads without looping and plays once; the listener below schedules
        // its replays.
        chickDaiji();
        binding.tabChick.playAnimation();
        // After a sync or new-order animation ends, the chick returns to the idle asset, limited
        // to frames 0 to 1. Either way, tabChickAnimator is queued 30 seconds out, and it replays
        // only when the type is still idle. So the idle clip repeats about every 30 seconds after
        // each end.
        binding.tabChick.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (!animationType.equals("stay_nofeet")) {
                    binding.tabChick.removeCallbacks(tabChickAnimator);
                    chickDaiji();
                    binding.tabChick.setMinAndMaxFrame(0, 1);
                    binding.tabChick.playAnimation();
                }
                binding.tabChick.postDelayed(tabChickAnimator, 30000);
            }
        });
        // With four pages, a limit of 4 keeps every page's fragment in place rather than
        // destroyed. The direct reads of mFragmentSheng.binding and mFragementChick.binding in
        // this class depend on that.
        binding.pager.setOffscreenPageLimit(4);
        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), new Fragment[]{mFragementChick, mFragmentHua, mFragmentSheng, mFragmentIndex}));
        // Swiping the pager selects the matching tab. In the other direction, onTabSelected below
        // does not call the superclass, so the pager moves only through the explicit
        // setCurrentItem calls in each branch.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Utils.hideKeyword(binding.getRoot());
                int position = binding.tabs.getSelectedTabPosition();
                String chickhelper = Prefs.get("chickhelper", "");
                // Fills in the greeting text on the chick page when the "chickhelper" preference
                // is empty, the chick tab is selected and there is no network.
                if (TextUtils.isEmpty(chickhelper)
                        && binding.tabs.getSelectedTabPosition() == POSITION_CHICK
                        && !Network.checkNetwork(MainActivity.this)) {
                    mFragementChick.binding.setHello("Hello");
                    mFragementChick.binding.setCcjm("初次见面");
                    mFragementChick.binding.setTishiyu("初次见面，\n点我可以解决使用超级淘遇到的问题哦");
                }
                // The chick tab needs a login. A logged-out user is sent to LoginWeiXinActivity
                // and the tab for the unchanged pager item is selected again. For example, tapping
                // the chick tab from HUA reselects tab 1 and reruns the HUA branch.
                if (position == POSITION_CHICK
                        && !Global.session().isLoggedIn()) {
                    ContextUtil.startActivity(MainActivity.this, LoginWeiXinActivity.class);
                    binding.tabs.getTabAt(binding.pager.getCurrentItem()).select();
                } else {
                    setChickBottomAnmition(position);
                    binding.msgLayout1.setVisibility(View.GONE);
                    // The title bar never shows on CHICK and always shows on HUA. On SHENG and
                    // INDEX it shows only when logged in, so a logged-out user on SHENG sees no
                    // bar.
                    binding.titlebar.setIsVisible(position != POSITION_CHICK && (position == POSITION_HUA || Global.session().isLoggedIn()));
                    if (position == POSITION_CHICK) {
                        StatService.trackCustomEvent(MainActivity.this, "Tab_chick", "CLICK");
                        setStatusBarColor(R.color.progress_bg);
                        tabChickBig();
                        setChickSize(56, 57, 20, 3);
                        binding.pager.setCurrentItem(tab.getPosition(), false);
                        // VideoActivity.currentPlayer is a shared static player. It resumes on the
                        // chick tab and is paused on every other tab.
                        if (VideoActivity.currentPlayer != null) {
                            VideoActivity.currentPlayer.setPlayWhenReady(true);
                        }
                    } else if (position == POSITION_INDEX) {
                        // tabChickSmall runs before setCurrentItem because it only acts while the
                        // pager still shows CHICK, which is how it detects leaving the chick tab.
                        tabChickSmall();
                        binding.pager.setCurrentItem(tab.getPosition(), false);
                        StatService.trackCustomEvent(MainActivity.this, "main_tab_mine", "CLICK");
                        binding.titlebar.getRoot().setBackgroundColor(Color.WHITE);
                        setStatusBarColor(R.color.ysf_white);
                        binding.titlebar.setTitle("");
                        // While a coin animation is flagged, its overlay is hidden here and shown
                        // again only on the SHENG tab.
                        if (isRunning) {
                            binding.flSaveMoney.setVisibility(View.INVISIBLE);
                        }
                        // The flag is set when a notice arrives while another tab is active or the
                        // app is in the background. It is shown and cleared here, once.
                        if (Prefs.get("message_need_show", false)) {
                            showMessage();
                            Prefs.apply("message_need_show", false);
                        } else {
                            // msgLayout1 was hidden at the start of this handler. It returns only
                            // if its own animation is still running.
                            if (binding.msgLayout1.isRunning) {
                                binding.msgLayout1.setVisibility(View.VISIBLE);
                            }
                        }
                        if (VideoActivity.currentPlayer != null) {
                            VideoActivity.currentPlayer.setPlayWhenReady(false);
                        }
                    } else if (position == POSITION_HUA) {
                        tabChickSmall();
                        binding.pager.setCurrentItem(tab.getPosition(), false);
                        StatService.trackCustomEvent(MainActivity.this, "main_tab_hua", "CLICK");
                        // Opaque light grey in ARGB form.
                        binding.titlebar.getRoot().setBackgroundColor(0xfff4f4f4);
                        setStatusBarColor(R.color.background);
                        binding.titlebar.setTitle("花钱");
                        if (isRunning) {
                            binding.flSaveMoney.setVisibility(View.INVISIBLE);
                        }
                        if (VideoActivity.currentPlayer != null) {
                            VideoActivity.currentPlayer.setPlayWhenReady(false);
                        }
                    } else if (position == POSITION_SHENG) {
                        tabChickSmall();
                        binding.pager.setCurrentItem(tab.getPosition(), false);
                        StatService.trackCustomEvent(MainActivity.this, "main_tab_sheng", "CLICK");
                        binding.titlebar.getRoot().setBackgroundColor(Color.WHITE);
                        setStatusBarColor(R.color.textWhite);
                        binding.titlebar.setTitle("生钱");
                        // If the amount bubble is on screen, the Sheng page scrolls to its top and
                        // a coin flies from ivSaveOrderCoin to the fragment's tvConsumeMount. The
                        // destination stays at (0, 0) when mFragmentSheng is null.
                        if (binding.llSaveOrderAmount.isShown()) {
                            //添加控件的移动动画
                            RxBus.post(new ScrollTopEvent(POSITION_SHENG));
                            int[] coinLocation = new int[2];
                            binding.ivSaveOrderCoin.getLocationOnScreen(coinLocation);
                            int[] destination = new int[2];
                            if (mFragmentSheng != null) {
                                mFragmentSheng.binding.tvConsumeMount.getLocationOnScreen(destination);
                            }
                            if (!isRunning) {
                                moneyAnim(coinLocation, destination);
                            }
                        }
                        if (isRunning) {
                            binding.flSaveMoney.setVisibility(View.VISIBLE);
                        }
                        if (VideoActivity.currentPlayer != null) {
                            VideoActivity.currentPlayer.setPlayWhenReady(false);
                        }
                    }
                    // mCurrentTab is updated only past the login gate. tabRunnable later copies it
                    // into mOldTab.
                    mCurrentTab = tab.getPosition();
                    getUnreadMsg();
                }
            }
        });
        Helpers.syncCookie(this);
        // Runs after the tabs and listeners exist, so a "sub" extra selects a tab with its full
        // styling.
        updateTab(getIntent());
        jumpWithUrl();
        //监控未读消息
        RxBus.ofType(UserMsgEvent.class).compose(bindToLifecycle()).subscribe(userMsgEvent -> {
            LogUtil.e("===========event.msgMark--------" + userMsgEvent.msgMark);
            if (userMsgEvent.msgMark != 0) {
                binding.titlebar.iconRedPoint.setVisibility(View.VISIBLE);
            } else {
                binding.titlebar.iconRedPoint.setVisibility(View.GONE);
            }
        });

        //隐藏控件动画
        binding.flAnim1.setOnClickListener(v -> hiddenFlAnim(binding.flAnim1));

        RxBus.ofType(HiddenIndexAnimEvent.class).compose(bindToLifecycle()).subscribe(hiddenEvent -> {
            if (binding.llSaveOrderAmount.isShown()) {
                hiddenFlAnim(binding.llSaveOrderAmount);
            }
        });

        // On logout the amount bubble fades out even if already hidden; hiddenFlAnim just sets
        // GONE again at the end.
        RxBus.ofType(LogoutEvent.class).compose(bindToLifecycle()).subscribe(logoutEvent -> {
            hiddenFlAnim(binding.llSaveOrderAmount);
            Global.needShowRP = false;
        });

        // Same coin flight as on the SHENG tab, but without checking whether the bubble is shown.
        // It is still skipped while isRunning is set.
        RxBus.ofType(StartIndexAnimEvent.class).compose(bindToLifecycle()).subscribe(startAnimEvent -> {
            //保存订单，彩蛋动画
            int[] coinLocation = new int[2];
            binding.ivSaveOrderCoin.getLocationOnScreen(coinLocation);
            int[] destination = new int[2];
            if (mFragmentSheng != null) {
                mFragmentSheng.binding.tvConsumeMount.getLocationOnScreen(destination);
            }
            if (!isRunning) {
                moneyAnim(coinLocation, destination);
            }
        });
        // Delivered on the main thread because the handler changes views and reads window state. A
        // notice is shown at once only on the INDEX page while the activity is in the foreground.
        // Otherwise "message_need_show" defers it to the next INDEX selection or onResume.
        RxBus.ofType(ReceiveMsgEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(msgEvent -> {
            // If a notice is already showing, a running layout gets its recLen set to -1 and an
            // idle one is hidden.
            if (binding.msgLayout1.isShowing) {
                if (binding.msgLayout1.isRunning) {
                    binding.msgLayout1.recLen = -1;
                } else {
                    binding.msgLayout1.setVisibility(View.GONE);
                }
            }
            if (binding.pager.getCurrentItem() != POSITION_INDEX) {
                binding.msgLayout1.setVisibility(View.GONE);
                Prefs.apply("message_need_show", true);
            } else {
                if (!Utils.isForeground(this)) {
                    //当前页面不是前台
                    Prefs.apply("message_need_show", true);
                } else {
                    showMessage();
                }
            }
        });

        RxBus.ofType(BottomChangeEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(bottomChangeEvent -> {
            binding.msgLayout1.setHeightChange(bottomChangeEvent.changeHeight);
        });
        // While the notice is visible on INDEX above KitKat, the window goes fullscreen. Hiding
        // the notice on INDEX clears FLAG_FULLSCREEN again.
        binding.msgLayout1.setOnVisibilityChangedListener(new DragDownView.OnVisibilityChangedListener() {
            @Override
            public void visibilityChanged(int visibility) {
                if (visibility == View.VISIBLE) {
                    if (binding.pager.getCurrentItem() == MainActivity.POSITION_INDEX && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                        getWindow().setAttributes(attrs);
                        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
                    }
                } else {
                    if (binding.pager.getCurrentItem() == MainActivity.POSITION_INDEX && Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        WindowManager.LayoutParams attrs = getWindow().getAttributes();
                        attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        getWindow().setAttributes(attrs);
                    }
                }
            }
        });

        //增加轮询一次
        if (handler != null && runnable != null) {
            //第一次立即进入
            LogUtil.e("========开启增量轮询");
            // Posts the first poll at once. From then on getNewDesposit re-posts runnable itself,
            // after nextTime seconds on success or 5 seconds on error.
            handler.post(runnable);
        }
        cartSwitchApp();
    }

    /**
     * 我的购物车
     */
    private void cartSwitchApp() {
        // Copies the two switches into Global only when data is present. Otherwise the earlier
        // values stay as they were.
        API.v2().cartSwitchApp()
                .compose(transform())
                .subscribe(taobaoCartModelResult -> {
                    if (taobaoCartModelResult.data != null) {
                        Global.mIsJumpTaobaoApp = taobaoCartModelResult.data.isJump; //是否跳转至淘宝客户端
                        Global.mIsOpenZhuanlianList = taobaoCartModelResult.data.on; //是否开启专链购物车列表
                    }
                });

    }

    /**
     * Replaces tabChick's layout params and anchors the view bottom-left. Width, height and left
     * margin are in dp, while bottom is raw pixels; for example, setChickSize(56, 57, 20, 3) gives
     * a 56x57 dp view, 20 dp from the left and 3 px from the bottom.
     */
    void setChickSize(int w0, int h, int left, int bottom) {
        FrameLayout.LayoutParams layoutParamsG = new FrameLayout.LayoutParams(
                Device.dp2px(w0),
                Device.dp2px(h));
        layoutParamsG.gravity = Gravity.LEFT | Gravity.BOTTOM;
        layoutParamsG.setMargins(Device.dp2px(left), 0, 0, bottom);
        binding.tabChick.setLayoutParams(layoutParamsG);
    }

    /**
     * Does nothing when the extra is absent or empty. Otherwise the string is handed to Route.go.
     */
    private void jumpWithUrl() {
        String url = getIntent().getStringExtra("AnimationShanpingActivity");
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Route.go(this, url);
    }

    /**
     * The chick tab gets a 60 dp bar with an image background and 11 dp top padding, with the
     * placeholder hidden. Other tabs get a 50 dp bar with 1 dp padding and the placeholder
     * visible. Entering the chick tab also restarts the 30-second idle timer, and the idle clip
     * replays on the first such visit ever, tracked in Prefs.
     */
    private void setChickBottomAnmition(int position) {
        if (position == POSITION_CHICK) {
            binding.tabChick.removeCallbacks(tabChickAnimator);
            binding.tabChick.postDelayed(tabChickAnimator, 30000);
            binding.tabs.setBackgroundResource(R.mipmap.main_chick_bg_bottom);
            binding.tabs.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Device.dp2px(60f), Gravity.BOTTOM));
            binding.tabs.setPadding(0, Device.dp2px(11f), 0, 0);
            binding.tabPlaceholder.setVisibility(View.GONE);
            if (!Prefs.get("chick.prompt.tabfirst.shown", false)) {
                chickDaiji();
                binding.tabChick.playAnimation();
                Prefs.apply("chick.prompt.tabfirst.shown", true);
            }
        } else {
            binding.tabPlaceholder.setVisibility(View.VISIBLE);
            binding.tabs.setBackgroundResource(R.drawable.bg_border_discover_white);
            binding.tabs.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Device.dp2px(50f), Gravity.BOTTOM));
            binding.tabs.setPadding(0, Device.dp2px(1f), 0, 0);
        }
    }

    /**
     * Starts at 0.8 scale and grows to full size in 100 ms, clearing any horizontal offset.
     */
    void tabChickBig() {
        binding.tabChick.setScaleX(0.8f);
        binding.tabChick.setScaleY(0.8f);
        binding.tabChick.animate()
                .scaleX(1)
                .scaleY(1)
                .translationX(0)
                .setDuration(100)
                .start();
    }

    /**
     * Acts only while the pager still shows CHICK, so calling it after the page has changed does
     * nothing. The bottom margin of -10 is in raw pixels.
     */
    void tabChickSmall() {
        if (binding.pager.getCurrentItem() == POSITION_CHICK) {
            setChickSize(56, 57, 20, -10);
            binding.tabChick.setScaleX(1);
            binding.tabChick.setScaleY(1);
            binding.tabChick.animate()
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .translationX(0)
                    .setDuration(100)
                    .start();
        }
    }

    /**
     * Runs at most once per day of the year while TaobaoUtil reports a login. The day is stored
     * before loading, so a failed load is not retried that day.
     */
    private void refreshTaobaoToken() {
        Calendar calendar = Calendar.getInstance();
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        if (TaobaoUtil.isLoggedIn() && Prefs.get("taobao.refreshtoken.date", -1) != dayOfYear) {
            Prefs.apply("taobao.refreshtoken.date", dayOfYear);
            LogUtil.e("===> refresh token started");
            WebView web = new WebView(getApplicationContext());
            WebSettings settings = web.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(web, true);
                settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // A zero-size view is attached so the page loads in the activity's window without
            // being seen. Once the page finishes, the view loads a blank page, detaches itself and
            // is destroyed.
            addContentView(web, new ViewGroup.LayoutParams(0, 0));
            web.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    LogUtil.e("===> refresh token finished");
                    web.loadUrl("about:blank");
                    if (web.getParent() != null) {
                        ((ViewGroup) web.getParent()).removeView(web);
                    }
                    web.destroy();
                }
            });
            web.loadUrl("https://buyertrade.taobao.com/trade/itemlist/list_bought_items.htm");
        } else {
            LogUtil.e("===> refresh token no no no");
        }
    }

    /**
     * 提交经纬度
     */
    private void submitGeography() {
        // Requires a logged-in session and both coordinates. The response is ignored.
        if (!Global.session().isLoggedIn()
                || TextUtils.isEmpty(mLongitude)
                || TextUtils.isEmpty(mLatitude)) {
            return;
        }
        API.v2().submitGeography(mLongitude, mLatitude).compose(transform()).subscribe(response -> {});
    }

    /**
     * 获取经纬度
     */
    private void getLocation() {
        // Uses only enabled providers, preferring network over GPS. The cached last-known fix
        // fills the fields at once. The listener is then registered with zero minimum time and
        // distance, so each fix the provider delivers updates the fields, until onDestroy removes
        // it.
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = locationManager.getProviders(true);
        //不知道手机是否授权了同意定位，建议加一个是否允许一键启动 ，如果点允许就开启定位，点不允许就不开启定位
        if (providers != null && providers.size() > 0) {
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                locationProvider = LocationManager.GPS_PROVIDER;
            } else {
                LogUtil.e("++++++--------没有可用的位置提供器---");
                return;
            }

            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                LogUtil.e("+++++++------经度---" + location.getLongitude());
                LogUtil.e("+++++++-------维度--" + location.getLatitude());
                mLongitude = location.getLongitude() + "";
                mLatitude = location.getLatitude() + "";
                Global.mLongitude = mLongitude;
                Global.mLatitude = mLatitude;
            }
            /**
             * LocationManager.getLastKnownLocation 有这个方法可以获取
             * 但它是有缓存的．使用该方法可以先得到一个缓存的坐标，然后再在线程中执行回调方法
             **/
            //注册监听函数
            locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);

        }
    }

    /**
     * Plays the GIF for a tab's icon and stores its static icon in iconId. 200 ms later
     * tabRunnable puts the static icon back on mOldTab. For position 0 the tab's custom view is a
     * bare View, so findViewById returns null and setGif skips it.
     */
    private void setTabGif(int currentTab) {
        switch (currentTab) {
            case 0:
                iconId = R.drawable.v2_main_ic_index;
                setGif(R.mipmap.v2_main_ic_index_normal_gif, (ImageView) binding.tabs.getTabAt(currentTab).getCustomView().findViewById(R.id.icon_img));
                break;
            case 1:
                iconId = R.drawable.v2_main_ic_hua;
                setGif(R.mipmap.v2_main_ic_hua_normal_gif, (ImageView) binding.tabs.getTabAt(currentTab).getCustomView().findViewById(R.id.icon_img));
                break;
            case 2:
                iconId = R.drawable.v2_main_ic_sheng;
                setGif(R.mipmap.v2_main_ic_sheng_normal_gif, (ImageView) binding.tabs.getTabAt(currentTab).getCustomView().findViewById(R.id.icon_img));
                break;
        }
        //200毫秒后恢复默认类型
        binding.getRoot().postDelayed(tabRunnable, 200);
    }

    /**
     * Replays only the idle clip. While a sync or new-order animation is active, a pending run
     * does nothing, so it cannot interrupt that animation.
     */
    Runnable tabChickAnimator = new Runnable() {
        @Override
        public void run() {
            if (animationType.equals("stay_nofeet")) {
                binding.tabChick.playAnimation();
            }
        }
    };

    /**
     * Reads the stored notice JSON and shows it only while the current time is strictly between
     * its start and end times. It then slides the layout down from 85 dp above its place over 700
     * ms. An empty preference hides the layout.
     */
    private void showMessage() {
        try {
            Log.e("=========>", "showMessage()----------展示公告---------");
            String messageJson = Prefs.get("notify_message", "");
            NotifyMessage notifyMessage = new NotifyMessage();
            if (!TextUtils.isEmpty(messageJson)) {
                try {
                    // A parse failure thrown by org.json's JSONObject is caught by the outer
                    // handler and logged, leaving the layout's visibility unchanged.
                    notifyMessage = new NotifyMessage(new JSONObject(messageJson));
                    if (System.currentTimeMillis() > notifyMessage.getStartTime() && System.currentTimeMillis() < notifyMessage.getEndTime()) {
                        binding.msgLayout1.setData(notifyMessage);
                        binding.msgLayout1.setVisibility(View.VISIBLE);
                        Log.e("=======>", "====要显示通知啊==============》");
                        binding.msgLayout1.clearAnimation();
                        ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.msgLayout1, "translationY", new float[]{-UIUtils.dp2px(this, 85), 0f});
                        translationY.setDuration(700).start();
                    } else {
                        //无效
                        Log.e("=========>", "---------------无效的公告---------");
                    }
                } catch (JSONException e1) {
                    Log.e("=======>", "=出错误了----》" + e1.getMessage());
                }
            } else {
                binding.msgLayout1.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e("=======>", "=出错误了----》" + e.getMessage());
        }
    }

    /**
     * Limits chickSyncOrders to one run between onStop calls. onStop resets it.
     */
    boolean            mIsChickChicked         = false;
    /**
     * Clears the text as well as hiding the prompt, so the next setSyncingText0 sees it empty and
     * skips the fade-out.
     */
    Runnable           mTabChickPromptCloseRunnable = new Runnable() {
        @Override
        public void run() {
            binding.tabChickPrompt.setText("");
            binding.tabChickPrompt.setVisibility(View.GONE);
        }
    };
    /**
     * Serves as the main-thread target for posting the polling runnable.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * One poll per run. Rescheduling happens inside getNewDesposit.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getNewDesposit();
        }
    };

    /**
     * The flag is set before the network check, so an offline resume also uses up the attempt
     * until the next onStop. The Taobao path wins when both platforms qualify. Each path needs its
     * "been jumped" marker and a login, and clears the marker after starting.
     */
    void chickSyncOrders() {
        if (mIsChickChicked)
            return;
        mIsChickChicked = true;
        if (!Network.checkNetwork(this))
            return;
        if (TaobaoUtil.hasBeenJumped()
                && TaobaoUtil.isLoggedIn()) {
            chickSyncStart();
            new TaobaoCatchTaskHttp(true).execute();
            // The result is checked after a fixed 5 seconds rather than when the task ends, so
            // CatchResult.isNewOrder is read at that moment.
            binding.tabChick.postDelayed(MainActivity.this::chickSyncResult, 5000);
            TaobaoUtil.setBeenJumped(false);
        } else if (JingdongUtil.hasBeenJumped()
                && JingdongUtil.isLoggedIn()) {
            chickSyncStart();
            new JingdongCatchTaskHttp(true).execute();
            binding.tabChick.postDelayed(MainActivity.this::chickSyncResult, 5000);
            JingdongUtil.setBeenJumped(false);
        }
    }

    /**
     * Cancels any pending auto-close, fades out the old text, then pops in the new one. An empty
     * text only hides the prompt. Each call replaces the click listener, and only a new-order
     * prompt opens AllOrderActivity.
     */
    void chickShowPrompt(final String text, final boolean isHasNewOrder) {
        binding.tabChickPrompt.removeCallbacks(mTabChickPromptCloseRunnable);
        setSyncingText0(new Runnable() {
            @Override
            public void run() {
                binding.tabChickPrompt.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(text)) {
                    setSyncingText1(text);
                }
            }
        });
        binding.tabChickPrompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isHasNewOrder) {
                    binding.tabChickPrompt.setVisibility(View.GONE);
                    ContextUtil.startActivity(MainActivity.this, AllOrderActivity.class);
                }
            }
        });
    }

    /**
     * Resets the chick to the start of the idle asset without looping. Setting animationType lets
     * the end listener and tabChickAnimator treat this as the idle state.
     */
    void chickDaiji() {
        binding.tabChick.clearAnimation();
        binding.tabChick.setProgress(0);
        binding.tabChick.loop(false);
        animationType = "stay_nofeet";
        binding.tabChick.setAnimation("anim/assitant/stay_nofeet.json");
    }

    /**
     * Written by setTabGif and read by tabRunnable.
     */
    private int iconId;

    /**
     * Skips an out-of-range mOldTab. Otherwise it restores the static icon and moves mOldTab to
     * the current tab for the next switch.
     */
    Runnable tabRunnable = new Runnable() {
        @Override
        public void run() {
            if (mOldTab < 0 || mOldTab >= binding.tabs.getTabCount()) {
                return;
            }
            TabLayout.Tab tabAt = binding.tabs.getTabAt(mOldTab);
            ImageView icon_img = (ImageView) tabAt.getCustomView().findViewById(R.id.icon_img);
            icon_img.setImageResource(iconId);
            mOldTab = mCurrentTab;
        }
    };

    /**
     * Starts the syncing clip. When it ends, the listener in onCreate switches back to idle
     * because the type is no longer stay_nofeet.
     */
    void chickSyncStart() {
        binding.tabChick.cancelAnimation();
        binding.tabChick.setProgress(0);
        animationType = "gengxin_nofeet";
        binding.tabChick.setAnimation("anim/assitant/gengxin_nofeet.json");
        binding.tabChick.playAnimation();
    }

    /**
     * With a new order, the chick plays the new-order clip and shows a clickable prompt. Otherwise
     * it returns to idle.
     */
    void chickSyncResult() {
        if (CatchResult.isNewOrder()) {
            binding.tabChick.cancelAnimation();
            binding.tabChick.setProgress(0);
            binding.tabChick.loop(false);
            animationType = "haqian_nofeet";
            binding.tabChick.setAnimation("anim/assitant/haqian_nofeet.json");
            binding.tabChick.playAnimation();
            chickShowPrompt(getString(R.string.mtao_egg_new_order), true);
        } else {
            chickDaiji();
        }
    }

    /**
     * Runs the action after a 100 ms fade-out when the prompt has text, or at once when empty. The
     * fade leaves alpha at 0 and scale at 0.8, which setSyncingText1 resets.
     */
    void setSyncingText0(Runnable runnable) {
        if (!TextUtils.isEmpty(binding.tabChickPrompt.getText())) {
            binding.tabChickPrompt.animate()
                    .alpha(0)
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .setDuration(100)
                    .withEndAction(runnable)
                    .start();
        } else {
            runnable.run();
        }
    }

    /**
     * Text is parsed as HTML, so markup in the string resource is rendered. The prompt pops in
     * with an overshoot over 300 ms and closes itself after 5 seconds.
     */
    void setSyncingText1(String text) {
        binding.tabChickPrompt.setText(Html.fromHtml(text));
        binding.tabChickPrompt.setVisibility(View.VISIBLE);
        binding.tabChickPrompt.setAlpha(0);
        binding.tabChickPrompt.setScaleX(0.8f);
        binding.tabChickPrompt.setScaleY(0.8f);
        binding.tabChickPrompt.animate()
                .alpha(1)
                .scaleX(1)
                .scaleY(1)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(300)
                .start();
        binding.tabChickPrompt.postDelayed(mTabChickPromptCloseRunnable, 5000);
    }

    /**
     * Applies the same visibility rule as onTabSelected, so returning to the screen after login or
     * logout updates the bar.
     */
    void updateTitleBar() {
        binding.titlebar.setAvatar(Global.info().avatar);
        binding.titlebar.setIsVisible(binding.tabs.getSelectedTabPosition() != POSITION_CHICK && (binding.tabs.getSelectedTabPosition() == POSITION_HUA || Global.session().isLoggedIn()));
    }

    /**
     * Called on every resume. The single cached dialog and the isShowing check stop it from
     * stacking. Dismissing it clears isNew and the reference, so it does not come back.
     */
    void showRedPackDialog() {
        if (Global.info().isNew) {
            if (mDialogRedPacket == null) {
                mDialogRedPacket = new RedPacketDialog(this);
                mDialogRedPacket.setOnDismissListener(dialog -> {
                    Global.info().isNew = false;
                    mDialogRedPacket = null;
                    RxBus.post(new NewUserMsgEvent());//弹窗结束，通知新用户消息
                });
            }
            if (!mDialogRedPacket.isShowing()) {
                mDialogRedPacket.show();
            }
        }
    }

    //更新小红点
    void getUnreadMsg() {
        // data is turned into a number through its string form, so "3.0" becomes 3 and shows the
        // dot, while "0" hides it.
        API.main().unreadMessageNum()
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        int msg = (int) Double.parseDouble(result.data.toString());
                        if (msg == 0) {
                            binding.titlebar.iconRedPoint.setVisibility(View.GONE);
                        } else {
                            binding.titlebar.iconRedPoint.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * No-op below M. Otherwise the resource is resolved against the current theme.
     */
    void setStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), color, getTheme()), 0);
        }
    }

    /**
     * The chick tab's custom view is empty; binding.tabChick is drawn over that slot.
     */
    private void addTabChick() {
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(new View(this)));
    }

    private void addTab(@DrawableRes int icon, String text) {
        // Inflated without attaching, since TabLayout adds it as the tab's custom view.
        ViewGroup vg = (ViewGroup) getLayoutInflater().inflate(R.layout.widget_tab_item, binding.tabs, false);
        ImageView iconImg = (ImageView) vg.findViewById(R.id.icon_img);
        TextView iconTxt = (TextView) vg.findViewById(R.id.icon_txt);
        iconImg.setImageResource(icon);
        iconTxt.setText(text);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(vg));
    }

    /**
     * If the stack frame at index 3 belongs to a class whose name contains the given login
     * package, the call is ignored and the activity stays open. Any other caller finishes
     * normally. The length check keeps the index in range.
     */
    @Override
    public void finish() {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        if (elements.length >= 4 && elements[3].getClassName().contains("com.alibaba.baichuan.trade.biz.login")) {
            return;
        }
        super.finish();
        LogUtil.e("===> finish ");
    }

    /**
     * Lets the next onResume try an order sync again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mIsChickChicked = false;
    }

    /**
     * Stops location updates and releases the coin sound before the superclass tears down.
     */
    @Override
    protected void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (mCoinSoundPool != null) {
            mCoinSoundPool.release();
            mCoinSoundPool = null;
        }
        super.onDestroy();
    }

    /**
     * Only stores each new fix in the fields and in Global.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtil.e("+++++++------onStatusChanged---");
        }

        @Override
        public void onProviderEnabled(String provider) {
            LogUtil.e("+++++++------onProviderEnabled---");
        }

        @Override
        public void onProviderDisabled(String provider) {
            LogUtil.e("+++++++------onProviderDisabled---");
        }

        @Override
        public void onLocationChanged(Location location) {
            mLongitude = location.getLongitude() + "";
            mLatitude = location.getLatitude() + "";
            Global.mLongitude = mLongitude;
            Global.mLatitude = mLatitude;
            LogUtil.e("+++++++------mLongitude---" + mLongitude);
            LogUtil.e("+++++++------mLatitude---" + mLatitude);
        }
    };

    /**
     * Each resume refreshes the daily token, title bar, red packet and unread count, then decides
     * on the notice. On the first resume after app start, the notice is only flagged for later. On
     * later resumes it shows now if flagged and INDEX is showing. An order sync follows, and WS is
     * closed whenever WS.mCurrentStatus is not -1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshTaobaoToken();
        updateTitleBar();
        //检测是否显示红包
        showRedPackDialog();
        getUnreadMsg();
        //打开这个页面的时候，看看存不存数据，如果存在，就显示通知，清空这个标记
        binding.msgLayout1.setVisibility(View.GONE);
        if (App.isStart) {//如果这个APP刚启动
            // 显示通知
            Log.e("=========>", "启动运行的APP--------》");
            App.isStart = false;
            Prefs.apply("message_need_show", true);
        } else {
            boolean show = Prefs.get("message_need_show", false);
            //是否有新的公告
            if (show && binding.pager.getCurrentItem() == POSITION_INDEX) {
                showMessage();
                Prefs.apply("message_need_show", false);
                Log.e("=========>", "后台启动运行的APP--------》");
            }
        }
        chickSyncOrders();
        if (WS.mCurrentStatus != -1) {
            WS.close();
        }
    }

    private long mLastClickTime = 0;

    /**
     * A second press within 4 seconds sets "isRefresh" and closes every activity in the task's
     * affinity. The superclass call is wrapped because it can throw IllegalStateException. For
     * example, presses at 0 s and 3 s exit.
     */
    @Override
    public void onBackPressed() {
        LogUtil.e("===> onBackPressed ");
        if (isFastClick()) {
            Prefs.apply("isRefresh", true);
            try {
                super.onBackPressed();
            } catch (IllegalStateException ex) {}
            finishAffinity();
        } else {
            UI.showToast(this, "再按一次退出程序！");
        }
    }

    /**
     * 4秒内再次按下返回 true
     */
    private boolean isFastClick() {
        // The time is stored only on a slow press, so with an initial 0 the first press always
        // returns false. Presses at 0 s and 5 s each show the toast, since 5000 is not under 4000.
        long currentTime = System.currentTimeMillis();
        boolean isAllowClick;
        if (currentTime - mLastClickTime < 4 * 1000) {
            isAllowClick = true;
        } else {
            mLastClickTime = currentTime;
            isAllowClick = false;
        }
        return isAllowClick;
    }

    /**
     * Values above 9999.99 are rounded to whole numbers and others keep two decimals: 12345.6
     * shows "12346" and 12.5 shows "12.50". If the bubble is already shown, only its text changes.
     * Otherwise it pops in over 300 ms, and tapping it opens SHENG with the coin flight.
     */
    private void showBubbleBox(float depositIncr) {
        binding.flSaveMoney.setVisibility(View.VISIBLE);
        if (binding.llSaveOrderAmount.isShown()) {
            if (depositIncr > 9999.99f) {
                binding.tvSaveAmount.setText("" + new DecimalFormat("#").format(depositIncr));
            } else {
                binding.tvSaveAmount.setText("" + new DecimalFormat("0.00").format(depositIncr));
            }

        } else {
            if (depositIncr > 9999.99f) {
                binding.tvSaveAmount.setText("" + new DecimalFormat("#").format(depositIncr));
            } else {
                binding.tvSaveAmount.setText("" + new DecimalFormat("0.00").format(depositIncr));
            }
            PropertyValuesHolder pvhX4 = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1f);
            PropertyValuesHolder pvhY4 = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1.2f, 1f, 1.1f, 1f);
            PropertyValuesHolder pvhZ4 = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1.2f, 1f, 1.1f, 1f);
            ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(binding.llSaveOrderAmount, pvhX4, pvhY4, pvhZ4);
            objectAnimator.setDuration(300);
            objectAnimator.start();
            binding.llSaveOrderAmount.setVisibility(View.VISIBLE);
            binding.llSaveOrderAmount.setOnClickListener(v -> {
                binding.tabs.getTabAt(POSITION_SHENG).select();
                RxBus.post(new ScrollTopEvent(POSITION_SHENG));
                int[] imgViewLocStart = new int[2];
                binding.ivSaveOrderCoin.getLocationOnScreen(imgViewLocStart);
                int[] tvLoc = new int[2];
                if (mFragmentSheng != null) {
                    mFragmentSheng.binding.tvConsumeMount.getLocationOnScreen(tvLoc);
                }
                if (!isRunning) {
                    moneyAnim(imgViewLocStart, tvLoc);
                }
            });
            isShowing = true;
        }
    }

    /**
     * 点击底部按钮动画
     */
    private void startTab(View view) {
        // Scales the view from 0.8 to full size on both axes over 200 ms at a linear rate.
        ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1f);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1f);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(200);
        animSet.setInterpolator(new LinearInterpolator());
        animSet.playTogether(anim1, anim2);
        animSet.start();
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
    }

    /**
     * 动画
     */
    void moneyAnim(int[] imgViewLocStart, int[] tvLoc) {
        // The coin view is stretched to the vertical gap between start and destination plus 22 dp,
        // and anchored bottom-right. At density 3 and 1080 px width, a start y of 1700 and a
        // target y of 600 give 1166 px of height and a right margin of 135 - 141 = -6 px.
        isRunning = true;
        //实例化一个对象
        LottieAnimationView imageView = new LottieAnimationView(this);
        //设置
        FrameLayout.LayoutParams layoutParamsG = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                imgViewLocStart[1] - tvLoc[1] + Device.dp2px(22f));
        layoutParamsG.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        layoutParamsG.setMargins(0, 0, Device.dm.widthPixels / 8 - Device.dp2px(47f), Device.dp2px(52f));
        imageView.setLayoutParams(layoutParamsG);
        imageView.setAnimation("anim/animation_goldrotation.json");
        imageView.setImageAssetsFolder("anim/goldrotation");
        imageView.loop(false);
        imageView.playAnimation();
        binding.flSaveMoney.addView(imageView);
        // The view removes itself from flSaveMoney when its single play ends.
        imageView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.flSaveMoney.removeView(imageView);
            }
        });

        //播放音频
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Timed to the coin's arrival: a ShengAnimEvent goes out, any earlier pool is
                // released, and a fresh pool plays the coin sound once it has loaded.
                RxBus.post(new ShengAnimEvent());
                if (mCoinSoundPool != null) {
                    mCoinSoundPool.release();
                }
                SoundPool soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
                mCoinSoundPool = soundPool;
                soundPool.load(MainActivity.this, R.raw.drop_coin, 1);
                //监听是否加载完成
                soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                    //播放
                    pool.play(1, 1, 1, 0, 0, 1);
                });
            }
        }, 1400);


        // The amount bubble fades out shortly after the coin starts moving.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                hiddenFlAnim(binding.llSaveOrderAmount);
            }
        }, 300);
    }

    /**
     * 隐藏控件动画
     */
    void hiddenFlAnim(View v) {
        // Fades the view out over 300 ms and then sets it to GONE. Only for llSaveOrderAmount is
        // isShowing cleared.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "alpha", 1, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.GONE);
                //隐藏，将动画标设置为 fasle
                if (v.equals(binding.llSaveOrderAmount)) {
                    isShowing = false;
                }
            }
        });
    }

    /**
     * 显示控件动画
     */
    void showFlAnim(View v) {
        // Changes alpha only, so the caller must make the view visible.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "alpha", 0, 1);
        objectAnimator.setDuration(300);
        objectAnimator.start();
    }

    /**
     * 增量轮询
     */
    void getNewDesposit() {
        // On error the poll repeats after 5 seconds. A positive depositIncr shows the bubble
        // unless a coin animation is running, while zero or less hides a visible bubble. The next
        // poll follows after nextTime seconds, so 30 means 30000 ms. A response without data
        // schedules nothing, which ends the loop.
        API.Transformer<Result<IncomeData>> t = new API.Transformer<>(MainActivity.this)
                .error((context, throwable) -> {
                    //出错，再次轮询这个请求
                    handler.postDelayed(runnable, 5000);
                });

        API.v2().newDeposit()
                .compose(t)
                .subscribe(result -> {
                    if (result.data != null) {
                        Global.incomeData = result.data;
                        if (Global.incomeData.depositIncr > 0) {
                            //保存订单，彩蛋动画
                            if (!isRunning) {
                                showBubbleBox(Global.incomeData.depositIncr);
                            }
                        } else {
                            //隐藏控制
                            if (binding.llSaveOrderAmount.isShown()) {
                                hiddenFlAnim(binding.llSaveOrderAmount);
                            }
                        }
                        //可以进行下一步轮询了
                        handler.postDelayed(runnable, result.data.nextTime * 1000);
                    }
                });
    }

    /**
     * A null ImageView is skipped. Otherwise Glide loads the resource as an animated GIF into it.
     */
    private void setGif(int iconGif, ImageView imageView) {
        if (imageView != null) {
            Glide.with(this).asGif().load(iconGif).into(imageView);
        }
    }
}
