/*
 * Hosts the app's four-tab main screen, where a ViewPager of four fragments stays in step with a
 * TabLayout. The tab listener checks login and identity state before it lets the third tab open,
 * styles the title and status bars, and pauses any VideoActivity player. onCreate wires the tabs,
 * subscribes to RxBus events that toggle the red dot, hide the bubble, start the coin animation or
 * reconnect WS, and then applies the intent extras. MyHandler runs two loops: message 200 polls
 * for new deposits and reschedules itself, and message 1001 rechecks the WS connection every five
 * seconds. The static flags isRunning and isShowing are shared between the deposit bubble, the
 * coin animation and tab selection.
 */
package com.gallelix.supertao.ui.main;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.baichuan.trade.biz.auth.AlibcAuth;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.gyf.barlibrary.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.UrlConfigCache;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.v2.IncomeData;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.ws.WS;
import com.gallelix.supertao.databinding.ActivityMainBinding;
import com.gallelix.supertao.event.CkerSignUpgradeEvent;
import com.gallelix.supertao.event.HiddenIndexAnimEvent;
import com.gallelix.supertao.event.LogoutEvent;
import com.gallelix.supertao.event.NeedCreateWSEvent;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.NewUserMsgEvent;
import com.gallelix.supertao.event.ScrollTopEvent;
import com.gallelix.supertao.event.SelectShengFragment;
import com.gallelix.supertao.event.SelectZhuanFragment;
import com.gallelix.supertao.event.ShengAnimEvent;
import com.gallelix.supertao.event.StartIndexAnimEvent;
import com.gallelix.supertao.event.UserMsgEvent;
import com.gallelix.supertao.ui.dialog.MainIndexDialog;
import com.gallelix.supertao.ui.dialog.RedPacketDialog;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.ui.v2.main.IndexFragment;
import com.gallelix.supertao.ui.v2.VideoActivity;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.tencent.bugly.beta.Beta;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;
import ezy.widget.adapter.TabsAdapter;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Tab indices. They must match the order of the addTab calls and of the fragment array in
     * onCreate, because the code passes them straight to setCurrentItem and getTabAt.
     */
    public static final int POSITION_HUA = 0;
    public static final int POSITION_SHENG = 1;
    public static final int POSITION_ZHUAN = 2;
    public static final int POSITION_INDEX = 3;
    /**
     * Set to true when moneyAnim starts. While it is true, new coin animations and deposit bubbles
     * are skipped, and flSaveMoney is shown only on the Sheng tab.
     */
    public static boolean isRunning = false;
    /**
     * Set to true once the deposit bubble has popped in. hiddenFlAnim clears it only when the view
     * it faded out is llSaveOrderAmount.
     */
    public static boolean isShowing = false;
    public static boolean isShowRedPack = false;
    /**
     * True between onResume and onPause.
     */
    public static boolean isForeground = false;
    /**
     * Static, so it outlives this instance within the process. onResume clears it and shows
     * MainIndexDialog at most once. A double-back exit sets it to true again, so the dialog can
     * show on the next launch.
     */
    public static boolean needShow = true;
    /**
     * The last tab position the selection listener recorded, or -1 before the first selection. The
     * Sheng branch reads it to tell whether the user is coming from the index tab.
     */
    public int CURRENT_SELECT = -1;

    /**
     * Request code that onRequestPermissionsResult matches to pick out the storage request made in
     * onCreate.
     */
    private static final int CODE_REQUEST_PERMISSION = 111;
    private boolean isLoadDataFinished;

    ActivityMainBinding binding;

    /**
     * NEW_TASK lets a non-activity context start the screen. CLEAR_TOP removes any activities
     * above an existing instance of it.
     */
    public static void start(Context context, Bundle args) {
        ContextUtil.startActivity(context, MainActivity.class, args, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    public static void start(Context context) {
        ContextUtil.startActivity(context, MainActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    /**
     * Time of the last back press that did not exit. isFastClick compares each new press against
     * it.
     */
    private long mLastClickTime = 0;

    /**
     * The fragments are created once here and given to the TabsAdapter in POSITION order. The coin
     * animation reads mFragmentSheng.binding directly to find its target.
     */
    IndexFragment mFragmentIndex = new IndexFragment();
    HuaFragment mFragmentHua = new HuaFragment();
    ShengFragment mFragmentSheng = new ShengFragment();
    ZhuanFragment mFragmentZhuan = new ZhuanFragment();
    /**
     * Drives both polling loops. onDestroy clears its queue.
     */
    MyHandler myHandler = new MyHandler(this);
    /**
     * Counts consecutive failed WS checks. It is reset to 0 whenever a fresh connection is started
     * or a check finds the socket connected.
     */
    public int connectCount = 0;
    RedPacketDialog mDialogRedPacket;
    private SoundPool mCoinSoundPool;
    // 定位相关
    private String mLongitude = "";
    private String mLatitude = "";

    /**
     * A static nested class that holds the activity through a WeakReference, so delayed messages
     * do not keep the activity strongly reachable.
     */
    private static class MyHandler extends Handler {
        private WeakReference<MainActivity> activity;

        MyHandler(MainActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activity != null) {
                MainActivity act = activity.get();
                // Messages that arrive once the activity is finishing or destroyed are dropped, so
                // neither loop schedules another round.
                if (act.isDestroyed() || act.isFinishing()) return;
                switch (msg.what) {
                    // Deposit poll. getNewDesposit queues the next message 200 itself, on success
                    // and on error alike.
                    case 200:
                        act.getNewDesposit();
                        break;
                    case 1001:
                        try {
                            // Any status other than 1 counts as a failure: the socket is closed
                            // and reconnected, and another check is queued while connectCount
                            // stays below 5. Starting from 0, failures make the count 1 through 4
                            // and each one reconnects. The fifth failure makes it 5 and queues
                            // nothing, so the loop stops until NeedCreateWSEvent or onCreate
                            // starts it again.
                            if (WS.mCurrentStatus != 1) {
                                act.connectCount++;
                                LogUtil.e("ws长连接未连上---->");
                                WS.close();
                                if (act.connectCount < 5) {
                                    WS.connect(Global.session().getIdentity().wsServer);
                                    sendEmptyMessageDelayed(1001, 5000);
                                }
                            } else {
                                // Connected: the counter resets and any pending check is removed,
                                // which ends the loop.
                                act.connectCount = 0;
                                LogUtil.e("ws长连接已连上---->");
                                removeMessages(1001);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before anything below reads Global.session() or Global.info().
        Global.init(getApplication());
        StatService.trackCustomEvent(this, "onCreate", "");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Vivo and Oppo builds below M keep the default status bar. Flyme below KITKAT_WATCH gets
        // the white, dark-font bar without fitsSystemWindows. Every other device gets the same bar
        // with fitsSystemWindows set.
        if (RomUtil.isVivo() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {// 6.0以下的vivo不设置沉浸式状态栏
        } else if (RomUtil.isOppo() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {// 6.0以下的oppo不设置沉浸式状态栏
        } else if (RomUtil.isFlyme() && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            ImmersionBar.with(this).statusBarColor(R.color.textWhite).fitsSystemWindows(false).statusBarDarkFont(true).init();
        } else {
            ImmersionBar.with(this).statusBarColor(R.color.textWhite).fitsSystemWindows(true).statusBarDarkFont(true).init();
        }
        //定位
        getLocation();
        // getLocation already submits when a last-known location exists. This call then submits
        // those coordinates again, or returns at once if they are still empty.
        submitGeography();
        PackageManager pm = getPackageManager();
        String permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        boolean permission_storage = (PackageManager.PERMISSION_GRANTED == pm.checkPermission(permission, getPackageName()));
        // On API 23 and above without storage permission, the permission is requested and
        // Beta.init and push setup run later from onRequestPermissionsResult. Otherwise Beta and
        // push set up right away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !permission_storage) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    CODE_REQUEST_PERMISSION);
        } else {
            Beta.init(getApplicationContext(), true);
            Global.initXgPush(getApplication());
        }
        // The order of these calls fixes the tab indices, which must match the POSITION constants.
        addTab(R.drawable.main_ic_hua, "花钱");
        addTab(R.drawable.main_ic_sheng, "生钱");
        addTab(R.drawable.main_ic_zhuan, "赚钱");
        addTab(R.drawable.main_ic_index, "我");
        // A limit of 4 keeps all four fragment pages alive, so switching tabs does not recreate
        // them.
        binding.pager.setOffscreenPageLimit(4);
        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), new Fragment[]{mFragmentHua, mFragmentSheng, mFragmentZhuan, mFragmentIndex}));
        // Pager swipes select the matching tab. The listener below moves the pager when a tab is
        // tapped.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager) {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                KeyboardUtil.hide(binding.getRoot());
                int position = binding.tabs.getSelectedTabPosition();
                // The third tab is guarded in this order: not logged in opens the login screen; an
                // identity that is not open routes to notOpenLink; identity -1 routes to signUrl;
                // a missing identity shows a toast. The pager has not moved yet, so each guard
                // reselects the tab of the pager's current item to undo the highlight.
                if (position == POSITION_ZHUAN && !Global.session().isLoggedIn()) {
                    ContextUtil.startActivity(MainActivity.this, LoginWeiXinActivity.class);
                    binding.tabs.getTabAt(binding.pager.getCurrentItem()).select();
                    return;
                }
                if (position == POSITION_ZHUAN && null != Global.session().getIdentity() && !Global.session().getIdentity().isOpen) {
                    //没有打开
                    if (!TextUtils.isEmpty(Global.session().getIdentity().notOpenLink)) {
                        Route.go(MainActivity.this, "http://app.example/" + Global.session().getIdentity().notOpenLink);
                    }
                    binding.tabs.getTabAt(binding.pager.getCurrentItem()).select();
                    return;

                } else if (position == POSITION_ZHUAN && Global.session().getIdentity() != null && -1 == Global.session().getIdentity().identity) {
                    //未签约推广
                    if (!TextUtils.isEmpty(Global.session().getIdentity().signUrl) && !isLoadDataFinished) {
                        isLoadDataFinished = true;
                    }
                    // The entry parameters are appended with & when signUrl already has a query
                    // and with ? otherwise. For example, "s" becomes "s?entry=main&type=sign", and
                    // "s?a=1" becomes "s?a=1&entry=main&type=sign".
                    if (!TextUtils.isEmpty(Global.session().getIdentity().signUrl)) {
                        Route.go(MainActivity.this, "http://app.example/" + (Global.session().getIdentity().signUrl.contains("?") ? Global.session().getIdentity().signUrl + "&entry=main&type=sign" : Global.session().getIdentity().signUrl + "?entry=main&type=sign"));
                    }
                    binding.tabs.getTabAt(binding.pager.getCurrentItem()).select();
                    return;
                } else if (position == POSITION_ZHUAN && Global.session().getIdentity() == null) {
                    UIUtils.showToast(MainActivity.this, "请检查您的网络设置哦~");
                    binding.tabs.getTabAt(binding.pager.getCurrentItem()).select();
                    return;
                }
                // The title bar is hidden on the index tab. On the Sheng and Zhuan tabs it shows
                // only when logged in, and on the Hua tab it always shows. For example, a
                // logged-out user on Sheng sees no title bar.
                binding.titlebar.setIsVisible(!(position == POSITION_INDEX) && (position == POSITION_HUA || Global.session().isLoggedIn()));
                // Each branch records CURRENT_SELECT, jumps the pager without a smooth scroll,
                // logs a click event, colours the title and status bars, and pauses any
                // VideoActivity player so audio stops when the tab changes.
                if (position == POSITION_INDEX) {
                    CURRENT_SELECT = position;
                    binding.pager.setCurrentItem(tab.getPosition(), false);
                    StatService.trackCustomEvent(MainActivity.this, "main_tab_mine", "CLICK");
                    binding.titlebar.getRoot().setBackgroundColor(0xFFFFFFFF);
                    binding.titlebar.setIsVisible(false);
                    setStatusBarColor(R.color.textWhite);
                    // While a coin animation runs, its layer is hidden on every tab except Sheng,
                    // where the branch below shows it again.
                    if (isRunning) {
                        binding.flSaveMoney.setVisibility(View.INVISIBLE);
                    }
                    if (VideoActivity.currentPlayer != null) {
                        VideoActivity.currentPlayer.setPlayWhenReady(false);
                    }
                } else if (position == POSITION_HUA) {
                    CURRENT_SELECT = position;
                    binding.pager.setCurrentItem(tab.getPosition(), false);
                    StatService.trackCustomEvent(MainActivity.this, "main_tab_hua", "CLICK");
                    binding.titlebar.getRoot().setBackgroundColor(0xFFF4F4F4);
                    setStatusBarColor(R.color.background);
                    binding.titlebar.setTitle("花钱");
                    if (isRunning) {
                        binding.flSaveMoney.setVisibility(View.INVISIBLE);
                    }
                    if (VideoActivity.currentPlayer != null) {
                        VideoActivity.currentPlayer.setPlayWhenReady(false);
                    }
                } else if (position == POSITION_SHENG) {
                    RxBus.post(new SelectShengFragment());
                    binding.pager.setCurrentItem(tab.getPosition(), false);
                    StatService.trackCustomEvent(MainActivity.this, "main_tab_sheng", "CLICK");
                    binding.titlebar.getRoot().setBackgroundColor(0xFFFFFFFF);
                    setStatusBarColor(R.color.textWhite);
                    binding.titlebar.setTitle("生钱");
                    //滚动到顶
                    if (binding.llSaveOrderAmount.isShown()) {
                        RxBus.post(new ScrollTopEvent(1));
                        int[] coordi1 = new int[2];
                        binding.ivSaveOrderCoin.getLocationOnScreen(coordi1);
                        int[] coordi2 = new int[2];

                        if (mFragmentSheng != null) {
                            mFragmentSheng.binding.tvConsumeMount.getLocationOnScreen(coordi2);
                        }
                        // Coming from the index tab, the target y is moved down by 48dp. For
                        // example, 600 px becomes 744 px at 3x density, which makes the animation
                        // 144 px shorter. CURRENT_SELECT is updated before the check at 289 so the
                        // shift applies only once.
                        if (CURRENT_SELECT == POSITION_INDEX) {
                            coordi2[1] = coordi2[1] + UIUtils.dp2px(MainActivity.this, 48);
                            CURRENT_SELECT = position;
                        }
                        if (!isRunning) {
                            moneyAnim(coordi1, coordi2);
                        }
                    }
                    if (isRunning) {
                        binding.flSaveMoney.setVisibility(View.VISIBLE);
                    }
                    CURRENT_SELECT = position;
                    if (VideoActivity.currentPlayer != null) {
                        VideoActivity.currentPlayer.setPlayWhenReady(false);
                    }
                } else if (position == POSITION_ZHUAN) {
                    RxBus.post(new SelectZhuanFragment());
                    CURRENT_SELECT = position;
                    binding.pager.setCurrentItem(tab.getPosition(), false);
                    StatService.trackCustomEvent(MainActivity.this, "main_tab_zhuan", "CLICK");
                    binding.titlebar.getRoot().setBackgroundColor(0xFFFFFFFF);
                    setStatusBarColor(R.color.textWhite);
                    binding.titlebar.setTitle("赚钱");
                    if (isRunning) {
                        binding.flSaveMoney.setVisibility(View.INVISIBLE);
                    }
                    if (VideoActivity.currentPlayer != null) {
                        VideoActivity.currentPlayer.setPlayWhenReady(false);
                    }
                }
                // Every completed selection refreshes the unread count that drives the red dot.
                getUnreadMsg();
            }
        });
        Utils.syncCookie(this);
        // The red dot shows only when the posted unread count is above zero.
        RxBus.ofType(UserMsgEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            if (event.msgMark > 0) {
                binding.iconRedPoint.setVisibility(View.VISIBLE);
            } else {
                binding.iconRedPoint.setVisibility(View.GONE);
            }
        });
        binding.flAnim1.setOnClickListener(v -> hiddenFlAnim(binding.flAnim1));
        // Posted from outside this class. The bubble fades out only if it is currently visible.
        RxBus.ofType(HiddenIndexAnimEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            if (binding.llSaveOrderAmount.isShown()) {
                hiddenFlAnim(binding.llSaveOrderAmount);
            }
        });
        // On logout the bubble is faded out even if hidden, and the red dot is cleared.
        RxBus.ofType(LogoutEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            hiddenFlAnim(binding.llSaveOrderAmount);
            binding.iconRedPoint.setVisibility(View.GONE);
        });
        // Starts the same coin flight as tapping the bubble, but without selecting a tab or
        // scrolling. It is skipped while an animation is already running.
        RxBus.ofType(StartIndexAnimEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            int[] coordi1 = new int[2];
            binding.ivSaveOrderCoin.getLocationOnScreen(coordi1);
            int[] coordi2 = new int[2];
            if (mFragmentSheng != null) {
                mFragmentSheng.binding.tvConsumeMount.getLocationOnScreen(coordi2);
            }
            if (!isRunning) {
                moneyAnim(coordi1, coordi2);
            }
        });
        // These subscriptions last until DESTROY rather than ending at the mirrored lifecycle
        // event like bindToLifecycle. An event of type 1 triggers a session login when
        // cashAccountText is empty.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1 && TextUtils.isEmpty(Global.info().cashAccountText)) {
                Global.session().login();
            }
        });
        // Refetches the identity. The event's entry decides whether the third tab is reselected
        // afterwards.
        RxBus.ofType(CkerSignUpgradeEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> getUserIdentity(event.entry));
        RxBus.ofType(NeedCreateWSEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            try {
                // A connection is started only when the status is neither 1 nor 0. The counter
                // resets so the 1001 loop gets its full five tries.
                if (WS.mCurrentStatus != 1 && WS.mCurrentStatus != 0) {
                    connectCount = 0;
                    WS.connect(Global.session().getIdentity().wsServer);
                    if (myHandler != null) {
                        myHandler.sendEmptyMessageDelayed(1001, 5000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (myHandler != null) {
            LogUtil.e("========开启增量轮询");
            // Starts the deposit poll at once. It then keeps itself going through getNewDesposit.
            myHandler.sendEmptyMessage(200);
        }
        // At startup the socket opens only when the cached identity has wsStatus, using the same
        // rule as the NeedCreateWSEvent handler.
        if (Global.session().getIdentity() != null && Global.session().getIdentity().wsStatus) {
            try {
                if (WS.mCurrentStatus != 1 && WS.mCurrentStatus != 0) {
                    connectCount = 0;
                    WS.connect(Global.session().getIdentity().wsServer);
                    if (myHandler != null) {
                        myHandler.sendEmptyMessageDelayed(1001, 5000);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Fetches the feature switches, applies the launch intent's extras, then handles the two
        // redirect extras.
        cartSwitchApp();
        updateTab(getIntent());
        //不同url跳转不同位置
        jumpWithUrl();
        //不同url跳转至登录微信页面
        jumpToLoginWeinxinActivity();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that later getIntent reads see the new extras. A "from" value
        // of "order" scrolls two lists to top and selects the index tab.
        setIntent(intent);
        updateTab(intent);
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from) && from.equals("order")) {
            RxBus.post(new ScrollTopEvent(1));
            RxBus.post(new ScrollTopEvent(3));
            binding.tabs.getTabAt(POSITION_INDEX).select();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isForeground = true;
        // For a new user the red packet dialog shown below takes the place of MainIndexDialog.
        // Otherwise the dialog appears once, on the first resume while logged in.
        if (Global.info().isNew) {
            needShow = false;
        } else if (needShow && Global.session().isLoggedIn()) {
            needShow = false;
            MainIndexDialog.show(this);
        }
        // The Taobao token refresh runs at most once per day of year, see refreshTaobaoToken.
        refreshTaobaoToken();
        updateTitleBar();
        if (Global.session().isLoggedIn())
            getUnreadMsg();
        showRedPackDialog();
    }

    private void updateTitleBar() {
        binding.titlebar.setIsVisible(!(binding.tabs.getSelectedTabPosition() == POSITION_INDEX) && (binding.tabs.getSelectedTabPosition() == POSITION_HUA || Global.session().isLoggedIn()));
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForeground = false;
    }

    @Override
    protected void onDestroy() {
        // The socket is closed unless its status is -1. Clearing every queued message stops both
        // the deposit and the WS loops.
        if (WS.mCurrentStatus != -1) {
            WS.close();
            connectCount = 0;
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        if (mCoinSoundPool != null) {
            mCoinSoundPool.release();
            mCoinSoundPool = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Exiting takes two presses within 4000 ms. With a press at T the check fails (the first
        // comparison is against 0), so T is stored and a toast shows. A press at T+2500 exits. A
        // press at T+5000 stores the new time and shows the toast again.
        if (isFastClick()) {
            Prefs.apply("isRefresh", true);
            try {
                // An IllegalStateException from the default back handling is ignored, and
                // finishAffinity then closes every activity in the task.
                super.onBackPressed();
            } catch (IllegalStateException e) {
            }
            needShow = true;
            finishAffinity();
        } else {
            UI.showToast(this, "再按一次退出程序！");
        }
    }

    /**
     * 拦截百川登录流程中调用的finish
     */
    @Override
    public void finish() {
        // Looks at a fixed frame of the current call stack. When that frame's class lies in the
        // Alibc login package, finish is ignored, so the login flow cannot close the main screen.
        // The length check keeps the index in range.
        StackTraceElement[] traces = Thread.currentThread().getStackTrace();
        if (traces.length >= 4 && traces[3].getClassName().contains("com.alibaba.baichuan.trade.biz.login")) {
            return;
        }
        super.finish();
        LogUtil.e("===> finish ");
    }

    private boolean isFastClick() {
        long time = System.currentTimeMillis();
        if (time - mLastClickTime < 4000) {
            return true;
        }
        mLastClickTime = time;
        return false;
    }

    public void updateTab(Intent intent) {
        if (intent.hasExtra("sub")) {
            // The "sub" extra moves the pager directly; without a binding the fallback is
            // POSITION_HUA. Only position 0 gets the Hua styling here.
            int position = intent.getIntExtra("sub", binding != null ? binding.tabs.getSelectedTabPosition() : POSITION_HUA);
            binding.pager.setCurrentItem(position, false);
            binding.titlebar.setIsVisible(false);
            if (position == 0) {
                binding.titlebar.getRoot().setBackgroundColor(0xFFF4F4F4);
                setStatusBarColor(R.color.background);
                binding.titlebar.setTitle("花钱");
            }
        }
        if (intent.hasExtra("channel")) {
            int channel = intent.getIntExtra("channel", 0);
            // The "channel" extra is passed on to the Hua fragment.
            mFragmentHua.setChannel(channel);
        }
        if (intent.hasExtra("url")) {
            String url = intent.getStringExtra("url");
            // URLs containing either checked host fragment open JingDongActivity; other URLs are
            // ignored here.
            if (!TextUtils.isEmpty(url) && (url.contains("jd.com") || url.contains("jd.hk"))) {
                JingDongActivity.start(this, url);
            }
        }
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) {
            Unicorn.openServiceActivity(this, "我的客服", new ConsultSource("main/home", "首页", "home"));
            // The extra is cleared by replacing the intent, so later reads of getIntent do not
            // open the service screen again.
            setIntent(new Intent());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LogUtil.e("requestCode ==> " + requestCode);
        if (requestCode == CODE_REQUEST_PERMISSION) {
            for (int i = 0; i < permissions.length; i++) {
                LogUtil.e("permissions ==> " + permissions[i] + ", grantResults ==> " + grantResults[i]);
                // Beta.init runs for the storage permission whether it was granted or denied, so
                // it starts once the dialog is answered.
                if (permissions[i].equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                        //用户同意使用write
                        Beta.init(getApplicationContext(), true);
                    } else {
                        //不同意
                        Beta.init(getApplicationContext(), true);
                    }
                }
            }
            Global.initXgPush(getApplication());
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void refreshTaobaoToken() {
        if (TaobaoUtil.isLoggedIn()) {
            // The day of year is stored, so the refresh runs at most once per day number. With 45
            // stored, a check on day 45 is skipped, while day 46 runs the refresh and stores 46.
            int dd = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
            if (Prefs.get("taobao.refreshtoken.date", -1) != dd) {
                Prefs.apply("taobao.refreshtoken.date", dd);
                // With an active Alibc login the login flow is shown again. Otherwise the auth is
                // refreshed, the user is logged out, and the auth is cleaned whatever the logout
                // result.
                if (AlibcLogin.getInstance().isLogin()) {
                    AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int code) {
                            LogUtil.e("授权成功---->");
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtil.e("授权失败---->");
                        }
                    });
                } else {
                    //需要授权
                    AlibcAuth.authRefresh();
                    LogUtil.e("取消授权---->");
                    AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                        @Override
                        public void onSuccess(int code) {
                            LogUtil.e("取消授权成功---->");
                            AlibcAuth.cleanAuth();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            LogUtil.e("取消授权失败---->");
                            AlibcAuth.cleanAuth();
                        }
                    });
                }
            }
        }
    }

    /**
     * 新用户专享红包弹窗
     */
    private void showRedPackDialog() {
        if (Global.info().isNew) {
            // The dialog is built once and reused while it exists, and the isShowing check stops
            // repeated resumes from showing it twice. Dismissing it clears isNew and nulls the
            // field, so later resumes skip it, and posts NewUserMsgEvent.
            if (mDialogRedPacket == null) {
                mDialogRedPacket = new RedPacketDialog(this);
                mDialogRedPacket.setOnDismissListener(dialog -> {
                    isShowRedPack = false;
                    Global.info().isNew = false;
                    mDialogRedPacket = null;
                    RxBus.post(new NewUserMsgEvent());
                });
            }
            if (!mDialogRedPacket.isShowing()) {
                mDialogRedPacket.show();
                isShowRedPack = true;
            }
        }
    }

    /**
     * 获取定位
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

            // Updates from the listener refresh the fields and Global but are not submitted to the
            // server.
            mLongitude = location.getLongitude() + "";
            mLatitude = location.getLatitude() + "";
            Global.mLongitude = mLongitude;
            Global.mLatitude = mLatitude;

            LogUtil.e("+++++++------mLongitude---" + mLongitude);
            LogUtil.e("+++++++------mLatitude---" + mLatitude);
        }
    };
    //定位管理器
    private LocationManager locationManager;
    //位置提供器
    private String locationProvider;

    /**
     * Among enabled providers the network provider is preferred over GPS. With neither available,
     * nothing is requested and the coordinates stay empty.
     */
    private void getLocation() {
        // 获取定位管理器系统服务
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // 获取当前可用的位置控制器
        List<String> list = locationManager.getProviders(true);
        if (list == null || list.size() <= 0) {
            return;
        }
        if (list.contains(LocationManager.NETWORK_PROVIDER)) {
            //是否为网络位置控制器
            locationProvider = LocationManager.NETWORK_PROVIDER;
        } else if (list.contains(LocationManager.GPS_PROVIDER)) {
            //是否为GPS位置控制器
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
            submitGeography();

        }

        //监视地理位置变化
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    /**
     * 提交地理位置到服务器
     */
    private void submitGeography() {
        // Submits only when logged in and both coordinates are set. The response is ignored.
        if (Global.session().isLoggedIn()) {
            if (TextUtils.isEmpty(mLongitude) || TextUtils.isEmpty(mLatitude)) {
                return;
            }
            API.v2().submitGeography(mLongitude, mLatitude)
                    .compose(transform())
                    .subscribe(courierResponse -> {
                    });
        }
    }

    //不同url跳转
    private void jumpWithUrl() {
        // The extra carries a route string that Route.go resolves.
        String url = getIntent().getStringExtra("AnimationShanpingActivity");
        if (!TextUtils.isEmpty(url)) {
            Route.go(this, url);
        }
    }

    //不同url跳转
    private void jumpToLoginWeinxinActivity() {
        // Either extra opens the login screen. If both are present, it is started twice.
        String url = getIntent().getStringExtra("GuideAnimationtoLogin");
        if (!TextUtils.isEmpty(url)) {
            ContextUtil.startActivity(this, LoginWeiXinActivity.class);
        }
        String login = getIntent().getStringExtra("toLoginWeixinActivity");
        if (!TextUtils.isEmpty(login)) {
            ContextUtil.startActivity(this, LoginWeiXinActivity.class);
        }
    }

    void setStatusBarColor(@ColorRes int color) {
        // Below M the status bar keeps the colour set in onCreate. The alpha of 0 applies the
        // colour without dimming.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), color, getTheme()), 0);
        }
    }

    private void addTab(@DrawableRes int resId, String title) {
        // Inflated without attaching, because TabLayout.addTab attaches the custom view itself.
        ViewGroup item = (ViewGroup) getLayoutInflater().inflate(R.layout.widget_tab_item, binding.tabs, false);
        ImageView iconImg = (ImageView) item.findViewById(R.id.icon_img);
        TextView iconName = (TextView) item.findViewById(R.id.icon_txt);
        iconImg.setImageResource(resId);
        iconName.setText(title);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(item));
    }

    //获取是否有未读消息
    void getUnreadMsg() {
        API.main().unreadMessageNum()
                .compose(transform())
                .subscribe(msgMarkResult -> {
                    // Responses with a nonzero code or no data are dropped, so the red dot keeps
                    // its last state.
                    if (msgMarkResult.code != 0)
                        return;
                    if (msgMarkResult.data == null)
                        return;
                    RxBus.post(new UserMsgEvent((int) Double.parseDouble(msgMarkResult.data.toString())));
                });
    }

    //新的存款轮询
    void getNewDesposit() {
        // On error the poll retries after 5 seconds. A success with null data returns before
        // rescheduling, which ends the loop.
        API.Transformer<Result<IncomeData>> transformer = new API.Transformer(this).error((ctx, e) -> {
            myHandler.sendEmptyMessageDelayed(200, 5000);
        });
        API.v2().newDeposit().compose(transformer).subscribe(newDeposit -> {
            if (newDeposit.data == null)
                return;
            Global.incomeData = newDeposit.data;
            // A positive increment shows the bubble unless a coin animation is running. Zero or
            // less fades out a visible bubble.
            if (Global.incomeData.depositIncr > 0) {
                if (!isRunning) {
                    showBubbleBox(Global.incomeData.depositIncr);
                }
            } else {
                if (binding.llSaveOrderAmount.isShown()) {
                    hiddenFlAnim(binding.llSaveOrderAmount);
                }
            }
            // nextTime is in seconds: a value of 30 schedules the next poll after 30000 ms.
            myHandler.sendEmptyMessageDelayed(200, newDeposit.data.nextTime * 1000);
        });
    }

    private void showBubbleBox(float saved) {
        binding.flSaveMoney.setVisibility(View.VISIBLE);
        if (binding.llSaveOrderAmount.isShown()) {
            // Amounts above 9999.99 are shown as whole numbers and others with two decimals. For
            // example, 12345.6 shows as "12346" and 12.5 as "12.50". When the bubble is already
            // visible, only the text changes.
            if (saved > 9999.99f) {
                binding.tvSaveAmount.setText("" + new DecimalFormat("#").format(saved));
            } else {
                binding.tvSaveAmount.setText("" + new DecimalFormat("0.00").format(saved));
            }
        } else {
            if (saved > 9999.99f) {
                binding.tvSaveAmount.setText("" + new DecimalFormat("#").format(saved));
            } else {
                binding.tvSaveAmount.setText("" + new DecimalFormat("0.00").format(saved));
            }
            //动画背景
            PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0.0f, 1f);
            PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 0.6f, 1.2f, 1, 1.1f, 1);
            PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 0.6f, 1.2f, 1, 1.1f, 1);
            ObjectAnimator.ofPropertyValuesHolder(binding.llSaveOrderAmount, alpha, scaleX, scaleY).setDuration(300).start();
            binding.llSaveOrderAmount.setVisibility(View.VISIBLE);
            binding.llSaveOrderAmount.setOnClickListener(v -> {
                //滚动到顶
                RxBus.post(new ScrollTopEvent(1));
                // Selecting Sheng from another tab runs the listener at once, which starts
                // moneyAnim itself, so the isRunning check below then skips a second flight. The
                // call here runs only when Sheng was already selected, since reselecting fires no
                // selection callback.
                binding.tabs.getTabAt(POSITION_SHENG).select();
                //转场动画开始
                int[] coordi1 = new int[2];
                binding.ivSaveOrderCoin.getLocationOnScreen(coordi1);
                int[] coordi2 = new int[2];
                if (mFragmentSheng != null) {
                    mFragmentSheng.binding.tvConsumeMount.getLocationOnScreen(coordi2);
                }
                if (!isRunning) {
                    moneyAnim(coordi1, coordi2);
                }
            });
            isShowing = true;
        }
    }

    /**
     * 隐藏底部浮动图标
     */
    void hiddenFlAnim(View v) {
        // The listener is added after start but still fires, since the animator ends on a later
        // frame. The view ends GONE with alpha 0.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(v, "alpha", 1, 0);
        alpha.setDuration(300);
        alpha.start();
        alpha.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.GONE);
                if (v.equals(binding.llSaveOrderAmount)) {
                    isShowing = false;
                }
            }
        });
    }

    void moneyAnim(int[] coordi1, int[] coordi2) {
        isRunning = true;
        final LottieAnimationView imageView = new LottieAnimationView(this);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                coordi1[1] - coordi2[1] + Device.dp2px(22));
        layoutParams.gravity = Gravity.LEFT | Gravity.BOTTOM;
        layoutParams.setMargins(-Device.dp2px(130), 0, 0, Device.dp2px(52));
        imageView.setLayoutParams(layoutParams);
        imageView.setAnimation("anim/animation_goldrotation.json");
        imageView.setImageAssetsFolder("anim/goldrotation");
        imageView.loop(false);
        imageView.playAnimation();
        binding.flSaveMoney.addView(imageView);
        imageView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The Lottie view removes itself from flSaveMoney when it finishes, so repeated
                // flights do not pile up views.
                binding.flSaveMoney.removeView(imageView);
            }
        });
        // At 1400 ms the Sheng fragment is told to animate and a fresh SoundPool plays the coin
        // sound once it has loaded.
        binding.getRoot().postDelayed(() -> {
            RxBus.post(new ShengAnimEvent());
            //播放金币掉落声音
            if (mCoinSoundPool != null) {
                mCoinSoundPool.release();
            }
            SoundPool soundPool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
            mCoinSoundPool = soundPool;
            soundPool.load(MainActivity.this, R.raw.drop_coin, 1);
            soundPool.setOnLoadCompleteListener((loadedPool, sampleId, status) -> {
                loadedPool.play(1, 1, 1, 0, 0, 1);
            });
        }, 1400);
        // 300ms后隐藏气泡

        binding.getRoot().postDelayed(() -> {
            hiddenFlAnim(binding.llSaveOrderAmount);
        }, 300);
    }

    /**
     * 获取用户身份信息
     */
    private void getUserIdentity(String entry) {
        API.main().userIdentity().compose(transform()).subscribe(identity -> {
            // The identity replaces the session's copy. A true wsStatus goes through
            // NeedCreateWSEvent to reuse its connect rules; otherwise an open socket is closed.
            if (identity == null || identity.data == null) {
                return;
            }
            Global.session().setIdentity(identity.data);
            if (identity.data.wsStatus) {
                RxBus.post(new NeedCreateWSEvent());
            } else {
                if (WS.mCurrentStatus != -1) {
                    WS.close();
                }
            }
            // Reselecting the third tab runs the listener's guards again against the fresh
            // identity, so a completed signing can now open the tab.
            if ("main".equals(entry)) {
                binding.tabs.getTabAt(POSITION_ZHUAN).select();
            }
        });
    }

    /**
     * 获取跳转淘宝app和专链开关
     */
    private void cartSwitchApp() {
        API.main().cartSwitchApp().compose(transform()).subscribe(response -> {
            // Without data every switch keeps its earlier value. need_catch is saved to Prefs, so
            // it outlives the process, unlike the Global fields.
            if (response.data == null)
                return;
            Global.mIsJumpTaobaoApp = response.data.isJump;
            Global.mIsOpenZhuanlianList = response.data.on;
            Global.canOpenPddDetail=response.data.pdd_goods_detail;
            Global.canOpenJdDetail=response.data.jd_goods_detail;
            Global.canOpenTbDetail=response.data.tb_goods_detail;
            Prefs.apply("need_catch", response.data.need_catch);
            Global.jumpAitaobao=response.data.jump_aitaobao;
            Global.needSetWebview=response.data.set_webview;
            // The URL config is saved only when present, so any earlier cached copy stays if the
            // field is missing.
            if (response.data.urlConfig!=null) {
                UrlConfigCache.save(response.data.urlConfig);
            }
        });
    }
}
