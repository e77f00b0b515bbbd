/*
 * Shows a floating widget in its own sub-panel window above each eligible activity, and uses it to
 * start order syncing for Taobao or JD. The static show and close methods keep one instance per
 * activity. The constructor builds the window parameters and retries attaching until the
 * activity's window has a token; onAttachFinished then picks the first state. setState is the
 * state machine that runs animations, logins and catch tasks, while a 500 ms tick moves an idle
 * Standing egg to Hidden and result states back to Standing. Static flags carry a pending login
 * and a return from background across instances.
 */
package com.gallelix.supertao.browser;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.Const;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.jingdong.JingdongCatchTaskHttp;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.browser.taobao.JumpingActivity;
import com.gallelix.supertao.browser.taobao.TaobaoCatchTaskHttp;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.databinding.LayoutEggBinding;
import com.gallelix.supertao.ui.SplashActivity;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.main.GuideRedPacketActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.v2.setting.SettingActivity;
import com.gallelix.supertao.ui.v2.shopping.mall.ShoppingMallActivity;
import com.gallelix.supertao.ui.wallet.ShakeRedBagActivity;
import com.gallelix.supertao.ui.wallet.ShakeRedPacketActivity;
import com.tencent.stat.StatService;

import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;

import java.util.WeakHashMap;

public class FloatEgg extends FrameLayout {
    /**
     * How long a result state (new order or no order) stays before the tick returns to Standing:
     * 5000 ms.
     */
    private static int DURATION_NO_ORDER = 5 * 1000;

    /**
     * Minimum gap after sLastSyncTime before a return from background starts an automatic sync;
     * see initState.
     */
    private static int sSyncMinInterval = 5 * 1000;
    /**
     * Set while a login started by a sync is pending, so the next setState(Syncing) or newly
     * attached instance resumes the sync; cleared on login failure or on JD login success.
     */
    static boolean sWillSyncing = false;
    /**
     * Set by close and cleared at the end of onAttachFinished, so only the first attach after a
     * return from background sees it.
     */
    private static boolean sIsBackground = false;
    /**
     * Weak keys let an activity that is never closed be collected together with its widget.
     */
    private static WeakHashMap<Activity, FloatEgg> sMap = new WeakHashMap<>();
    public static void setSyncMinInterval(int interval) {
        sSyncMinInterval = interval;
    }
    /**
     * Creates nothing unless the session is logged in and the activity is a BaseActivity not
     * listed in ACTIVITY_EXCLUDES. Repeated calls reuse the existing instance, and the constructor
     * itself schedules the window attach.
     */
    public static void show(Activity activity) {
        if (Global.session().isLoggedIn() && activity instanceof BaseActivity) {
            for (Class clazz : ACTIVITY_EXCLUDES) {
                if (clazz.isInstance(activity)) return;
            }
            FloatEgg egg = sMap.get(activity);
            if (egg == null) {
                egg = new FloatEgg(activity);
                sMap.put(activity, egg);
            }
        }
    }

    /**
     * The detach time counts as the last sync time, so a quick return within sSyncMinInterval does
     * not sync again. The background flag is set even when no widget was registered.
     */
    public static void close(Activity activity, boolean isBackground) {
        if (isBackground) {
            sIsBackground = true;
        }

        FloatEgg egg = sMap.remove(activity);
        if (egg != null) {
            egg.detach();
            sLastSyncTime = System.currentTimeMillis();
        }
    }

    private static final Class[] ACTIVITY_EXCLUDES = {
        SplashActivity.class,
        JumpingActivity.class,
        GuideRedPacketActivity.class,
        SettingActivity.class,
        ShakeRedPacketActivity.class,
        ShakeRedBagActivity.class,
    };
    private static final float density = Resources.getSystem().getDisplayMetrics().density;
    /**
     * A negative x puts part of the window past the left screen edge, which FLAG_LAYOUT_NO_LIMITS
     * allows; at density 3.0 this is -60 px.
     */
    private static final int OFFSET_X = dp2px(-20);
    private static final int EGG_HIDDEN_ROTATION = 45;
    private static final int EGG_HIDDEN_X = dp2px(-20);
    private static final int EGG_STANDING_X = dp2px(4);

    /**
     * Swing from hidden to standing: row 0 is snapped to with no animation, and rows 1 to 4
     * animate over 200+120+80+20 = 420 ms, overshooting both ways before settling at
     * EGG_STANDING_X with no rotation.
     */
    private static final int[][] stepsHidden = {   // x, rotation, duration (start delay for the first step)
        {EGG_HIDDEN_X, EGG_HIDDEN_ROTATION, 0},
        {dp2px(-2), -15, 200},
        {dp2px(8), 10, 120},
        {dp2px(2), -5, 80},
        {EGG_STANDING_X, 0, 20},
    };

    /**
     * Played when the order tip closes: row 0 snaps to the standing pose and its 400 ms becomes a
     * start delay, so the 200+120+80 ms wobble runs while the 600 ms tip collapse is under way.
     */
    private static final int[][] stepsOrder = {   // x, rotation, duration (start delay for the first step)
        {EGG_STANDING_X, 0, 400},
        {dp2px(0), -10, 200},
        {dp2px(6), 5, 120},
        {EGG_STANDING_X, 0, 80},
    };


    /**
     * Starts at class load, so a return from background within sSyncMinInterval of that does not
     * sync.
     */
    private static long sLastSyncTime = System.currentTimeMillis();

    /**
     * Casting truncates toward zero: at density 2.625, -2 dp gives -5 px rather than -6.
     */
    private static int dp2px(int dp) {
        return (int)(dp * density);
    }

    /**
     * Started holds only until the first transition; Syncing covers the spin or a pending login;
     * the two Result states keep the outcome until the tick returns to Standing.
     */
    enum State {
        Started, Hidden, Standing, Syncing, ResultNoOrder, ResultNewOrder
    }

    Handler mHandler = new Handler();
    private Rect mRect = new Rect();
    private Activity mActivity;
    private WindowManager.LayoutParams mLp;
    int mTouchSlop;
    boolean mIsAutoSyncing = true;
    boolean mIsAnimating = false;
    State mState = State.Started;

    LayoutEggBinding binding;

    public FloatEgg(Activity context) {
        super(context);

        // Sets only the starting y, 320 dp above the visible bottom; tryAttach refreshes mRect
        // once the window exists.
        getWindowVisibleDisplayFrame(mRect);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Kept as the square of the scaled slop.
        mTouchSlop *= mTouchSlop;
        mWm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        mLp = new WindowManager.LayoutParams();
        mLp.gravity = Gravity.LEFT | Gravity.TOP;
        mLp.format = PixelFormat.RGBA_8888;
        mLp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mLp.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // A sub-panel needs the activity window's token, which tryAttach fills in later.
        mLp.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        mLp.x = OFFSET_X;
        mLp.y = mRect.bottom - dp2px(320);
        mDetector = new GestureDetectorCompat(context, onGestureListener);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_egg, this, false);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        addView(binding.getRoot());
        setOnTouchListener(mTouchListener);
        startAttach(context);
    }

    /**
     * Behavior depends on the state. Standing starts a manual sync and turns auto syncing off,
     * which skips syncDefault's jump-based branches and the xj_auto event. ResultNewOrder closes
     * the tip and opens the order list. Hidden brings the egg out. Other states ignore taps.
     */
    private GestureDetector.OnGestureListener onGestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            switch (mState) {
                case Standing:   // 手动同步
                    mIsAutoSyncing = false;
                    StatService.trackCustomKVEvent(mActivity, "djxj_zhuanquan", null);
                    setState(State.Syncing);
                    break;
                case ResultNewOrder: {
                    setState(State.Standing);
                    StatService.trackCustomKVEvent(mActivity, "djxj_tiaozhuan", null);
                    Route.go(mActivity, "order/list");
                    break;
                }
                case Hidden:
                    StatService.trackCustomKVEvent(mActivity, "djxj_tanchu", null);
                    setState(State.Standing);
                    break;
            }

            return false;
        }
    };

    /**
     * Mall id cached by isJingdong and isTaobao; either may overwrite it with the intent's "mall"
     * extra, which can be null.
     */
    String mMall = "";
    /**
     * True for JingDongActivity, or for a ShoppingMallActivity whose extra is "jd"; once mMall is
     * "jd", the activity is not checked again.
     */
    boolean isJingdong() {
        if (!"jd".equals(mMall)) {
            if (mActivity instanceof JingDongActivity) {
                mMall = "jd";
                return true;
            } else if (mActivity instanceof ShoppingMallActivity && mActivity.getIntent() != null) {
                mMall = mActivity.getIntent().getStringExtra("mall");
                return "jd".equals(mMall);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Works like isJingdong, but "tmall" also counts and is reread on every call. Example: with
     * extra "tmall", isJingdong stores "tmall" and returns false, then isTaobao rereads it and
     * returns true.
     */
    boolean isTaobao() {
        if (!"taobao".equals(mMall)) {
            if (mActivity instanceof TaobaoActivity) {
                mMall = "taobao";
                return true;
            } else if (mActivity instanceof ShoppingMallActivity && mActivity.getIntent() != null) {
                mMall = mActivity.getIntent().getStringExtra("mall");
                return "taobao".equals(mMall) || "tmall".equals(mMall);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Cases read the old mState before the final assignment, so the tip close, the swing out and
     * the first silent hide depend on the previous state.
     */
    void setState(State state) {
        Log.w("ezy", "state ===> " + state);
        switch (state) {
            case Standing:
                setSyncingText("");
                updateActionTime();

                // Coming from ResultNoOrder or Syncing, no animation runs and only the text is
                // cleared.
                switch (mState) {
                    case ResultNewOrder:
                        animateHideOrderTip();
                        break;
                    case Hidden:
                        animateSwingStanding();
                        break;
                }

                mState = state;
                break;
            case ResultNewOrder:
                mLastResultTime = System.currentTimeMillis();
                setSyncingText("");
                animateShowOrderTip();
                break;
            case ResultNoOrder:
                mLastResultTime = System.currentTimeMillis();

                // CatchResult separates an empty result from a failed one.
                if (CatchResult.isNoOrder()) {
                    setSyncingText("没有发现新订单，\n去逛逛吧~");
                } else {
                    setSyncingText("咦？同步出错啦\n稍后再试试吧~");
                }

                break;

            case Hidden:
                setSyncingText("");
                // The first transition after attach snaps into the hidden pose instead of
                // animating.
                if (mState == State.Started) {
                    animateInitHidden();
                } else {
                    animateSwingHidden();
                }
                break;
            case Syncing:
                // A login left pending by an earlier sync resumes here: the flag is cleared and
                // the egg snaps to the standing pose before the spin.
                if (sWillSyncing) {
                    sWillSyncing = false;
                    animateInitStanding();
                }

                // When offline, the nested call already sets mState to ResultNoOrder, and the
                // return skips the final assignment so the state does not become Syncing.
                if (!Network.checkNetwork(getContext())) {
                    CatchResult.update(CatchResult.Error);
                    setState(State.ResultNoOrder);
                    return;
                }

                // A JD or Taobao page syncs its own mall; other pages let syncDefault choose.
                if (isJingdong()) {
                    syncJingdong();
                } else if (isTaobao()) {
                    syncTaobao();
                } else {
                    syncDefault();
                }
                break;
        }
        // Syncing is stored even when a login was started instead of a sync, so taps and the tick
        // ignore the egg until setState runs again.
        mState = state;
    }

    /**
     * The outcome is read from CatchResult only when the 5-second spin ends, so it reflects
     * whatever has been stored by then.
     */
    void syncing() {
        setSyncingText("正在同步订单哦~");
        if (mIsAutoSyncing) {
            StatService.trackCustomKVEvent(mActivity, "xj_auto", null);
        }

        animateSyncing(() -> {
            if (CatchResult.isNewOrder()) {
                setState(State.ResultNewOrder);
            } else {
                setState(State.ResultNoOrder);
            }
        });
    }

    /**
     * Priority order: with auto syncing, a mall the user was sent to and is logged in to comes
     * first, Taobao before JD. Next comes any logged-in mall, Taobao first. With neither logged
     * in, the Taobao login is shown and the sync stays pending in sWillSyncing.
     */
    void syncDefault() {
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
                // An empty onSuccess leaves sWillSyncing set, so the next setState(Syncing) or
                // initState picks up the sync.
                @Override public void onSuccess(int code) { }
                @Override public void onFailure(int code, String msg) {
                    FloatEgg.sWillSyncing = false;
                }
            });
        }
    }
    /**
     * Unlike the Taobao path, a successful JD login clears the pending flag and syncs at once in
     * this instance.
     */
    void syncJingdong() {
        if (JingdongUtil.isLoggedIn()) {
            new JingdongCatchTaskHttp(mIsAutoSyncing).execute();
            syncing();
        } else {
            sWillSyncing = true;
            KeplerApiManager.getWebViewService().login(mActivity, new LoginListener() {
                @Override
                public void authSuccess(Object token) {
                    sWillSyncing = false;
                    new JingdongCatchTaskHttp(mIsAutoSyncing).execute();
                    syncing();
                }

                @Override
                public void authFailed(int errorCode) {
                    sWillSyncing = false;
                }
            });
        }
    }
    void syncTaobao() {
        if (TaobaoUtil.isLoggedIn()) {
            new TaobaoCatchTaskHttp(mIsAutoSyncing).execute();
            syncing();
        } else {
            sWillSyncing = true;
            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                @Override public void onSuccess(int code) {
                }

                @Override public void onFailure(int code, String msg) {
                    FloatEgg.sWillSyncing = false;
                }
            });
        }
    }

    /**
     * Epoch ms of the last touch or Standing entry, and of entering the current result state;
     * mLastActionTime stays 0 until the first Standing.
     */
    long mLastActionTime, mLastResultTime;
    void updateActionTime() {
        mLastActionTime = System.currentTimeMillis();
    }
    /**
     * Runs every 500 ms from onAttachFinished until detach. Example: last action at 10000, ticks
     * at 11000 and 11500 (gap 1500, not over) leave it, and the tick at 12000 hides it, so hiding
     * comes 1.5 to 2 s after the last action.
     */
    Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            long now = System.currentTimeMillis();
            switch (mState) {
                case Standing:
                    // The zero check keeps the egg from hiding before its first Standing.
                    if (!mIsAnimating && mLastActionTime > 0 && now - mLastActionTime > 1500) {
                        setState(State.Hidden);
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

    /**
     * A pending login resumes the sync, a normal start hides, and a return from background syncs
     * only after sSyncMinInterval. Example with 5000 ms: closed at 20000, reopening at 26000 syncs
     * and moves sLastSyncTime to 26000, while reopening at 23000 just hides.
     */
    private void initState() {
        if (sWillSyncing) {
            setState(State.Syncing);
        } else if (!sIsBackground) {
            setState(State.Hidden);
        } else {
            long now = System.currentTimeMillis();
            if (now - sLastSyncTime > sSyncMinInterval) {
                LogUtil.e("now = " + now + ", syncing = " + sLastSyncTime);
                sLastSyncTime = now;
                setState(State.Syncing);
            } else {
                setState(State.Hidden);
            }
        }
    }

    private void startAttach(Activity activity) {
        if (activity != null) {
            mActivity = activity;
            mHandler.postDelayed(mAttachRunnable, 10);
        }
    }

    /**
     * retries belongs to this instance and is never reset: one try after 10 ms and up to ten more
     * every 500 ms, about 5 s, after which the widget stays unattached with no tick.
     */
    Runnable mAttachRunnable = new Runnable() {
        int retries = 10;
        @Override
        public void run() {
            if (mActivity != null) {
                if (tryAttach(mActivity)) {
                    reposition();
                    onAttachFinished();
                } else if (retries-- > 0) {
                    mHandler.postDelayed(this, 500);
                }
            }
        }
    };

    /**
     * The tick starts before the first state is chosen. On a mall page, being logged out hides; a
     * pending jump from that mall clears its flag and syncs; otherwise initState decides.
     * Elsewhere, either mall's jump flag triggers a sync (Taobao first), any login uses initState,
     * and no login hides.
     */
    private void onAttachFinished() {
        Log.e("ezy", "onAttachFinished: activity = " + mActivity);
        mHandler.postDelayed(mTickRunnable, 500);
        if (isJingdong()) {
            if (!JingdongUtil.isLoggedIn()) {
                setState(State.Hidden);
            } else if (JingdongUtil.hasBeenJumped()) {
                JingdongUtil.setBeenJumped(false);
                setState(State.Syncing);
            } else {
                initState();
            }
        } else if (isTaobao()) {
            if (!TaobaoUtil.isLoggedIn()) {
                setState(State.Hidden);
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
                setState(State.Hidden);
            }
        }
        // Cleared last so that initState above could still read it.
        sIsBackground = false;
    }

    /**
     * By now mRect holds the real visible frame; a y above its top is pulled down to the top.
     */
    private void reposition() {
        mLp.x = OFFSET_X;
        if (mLp.y < mRect.top) {
            mLp.y = mRect.top;
        }
        mWm.updateViewLayout(this, mLp);
    }

    /**
     * Returns false while the decor view has no window token or adding throws, which lets
     * mAttachRunnable retry; the getParent check keeps a repeated attempt from adding the view
     * twice.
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
     * Retries and the tick are removed first so neither touches a removed view; a removal failure,
     * such as a view never added, is logged and ignored.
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

    private WindowManager mWm;
    private GestureDetectorCompat mDetector;
    /**
     * Only forwards to the detector and refreshes the idle timer while Standing; returning false
     * leaves the event unconsumed.
     */
    private View.OnTouchListener mTouchListener = new OnTouchListener() {
        private boolean isDragging;
        private float startX, startY, touchX, touchY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            mDetector.onTouchEvent(event);
            if (mState == State.Standing) {
                updateActionTime();
            }
            return false;
        }
    };

    /**
     * Any old text fades out in 100 ms before the new text appears; an empty string just hides the
     * view.
     */
    void setSyncingText(String text) {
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

    void setSyncingText0(Runnable runnable) {
        // The text, not visibility, decides; the text is kept after the view goes GONE, so later
        // calls still play the 100 ms fade.
        if (!TextUtils.isEmpty(binding.txtSyncing.getText())) {
            binding.txtSyncing.animate().alpha(0).scaleX(0.8f).scaleY(0.8f)
                .translationX(dp2px(-20)).setDuration(100)
                .withEndAction(runnable).start();
        } else {
            runnable.run();
        }
    }

    /**
     * Start values match the fade-out end values, so the text grows back from the same spot with a
     * 300 ms overshoot.
     */
    void setSyncingText1(String text) {
        binding.txtSyncing.setText(text);
        binding.txtSyncing.setVisibility(VISIBLE);
        binding.txtSyncing.setAlpha(0);
        binding.txtSyncing.setScaleX(0.8f);
        binding.txtSyncing.setScaleY(0.8f);
        binding.txtSyncing.setTranslationX(dp2px(-20));
        binding.txtSyncing.animate().alpha(1).scaleX(1).scaleY(1)
            .translationX(0).setInterpolator(new OvershootInterpolator())
            .setDuration(300).start();
    }

    /**
     * The root is fixed at 300 dp while the panel widens from 40 to 170 dp through Const.WIDTH, so
     * wrap_content does not limit it; it reverts when the 300 ms fade ends.
     */
    void animateShowOrderTip() {
        binding.root.setLayoutParams(new FrameLayout.LayoutParams(dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.face.setEnabled(false);
        binding.lytNewOrder.setVisibility(VISIBLE);
        ObjectAnimator.ofInt(binding.lytNewOrder, Const.WIDTH, dp2px(40), dp2px(170)).setDuration(300).start();
        binding.txtNewOrder.setAlpha(0);
        binding.txtNewOrder.animate().alpha(1).setDuration(300).start();
        binding.imgNewOrderGo.setAlpha(0);
        binding.imgNewOrderGo.animate().alpha(1).setDuration(300).withEndAction(() -> {
            binding.root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }).start();
    }

    /**
     * Mirrors the show path over 600 ms down to 0 dp, then hides the panel and restores
     * wrap_content; the egg wobbles through stepsOrder meanwhile.
     */
    void animateHideOrderTip() {
        binding.root.setLayoutParams(new FrameLayout.LayoutParams(dp2px(300), ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.face.setEnabled(false);
        ObjectAnimator animator = ObjectAnimator.ofInt(binding.lytNewOrder, Const.WIDTH, dp2px(170), dp2px(0)).setDuration(600);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.lytNewOrder.setVisibility(GONE);
                binding.root.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
        animator.start();
        binding.txtNewOrder.setAlpha(1);
        binding.txtNewOrder.animate().alpha(0).setDuration(300).start();
        binding.imgNewOrderGo.setAlpha(1);
        binding.imgNewOrderGo.animate().alpha(0).setDuration(300).start();
        animateSwing(stepsOrder, 0);
    }

    /**
     * Ten counterclockwise turns (-3600 degrees) in 5000 ms. Rotation is reset and pending
     * animations canceled so each spin starts from 0. The face is checked during the spin and
     * unchecked before the callback.
     */
    void animateSyncing(Runnable runnable) {
        binding.face.setChecked(true);
        binding.face.setRotation(0);
        binding.face.animate().cancel();
        Interpolator interpolator = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            interpolator = new PathInterpolator(0.8f, 0.0f, 0.2f, 1.0f);
        } else {
            interpolator = new AccelerateDecelerateInterpolator();
        }
        binding.face.animate().rotation(-360 * 10).setDuration(5000).setInterpolator(interpolator)
            .withEndAction(new Runnable() {
                @Override
                public void run() {
                    binding.face.setChecked(false);
                    runnable.run();
                }
            }).start();
    }
    /**
     * Snaps with no animation; used only for the first hide after Started.
     */
    void animateInitHidden() {
        binding.face.setChecked(false);
        binding.egg.setAlpha(0.6f);
        binding.egg.setTranslationX(EGG_HIDDEN_X);
        binding.egg.setRotation(EGG_HIDDEN_ROTATION);
    }
    /**
     * Snap used when a pending login resumes; alpha is left unchanged.
     */
    void animateInitStanding() {
        binding.face.setChecked(false);
        binding.egg.setTranslationX(EGG_STANDING_X);
        binding.egg.setRotation(0);
    }
    void animateSwingStanding() {
        binding.face.setChecked(false);
        binding.egg.setAlpha(1f);
        animateSwing(stepsHidden, 0);
    }
    void animateSwingHidden() {
        binding.face.setChecked(false);
        // Canceling stops a running swing chain, since a canceled animation skips its end action.
        // The bounce interpolator set next stays on the animator until animateSwing's step 0
        // replaces it.
        binding.egg.animate().cancel();
        binding.egg.setAlpha(1f);
        binding.egg.animate().alpha(0.6f).translationX(EGG_HIDDEN_X)
            .rotation(EGG_HIDDEN_ROTATION).setInterpolator(new BounceInterpolator()).setDuration(300).start();
    }
    void animateSwingOrder() {
        binding.face.setChecked(false);
        animateSwing(stepsHidden, 0);
    }
    /**
     * Recursive chain. Step 0 snaps to row 0, sets a linear interpolator and row 0's third value
     * as the start delay, and cancels running animations. Each later step animates to its row over
     * its duration and starts the next step from its end action, stopping after the last row.
     */
    void animateSwing(final int[][] steps, final int step) {
        if (step == 0) {
            binding.egg.setTranslationX(steps[step][0]);
            binding.egg.setRotation(steps[step][1]);
            binding.egg.animate().setInterpolator(new LinearInterpolator()).setStartDelay(steps[step][2]).cancel();
            animateSwing(steps, step + 1);
        } else if (step < steps.length) {
            // The start delay persists on the view's animator, so it applies to step 1 only; steps
            // 2 onward reset it to 0.
            if (step > 1) binding.egg.animate().setStartDelay(0);
            binding.egg.animate().translationX(steps[step][0]).rotation(steps[step][1])
                .setDuration(steps[step][2]).withEndAction(new Runnable() {
                @Override
                public void run() {
                    animateSwing(steps, step + 1);
                }
            }).start();
        }
    }
}
