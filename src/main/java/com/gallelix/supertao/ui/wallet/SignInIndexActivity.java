/*
 * Shows the daily sign-in screen. It loads the sign-in state from the server into the data
 * binding, fills a seven-column grid with the month's entries and binds up to four reward boxes.
 * Clicks send sign-in or box-opening requests, and each success reloads the state through
 * signIndex. A separate polling loop fetches a headline, flips the awards view to show it, and
 * posts runnable on the root view to poll again after the server's timeOut, or after five seconds
 * on error. isGetHeadlineRun allows only one pending poll at a time, and onDestroy removes it.
 */
package com.gallelix.supertao.ui.wallet;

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
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivitySignInIndexBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.v2.Headline;
import com.gallelix.supertao.retrofit.v2.SignIndex;
import com.gallelix.supertao.ui.wallet.holder.SignInHolder;
import com.gallelix.supertao.ui.yhb.dialog.ReceiveSuccessfulDialog;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.ToastUtil;
import com.gallelix.supertao.util.Utils;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.Prefs;

import java.util.List;

/**
 * One listener serves every button in the layout through binding.setOnClick; onClick dispatches on
 * the view id.
 */
public class SignInIndexActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Items are bound by SignInHolder; the whole contents are replaced on every signIndex response
     * that carries a month list.
     */
    private ItemAdapter adapter = new ItemAdapter<>(SignInHolder.class);
    private ActivitySignInIndexBinding binding;
    /**
     * Two toast helpers are built once in onCreate and reused for every message: one with a
     * text-only layout and one with an image and text.
     */
    private ToastUtil mTextToast;
    private ToastUtil mTextImgToast;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in_index);
        // The immersive transparent status bar is applied everywhere except on Vivo devices below
        // API 23; when it is applied, the header gets a top margin of the status bar height so it
        // is not drawn under the bar.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(lp);
        }
        binding.setOnClick(this);
        binding.setIsFirst(false);
        // The stored flag starts false, so isFirst is true on only one launch; the flag is written
        // right away, so later launches leave isFirst false.
        if (!Prefs.get("SIGN_PRIMPT", false)) {
            binding.setIsFirst(true);
            Prefs.apply("SIGN_PRIMPT", true);
        }
        binding.list.setLayoutManager(new GridLayoutManager(this, 7));
        binding.list.setAdapter(adapter);
        mTextToast = new ToastUtil(this, R.layout.toast_text_toast);
        mTextImgToast = new ToastUtil(this, R.layout.toast_img_text_toast);

        // initData must run before anything reads the binding: onClick calls
        // binding.getItem().todaySign and the box getters, which would be null until the first
        // response arrives.
        initData();
        signIndex();
        superHeadline();

        // The subscription is disposed at DESTROY. A type 1 event reloads both requests; if a
        // delayed poll is already queued, isGetHeadlineRun stops a second one from being added.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(networkStateEvent -> {
            if (networkStateEvent.type == 1) {
                signIndex();
                superHeadline();
            }
        });
    }

    /**
     * Empty SignIndex and Box placeholders give the layout and the click handlers objects to read
     * before any data arrives.
     */
    private void initData() {
        binding.setItem(new SignIndex());
        binding.setOneBox(new SignIndex.Box());
        binding.setTwoBox(new SignIndex.Box());
        binding.setThreeBox(new SignIndex.Box());
        binding.setFourBox(new SignIndex.Box());
    }

    /**
     * A response with null data leaves the previous binding untouched; otherwise the item is
     * replaced, the grid is refilled from month, and the boxes are rebound through
     * setSignPorgress.
     */
    private void signIndex() {
       API.v2().signIndex().compose(transform()).subscribe(result -> {
           if (result.data != null) {
               binding.setItem(result.data);
               if (result.data.month != null) {
                   adapter.clear();
                   adapter.addAll(result.data.month);
               }
               if (result.data.box != null) {
                   setSignPorgress(result.data.box);
               }
           }
       });
    }

    /**
     * If canGetBox is 1, the image toast shows the streak; for example, continuousDays 5 puts 5
     * into the message. In every case with data, signIndex runs again so today's state and the
     * boxes refresh.
     */
    private void toSignIn() {
        API.v2().toSignIn().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                if (result.data.canGetBox == 1) {
                    mTextImgToast.setMsgText("你已连续签到 " + result.data.continuousDays + " 天\n快去开启宝箱吧");
                    mTextImgToast.show();
                } else {
                    mTextToast.setMsgText("签到成功，体力已自动存入");
                    mTextToast.show();
                }
                signIndex();
            }
        });
    }

    /**
     * Opens the box by its id, shows the stamina received in a ReceiveSuccessfulDialog, then
     * reloads the state so the box's isGet is updated.
     */
    private void getBox(SignIndex.Box box) {
        if (box != null) {
            API.v2().getBox(box.id).compose(transform()).subscribe(result -> {
                if (result.data != null) {
                    new ReceiveSuccessfulDialog(this, result.data.stamina).show();
                    signIndex();
                }
            });
        }
    }

    /**
     * Starts at 0; it is sent with each headline request and replaced by the type of each
     * response, so every poll passes back the server's last value.
     */
    private int mType;//轮询状态类型
    /**
     * Cleared whenever runnable is posted and set again when runnable runs, so at most one delayed
     * poll is queued.
     */
    private boolean isGetHeadlineRun = true;//是否进行轮询

    /**
     * On success, the new headline is animated in, and a non-zero timeOut schedules the next poll
     * after that many seconds; for example, timeOut 30 posts runnable 30,000 ms later. A timeOut
     * of 0 posts nothing, so polling stops until something calls this again.
     */
    private void superHeadline() {
        API.Transformer<Result<Headline>> tf = new API.Transformer<Result<Headline>>(this)
                .error((ctx, err) -> {
                    if (isGetHeadlineRun) {
                        isGetHeadlineRun = false;
                        // On error, the next attempt is scheduled after a fixed 5 seconds if no
                        // poll is pending.
                        binding.getRoot().postDelayed(runnable, 5 * 1000);
                    }
                });
        API.v2().superHeadlines(mType).compose(tf).subscribe(result -> {
            if (result.data != null) {
                startAwardsAnim(result.data);
                mType = result.data.type;
                if (result.data.timeOut != 0 && isGetHeadlineRun) {
                    isGetHeadlineRun = false;
                    binding.getRoot().postDelayed(runnable, result.data.timeOut * 1000);
                }
            }
        });
    }

    /**
     * Posted on the root view, so onDestroy can cancel it with removeCallbacks on that same view.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            superHeadline();
            isGetHeadlineRun = true;
        }
    };

    /**
     * Flips llAwards about the X axis in three steps chained by listeners. First it turns from 0
     * to -90 in 100 ms; while it is edge-on it is hidden and the new headline is bound. Then a 1
     * ms jump from -90 to -270 runs while it is invisible. Finally it turns from -270 to -360 in
     * 100 ms with the view visible, so the content change is never seen.
     */
    private void startAwardsAnim(Headline headline) {
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(binding.llAwards, "rotationX", 0f, -90f);
        animator1.setDuration(100);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.start();

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.llAwards, "rotationX", -90f, -270f);
        animator2.setDuration(1);
        animator2.setInterpolator(new LinearInterpolator());

        ObjectAnimator animator3 = ObjectAnimator.ofFloat(binding.llAwards, "rotationX", -270f, -360f);
        animator3.setDuration(100);
        animator3.setInterpolator(new LinearInterpolator());

        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.llAwards.setVisibility(View.INVISIBLE);
                binding.setHeadline(headline);
                animator2.start();
            }
        });
        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animator3.start();
                binding.llAwards.setVisibility(View.VISIBLE);
            }
        });
        animator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // -360 looks the same as 0; resetting leaves rotationX at a plain 0 after each
                // flip.
                ViewCompat.setRotationX(binding.llAwards, 0);
            }
        });
    }

    /**
     * Binds boxes to slots in list order. Slots beyond the list size keep their previous Box. A
     * list longer than four matches no case and binds nothing; for example, a five-item list
     * leaves all four slots unchanged.
     */
    private void setSignPorgress(List<SignIndex.Box> list) {
        if (list != null && list.size() > 0) {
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
            }
        }
    }

    /**
     * isGet 0 means not enough sign-in days, and the message shows box.getDays; 1 sends getBox; 2
     * means already opened. Any other value does nothing.
     */
    private void clickBox(SignIndex.Box box) {
        if (box != null) {
            switch (box.isGet) {
                case 0:
                    mTextToast.setMsgText("你需要签到" + box.getDays + "天才可以开启哦~");
                    mTextToast.show();
                    break;
                case 1:
                    getBox(box);
                    break;
                case 2:
                    mTextToast.setMsgText("你已经开过喽~努力签到，开启更大的宝箱吧~");
                    mTextToast.show();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending poll from running after the activity is gone; the RxBus subscription
        // ends separately through bindUntilEvent.
        if (runnable != null) {
            binding.getRoot().removeCallbacks(runnable);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_in:
                // todaySign 0 means already signed today, so no request is sent. Values 1 and 2
                // only choose the statistics event, and any non-zero value sends the sign-in.
                if (binding.getItem().todaySign == 0) {
                    StatService.trackCustomEvent(this, "shakeenvelopes_signin_already", "CLICK");
                    mTextToast.setMsgText("你今天已经签到成功，记得明天再来哦~");
                    mTextToast.show();
                } else {
                    if (binding.getItem().todaySign == 1) {
                        StatService.trackCustomEvent(this, "shakeenvelopes_signin_today", "CLICK");
                    } else if (binding.getItem().todaySign == 2) {
                        StatService.trackCustomEvent(this, "shakeenvelopes_signin_immediately", "CLICK");
                    }
                    toSignIn();
                }
                break;
            case R.id.btn_one_box:
                // Each box button logs its own event and then passes its binding slot to clickBox.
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
        }
    }
}
