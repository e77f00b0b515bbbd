/*
 * Drives a sign-in screen: it loads a sign-in summary made of a monthly grid and up to four reward
 * boxes, plus a rotating headline, lets the user sign in or open boxes, and reloads the summary
 * after each successful action. signIndex fills the binding and adapter, while superHeadline polls
 * again after a delay given by the server, or five seconds after an error, with isGetHeadlineRun
 * keeping at most one delayed poll pending. Clicks reach onClick through the binding and go on to
 * toSignIn or clickBox. A network-state event of type 1 re-runs both loads until the activity is
 * destroyed.
 */
package com.gallelix.supertao.ui.yhb.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivitySignIndexBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.ui.yhb.dialog.ReceiveSuccessfulDialog;
import com.gallelix.supertao.ui.yhb.holder.SignInHolder;
import com.gallelix.supertao.retrofit.v2.Headline;
import com.gallelix.supertao.retrofit.v2.SignIndex;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.ToastUtil;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Prefs;

import java.util.List;

/**
 * 签到页面
 */

public class SignIndexActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySignIndexBinding binding;
    /**
     * Shown as a seven-column grid set in init, and its items are replaced as a whole whenever
     * signIndex returns a month list.
     */
    private ItemAdapter adapter = new ItemAdapter<>(SignInHolder.class);
    private ToastUtil mTextImgToast, mTextToast;

    /**
     * Headline type from the latest response, sent back on the next superHeadlines request; it is
     * 0 before the first response.
     */
    private int mType;
    /**
     * True while no delayed headline poll is pending. It is cleared when a poll is posted and set
     * again by runnable, so neither errors nor results post a second poll while one is already
     * waiting.
     */
    private boolean isGetHeadlineRun = true;

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            superHeadline();
            // Reset after the next request has been started so that the result of that request can
            // post the following poll.
            isGetHeadlineRun = true;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_index);
        init();
        RxBus.ofType(NetworkStateEvent.class)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    if (event.type == 1) {
                        signIndex();
                        superHeadline();
                    }
                });
    }

    private void init() {
        // The transparent status bar and header offset apply on API 23 and above, and below that
        // only when the RomUtil check returns false.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                    (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Shifts the header down by the status bar height so that it is not covered by the now
            // transparent status bar.
            params.setMargins(0, KeyboardUtil.getStatusBarHeight(this), 0, 0);
            if (null != binding) {
                binding.headerLayout.setLayoutParams(params);
            }
        }
        binding.setOnClick(this);
        binding.setIsFirst(false);
        // isFirst is true only on the first visit, the one that finds SIGN_PRIMPT unset in Prefs
        // and then stores it as true.
        if (!Prefs.get("SIGN_PRIMPT", false)) {
            binding.setIsFirst(true);
            Prefs.apply("SIGN_PRIMPT", true);
        }
        binding.list.setLayoutManager(new GridLayoutManager(this, 7));
        binding.list.setAdapter(adapter);
        mTextToast = new ToastUtil(this, R.layout.toast_text_toast);
        mTextImgToast = new ToastUtil(this, R.layout.toast_img_text_toast);
        initData();
        signIndex();
        superHeadline();
    }

    private void initData() {
        // Empty objects give the layout's bindings non-null values before the network result
        // arrives; any box slot the server does not fill keeps its placeholder.
        binding.setItem(new SignIndex());
        binding.setOneBox(new SignIndex.Box());
        binding.setTwoBox(new SignIndex.Box());
        binding.setThreeBox(new SignIndex.Box());
        binding.setFourBox(new SignIndex.Box());
    }

    /**
     * 超级头条
     */
    private void superHeadline() {
        // On a failed request a retry is posted five seconds later, unless a delayed poll is
        // already pending.
        API.Transformer<Result<Headline>> transformer = new API.Transformer<>(this).error(((context, e) -> {
            if (isGetHeadlineRun) {
                isGetHeadlineRun = false;
                binding.getRoot().postDelayed(runnable, 5000);
            }
        }));
        API.v2().superHeadlines(mType)
                .compose(transformer).subscribe(result -> {
            // A response without data neither animates nor posts a further poll, so polling then
            // resumes only through a network-state event.
            if (null == result.data) return;
            startAwardsAnim(result.data);
            mType = result.data.type;
            // timeOut is in seconds and 0 ends the polling; for example, timeOut 30 posts runnable
            // after 30000 ms.
            if (result.data.timeOut == 0) return;
            if (isGetHeadlineRun) {
                isGetHeadlineRun = false;
                binding.getRoot().postDelayed(runnable, result.data.timeOut * 1000);
            }
        });
    }

    /**
     * 签到首页
     */
    private void signIndex() {
        API.v2().signIndex().compose(transform())
                .subscribe(result -> {
                    if (null == result.data) return;
                    binding.setItem(result.data);
                    // A null month list leaves the grid showing its previous items, while the rest
                    // of the summary is still rebound.
                    if (null != result.data.month) {
                        adapter.clear();
                        adapter.addAll(result.data.month);
                    }
                    if (null != result.data.box) {
                        setSignPorgress(result.data.box);
                    }
                });
    }

    private void setSignPorgress(List<SignIndex.Box> list) {
        // Lists of one to four boxes fill that many slots in order, and the other slots keep what
        // they held; for example, two boxes set oneBox and twoBox and leave threeBox and fourBox
        // unchanged.
        if (null == list || list.size() <= 0) return;
        switch (list.size()) {
            case 1:
                binding.setOneBox(list.get(0));
                break;
            case 2:
                binding.setOneBox(list.get(0));
                binding.setTwoBox(list.get(1));
                break;
            case 3:
                binding.setOneBox(list.get(0));
                binding.setTwoBox(list.get(1));
                binding.setThreeBox(list.get(2));
                break;
            case 4:
                binding.setOneBox(list.get(0));
                binding.setTwoBox(list.get(1));
                binding.setThreeBox(list.get(2));
                binding.setFourBox(list.get(3));
                break;
            default:
                break;
        }
    }

    private void clickBox(SignIndex.Box box) {
        if (null == box) return;
        // isGet 0 means the box is not yet available and the toast shows getDays, the number of
        // days required; 1 means it can be claimed through getBox; 2 means it has already been
        // opened.
        switch (box.isGet) {
            case 0:
                //不能领取
                mTextToast.setMsgText("你需要签到" + box.getDays + "天才可以开启哦~");
                mTextToast.show();
                break;
            case 1:
                //可以领取
                getBox(box);
                break;
            case 2:
                //已经领取过了
                mTextToast.setMsgText("你已经开过喽~努力签到，开启更大的宝箱吧~");
                mTextToast.show();
                break;
            default:
                break;
        }
    }

    /**
     * Flips the awards row about its X axis: in 100 ms it turns edge-on at -90 degrees, then while
     * hidden the headline is swapped and it jumps to -270 degrees in 1 ms, then in 100 ms it turns
     * on to -360 degrees, which looks like 0. The final listener sets rotationX back to 0 so that
     * the next flip starts from the same angle.
     */
    private void startAwardsAnim(Headline headline) {
        ObjectAnimator anim0 = ObjectAnimator.ofFloat(binding.llAwards,
                "rotationX", 0f, -90f);
        anim0.setDuration(100);
        anim0.setInterpolator(new LinearInterpolator());
        anim0.start();

        final ObjectAnimator anim1 = ObjectAnimator.ofFloat(binding.llAwards,
                "rotationX", -90f, -270f);
        anim1.setDuration(1);
        anim1.setInterpolator(new LinearInterpolator());

        final ObjectAnimator anim2 = ObjectAnimator.ofFloat(binding.llAwards,
                "rotationX", -270f, -360f);
        anim2.setDuration(100);
        anim2.setInterpolator(new LinearInterpolator());

        anim0.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Hidden while edge-on so that neither the content swap nor the 180-degree jump
                // can be seen.
                binding.llAwards.setVisibility(View.INVISIBLE);
                binding.setHeadline(headline);
                anim1.start();
            }
        });
        anim1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                anim2.start();
                binding.llAwards.setVisibility(View.VISIBLE);
            }
        });
        anim2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                ViewCompat.setRotationX(binding.llAwards, 0);
            }
        });
    }

    /**
     * 去签到
     */
    private void toSignIn() {
        API.v2().toSignIn()
                .compose(transform()).subscribe(result -> {
            if (null == result.data) return;
            // canGetBox 为 1 时下发宝箱
            if (result.data.canGetBox == 1) {
                mTextImgToast.setMsgText("你已连续签到 " + result.data.continuousDays + " 天\n快去开启宝箱吧");
                mTextImgToast.show();
            } else {
                mTextToast.setMsgText("签到成功，体力已自动存入");
                mTextToast.show();
            }
            // Reloads the summary so the grid, todaySign and box states reflect the sign-in that
            // just succeeded.
            signIndex();
        });
    }

    private void getBox(SignIndex.Box box) {
        if (null == box) return;
        API.v2().getBox(box.id)
                .compose(transform()).subscribe(result -> {
            if (null == result.data) return;
            // The dialog shows the stamina from this response, and the summary reload then marks
            // the box as opened.
            new ReceiveSuccessfulDialog(this, result.data.stamina).show();
            signIndex();
        });
    }

    @Override
    protected void onDestroy() {
        if (null != binding) {
            binding.getRoot().removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_in:
                //签到
                if (null == binding.getItem()) return;
                // todaySign 0 means already signed today: only a toast is shown and no request is
                // sent. Values 1 and 2 differ only in the tracked event name, and any other value
                // calls toSignIn without tracking.
                if (binding.getItem().todaySign == 0) {
                    StatService.trackCustomEvent(this, "shakeenvelopes_signin_already", "CLICK");
                    mTextToast.setMsgText("你今天已经签到成功，记得明天再来哦~");
                    mTextToast.show();
                    return;
                } else if (binding.getItem().todaySign == 1) {
                    StatService.trackCustomEvent(this, "shakeenvelopes_signin_today", "CLICK");
                } else if (binding.getItem().todaySign == 2) {
                    StatService.trackCustomEvent(this, "shakeenvelopes_signin_immediately", "CLICK");
                }
                toSignIn();
                break;
            // Each box button records its own click event and then handles whichever box is bound
            // to that slot at the time of the click, which may still be the empty placeholder.
            case R.id.btn_one_box:
                StatService.trackCustomEvent(this, "shakeenvelopes_signin_one", "CLICK");
                clickBox(binding.getOneBox());
                break;
            case R.id.btn_two_box:
                StatService.trackCustomEvent(this, "shakeenvelopes_signin_two", "CLICK");
                clickBox(binding.getTwoBox());
                break;
            case R.id.btn_three_box:
                StatService.trackCustomEvent(this, "shakeenvelopes_signin_three", "CLICK");
                clickBox(binding.getThreeBox());
                break;
            case R.id.btn_four_box:
                StatService.trackCustomEvent(this, "shakeenvelopes_signin_four", "CLICK");
                clickBox(binding.getFourBox());
                break;
            default:
                break;
        }
    }
}
