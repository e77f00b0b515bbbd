/*
 * Shows a draggable floating chick view in each eligible activity's window and uses it to start
 * order syncs and show short prompts. show() builds one view per activity and keeps it in a static
 * map; close() removes and detaches it. The constructor schedules attachment to the activity's
 * window token, retrying until it works. onAttachFinished then picks the first state from the
 * mall, login, jump and background flags, and starts a 500 ms tick that clears text, plays idle
 * animations and ends result states. Static fields hold the scene, pending-sync flags and the last
 * sync time for every instance.
 */
package com.gallelix.supertao.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.support.v4.view.GestureDetectorCompat;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.jakewharton.rxbinding.view.RxView;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.CatchResult;
import com.gallelix.supertao.browser.jingdong.JingdongCatchTaskHttp;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.browser.taobao.TaobaoCatchTaskHttp;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.LayoutEggNewBinding;
import com.gallelix.supertao.ui.AnimationShanpingActivity;
import com.gallelix.supertao.ui.SplashActivity;
import com.gallelix.supertao.ui.WebViewActivity;
import com.gallelix.supertao.ui.cker.CreateShareActivity;
import com.gallelix.supertao.ui.cker.materical.CjckMaterialActivity;
import com.gallelix.supertao.ui.cker.order.CkerOrderActivity;
import com.gallelix.supertao.ui.cker.taomi.IndexDetialActivity;
import com.gallelix.supertao.ui.cker.taomi.TaomiActivity;
import com.gallelix.supertao.ui.cker.team.FindFansActivity;
import com.gallelix.supertao.ui.cker.team.MyFansActivity;
import com.gallelix.supertao.ui.cker.tmmx.CjckTmmxAvtivity;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.main.ChickHelperActivity;
import com.gallelix.supertao.ui.main.MainActivity;
import com.gallelix.supertao.ui.v2.VideoActivity;
import com.gallelix.supertao.ui.message.MessageCenterActivity;
import com.gallelix.supertao.ui.message.MessageInfoActivity;
import com.gallelix.supertao.ui.order.AllOrderActivity;
import com.gallelix.supertao.ui.pdd.PddIndexActivity;
import com.gallelix.supertao.ui.pdd.PddSearchActivity;
import com.gallelix.supertao.ui.pdd.PddSearchResultActivity;
import com.gallelix.supertao.ui.pdd.PinduoduoActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.user.AboutActivity;
import com.gallelix.supertao.ui.user.AlipayInfoActivity;
import com.gallelix.supertao.ui.user.GetbackActivity;
import com.gallelix.supertao.ui.HelpActivity;
import com.gallelix.supertao.ui.user.NicknameEditActivity;
import com.gallelix.supertao.ui.user.PhoneEditActivity;
import com.gallelix.supertao.ui.user.SeeEarningsActivity;
import com.gallelix.supertao.ui.user.ServiceActivity;
import com.gallelix.supertao.ui.user.SettingActivity;
import com.gallelix.supertao.ui.user.UserInfoActivity;
import com.gallelix.supertao.util.CustomTagHandler;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.RxLifecycle;

import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;
import ezy.lite.util.Prefs;

import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FloatEggNew extends FrameLayout {

    public static final int XIAO_FU_JI = 0;
    public static final int XIAO_PANG_JI = 1;

    /**
     * Scene values for enterScene; the current scene, or 0 after leaveScene, is sent with each
     * tap's prompt request.
     */
    public static final int HUA_ONLINE = 1;
    public static final int HUA_LOCAL = 2;
    public static final int SHENG = 3;
    public static final int TIXIAN = 4;
    public static final int HUA_ORDER = 5;
    public static final int TAOBAO = 6;
    public static final int JINGDONG = 7;
    public static final int TTHB = 8;
    public static final int YHB = 9;
    public static final int CJQX = 10;
    public static final int ZQTZ = 11;
    public static final int SHARE = 12;

    /**
     * Animation names; setLottieAnimation turns each into the asset path
     * anim/assitant/<name>.json.
     */
    static String ANIMATION_DAIJI = "stay_nofeet";
    static String ANIMATION_YAOHUANG = "yaohuang_nofeet";
    static String ANIMATION_DAGE = "dage_nofeet";
    static String ANIMATION_HAQIAN = "haqian_nofeet";
    static String ANIMATION_GENGXIN_HETI = "gengxin_nofeet";

    /**
     * Minimum gap in milliseconds between syncs that initState starts after a return from the
     * background, measured against sLastSyncTime.
     */
    private static int sSyncMinInterval = 5 * 1000;

    public static void setSyncMinInterval(int syncMinInterval) {
        sSyncMinInterval = syncMinInterval;
    }

    /**
     * How long ResultNoOrder or ResultNewOrder lasts before the tick moves back to Standing.
     */
    private static int DURATION_NO_ORDER = 5 * 1000;

    /**
     * sScene is cleared by a matching leaveScene, but sLastScene keeps the last scene entered.
     */
    private static int sScene;
    private static int sLastScene;

    public static void enterScene(int scene) {
        sScene = scene;
        sLastScene = scene;
    }

    /**
     * Only a matching scene is cleared, so a late leave does not undo a newer enter. For example,
     * enterScene(3), enterScene(4), leaveScene(3) keeps 4.
     */
    public static void leaveScene(int scene) {
        if (sScene == scene) {
            sScene = 0;
        }
    }

    public static int getScene() {
        return sScene;
    }

    public static int getLastScene() {
        return sLastScene;
    }

    /**
     * Event posted on RxBus; each view's constructor subscribes to it for as long as the view is
     * attached.
     */
    public static class NewOrderEvent {}

    /**
     * Set when a login flow starts. The next attach's initState consumes it and starts a sync, and
     * a failed login clears it.
     */
    private static boolean sWillSyncing; //登录完成后再同步
    /**
     * Set by close(activity, true) and cleared at the end of each onAttachFinished, so only the
     * first attach after it can use it.
     */
    private static boolean sIsBackground; //是否从后台来
    /**
     * Starts at class load time, so a background return within sSyncMinInterval of class load does
     * not sync.
     */
    private static long sLastSyncTime = System.currentTimeMillis();

    // 点击动画依次轮换
    static String[] ANIMATION_CLICKS = new String[]{ANIMATION_YAOHUANG, ANIMATION_YAOHUANG, ANIMATION_DAGE};
    /**
     * Link of the last tip tapped; onAttachFinished checks it against the order-list URL.
     */
    static String sLastClickUrl = "";

    /**
     * Activities that never get the view. isInstance is used, so subclasses are excluded as well.
     */
    private static final Class[] ACTIVITY_EXCLUDES = new Class[]{
            SplashActivity.class,
            VideoActivity.class,
            ChickHelperActivity.class,
            SettingActivity.class,
            ServiceActivity.class,
            HelpActivity.class,
            UserInfoActivity.class,
            PhoneEditActivity.class,
            AlipayInfoActivity.class,
            NicknameEditActivity.class,
            GetbackActivity.class,
            MessageCenterActivity.class,
            WebViewActivity.class,
            AboutActivity.class,
            SeeEarningsActivity.class,
            MessageCenterActivity.class,
            MessageInfoActivity.class,
            AnimationShanpingActivity.class,
            PddIndexActivity.class,
            PddSearchActivity.class,
            PddSearchResultActivity.class,
            PinduoduoActivity.class,
            CreateShareActivity.class,
            CkerOrderActivity.class,
            MyFansActivity.class,
            TaomiActivity.class,
            CjckMaterialActivity.class,
            CjckTmmxAvtivity.class,
            FindFansActivity.class,
            IndexDetialActivity.class
    };

    /**
     * Holds at most one view per activity; show reuses an existing entry and close removes it.
     */
    private static WeakHashMap<Activity, FloatEggNew> sMap = new WeakHashMap<>();

    /**
     * Read from the system display metrics. dp2px truncates, so with density 3 the 320 dp offset
     * becomes 960 px.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    private static int dp2px(int dp) {
        return (int) (dp * density);
    }

    /**
     * Does nothing unless the session is logged in, the activity is a BaseActivity and it is not
     * excluded. Building the view starts attachment.
     */
    public static void show(Activity activity) {
        if (!Global.session().isLoggedIn()) {
            return;
        }

        if (!(activity instanceof BaseActivity)) {
            return;
        }

        for (Class c : ACTIVITY_EXCLUDES) {
            if (c.isInstance(activity)) {
                return;
            }
        }

        FloatEggNew fen = sMap.get(activity);
        if (fen == null) {
            fen = new FloatEggNew(activity);
            sMap.put(activity, fen);
        }
    }

    /**
     * The sync time is recorded only when a view was really removed, so reopening within
     * sSyncMinInterval does not sync again.
     */
    public static void close(Activity activity, boolean background) {
        if (background) {
            sIsBackground = true;
        }
        FloatEggNew fen = sMap.remove(activity);
        if (fen != null) {
            fen.detach();
            sLastSyncTime = System.currentTimeMillis();
        }
    }

    private Handler mHandler = new Handler();
    private WindowManager mWm;
    private WindowManager.LayoutParams mLp = new WindowManager.LayoutParams();

    /**
     * Inflated layout; chick is the animation view and txtSyncing is the bubble text that tips and
     * results use.
     */
    LayoutEggNewBinding binding;
    private Activity mActivity;
    private Rect mRect = new Rect();
    private GestureDetectorCompat mDetector;

    /**
     * mLastActionTime is read by the tick's 5 s and 15 s checks. mLastResultTime starts the timer
     * for the result states.
     */
    long mLastActionTime;
    long mLastResultTime;

    public FloatEggNew(Activity activity) {
        super(activity);

        // This first frame sets the start position; tryAttach reads it again once the view is in
        // the window.
        getWindowVisibleDisplayFrame(mRect);
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        // Squared once here so the drag check can compare against dx*dx + dy*dy.
        mTouchSlop *= mTouchSlop; // 计算平方, 减少Math.sqrt的使用

        mWm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        mLp.gravity = Gravity.TOP | Gravity.LEFT;
        mLp.format = PixelFormat.RGBA_8888;
        mLp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable, so keys and input focus stay with the activity. No-limits lets the window
        // sit partly outside the screen.
        mLp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // A sub-panel needs the parent window's token, which tryAttach puts into mLp.token before
        // adding the view.
        mLp.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        mLp.x = 0;
        // Starts at the left edge, 320 dp above the bottom of the visible frame. For example,
        // bottom 1920 at density 3 gives y = 960.
        mLp.y = mRect.bottom - dp2px(320);

        mDetector = new GestureDetectorCompat(activity, onGestureListener);

        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_egg_new, this, false);
        // Software layer below Lollipop, the same as what setLayerType requests on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        addView(binding.getRoot());
        setOnTouchListener(mTouchListener);

        // Attachment is deferred because the activity's window token may not exist yet while the
        // activity is being set up.
        startAttach(activity);

        RxBus.ofType(NewOrderEvent.class)
                .compose(RxLifecycle.bind(RxView.detaches(this)))
                .subscribe(o -> {
                    // Reacts only on the order list, and only once ever, because the prefs flag is
                    // set right after.
                    if (mActivity instanceof AllOrderActivity && !Prefs.get("chick.prompt.neworder.shown", false)) {
                        updateActionTime();
                        setLottieAnimation(ANIMATION_HAQIAN);
                        binding.chick.playAnimation();
                        setText("成功找到新订单～");
                        Prefs.apply("chick.prompt.neworder.shown", true);
                    }
                });
    }

    /**
     * Replaces the bubble's click listener each time, so a tap opens the link from the latest tip
     * and records it in sLastClickUrl.
     */
    void showTip(String prompt, final String url) {
        updateActionTime();

        setText(prompt);
        binding.txtSyncing.setOnClickListener(view -> {
            sLastClickUrl = url;
            StatService.trackCustomEvent(view.getContext(), "chick_suspension_tips_link", "CLICK");
            Route.go(view.getContext(), url);
        });
    }

    int mTouchSlop; // 移动事件过滤灵敏度
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        // Taps reach here through mDetector, which mTouchListener feeds every event. Only Standing
        // and ResultNewOrder react, so taps during Syncing or ResultNoOrder do nothing.
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            StatService.trackCustomEvent(mActivity, "chick_suspension", "CLICK");
            switch (mState) {
                case Standing:
                    // On the main screen a tap only opens the helper page; it does not play an
                    // animation or request a prompt.
                    if (mActivity instanceof MainActivity) {
                        Route.go(mActivity, "chick/helper");
                        return false;
                    }
                    // Any tap in Standing marks later syncs on this view as manual. This changes
                    // the tracking event and how syncDefault chooses a source.
                    mIsAutoSyncing = false;
                    StatService.trackCustomKVEvent(mActivity, "djxj_zhuanquan", null);

                    if (!binding.chick.isAnimating()) {
                        // Cycles through ANIMATION_CLICKS: index 0 and 1 are yaohuang, 2 is dage,
                        // and 3 wraps to yaohuang. The index moves only when no animation is
                        // playing.
                        setLottieAnimation(ANIMATION_CLICKS[(mClickAnimationIndex++) % ANIMATION_CLICKS.length]);
                        binding.chick.playAnimation();
                    }
                    // Errors become an empty stream, so a failed request shows nothing. A result
                    // without data is ignored as well.
                    API.main().getPrompt(sScene, 0)
                            .throttleFirst(800, TimeUnit.MILLISECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .onErrorResumeNext(error -> Observable.empty())
                            .subscribe(result -> {
                                if (result.data != null) {
                                    showTip(result.data.prompt, result.data.url);
                                }
                            });
                    break;
                case ResultNewOrder:
                    // Going back to Standing first clears the new-order text before the order list
                    // opens.
                    setState(State.Standing);
                    StatService.trackCustomKVEvent(mActivity, "djxj_tiaozhuan", null);
                    Route.go(mActivity, "order/list");
                    break;
            }

            return false;
        }
    };

    /**
     * True until the first tap in Standing. It is passed to the catch tasks and sets whether the
     * jump flags take priority in syncDefault.
     */
    boolean mIsAutoSyncing = true;

    enum State {
        Standing,
        Syncing,
        ResultNoOrder,
        ResultNewOrder
    }

    State mState = State.Standing;
    /**
     * Reposts itself every 500 ms until detach removes it. Syncing is not handled here; the
     * delayed end action from syncing() moves it on. For example, after an action at t, the text
     * clears on the first tick past t+5000 ms.
     */
    Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            switch (mState) {
                case Standing:
                    // 上次动作超过5秒隐藏文本
                    if (!TextUtils.isEmpty(binding.txtSyncing.getText())) {
                        if (now - mLastActionTime > 5000) {
                            setText("");
                        }
                    }
                    // 上次动作15秒后播放待机动画
                    if (now - mLastActionTime > 15000) {
                        mLastActionTime = now;

                        if (!binding.chick.isAnimating()) {
                            setLottieAnimation(ANIMATION_DAIJI);
                            binding.chick.playAnimation();
                        }
                    }
                    break;
                case ResultNewOrder:
                case ResultNoOrder:
                    if (now - mLastResultTime > DURATION_NO_ORDER) {
                        setState(State.Standing);
                    }
                    break;
            }
            mHandler.postDelayed(this, 500);
        }
    };

    String mMall = "";
    int mClickAnimationIndex = 0;

    /**
     * Caches the match in mMall so later calls skip the instanceof check. isTaobao works the same
     * way with its own value.
     */
    boolean isJingdong() {
        if ("jd".equals(mMall))
            return true;

        if (mActivity instanceof JingDongActivity) {
            mMall = "jd";
            return true;
        }

        return false;
    }

    boolean isTaobao() {
        if ("taobao".equals(mMall))
            return true;

        if (mActivity instanceof TaobaoActivity) {
            mMall = "taobao";
            return true;
        }

        return false;
    }

    /**
     * Side effects run before mState is assigned, so the branches still see the old state.
     */
    void setState(State newState) {

        Log.w("egg --1-", "state ===> " + newState);

        switch (newState) {
            case Standing:
                setText("");
                break;
            case ResultNewOrder:
                mLastResultTime = System.currentTimeMillis();
                setText(getContext().getString(R.string.mtao_egg_new_order));
                break;
            case ResultNoOrder:
                mLastResultTime = System.currentTimeMillis();
                break;
            case Syncing:
                // Without a network the result is recorded as Error. The recursive call sets
                // ResultNoOrder, and the return stops mState from being overwritten with Syncing.
                if (!Network.checkNetwork(getContext())) {
                    // 没有网络则记为Error
                    CatchResult.update(CatchResult.Error);
                    setState(State.ResultNoOrder);
                    return;
                }
                if (isJingdong()) {
                    syncJingdong();
                } else if (isTaobao()) {
                    syncTaobao();
                } else {
                    syncDefault();
                }
                break;
        }
        mState = newState;
    }

    /**
     * The result is read after a fixed 4400 ms animation, not when the catch task finishes. This
     * is why callers may start the task before or after this call.
     */
    void syncing() {
        // xj_auto is tracked only for syncs the user did not start by tapping.
        if (mIsAutoSyncing) {
            StatService.trackCustomKVEvent(mActivity, "xj_auto", null);
        }
        animateSyncing(() -> {
            if (CatchResult.isNewOrder()) {
                setLottieAnimation(ANIMATION_HAQIAN);
                binding.chick.playAnimation();
                setState(State.ResultNewOrder);
            } else {
                setLottieAnimation(ANIMATION_DAIJI);
                binding.chick.playAnimation();
                setState(State.ResultNoOrder);
            }
        });
    }

    /**
     * For automatic syncs, a source flagged as jumped-to and logged in comes first (Taobao before
     * Jingdong). Otherwise the first logged-in source is used. With no login, the login screen
     * opens and sWillSyncing stays true on success, so the next attach's initState starts the
     * sync.
     */
    void syncDefault(){
        if (mIsAutoSyncing && TaobaoUtil.hasBeenJumped() && TaobaoUtil.isLoggedIn()) {
            syncing();
            new TaobaoCatchTaskHttp(mIsAutoSyncing).execute();
        } else if (mIsAutoSyncing && JingdongUtil.hasBeenJumped() && JingdongUtil.isLoggedIn()) {
            syncing();
            new JingdongCatchTaskHttp(mIsAutoSyncing).execute();
        } else if (TaobaoUtil.isLoggedIn()) {
            syncing();
            new TaobaoCatchTaskHttp(mIsAutoSyncing).execute();
        } else if (JingdongUtil.isLoggedIn()) {
            syncing();
            new JingdongCatchTaskHttp(mIsAutoSyncing).execute();
        } else {
            sWillSyncing = true;
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    sWillSyncing = false;
                }

                @Override
                public void onSuccess(int code) {

                }
            });
        }
    }

    /**
     * After a successful Jingdong login the sync is restarted with setState(Syncing), posted to
     * the thread that built this view.
     */
    void syncJingdong() {
        if (JingdongUtil.isLoggedIn()) {
            new JingdongCatchTaskHttp(mIsAutoSyncing).execute();
            syncing();
        } else {
            sWillSyncing = true;
            KeplerApiManager.getWebViewService().login(mActivity, new LoginListener<String>() {

                @Override
                public void authSuccess(String result) {
                    Log.w("ezy", "KeplerApiManager ===> authSuccess - " + result);
                    mHandler.post(() -> setState(State.Syncing));
                }

                @Override
                public void authFailed(int errorCode) {
                    Log.w("ezy", "KeplerApiManager ===> authFailed - " + errorCode);
                    sWillSyncing = false;
                }
            });
        }
    }

    /**
     * A successful login starts nothing here; the sWillSyncing flag left true lets initState start
     * the sync on a later attach.
     */
    void syncTaobao() {
        if (TaobaoUtil.isLoggedIn()) {
            new TaobaoCatchTaskHttp(mIsAutoSyncing).execute();
            syncing();
        } else {
            sWillSyncing = true;
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onFailure(int code, String msg) {
                    sWillSyncing = false;
                }

                @Override
                public void onSuccess(int code) {

                }
            });
        }
    }

    /* 更新动作时间. */
    void updateActionTime() {
        mLastActionTime = System.currentTimeMillis();
    }

    /**
     * The first try comes 10 ms later and runs on mHandler, the same handler as the tick.
     */
    private void startAttach(Activity activity) {
        if (activity == null) {
            return;
        }
        mActivity = activity;
        mHandler.postDelayed(mAttachRunnable, 10);
    }

    /**
     * Makes up to 11 tries, the first plus 10 retries, 500 ms apart, which is about 5 s. After
     * that it stops without showing the view. The retry count belongs to this view and is never
     * reset.
     */
    Runnable mAttachRunnable = new Runnable() {
        int retries = 10;

        @Override
        public void run() {
            if (mActivity == null)
                return;

            if (tryAttach(mActivity)) {
                reposition();
                onAttachFinished();
            } else if (retries-- > 0) {
                mHandler.postDelayed(this, 500);
            }
        }
    };


    /**
     * A pending login sync wins over the background check. If neither applies, nothing changes and
     * the view stays in its starting Standing state. For example, last sync at 10000, now 16000
     * and interval 5000: 6000 > 5000, so it syncs.
     */
    private void initState() {
        if (sWillSyncing) {
            sWillSyncing = false;
            setState(State.Syncing);
        } else if (sIsBackground) {
            // 需要判断syncInterval
            final long now = System.currentTimeMillis();
            if (now - sLastSyncTime > sSyncMinInterval) {
                LogUtil.e("now = " + now + ", syncing = " + sLastSyncTime);
                sLastSyncTime = now;
                setState(State.Syncing);
            } else {
                setState(State.Standing);
            }
        }
    }

    /**
     * The tick starts before the first state is chosen so it covers results from syncs started
     * here. Each jump flag is cleared when used, so a jump triggers only one sync.
     */
    private void onAttachFinished() {
        Log.e("ezy", "onAttachFinished: activity = " + mActivity);

        mHandler.postDelayed(mTickRunnable, 500);

        if (isJingdong()) {
            if (!JingdongUtil.isLoggedIn()) {
                setState(State.Standing);
            } else if (JingdongUtil.hasBeenJumped()) {
                JingdongUtil.setBeenJumped(false);
                setState(State.Syncing);
            } else {
                initState();
            }
        } else if (isTaobao()) {
            if (!TaobaoUtil.isLoggedIn()) {
                setState(State.Standing);
            } else if (TaobaoUtil.hasBeenJumped()) {
                TaobaoUtil.setBeenJumped(false);
                setState(State.Syncing);
            } else {
                initState();
            }
        } else if (TaobaoUtil.hasBeenJumped() && TaobaoUtil.isLoggedIn()) {
            setState(State.Syncing);
            TaobaoUtil.setBeenJumped(false);
        } else if (JingdongUtil.hasBeenJumped() && JingdongUtil.isLoggedIn()) {
            setState(State.Syncing);
            JingdongUtil.setBeenJumped(false);
        } else if (TaobaoUtil.isLoggedIn() || JingdongUtil.isLoggedIn()) {
            initState();
        } else {
            setState(State.Standing);
        }

        sIsBackground = false;

        // 订单列表页第一次进入
        if (mActivity instanceof AllOrderActivity) {
            if (!Prefs.get("chick.prompt.firstenter.shown", false)) {

                binding.chick.cancelAnimation();

                setLottieAnimation(ANIMATION_HAQIAN);
                binding.chick.playAnimation();
                updateActionTime();
                setText("订单遇到问题？点我尝试解决");
                Prefs.apply("chick.prompt.firstenter.shown", true);
            }
        }
        // 是否从订单列表回来
        else if (mActivity instanceof TaobaoActivity) {
            // Fires only when this page opened the order list and the last tip the user tapped
            // also pointed to the order list.
            if (TaobaoUrl.isOrderList(mActivity.getIntent().getStringExtra("url"))) {
                if (TaobaoUrl.isOrderList(sLastClickUrl)) {
                    if (!Prefs.get("chick.prompt.retrieve.shown", false)) {

                        binding.chick.cancelAnimation();

                        setLottieAnimation(ANIMATION_HAQIAN);
                        binding.chick.playAnimation();

                        updateActionTime();
                        setText("上下滑动，找到丢失的订单。系统会帮你自动存入");
                        Prefs.apply("chick.prompt.retrieve.shown", true);
                    }
                }
            }
        }
    }

    /**
     * The token is null until the decor view is attached, which makes the attach runnable retry.
     * addView runs only while the view has no parent, and the layout is always updated. The frame
     * is read again for reposition's bounds. Any exception counts as failure.
     */
    private boolean tryAttach(Activity activity) {
        IBinder token = null;
        try {
            token = activity.getWindow().getDecorView().getWindowToken();
            Log.e("ezy", "activity = " + activity + ", token = " + token);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (token != null) {
            mLp.token = token;
            try {
                if (getParent() == null) {
                    mWm.addView(this, mLp);
                }
                mWm.updateViewLayout(this, mLp);
                getWindowVisibleDisplayFrame(mRect);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Only the vertical position follows the finger. The detector sees every event first, so taps
     * still fire even when a drag consumes them.
     */
    private View.OnTouchListener mTouchListener = new OnTouchListener() {
        private float touchX;
        private float touchY;
        private float startX;
        private float startY;
        private boolean isDragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mDetector.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The touch point's offset inside the view, kept so the view does not jump
                    // under the finger while dragging.
                    touchX = event.getX() + getLeft();
                    touchY = event.getY() + getTop();
                    startX = event.getRawX();
                    startY = event.getRawY();
                    isDragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 移动太少, 忽略
                    int dx = (int) (event.getRawX() - startX);
                    int dy = (int) (event.getRawY() - startY);
                    // Moves within the slop are not drags. For example, slop 8 px gives 64: dx=5,
                    // dy=6 gives 61 (ignored), and dx=6, dy=6 gives 72 (drag).
                    if (dx * dx + dy * dy > mTouchSlop) {
                        isDragging = true;
                        mLp.y = (int) (event.getRawY() - touchY);
                        mWm.updateViewLayout(FloatEggNew.this, mLp);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchX = 0;
                    touchY = 0;
                    // Only a drag snaps the view back into bounds and consumes the up event; a
                    // plain tap falls through.
                    if (isDragging) {
                        reposition();
                        isDragging = false;
                        return true;
                    }
                    break;
            }
            return false;
        }
    };

    public void detach() {
        // The tick and any pending attach are stopped before removal so neither runs after the
        // view is gone. Removal errors, such as the view never having been attached, are ignored.
        mHandler.removeCallbacks(mAttachRunnable);
        mHandler.removeCallbacks(mTickRunnable);
        try {
            Log.e("ezy", "detach: activity = " + mActivity);
            mWm.removeViewImmediate(FloatEggNew.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 重新定位
    private void reposition() {
        mLp.x = 0;
        if (mLp.y < mRect.top) {
            mLp.y = mRect.top;
        } else if (mLp.y > mRect.bottom - UIUtils.dp2px(getContext(), 50)) {
            mLp.y = mRect.bottom - UIUtils.dp2px(getContext(), 50);
        }
        mWm.updateViewLayout(this, mLp);
    }

    /**
     * Fades out any current text first, then hides the bubble. A non-empty string is then animated
     * in, so setText("") only hides.
     */
    void setText(String text) {
        LogUtil.e(this + text);
        Thread.dumpStack();
        setSyncingText0(new Runnable() {
            @Override
            public void run() {
                binding.txtSyncing.setVisibility(GONE);
                if (!TextUtils.isEmpty(text)) {
                    setSyncingText1(text);
                }
            }
        });
    }

    /**
     * With empty text the callback runs at once; otherwise it runs after a 100 ms shrink-and-fade.
     */
    void setSyncingText0(Runnable callback) {
        if (!TextUtils.isEmpty(binding.txtSyncing.getText())) {
            binding.txtSyncing.animate().alpha(0)
                    .scaleX(0.8f).scaleY(0.8f)
                    .translationX(dp2px(-20))
                    .setDuration(100)
                    .withEndAction(callback)
                    .start();
        } else {
            callback.run();
        }
    }

    void setSyncingText1(String text) {
        // The text is parsed as HTML, and CustomTagHandler gets the bubble's colors for custom
        // tags.
        binding.txtSyncing.setText(Html.fromHtml(text, null, new CustomTagHandler(binding.txtSyncing.getContext(), binding.txtSyncing.getTextColors())));
        binding.txtSyncing.setVisibility(VISIBLE);
        // Starts from the same faded, shrunk and shifted state that setSyncingText0 leaves, then
        // overshoots back to normal in 300 ms.
        binding.txtSyncing.setAlpha(0);
        binding.txtSyncing.setScaleX(0.8f);
        binding.txtSyncing.setScaleY(0.8f);
        binding.txtSyncing.setTranslationX(dp2px(-20));
        binding.txtSyncing.animate().alpha(1)
                .scaleX(1f).scaleY(1f)
                .translationX(0)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(300)
                .start();
    }

    /**
     * loop(true) must come after setLottieAnimation, which turns looping off. The end action runs
     * after 4400 ms on the chick view, and the next setLottieAnimation call stops the loop.
     */
    void animateSyncing(Runnable endAction) {
        setLottieAnimation(ANIMATION_GENGXIN_HETI);
        binding.chick.playAnimation();
        binding.chick.loop(true);
        binding.chick.postDelayed(endAction, 2200 * 2);
    }

    void setLottieAnimation(String fileName) {
        // The running animation is stopped and rewound first so the new file starts from frame
        // zero as a single run.
        binding.chick.cancelAnimation();
        binding.chick.setProgress(0);
        binding.chick.loop(false);
        binding.chick.setImageAssetsFolder("anim/assitant/images");
        binding.chick.setAnimation("anim/assitant/" + fileName + ".json");
        LogUtil.e("anim ==> " + binding.chick.getImageAssetsFolder() + ", duration ==> " + binding.chick.getDuration() + ", progress ==> " + binding.chick.getProgress());
    }
}
