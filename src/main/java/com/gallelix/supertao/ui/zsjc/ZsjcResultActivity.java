/*
 * Shows the outcome of a quiz round loaded from the server, plays the round's winners as scrolling
 * barrage entries, and lets the user pick a deposit amount to register for the next round.
 * onCreate starts the balance and result requests; fillData fills the views, starts the barrage
 * loop and starts a one-second countdown to the next round. The barrage loop, runnable, first
 * drains barrageList one entry at a time, copying each into danmus, and then keeps replaying
 * random entries from danmus. Grade buttons select an option only after the balance checks pass.
 * The sign button opens SignDialog only when an option is selected and registration is still open.
 */
package com.gallelix.supertao.ui.zsjc;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ZsjcActivityResultBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.zsjc.ZsjcBalance;
import com.gallelix.supertao.retrofit.zsjc.ZsjcIndex;
import com.gallelix.supertao.retrofit.zsjc.ZsjcResult;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class ZsjcResultActivity extends BaseActivity implements View.OnClickListener {

    ZsjcActivityResultBinding binding;
    ZsjcBalance zsjcBalance;
    /**
     * Options from the result, in the same order as the four grade buttons; setChecked reads them
     * by button position 0 to 3.
     */
    List<ZsjcIndex.SignOption> signOptions = new ArrayList<>();
    /**
     * Stays null until a grade button is selected; tv_sign refuses to open the dialog while it is
     * null.
     */
    ZsjcIndex.SignOption mSignOption;
    /**
     * Latest result, or null until getData gets a response; while it is null, both judgeBanlance
     * checks pass.
     */
    ZsjcResult mZsjcIndex;
    /**
     * Queue of barrage entries not yet shown; setData takes them from the front.
     */
    List<ZsjcResult.Barrage> barrageList = new ArrayList<>();
    /**
     * Next round's theme id as text, handed to SignDialog; set only when the result has hasNext ==
     * 1.
     */
    String themeId = "";
    /**
     * Each run posts itself again with a random delay of 0 to 599 ms, through setData or setDanmu.
     * If both lists are empty it posts nothing, and the loop stops.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (barrageList.size() != 0) {
                setData(barrageList);
            } else if (danmus.size() != 0) {
                setDanmu(danmus);
            }
        }
    };
    private DanmuControl mDanmuControl;
    /**
     * Every entry shown so far, kept so that it can be replayed after the queue runs out.
     */
    List<Danmu> danmus = new ArrayList<>();
    Random random = new Random();
    /**
     * Two fixed decimals, for example 12.5 becomes "12.50".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.zsjc_activity_result);
        binding.setOnClick(this);
        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        // The transparent status bar is skipped only on Vivo below API 23. When it is applied, the
        // header is moved down by the status bar height so it does not sit under the bar.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(layoutParams);
        }
        // The two requests complete independently, in either order; the balance checks simply pass
        // until both have answered.
        getBanlance();
        getData();
        // Reloads the result when a network event of type 1 arrives. bindUntilEvent(DESTROY) ends
        // this subscription and the next one with the activity.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(networkStateEvent -> {
            if (networkStateEvent.type == 1) {
                getData();
            }
        });

        //监听知识竞猜刷新事件
        RxBus.ofType(ZsjcIndexRefresh.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(refresh -> {
            if (refresh.shouldFinish)
                finish();
        });
        mDanmuControl = new DanmuControl(this);
        mDanmuControl.setDanmakuView(binding.danmakuView);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                StatService.trackCustomEvent(v.getContext(), "Question_end_back", "CLICK");
                ZsjcResultActivity.this.finish();
                break;
            case R.id.tv_sign_grade1:
                // Both checks must pass: the total deposit must be at least minDeposit, and the
                // available amount at least the button's amount. For example, with 80 available,
                // tapping "100" shows a toast and leaves the selection unchanged.
                if (judgeBanlance() && judgeBanlance(Integer.parseInt(binding.tvSignGrade1.getText().toString()))) {
                    StatService.trackCustomEvent(v.getContext(), "Question_end_intoone", "CLICK");
                    // Clearing all four buttons first means only one is ever highlighted.
                    setCheckDefault();
                    setChecked(binding.tvSignGrade1, 0);
                }
                break;

            case R.id.tv_sign_grade2:
                if (judgeBanlance() && judgeBanlance(Integer.parseInt(binding.tvSignGrade2.getText().toString()))) {
                    StatService.trackCustomEvent(v.getContext(), "Question_end_intotwo", "CLICK");
                    setCheckDefault();
                    setChecked(binding.tvSignGrade2, 1);
                }
                break;

            case R.id.tv_sign_grade3:
                if (judgeBanlance() && judgeBanlance(Integer.parseInt(binding.tvSignGrade3.getText().toString()))) {
                    StatService.trackCustomEvent(v.getContext(), "Question_end_intothree", "CLICK");
                    setCheckDefault();
                    setChecked(binding.tvSignGrade3, 2);
                }
                break;

            case R.id.tv_sign_grade4:
                if (judgeBanlance() && judgeBanlance(Integer.parseInt(binding.tvSignGrade4.getText().toString()))) {
                    StatService.trackCustomEvent(v.getContext(), "Question_end_intofour", "CLICK");
                    setCheckDefault();
                    setChecked(binding.tvSignGrade4, 3);
                }
                break;

            case R.id.tv_sign:
                if (mSignOption == null) {
                    UI.showToast(v.getContext(), "请先选择您需要投入的花钱存款");
                } else {
                    // Registration counts as closed once the countdown has gone below zero, or
                    // when nextData.timeStages is above 1.
                    if (nextTimeStages < 0 || (mZsjcIndex != null && mZsjcIndex.nextData != null && mZsjcIndex.nextData.timeStages > 1))
                        UI.showToast(v.getContext(), "报名时间已截止，下期早点来哟");
                    else {
                        StatService.trackCustomEvent(v.getContext(), "Question_end_enlist", "CLICK");
                        new SignDialog(ZsjcResultActivity.this, "知识竞猜——投入花钱存款", mSignOption, themeId, zsjcBalance, true).show();
                    }
                }
                break;
        }
    }

    /**
     * Seconds until the next round starts, taken from the result and decreased by runnableNext
     * each second; a negative value means registration is closed.
     */
    long nextTimeStages = 0;
    int timeStages = 1;

    private void setDanmu(List<Danmu> danmus) {
        // Shuffling and then taking the first entry picks a random past entry; the order of danmus
        // itself changes each time.
        Collections.shuffle(danmus);
        mDanmuControl.addDanmu(danmus.get(0));
        binding.getRoot().postDelayed(runnable, random.nextInt(600));
    }

    private void setData(List<ZsjcResult.Barrage> barrageList) {
        // Consumes the head of the queue; callers run this only when the list is non-empty.
        ZsjcResult.Barrage barrage = barrageList.remove(0);
        // Builds the barrage entry from the member name and the award amount; the other arguments
        // are passed as they stand.
        Danmu danmu = new Danmu(barrage.memberName, "", "result", barrage.awardAmount);
        danmus.add(danmu);
        mDanmuControl.addDanmu(danmu);
        binding.getRoot().postDelayed(runnable, random.nextInt(600));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Barrage playback follows the activity lifecycle: it resumes here and pauses in onPause.
        mDanmuControl.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDanmuControl.pause();
    }

    @Override
    protected void onDestroy() {
        // Removing both pending callbacks keeps the barrage loop and the countdown from touching
        // views after the activity is gone.
        if (runnable != null) {
            binding.getRoot().removeCallbacks(runnable);
        }
        if (runnableNext != null) {
            binding.getRoot().removeCallbacks(runnableNext);
        }
        mDanmuControl.destroy();
        super.onDestroy();
    }

    /**
     * Resets all four grade buttons to the unselected state and text color.
     */
    void setCheckDefault() {
        binding.tvSignGrade1.setSelected(false);
        binding.tvSignGrade1.setTextColor(Color.parseColor("#666666"));
        binding.tvSignGrade2.setSelected(false);
        binding.tvSignGrade2.setTextColor(Color.parseColor("#666666"));
        binding.tvSignGrade3.setSelected(false);
        binding.tvSignGrade3.setTextColor(Color.parseColor("#666666"));
        binding.tvSignGrade4.setSelected(false);
        binding.tvSignGrade4.setTextColor(Color.parseColor("#666666"));
    }

    void setChecked(TextView textView, int position) {
        textView.setSelected(true);
        textView.setTextColor(Color.parseColor("#556CEF"));
        // If there are fewer options than buttons, the button is still highlighted, but
        // mSignOption keeps its previous value.
        if (signOptions.size() > position) {
            mSignOption = signOptions.get(position);
        }
    }


    void getData() {
        API.main().zsjcResult().compose(this.<Result<ZsjcResult>>transform()).subscribe(result -> {
            // A null result or empty data is ignored, so the screen keeps showing whatever it
            // showed before.
            if (result != null && result.data != null) {
                mZsjcIndex = result.data;
                fillData(result.data);
            }
        });
    }

    void getBanlance() {
        API.main().zsjcBalance().compose(this.<Result<ZsjcBalance>>transform()).subscribe(result -> {
            if (result.data != null) {
                zsjcBalance = result.data;
            }
        });
    }

    boolean judgeBanlance() {
        boolean result = true;
        // The check runs only once both the balance and the result have loaded; until then it
        // returns true.
        if (zsjcBalance != null && mZsjcIndex != null && zsjcBalance.totalDeposit < mZsjcIndex.minDeposit) {
            result = false;
            UI.showToast(this, "您的花钱总存款小于" + mZsjcIndex.minDeposit + ",暂时无法参与");
        }
        return result;
    }

    boolean judgeBanlance(int banlance) {
        boolean result = true;
        // Compares the available amount with the amount on the tapped button.
        if (zsjcBalance != null && mZsjcIndex != null && zsjcBalance.getAvailable() < banlance) {
            result = false;
            UI.showToast(this, "您的可用花钱存款不足" + banlance + ",请重新选择");
        }
        return result;
    }


    void fillData(ZsjcResult zsjcResult) {
        binding.tvBonus.setText("" + zsjcResult.totalPrize);
        // A full result is shown only when the user registered and noAnswer is 0; every other case
        // shows the server's resultDesc.
        if (zsjcResult.isSign == 1) {
            if (zsjcResult.noAnswer == 0) {
                binding.llTop.setVisibility(View.VISIBLE);
                binding.llTopNosign.setVisibility(View.GONE);
                binding.llResult.setVisibility(View.VISIBLE);
                binding.tvResultTitle.setText(Html.fromHtml(getResources().getString(R.string.zsjc_result_title, zsjcResult.trueCount + "")));
                binding.tvResultOutput1.setText(Html.fromHtml(getResources().getString(R.string.zsjc_result_output1, Math.round(zsjcResult.signAmount) + "")));
                // Shows the stake plus the award to two decimals: 100 + 23.456 gives "123.46". The
                // line above rounds the stake alone to a whole number.
                binding.tvResultOutput.setText(Html.fromHtml(getResources().getString(R.string.zsjc_result_output, decimalFormat.format(zsjcResult.signAmount + zsjcResult.awardAmount) + "")));
            } else {
                binding.llTop.setVisibility(View.GONE);
                binding.llTopNosign.setVisibility(View.VISIBLE);
                binding.tvResultDesc.setText(zsjcResult.resultDesc);
            }
        } else {
            binding.llTop.setVisibility(View.GONE);
            binding.llTopNosign.setVisibility(View.VISIBLE);
            binding.tvResultDesc.setText(zsjcResult.resultDesc);
        }
        // Appends the new entries to the queue and starts the barrage loop on the first of them.
        if (zsjcResult.barrage.size() != 0) {
            barrageList.addAll(zsjcResult.barrage);
            binding.getRoot().removeCallbacks(runnable);
            setData(barrageList);
        }
        if (zsjcResult.hasNext == 1) {
            binding.llDefault.setVisibility(View.GONE);
            binding.llSign.setVisibility(View.VISIBLE);
            themeId = zsjcResult.nextData.themeId + "";
            // New options replace the existing list and are then written onto the buttons.
            if (zsjcResult.signOptions.size() != 0) {
                signOptions.clear();
                signOptions.addAll(zsjcResult.signOptions);
                setSignOptions(signOptions);
            }
            binding.tvNextTime.setText("下期开始时间  " + zsjcResult.nextData.timeDesc);
            nextTimeStages = zsjcResult.nextData.nextTimeStages;
            // Removing the callback before posting keeps a repeated fillData, such as after a
            // network refresh, from running two countdown chains at once.
            if (nextTimeStages > 0 && runnableNext != null) {
                binding.getRoot().removeCallbacks(runnableNext);
                binding.getRoot().postDelayed(runnableNext, 1000);
            }
        } else {
            binding.llDefault.setVisibility(View.VISIBLE);
            binding.llSign.setVisibility(View.GONE);
        }
    }

    /**
     * Labels up to four buttons. Extra options are ignored, and buttons with no matching option
     * keep their previous text.
     */
    void setSignOptions(List<ZsjcIndex.SignOption> signOptions) {
        if (signOptions.size() > 0) {
            binding.tvSignGrade1.setText("" + signOptions.get(0).amount);
        }
        if (signOptions.size() > 1) {
            binding.tvSignGrade2.setText("" + signOptions.get(1).amount);
        }
        if (signOptions.size() > 2) {
            binding.tvSignGrade3.setText("" + signOptions.get(2).amount);
        }
        if (signOptions.size() > 3) {
            binding.tvSignGrade4.setText("" + signOptions.get(3).amount);
        }
    }

    /**
     * 下期开始是倒计时
     */
    Runnable runnableNext = new Runnable() {
        @Override
        public void run() {
            // Starting from 3, the ticks give 2, 1, 0 and then -1. At -1 no new tick is posted,
            // and the check on tv_sign then reports that registration has closed.
            nextTimeStages = nextTimeStages - 1;
            LogUtil.e("倒计时----->" + nextTimeStages);
            if (nextTimeStages < 0) {
                binding.getRoot().removeCallbacks(runnableNext);
            }
            // Also stops ticking while the activity is finishing, so no new callback is posted
            // during teardown.
            if (!isFinishing() && nextTimeStages >= 0 && runnableNext != null) {
                binding.getRoot().postDelayed(runnableNext, 1000);
            }
        }
    };
}
