/*
 * Runs a cashbox screen that fetches index data, shows the member balance, box amount and today's
 * income as counting-up numbers, and polls the server on a timer. onResume calls getData, which
 * binds the response and posts runnable after crond seconds; runnable calls cjqxIndexCrond, which
 * reposts itself on success or error. A tap on lavFinger calls cjqxBalanceIn, which pauses
 * polling, moves the displayed balance into the box total and plays a landing animation whose end
 * calls getData again. The fields crond, incomeToday, incomeIncr, isSuccess and loadingDialog are
 * shared between these callbacks and the Lottie animation listeners.
 */
package com.gallelix.supertao.ui.cjqx;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.barlibrary.ImmersionBar;
import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.CjqxActivityIndexBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.v2.CjqxIndex;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.util.VirtualKeyUtil;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

public class CjqxIndexActivity extends BaseActivity implements View.OnClickListener {
    CjqxActivityIndexBinding binding;
    LoadingDialog loadingDialog;
    RiseAnimator balanceAnim;
    RiseAnimator boxAmountAnim;
    RiseAnimator incomeTodayAnim;
    /**
     * Polling interval in seconds. It starts at 5 and is replaced by the server's crond on each
     * successful getData; it is multiplied by 1000 for postDelayed.
     */
    private int crond = 5;

    /**
     * incomeIncr and incomeToday keep the values from the last response with animate == 1, so the
     * jump animation's end listener can run the income rise after the animation finishes.
     */
    String incomeIncr = "";
    float incomeToday = 0;
    /**
     * Cached so the log below only fires when the bottom status height really changes.
     */
    private int bottomStatusHeight = 0;

    @Override

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.cjqx_activity_index);
        binding.setOnClick(this);

        // The immersive white status bar is skipped only on vivo devices below API 23.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).statusBarColor(android.R.color.white).fitsSystemWindows(true)
                    .statusBarDarkFont(true).init();
        }
        VirtualKeyUtil.assistActivity(binding.getRoot(), this);

        // Balance and box amount use two decimals with grouping, so 1234.5 shows as "1,234.50".
        // Income today uses seven decimals.
        balanceAnim = new RiseAnimator(binding.tvBalance, "###,###,##0.00");
        boxAmountAnim = new RiseAnimator(binding.tvBoxAmount, "###,###,##0.00");
        incomeTodayAnim = new RiseAnimator(binding.tvIncomeToday
                , "###,###,##0.0000000");
        resetViewPosition();

        // 监听网络状态
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(networkStateEvent -> {
                    // Only event type 1 triggers a refetch. Other network events are ignored, and
                    // the subscription ends on DESTROY.
                    if (networkStateEvent.type == 1) {
                        getData();
                    }
                });
        // This runs on every layout pass. resetLayoutByUsableHeight ignores passes where the
        // usable height is unchanged.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int usableHeightNow = computeUsableHeight();
                        resetLayoutByUsableHeight(usableHeightNow);
                    }
                });

    }

    /**
     * This starts at 0, so the first layout pass always counts as a change. ivBoxOutside is only
     * shifted when it already has a nonzero translation.
     */
    private int usableHeightPrevious;


    @Override
    protected void onResume() {
        super.onResume();
        // 进入活动
        getData();
        // Paired with leaveScene in onDestroy.
        FloatEggNew.enterScene(FloatEggNew.CJQX);

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the pending poll so no requests run while stopped. The getData call in onResume
        // schedules it again.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
    }

    /**
     * Keeps ivBoxOutside in the same place on screen when the visible height changes. For example,
     * a drop from 1800 to 1700 px moves its translationY by -100.
     */
    private void resetLayoutByUsableHeight(int usableHeightNow) {
        //比较Activity根布局与当前布局的大小
        if (usableHeightNow != usableHeightPrevious) {

            if (bottomStatusHeight != Utils.getBottomStatusHeight(this)) {
                Log.e("==========>", "屏幕的可用高度---->" + Utils.getBottomStatusHeight(this) + "==============" + (usableHeightPrevious - usableHeightNow));
                bottomStatusHeight = Utils.getBottomStatusHeight(this);
            }

            Log.e("==========>", "监听虚拟按键的高度变化--------->usableHeightPrevious---" + usableHeightPrevious
                    + "---usableHeightNow--->" + usableHeightNow + "-----" + (usableHeightPrevious - usableHeightNow));

            // 可用高度变化时同步移动箱子外框
            if (binding.ivBoxOutside.getTranslationY() != 0) {
                binding.ivBoxOutside.setTranslationY(binding.ivBoxOutside.getTranslationY()
                        + (usableHeightNow - usableHeightPrevious));
            }
            //更新Activity根布局的大小
            usableHeightPrevious = usableHeightNow;
        }
    }

    /**
     * Height of the visible window frame. On API 19 and below the status bar height is added, so
     * the value compares with newer devices.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        binding.getRoot().getWindowVisibleDisplayFrame(r);
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) ? (r.bottom - r.top) : (r.bottom - r.top + Utils.getStatusBarHeight(this));
    }

    void resetViewPosition() {
        // Delayed 100 ms so the bindings are laid out before listeners are attached. When lavJump
        // ends, data is refetched after 2 s.
        binding.getRoot().postDelayed(() -> {
            binding.lavJump.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    binding.getRoot().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getData();
                        }
                    }, 2000);
                }
            });
            RxView.clicks(binding.lavFinger)
                    .throttleFirst(3, TimeUnit.SECONDS)
                    .subscribe(avoid -> {
                        StatService.trackCustomEvent(binding.lavFinger.getContext()
                                , "cjqx_index_press", "CLICK");
                        binding.lavFinger.setClickable(false);
                        // The amount sent is the balance the animator last rose to, as a string.
                        // "0" is passed as the second argument.
                        cjqxBalanceIn("" + balanceAnim.mValue, "0");
                    });
        }, 100);
    }

    /**
     * Fades the view out over 300 ms, then hides it and restores alpha to 1, so a later
     * setVisibility(VISIBLE) shows it fully opaque.
     */
    void hiddenFlAnim(View v) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(v, "alpha", 1f, 0);
        objectAnimator.setDuration(300);
        objectAnimator.start();
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.INVISIBLE);
                v.setAlpha(1);
            }
        });

    }

    /**
     * Overlays a one-shot 120x290 dp Lottie view on flAnim, placed 290 dp above lavJump's window
     * position and 8 dp to its right. ivSinger fades as it starts. When it ends, the view removes
     * itself, and if incomeToday is nonzero a RunnableAnim runs from 0 to incomeToday with
     * incomeIncr. A cancel only removes the view.
     */
    void playJumpAnim() {
        int[] srcGold = new int[2];
        binding.lavJump.getLocationInWindow(srcGold);
        LottieAnimationView imageView = new LottieAnimationView(this);
        FrameLayout.LayoutParams layoutParamsG = new FrameLayout.LayoutParams(Device.dp2px(120), Device.dp2px(290));
        layoutParamsG.gravity = Gravity.LEFT | Gravity.TOP;
        imageView.setLayoutParams(layoutParamsG);
        imageView.setAnimation("anim/cjqx/ic_money_an3.json");
        imageView.setImageAssetsFolder("anim/cjqx/ic_money_an3");
        imageView.loop(false);
        imageView.playAnimation();
        binding.flAnim.addView(imageView);
        imageView.setTranslationY(srcGold[1] - Device.dp2px(290));
        imageView.setTranslationX(srcGold[0] + Device.dp2px(8));
        imageView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                hiddenFlAnim(binding.ivSinger);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                binding.flAnim.removeView(imageView);
                if (incomeToday != 0) {
                    RunnableAnim animRunnable1 = new RunnableAnim
                            (0, incomeToday, incomeTodayAnim, incomeIncr);
                    animRunnable1.start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                binding.flAnim.removeView(imageView);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    void playMoneyLand() {
        int[] src = new int[2];
        binding.tvBalance.getLocationInWindow(src);
        int[] srcOut = new int[2];
        binding.ivBox.getLocationInWindow(srcOut);
        LogUtil.e("Index--------->" + src[0] + "---" + src[1] + "----" + srcOut[0] + "----" + srcOut[1]);
        // Vertical distance in window pixels from the balance text down to the box. It stretches
        // the animation's height so the animation spans both.
        int tempY = srcOut[1] - src[1];
        LottieAnimationView imageView = new LottieAnimationView(this);
        // For example, with tvBalance at y 400 and ivBox at y 900, tempY is 500, so the height is
        // 150 dp plus 500 px.
        FrameLayout.LayoutParams layoutParamsG = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Device.dp2px(150) + tempY);
        layoutParamsG.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        imageView.setLayoutParams(layoutParamsG);
        // Screens taller than 2048 px use the "-1" JSON variant. Both variants share one image
        // folder.
        imageView.setAnimation(Device.dm.heightPixels > 2048 ? "anim/cjqx/ic_money_an1-2-1.json" : "anim/cjqx/ic_money_an1-2.json");
        imageView.setImageAssetsFolder("anim/cjqx/ic_money_an1-2");
        imageView.loop(false);
        imageView.playAnimation();
        binding.flAnim1.addView(imageView);
        // The animation's top starts 60 dp above the bottom edge of the balance text.
        imageView.setTranslationY(src[1] + binding.tvBalance.getHeight() - Device.dp2px(60));
        imageView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);
                binding.flAnim1.removeView(imageView);
                // The refetch 500 ms after landing brings in the server's balance and box totals
                // after a successful transfer, and it reschedules polling.
                binding.getRoot().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels polling and closes a loading dialog still showing before the activity is torn
        // down.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        FloatEggNew.leaveScene(FloatEggNew.CJQX);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rules:
                StatService.trackCustomEvent(v.getContext(), "cjqx_index_rules", "CLICK");
                Route.go(v.getContext(), "http://app.example/?act=super_cashbox&op=rule");
                break;

            case R.id.rl_day_cash:
                StatService.trackCustomEvent(v.getContext(), "cjqx_index_income", "CLICK");
                // rl_day_cash routes to whatever its tag holds. A null tag becomes the string
                // "null".
                Route.go(v.getContext(), "" + v.getTag());
                break;
        }
    }

    /**
     * Fetches the full index data and binds it. On error it only shows a toast: no poll is
     * scheduled from that path, so polling resumes only on the next getData call.
     */
    void getData() {
        API.Transformer<Result<CjqxIndex>> tf = new API.Transformer<Result<CjqxIndex>>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable throwable) {
                UI.showToast(CjqxIndexActivity.this, "网络异常，请稍后重试");
            }
        });
        API.v2().cjqxIndex()
                .compose(tf)
                .subscribe(result -> {
                    if (result.data != null) {
                        binding.setItem(result.data);
                        // The third-pay icon is shown only when thirdPay is 1. INVISIBLE keeps its
                        // layout space.
                        if (result.data.thirdPay == 1) {
                            binding.ivThirdPay.setVisibility(View.VISIBLE);
                        } else {
                            binding.ivThirdPay.setVisibility(View.INVISIBLE);
                        }
                        balanceAnim.riseTo(result.data.memberBalance);
                        // The finger is offered only when there is a positive balance to move.
                        if (result.data.memberBalance > 0) {
                            binding.lavFinger.setVisibility(View.VISIBLE);
                        } else {
                            binding.lavFinger.setVisibility(View.INVISIBLE);
                        }
                        // When animate is 1, the income number is not updated here. It rises after
                        // the jump animation ends.
                        if (result.data.animate == 1) {
                            incomeToday = result.data.incomeToday;
                            incomeIncr = result.data.incomeIncr;
                            playJumpAnim();
                        } else {
                            incomeTodayAnim.riseTo(result.data.incomeToday);

                        }
                        boxAmountAnim.riseTo(result.data.cashboxBalance);
                        // The box image follows preciseCashboxBalance, not the cashboxBalance
                        // shown in the text.
                        if (result.data.preciseCashboxBalance > 0) {
                            binding.ivBoxOutside.setImageResource(R.mipmap.cjqx_box_outside);
                        } else {
                            binding.ivBoxOutside.setImageResource(R.mipmap.cjqx_box_outside_empty);
                        }
                        crond = result.data.crond;
                        // Removing before posting leaves at most one pending poll from this path.
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, crond * 1000);
                    }
                });
    }

    /**
     * Plain Handler on the main looper with no extra message handling. It is only used to post and
     * cancel runnable.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            cjqxIndexCrond();
        }
    };

    /**
     * Set false when a transfer starts and true when it gets a result or an error. The 2 s check
     * below uses it to show the loading dialog only for slow requests.
     */
    boolean isSuccess = false;

    /**
     * Polling is cancelled during the transfer. The error path re-enables the finger and calls
     * getData, which reschedules polling. On success the next getData comes from playMoneyLand's
     * end.
     */
    void cjqxBalanceIn(String amount, String all) {
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        isSuccess = false;
        // This check still runs after a fast response. isSuccess being true then keeps the dialog
        // hidden, as does a screen that is closing or gone by then.
        binding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isSuccess && !isFinishing() && !isDestroyed()) {
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(CjqxIndexActivity.this, "");
                    }
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                }
            }
        }, 2000);
        API.Transformer<Response> tf = new API.Transformer<Response>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable throwable) {
                binding.lavFinger.setClickable(true);
                isSuccess = true;
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                getData();
            }
        });
        API.v2().cjqxBalanceIn(amount, all)
                .compose(tf)
                .subscribe(result -> {
                    binding.lavFinger.setClickable(true);
                    isSuccess = true;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Only code 0 counts as success. Any other code just re-enables the finger and
                    // leaves polling cancelled.
                    if (result.code == 0) {
                        // 成功
                        hiddenFlAnim(binding.lavFinger);
                        // The new box total is the sum of the two displayed texts after stripping
                        // commas and "--". For example, "1,200.00" and "35.50" give 1235.5.
                        // Mid-animation texts give their current values.
                        float from = Float.parseFloat(binding.tvBoxAmount.getText().toString().replaceAll(",","").replaceAll("--",""));
                        float add = Float.parseFloat(binding.tvBalance.getText().toString().replaceAll(",","").replaceAll("--",""));
                        boxAmountAnim.riseTo(from + add);
                        balanceAnim.riseTo(0);
                        playMoneyLand();
                    }
                });
    }

    /**
     * Lightweight poll. On error it reposts after crond seconds. On code 0 it updates the balance
     * and income and reposts. Any other code ends polling. crond itself is not updated here.
     */
    void cjqxIndexCrond() {
        API.Transformer<Result<CjqxIndex>> tf = new API.Transformer<Result<CjqxIndex>>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable throwable) {
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, crond * 1000);
            }
        });
        API.v2().cjqxIndexCrond()
                .compose(tf)
                .subscribe(result -> {
                    if (result.code == 0) {
                        if (result.data.memberBalance > 0) {
                            binding.lavFinger.setVisibility(View.VISIBLE);
                        } else {
                            binding.lavFinger.setVisibility(View.INVISIBLE);
                        }
                        balanceAnim.riseTo(result.data.memberBalance);
                        if (result.data.animate == 1) {
                            incomeToday = result.data.incomeToday;
                            incomeIncr = result.data.incomeIncr;
                            playJumpAnim();
                        } else {
                            incomeTodayAnim.riseTo(result.data.incomeToday);
                        }
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, crond * 1000);
                    }
                });
    }


    /**
     * A ValueAnimator that is its own update listener and writes each animated float into the
     * TextView with the given DecimalFormat. Each run waits 50 ms, then lasts 550 ms with
     * ease-in-out.
     */
    public static class RiseAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
        final TextView view;
        private float mFrom = 0;
        private float mValue = 0;
        DecimalFormat mFormat;

        public RiseAnimator(TextView tv, String frmStr) {
            view = tv;
            mFormat = new DecimalFormat(frmStr);
            // The starting value is parsed from the view's current text after removing commas and
            // "--". Empty text leaves it at 0.
            if (!TextUtils.isEmpty(view.getText().toString().replaceAll(",","").replaceAll("--",""))) {
                mValue = Float.parseFloat(view.getText().toString().replaceAll(",","").replaceAll("--",""));
            }
            setInterpolator(new AccelerateDecelerateInterpolator());
            setStartDelay(50);
            setDuration(550);
            addUpdateListener(this);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            view.setText(mFormat.format((float) animation.getAnimatedValue()));
        }

        /**
         * NaN inputs are ignored. Equal values just set the text with no animation. Otherwise it
         * stores the range and starts the animation, which restarts one already running.
         */
        public void rise(float from, float to) {
            if (Float.isNaN(from) || Float.isNaN(to)) {
                return;
            }
            if (from == to) {
                view.setText(mFormat.format(to));
            } else {
                mFrom = from;
                mValue = to;
                setFloatValues(mFrom, mValue);
                start();
            }
        }

        /**
         * Starts from the number currently on screen, so a rise that interrupts another continues
         * from what the user sees. For example, "1,234.50" gives 1234.5.
         */
        public void riseTo(float to) {
            if (!TextUtils.isEmpty(view.getText().toString().replaceAll(",","").replaceAll("--",""))) {
                mValue = Float.parseFloat(view.getText().toString().replaceAll(",","").replaceAll("--",""));
            }
            rise(mValue, to);
        }
    }

    /**
     * Runs when the flying gold image's animation ends. It removes that temporary view from flAnim,
     * plays the jump animation and raises the today-income counter to incomeToday. It then shows a
     * "+incomeIncr" label near the gold's last position, floats it up 38dp while it fades to 0.3 alpha
     * over 600 ms, and finally hides it.
     */
    private static class FlyingGoldEndListener extends AnimatorListenerAdapter {
        final CjqxIndexActivity activity;
        final LottieAnimationView imageView;
        final int[] srcGold;

        FlyingGoldEndListener(CjqxIndexActivity activity, LottieAnimationView imageView, int[] srcGold) {
            this.activity = activity;
            this.imageView = imageView;
            this.srcGold = srcGold;
        }

        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            this.activity.binding.flAnim.removeView(this.imageView);
            this.activity.binding.lavJump.playAnimation();
            this.activity.incomeTodayAnim.riseTo(this.activity.incomeToday);
            this.activity.binding.tvIncomeIncr.setVisibility(View.VISIBLE);
            this.activity.binding.tvIncomeIncr.setText("+" + this.activity.incomeIncr);
            // The label is centred horizontally on the gold position and then shifted 25dp to the
            // right. For example, with a 100px-wide label and 25dp = 75px, the offset is srcGold[0] -
            // (50 - 75) = srcGold[0] + 25.
            this.activity.binding.tvIncomeIncr.setTranslationX(this.srcGold[0] - (this.activity.binding.tvIncomeIncr.getWidth() / 2 - Device.dp2px(25.0f)));
            this.activity.binding.tvIncomeIncr.setTranslationY(this.srcGold[1] - Device.dp2px(16.0f));
            this.activity.binding.tvIncomeIncr.setAlpha(1.0f);
            this.activity.binding.tvIncomeIncr.animate().translationYBy(Device.dp2px(-38.0f)).alpha(0.3f).setDuration(600).withEndAction(this::hideIncomeIncr).start();
        }

        void hideIncomeIncr() {
            // Uses INVISIBLE rather than GONE, so the label keeps its layout size for the next time it
            // is measured and placed.
            this.activity.binding.tvIncomeIncr.setVisibility(View.INVISIBLE);
        }
    }
}
