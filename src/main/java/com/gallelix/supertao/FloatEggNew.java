/*
 * Keeps one draggable floating overlay with an animated "chick" view per eligible Activity, added
 * straight to the WindowManager as a sub-panel of that activity's window. show() creates an
 * instance and keeps it in a weak map; the constructor then retries attaching until the activity's
 * window token exists. Once attached, onAttachFinished decides from the mall type, the login state
 * and the "jumped" flags whether to start a sync, and it starts a 500 ms tick loop. Syncing starts
 * a catch task, loops an animation for 4.4 s, and then reads CatchResult to enter a new-order or
 * no-order state, which the tick later turns back into Standing. The static fields sWillSyncing,
 * sIsBackground, sLastSyncTime and sScene are shared by all instances and carry state between
 * activities.
 */
package com.gallelix.supertao;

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
import com.gallelix.supertao.browser.CatchResult;
import com.gallelix.supertao.browser.jingdong.JingdongCatchTaskHttp;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.browser.taobao.JumpingActivity;
import com.gallelix.supertao.browser.taobao.TaobaoCatchTaskHttp;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.LayoutEggNewBinding;
import com.gallelix.supertao.ui.AnimationShanpingActivity;
import com.gallelix.supertao.ui.HelpActivity;
import com.gallelix.supertao.ui.SplashActivity;
import com.gallelix.supertao.ui.WebViewActivity;
import com.gallelix.supertao.ui.account.GetbackActivity;
import com.gallelix.supertao.ui.daka.MessageCenterActivity;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.main.AboutActivity;
import com.gallelix.supertao.ui.main.DiscountOrNineActivity;
import com.gallelix.supertao.ui.main.GuideRedPacketActivity;
import com.gallelix.supertao.ui.main.SeeEarningsActivity;
import com.gallelix.supertao.ui.main.ShareEarningsActivity;
import com.gallelix.supertao.ui.supershare.ArticleDetailActivity;
import com.gallelix.supertao.ui.supershare.MineShareActivity;
import com.gallelix.supertao.ui.supershare.MineStatisticsActivity;
import com.gallelix.supertao.ui.supershare.ShareArticleDetailActivity;
import com.gallelix.supertao.ui.supershare.ShareIndexActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.user.AlipayInfoActivity;
import com.gallelix.supertao.ui.user.NicknameEditActivity;
import com.gallelix.supertao.ui.user.PhoneEditActivity;
import com.gallelix.supertao.ui.user.UserInfoActivity;
import com.gallelix.supertao.ui.v2.ChickMessageListActivity;
import com.gallelix.supertao.ui.v2.GuideAnimationActivity;
import com.gallelix.supertao.ui.v2.ServiceActivity;
import com.gallelix.supertao.ui.v2.ShareListActivity;
import com.gallelix.supertao.ui.v2.UserCenterActivity;
import com.gallelix.supertao.ui.v2.VideoActivity;
import com.gallelix.supertao.ui.v2.main.MainActivity;
import com.gallelix.supertao.ui.v2.order.AllOrderActivity;
import com.gallelix.supertao.ui.v2.setting.MessageActivity;
import com.gallelix.supertao.ui.v2.setting.SettingActivity;
import com.gallelix.supertao.ui.v2.shopping.mall.ShoppingMallActivity;
import com.gallelix.supertao.ui.zsjc.ZsjcAnswerActivity;
import com.gallelix.supertao.util.CustomTagHandler;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.RxLifecycle;

import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;
import ezy.lite.util.Prefs;

import java.util.WeakHashMap;

/**
 * Touch goes through mTouchListener, which drags the view vertically, and through mDetector, which
 * turns taps into click animations. State changes go through setState and prompt text goes through
 * setText.
 */
public class FloatEggNew extends FrameLayout {
    public static final int XIAO_FU_JI = 0;
    public static final int XIAO_PANG_JI = 1;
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

    static String ANIMATION_DAIJI = "stay_nofeet";
    static String ANIMATION_YAOHUANG = "yaohuang_nofeet";
    static String ANIMATION_DAGE = "dage_nofeet";
    static String ANIMATION_HAQIAN = "haqian_nofeet";
    static String ANIMATION_GENGXIN_HETI = "gengxin_nofeet";

    /**
     * Taps walk this array in order, so two of every three taps play ANIMATION_YAOHUANG and every
     * third plays ANIMATION_DAGE.
     */
    static String[] ANIMATION_CLICKS = {ANIMATION_YAOHUANG, ANIMATION_YAOHUANG, ANIMATION_DAGE};

    /**
     * Hold time in ms for ResultNewOrder and ResultNoOrder. The tick only checks every 500 ms, so
     * the real hold is about 5000 to 5500 ms.
     */
    private static int DURATION_NO_ORDER = 5000;
    /**
     * Minimum gap in ms since sLastSyncTime before a return from background starts an automatic
     * sync in initState.
     */
    private static int sSyncMinInterval = 5000;

    public static class NewOrderEvent {}

    /**
     * sScene is cleared by leaveScene, while sLastScene keeps the last scene entered even after it
     * is left.
     */
    private static int sLastScene = 0;
    static int sScene = 0;
    /**
     * Set when a login prompt is shown instead of syncing. The next egg that reaches initState
     * consumes it and starts syncing. A failed login clears it, while a successful one leaves it
     * set.
     */
    static boolean sWillSyncing = false;
    /**
     * Set only by close(activity, true), read by initState, and cleared at the end of
     * onAttachFinished, so only the first attach after a background close sees it.
     */
    private static boolean sIsBackground = false;
    /**
     * Weak keys let an activity that is never closed be collected without this map holding it.
     * There is at most one egg per activity.
     */
    private static WeakHashMap<Activity, FloatEggNew> sMap = new WeakHashMap<>();

    /**
     * show() does nothing for these activities. isInstance also matches their subclasses.
     */
    private static final Class[] ACTIVITY_EXCLUDES = {
            MainActivity.class,
            SplashActivity.class,
            VideoActivity.class,
            GuideAnimationActivity.class,
            JumpingActivity.class,
            GuideRedPacketActivity.class,
            SettingActivity.class,
            UserCenterActivity.class,
            ChickMessageListActivity.class,
            ServiceActivity.class,
            HelpActivity.class,
            UserInfoActivity.class,
            PhoneEditActivity.class,
            AlipayInfoActivity.class,
            NicknameEditActivity.class,
            ShareArticleDetailActivity.class,
            MineShareActivity.class,
            GetbackActivity.class,
            MessageActivity.class,
            MessageCenterActivity.class,
            ShareListActivity.class,
            MineStatisticsActivity.class,
            WebViewActivity.class,
            AboutActivity.class,
            DiscountOrNineActivity.class,
            SeeEarningsActivity.class,
            ShareIndexActivity.class,
            ArticleDetailActivity.class,
            ShareEarningsActivity.class,
            AnimationShanpingActivity.class,
            ZsjcAnswerActivity.class
    };

    /**
     * Taken from the system resources, not from the activity. Example: at density 2.75, dp2px(320)
     * = 880.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Last URL tapped in a tip. onAttachFinished uses it to decide whether to show the order-list
     * prompt.
     */
    static String sLastClickUrl = "";

    /**
     * Starts at class-load time, so a background return within sSyncMinInterval of class load does
     * not sync.
     */
    private static long sLastSyncTime = System.currentTimeMillis();

    public static void setSyncMinInterval(int interval) {
        sSyncMinInterval = interval;
    }

    public static void enterScene(int scene) {
        sScene = scene;
        sLastScene = scene;
    }
    /**
     * Clears only if the given scene is still current. Example: enterScene(3), enterScene(6),
     * leaveScene(3) leaves sScene at 6.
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
     * Returns silently when logged out, for non-BaseActivity activities and for excluded ones.
     * Repeated calls for the same activity reuse the existing egg, so overlays are never stacked.
     * The constructor schedules the attach by itself.
     */
    public static void show(Activity activity) {
        if (!Global.session().isLoggedIn() || !(activity instanceof BaseActivity)) return;
        for (Class cls : ACTIVITY_EXCLUDES) {
            if (cls.isInstance(activity)) return;
        }
        FloatEggNew egg = sMap.get(activity);
        if (egg == null) {
            egg = new FloatEggNew(activity);
            sMap.put(activity, egg);
        }
    }

    /**
     * The background flag is only ever set here, never cleared. sLastSyncTime is refreshed only
     * when an egg actually existed for the activity.
     */
    public static void close(Activity activity, boolean isBackground) {
        if (isBackground) {
            sIsBackground = true;
        }
        FloatEggNew egg = sMap.remove(activity);
        if (egg != null) {
            egg.detach();
            sLastSyncTime = System.currentTimeMillis();
        }
    }

    /**
     * The cast truncates toward zero, for example 3 dp at density 1.5 gives 4 px.
     */
    private static int dp2px(int dp) {
        return (int) (dp * density);
    }

    Activity mActivity;

    /**
     * Updated by updateActionTime on taps and prompts. The tick uses it for the 5 s text clear and
     * the 15 s idle replay.
     */
    long mLastActionTime;
    /**
     * Set when a result state is entered and compared against DURATION_NO_ORDER.
     */
    long mLastResultTime;

    /**
     * The no-arg Handler binds to the looper of the thread that constructs the view. The attach
     * and tick runnables both post here, and detach removes them.
     */
    Handler mHandler = new Handler();
    /**
     * Visible display frame of the window. It is recomputed after each successful attach and
     * bounds reposition().
     */
    private Rect mRect = new Rect();
    /**
     * Shared by tryAttach, the drag code and reposition. Only y follows the finger, and x is
     * always reset to 0.
     */
    private WindowManager.LayoutParams mLp = new WindowManager.LayoutParams();


    /**
     * Passed to the catch tasks. It also gates the "xj_auto" event in syncing() and the
     * jumped-first branches in syncDefault.
     */
    boolean mIsAutoSyncing = true;

    /**
     * Assigned at the end of setState, after that state's side effects have run.
     */
    State mState = State.Standing;

    /**
     * Reposts itself every 500 ms until detach removes it. Syncing is deliberately not handled
     * here, because the callback from animateSyncing ends that state.
     */
    Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            switch (mState) {
                case Standing:
                    // Clears a prompt 5 s after the last action. Clearing does not count as an
                    // action.
                    if (!TextUtils.isEmpty(binding.txtSyncing.getText()) &&
                            (now - mLastActionTime > 5000)) {
                        setText("");
                    }

                    // Replays the idle clip every 15 s of inactivity. Resetting mLastActionTime
                    // spaces the replays 15 s apart, and a running animation is left alone.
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

    enum State {
        Standing,
        Syncing,
        ResultNoOrder,
        ResultNewOrder,
    }

    LayoutEggNewBinding binding;

    /**
     * Cached mall key. It is "jd" or "taobao" when set from the activity type, or the raw "mall"
     * extra for ShoppingMallActivity, which can be null if the extra is absent.
     */
    String mMall = "";

    /**
     * Next index into ANIMATION_CLICKS, wrapping to 0 after the last entry.
     */
    int mClickAnimationIndex = 0;

    // A tap cycles through the click animations while idle
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        // Fires only once the detector rules out a double tap. It acts only in Standing, so taps
        // cannot interrupt a sync or result animation, and it returns true in every state.
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (mState == State.Standing) {
                String animation = ANIMATION_CLICKS[mClickAnimationIndex++];
                if (mClickAnimationIndex == ANIMATION_CLICKS.length) {
                    mClickAnimationIndex = 0;
                }
                setLottieAnimation(animation);
                binding.chick.playAnimation();
                updateActionTime();
            }
            return true;
        }
    };

    /**
     * retries belongs to this single runnable, so it is shared across reposts and never reset.
     * That allows one try plus ten more at 500 ms, about 5 s in all. On success, reposition clamps
     * y into the frame before onAttachFinished starts the tick.
     */
    Runnable mAttachRunnable = new Runnable() {
        int retries = 10;
        @Override
        public void run() {
            if (mActivity != null) {
                if (tryAttach(mActivity)) {
                    reposition();
                    onAttachFinished();
                } else {
                    if (retries-- > 0) {
                        mHandler.postDelayed(this, 500);
                    }
                }
            }
        }
    };

    /**
     * Drags the overlay vertically. On DOWN it records the finger's offset inside the view, so
     * later moves set mLp.y = rawY - touchY and keep the same point of the egg under the finger.
     */
    private View.OnTouchListener mTouchListener = new OnTouchListener() {
        private boolean isDragging;
        private float touchX, touchY;
        private float startX, startY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event reaches the gesture detector first, so taps are still recognised when
            // this listener returns false.
            mDetector.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchX = event.getX() + getLeft();
                    touchY = event.getY() + getTop();
                    startX = event.getRawX();
                    startY = event.getRawY();
                    isDragging = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    touchX = touchY = 0;
                    if (isDragging) {
                        // Ending a drag clamps the window into the visible frame and consumes UP,
                        // so the drag is not also handled as a click.
                        reposition();
                        isDragging = false;
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    int dx = (int) (event.getRawX() - startX);
                    int dy = (int) (event.getRawY() - startY);
                    // mTouchSlop is already squared, so no square root is needed. Example with
                    // slop 8 (64): dx=5, dy=6 gives 61, which is not a drag; dx=6, dy=6 gives 72,
                    // which is.
                    if ((dx * dx + dy * dy) > mTouchSlop) {
                        isDragging = true;
                        mLp.y = (int) (event.getRawY() - touchY);
                        mWm.updateViewLayout(FloatEggNew.this, mLp);
                        return true;
                    }
                    break;
            }
            return false;
        }
    };

    private GestureDetectorCompat mDetector;
    private WindowManager mWm;

    int mTouchSlop;

    /**
     * The initial y is 320 dp above the bottom of the visible frame. The frame read here is
     * re-read after the view is attached.
     */
    public FloatEggNew(Activity context) {
        super(context);
        getWindowVisibleDisplayFrame(mRect);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Squared here so onTouch can compare against dx²+dy².
        mTouchSlop *= mTouchSlop;

        mWm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        mLp.gravity = Gravity.TOP | Gravity.LEFT;
        mLp.format = PixelFormat.RGBA_8888;
        mLp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // NOT_FOCUSABLE keeps key focus with the activity. LAYOUT_NO_LIMITS lets the window extend
        // past the screen edges.
        mLp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // A sub-panel needs the parent window's token, which is why tryAttach waits for the decor
        // view token.
        mLp.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        mLp.x = 0;
        mLp.y = mRect.bottom - dp2px(320);

        mDetector = new GestureDetectorCompat(context, onGestureListener);

        // Inflated with attachToParent false and then added explicitly as the only child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_egg_new, this, false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        addView(binding.getRoot());

        setOnTouchListener(mTouchListener);
        startAttach(context);
        // The subscription ends when this view detaches. The prompt appears only on
        // AllOrderActivity and only once, guarded by its Prefs key.
        RxBus.ofType(com.gallelix.supertao.event.NewOrderEvent.class).compose(RxLifecycle.bind(RxView.detaches(this))).subscribe(event ->{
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
     * Each call replaces the text's click listener. A click stores url in sLastClickUrl, which
     * onAttachFinished later checks, and then routes to it.
     */
    void showTip(String prompt, String url) {
        updateActionTime();
        setText(prompt);
        binding.txtSyncing.setOnClickListener(v -> {
            sLastClickUrl = url;
            StatService.trackCustomEvent(v.getContext(), "chick_suspension_tips_link", "CLICK");
            Route.go(v.getContext(), url);
        });
    }

    /**
     * A cached "jd" returns true at once. JingDongActivity caches "jd" and falls through to true.
     * ShoppingMallActivity re-reads the "mall" extra on each call that is not already cached as
     * "jd".
     */
    boolean isJingdong() {
        if (!"jd".equals(mMall)) {
            if (mActivity instanceof JingDongActivity) {
                mMall = "jd";
            } else if (mActivity instanceof ShoppingMallActivity && mActivity.getIntent() != null) {
                mMall = mActivity.getIntent().getStringExtra("mall");
                return "jd".equals(mMall);
            } else {
                return false;
            }
        }
        return true;
    }

    boolean isTaobao() {
        if (!"taobao".equals(mMall)) {
            if (mActivity instanceof TaobaoActivity) {
                mMall = "taobao";
            } else if (mActivity instanceof ShoppingMallActivity && mActivity.getIntent() != null) {
                mMall = mActivity.getIntent().getStringExtra("mall");
                // "tmall" also counts here, but it is cached as "tmall", not "taobao", so each
                // later call re-reads the intent.
                return "taobao".equals(mMall) || "tmall".equals(mMall);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * With no network, Syncing records CatchResult.Error, recurses into ResultNoOrder and returns
     * early, so mState ends as ResultNoOrder. Otherwise the mall check picks the sync path, and
     * the "jd" check runs before the "taobao" check.
     */
    void setState(State state) {
        Log.w("sql --1-", "state ===> " + state);
        switch (state) {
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
                if (!Network.checkNetwork(getContext())) {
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
        mState = state;
    }

    /**
     * The callback runs after the fixed 4.4 s in animateSyncing, so CatchResult is read at that
     * moment regardless of when the catch task finishes.
     */
    void syncing() {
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
     * Priority order: with auto sync on, a logged-in recently jumped TaobaoUtil path first, then
     * the same for JingdongUtil. Next comes any logged-in TaobaoUtil, then JingdongUtil. When
     * neither is logged in, the AlibcLogin prompt is shown.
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
        }else {
            sWillSyncing = true;
            // onSuccess does nothing, and the still-set sWillSyncing makes the next attached egg
            // start the sync from initState.
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int code) {}

                @Override
                public void onFailure(int code, String msg) {
                    sWillSyncing = false;
                }
            });
        }
    }

    void syncJingdong(){
        if (JingdongUtil.isLoggedIn()) {
            new JingdongCatchTaskHttp(mIsAutoSyncing).execute();
            syncing();
        } else {
            sWillSyncing = true;
            // Same pattern as the other login prompts: only a failure clears sWillSyncing.
            KeplerApiManager.getWebViewService().login(mActivity, new LoginListener() {
                @Override
                public void authSuccess(Object result) {}

                @Override
                public void authFailed(int errorCode) {
                    sWillSyncing = false;
                }
            });
        }
    }

    void syncTaobao(){

        if (TaobaoUtil.isLoggedIn()) {
            new TaobaoCatchTaskHttp(mIsAutoSyncing).execute();
            syncing();
        } else {
            sWillSyncing = true;
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int code) {}

                @Override
                public void onFailure(int code, String msg) {
                    sWillSyncing = false;
                }
            });
        }
    }

    void updateActionTime() {
        mLastActionTime = System.currentTimeMillis();
    }

    /**
     * The 10 ms delay gives the activity window time to get its token, and mAttachRunnable handles
     * the later retries.
     */
    private void startAttach(Activity activity) {
        if (activity != null) {
            mActivity = activity;
            mHandler.postDelayed(mAttachRunnable, 10);
        }
    }

    /**
     * A sync pending after login wins over everything else. Otherwise a sync happens only after a
     * background return older than sSyncMinInterval. If neither applies, the state is left
     * unchanged. Example: closed at t=0 with an interval of 5000; returning at t=7000 syncs and
     * sets sLastSyncTime=7000, while returning at t=3000 goes to Standing.
     */
    private void initState() {
        if (sWillSyncing) {
            sWillSyncing = false;
            setState(State.Syncing);
        } else if (sIsBackground) {
            long now = System.currentTimeMillis();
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
     * On mall pages, a logged-out user gets Standing, a set jumped flag is consumed and forces a
     * sync, and otherwise initState decides. Other pages check the TaobaoUtil jump first, then the
     * JingdongUtil jump, then initState if either is logged in.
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
        } else {
            if (TaobaoUtil.hasBeenJumped() && TaobaoUtil.isLoggedIn()) {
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
        }

        // Cleared only after the branches above, so the initState calls they make still see the
        // background flag.
        sIsBackground = false;
        // Each first-time prompt is guarded by its own Prefs key. It cancels whatever clip is
        // running and replaces any current text.
        if (mActivity instanceof AllOrderActivity) {
            if (!Prefs.get("chick.prompt.firstenter.shown", false)) {
                binding.chick.cancelAnimation();
                setLottieAnimation(ANIMATION_HAQIAN);
                binding.chick.playAnimation();
                updateActionTime();
                setText("订单遇到问题？点我尝试解决");
                Prefs.apply("chick.prompt.firstenter.shown", true);
            }
        } else if (mActivity instanceof TaobaoActivity && TaobaoUrl.isOrderList(mActivity.getIntent().getStringExtra("url"))) {
            if (TaobaoUrl.isOrderList(sLastClickUrl) && !Prefs.get("chick.prompt.retrieve.shown", false)) {
                binding.chick.cancelAnimation();
                setLottieAnimation(ANIMATION_HAQIAN);
                binding.chick.playAnimation();
                updateActionTime();
                setText("上下滑动，找到丢失的订单。系统会帮你自动存入");
                Prefs.apply("chick.prompt.retrieve.shown", true);
            }
        }
    }

    /**
     * The token stays null until the decor view is attached. Exceptions from the window lookup or
     * from addView count as "not ready", so mAttachRunnable retries. The getParent check stops a
     * retry from adding the view twice.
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
     * Removing both callbacks stops the tick and any pending attach retry. removeViewImmediate
     * throws if the view was never added, and that case is caught.
     */
    public void detach() {
        mHandler.removeCallbacks(mAttachRunnable);
        mHandler.removeCallbacks(mTickRunnable);
        try {
            Log.e("ezy", "detach: activity = " + mActivity);
            mWm.removeViewImmediate(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pins x to the left edge and clamps y to [top, bottom - 50dp]. Example: with top 72, bottom
     * 1920 and density 3, y=10 becomes 72 and y=1800 becomes 1770.
     */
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
     * An empty string only hides the text. Any visible text first animates out, and then the new
     * text, if not empty, animates in.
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
     * With existing text, runnable runs after a 100 ms fade, shrink and shift. With no text it
     * runs immediately and synchronously.
     */
    void setSyncingText0(Runnable runnable) {
        if (!TextUtils.isEmpty(binding.txtSyncing.getText())) {
            binding.txtSyncing.animate()
                    .alpha(0)
                    .scaleX(0.8f)
                    .scaleY(0.8f)
                    .translationX(dp2px(-20))
                    .setDuration(100)
                    .withEndAction(runnable)
                    .start();
        } else {
            runnable.run();
        }
    }

    /**
     * Parses text as HTML through CustomTagHandler. It then resets the view to the values the exit
     * animation ends on and animates in over 300 ms with an overshoot.
     */
    void setSyncingText1(String text) {
        binding.txtSyncing.setText(Html.fromHtml(text, null, new CustomTagHandler(binding.txtSyncing.getContext(), binding.txtSyncing.getTextColors())));
        binding.txtSyncing.setVisibility(VISIBLE);
        binding.txtSyncing.setAlpha(0);
        binding.txtSyncing.setScaleX(0.8f);
        binding.txtSyncing.setScaleY(0.8f);
        binding.txtSyncing.setTranslationX(dp2px(-20));
        binding.txtSyncing.animate()
                .alpha(1)
                .scaleX(1)
                .scaleY(1)
                .translationX(0)
                .setInterpolator(new OvershootInterpolator())
                .setDuration(300)
                .start();
    }

    /**
     * The sync clip loops until the next setLottieAnimation call turns looping off. runnable is
     * posted on the chick view, not on mHandler.
     */
    void animateSyncing(Runnable runnable) {
        setLottieAnimation(ANIMATION_GENGXIN_HETI);
        binding.chick.playAnimation();
        binding.chick.loop(true);
        binding.chick.postDelayed(runnable, 4400);
    }

    /**
     * Cancels the current clip and resets progress and looping, so each new clip starts from frame
     * 0 and plays once unless the caller enables looping. Clips load from
     * anim/assitant/<name>.json, and callers must still call playAnimation.
     */
    void setLottieAnimation(String name) {
        binding.chick.cancelAnimation();
        binding.chick.setProgress(0);
        binding.chick.loop(false);
        binding.chick.setImageAssetsFolder("anim/assitant/images");
        binding.chick.setAnimation("anim/assitant/" + name + ".json");
        LogUtil.e("anim ==> " + binding.chick.getImageAssetsFolder() + ", duration ==> " + binding.chick.getDuration() + ", progress ==> " + binding.chick.getProgress());
    }
}
