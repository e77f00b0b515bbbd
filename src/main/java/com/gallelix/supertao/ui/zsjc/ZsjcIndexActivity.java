/*
 * Shows the quiz home screen: it loads the round info and the user's deposit balance over the API,
 * lets the user pick a stake and sign up, and runs a one-second countdown toward the next round.
 * The round's stage in `fillData` (1 sign-up, 2 countdown, 3 answering) decides which panel is
 * shown and whether the countdown `runnable` is restarted. A websocket carries live events through
 * RxBus: pushed questions open the answer screen, a finished question or a network-up event
 * reloads the data, and prize totals update the bonus. A shared `handler` drives both the
 * countdown and a five-second reconnect poll, and `onDestroy` must clear both before the activity
 * goes away.
 */
package com.gallelix.supertao.ui.zsjc;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.ws.WS;
import com.gallelix.supertao.common.ws.WSEvents;
import com.gallelix.supertao.databinding.ZsjcActivityIndexBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.zsjc.ZsjcBalance;
import com.gallelix.supertao.retrofit.zsjc.ZsjcIndex;
import com.gallelix.supertao.retrofit.zsjc.ZsjcQuestion;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.wxapi.WechatSdk;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.DateTime;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ZsjcIndexActivity extends BaseActivity implements View.OnClickListener {
    ZsjcActivityIndexBinding binding;
    WechatSdk mWechatSdk;
    /**
     * Stake chosen with the grade buttons; `tv_sign` refuses to open the sign-up dialog while it
     * is null.
     */
    ZsjcIndex.SignOption mSignOption;
    ZsjcIndex mZsjcIndex;
    ZsjcBalance zsjcBalance;
    List<ZsjcIndex.SignOption> signOptions = new ArrayList<>();
    /**
     * Id of the upcoming round, kept as text for the sign-up dialog; it stays empty until a round
     * with `nextData` has been loaded.
     */
    String themeId = "";
    /**
     * Question pushed over the websocket; `goAnswer` does nothing while it is null, and a
     * finished-question event clears it.
     */
    private ZsjcQuestion currentQuestion;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * Polls the websocket every five seconds until `WS.mCurrentStatus` reports 1, closing and
     * reopening the connection to the first server on each failed poll. If an exception is thrown
     * before `postDelayed`, the poll stops and is not rescheduled.
     */
    Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (WS.mCurrentStatus != 1) { //长连接未连上则再次连接
                    WS.close();
                    LogUtil.e("ws长连接未连上---->");
                    WS.connect(getServerIP());
                    handler.postDelayed(connectRunnable, 5 * 1000);
                } else {
                    LogUtil.e("ws长连接已连上---->");
                    handler.removeCallbacks(connectRunnable);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Seconds left until the next stage, taken from the server and decremented once per tick by
     * `runnable`.
     */
    long nextTimeStages = 0;
    /**
     * Round stage copied from `nextData.timeStages`; only stage 2 draws the countdown text.
     */
    int timeStages = 1;
    /**
     * Ticks once a second. In stage 2, a value above 60 is shown as mm:ss; formatting it as a
     * GMT+0 time turns 125 seconds into "02:05". From 60 down to 0 the bare number is shown, and
     * at -1 the data is reloaded. In other stages it runs silently and reloads once the value
     * drops below zero.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (timeStages == 2) {
                if (nextTimeStages > 60) {
                    binding.tvCountDownLong.setVisibility(View.VISIBLE);
                    binding.tvCountDownShort.setVisibility(View.GONE);
                    binding.tvCountDownLong.setText("" + DateTime.format("mm:ss", nextTimeStages * 1000, TimeZone.getTimeZone("GMT+0")));
                    binding.tvTimeTip.setText("后开始答题");
                } else if (nextTimeStages > -1) {
                    binding.tvCountDownLong.setVisibility(View.GONE);
                    binding.tvCountDownShort.setVisibility(View.VISIBLE);
                    binding.tvCountDownShort.setText(nextTimeStages + "");
                    binding.tvTimeTip.setText("秒后开始答题");
                    if (nextTimeStages < 6 && timeStages == 2) {//倒计时结尾时，数字动画
                        ObjectAnimator pulseX = ObjectAnimator.ofFloat(binding.tvCountDownShort, "scaleX", 1f, 1.2f, 0.96f, 1.0f);
                        ObjectAnimator pulseY = ObjectAnimator.ofFloat(binding.tvCountDownShort, "scaleY", 1f, 1.2f, 0.96f, 1.0f);
                        AnimatorSet set = new AnimatorSet();
                        set.play(pulseX).with(pulseY);
                        set.setDuration(400);
                        set.start();
                    }
                } else {
                    handler.removeCallbacks(runnable);
                    getData();
                }
            } else {
                if (nextTimeStages < 0) {
                    handler.removeCallbacks(runnable);
                    getData();
                }
            }
            // Traced from 2 in stage 2: the screen shows 2, 1 and 0; the next tick, at -1, reloads
            // the data; the value then drops to -2 and no further tick is posted.
            nextTimeStages--;
            LogUtil.e("倒计时----->" + nextTimeStages);
            // Stops rescheduling once the value passes -1 or the screen is closing. `onDestroy`
            // sets `runnable` to null, so a tick that is already queued cannot post itself again.
            if (!isFinishing() && nextTimeStages > -2) {
                if (runnable != null && handler != null) {
                    handler.postDelayed(runnable, 1000);
                }
            }
        }
    };
    /**
     * 页面是否在前台的表示
     */
    private boolean isForeground = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.zsjc_activity_index);
        binding.setOnClick(this);
        mWechatSdk = new WechatSdk(this, "YOUR_WECHAT_APP_ID");
        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        // The transparent immersive status bar is skipped only on Vivo devices below API 23. When
        // it is applied, the header is pushed down by the status bar height so it does not sit
        // under the bar.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).statusBarColor(android.R.color.transparent).statusBarDarkFont(false).init();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(layoutParams);
        }
        // The balance and the round data are loaded independently. Until the balance arrives, both
        // `judgeBanlance` checks return true.
        getBanlance();
        getData();
        // Only a status of -1 starts a new connection and the reconnect poll; any other status
        // leaves the socket alone.
        if (WS.mCurrentStatus == -1) {
            WS.connect(getServerIP());
            handler.postDelayed(connectRunnable, 5 * 1000);
        }
        // Every subscription is disposed on DESTROY. A network event of type 1 reloads the round
        // and reconnects the socket if it is down.
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(networkStateEvent -> {
                    if (networkStateEvent.type == 1) {
                        getData();
                        if (WS.mCurrentStatus == -1) {
                            WS.connect(getServerIP());
                            handler.removeCallbacks(connectRunnable);
                            handler.postDelayed(connectRunnable, 5 * 1000);
                        }
                    }
                });
        RxBus.ofType(ZsjcIndexRefresh.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onRefreshEvent);

        RxBus.ofType(WSEvents.QuestionFinishedEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onQuestionFinished);

        RxBus.ofType(WSEvents.QuestionContentEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onQuestionContent);

        RxBus.ofType(WSEvents.TotalPrizeEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onTotalPrize);
    }

    private void onRefreshEvent(ZsjcIndexRefresh refresh) {
        getBanlance();
        getData();
    }

    /**
     * Reached from the socket event stream, so the work is moved onto the UI thread. Clearing the
     * question first keeps the reloaded data from reopening the answer screen for the old
     * question.
     */
    private void onQuestionFinished(WSEvents.QuestionFinishedEvent questionFinishedEvent) {
        runOnUiThread(() -> {
            currentQuestion = null;
            getData();
        });
    }

    /**
     * Stores the pushed question and tries to open the answer screen. `goAnswer` still refuses
     * while the index data is missing or the activity is in the background.
     */
    private void onQuestionContent(WSEvents.QuestionContentEvent questionContentEvent) {
        if (questionContentEvent.question != null && questionContentEvent.question.question != null) {
            LogUtil.e("---------->" + questionContentEvent.question.question.title);
        }
        runOnUiThread(() -> {
            if (questionContentEvent.question != null) {
                currentQuestion = questionContentEvent.question;
                goAnswer(currentQuestion);
            }
        });
    }

    /**
     * Pulses the bonus block with the same 400 ms scale animation the countdown uses, then shows
     * the new prize total.
     */
    private void onTotalPrize(WSEvents.TotalPrizeEvent totalPrizeEvent) {
        runOnUiThread(() -> {
            ObjectAnimator pulseX = ObjectAnimator.ofFloat(binding.llBonus, "scaleX", 1f, 1.2f, 0.96f, 1.0f);
            ObjectAnimator pulseY = ObjectAnimator.ofFloat(binding.llBonus, "scaleY", 1f, 1.2f, 0.96f, 1.0f);
            AnimatorSet set = new AnimatorSet();
            set.play(pulseX).with(pulseY);
            set.setDuration(400);
            set.start();
            binding.tvBonus.setText(totalPrizeEvent.totalPrize + "");
        });
    }

    /**
     * `isGuest` is true unless `nextData.isSign` is 1. The home screen finishes after launching
     * the answer screen, so a later question event cannot launch it twice from here.
     */
    void goAnswer(ZsjcQuestion info) {
        //仅在前台且已有题目时打开答题页面
        if (mZsjcIndex == null || currentQuestion == null || isFinishing() || !isForeground) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("question", info);
        bundle.putBoolean("isGuest", mZsjcIndex.nextData.isSign == 1 ? false : true);
        ContextUtil.startActivity(this, ZsjcAnswerActivity.class, bundle);
        finish();
    }

    /**
     * Returns the first server in the session's server info, or an empty string when there is no
     * server info or the list is empty.
     */
    private String getServerIP() {
        return Global.session().getServerInfo() != null && Global.session().getServerInfo().server.size() != 0 ? Global.session().getServerInfo().server.get(0) : "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://返回
                StatService.trackCustomEvent(v.getContext(), "Question_main_back", "CLICK");
                finish();
                break;
            case R.id.tv_rules://规则
                StatService.trackCustomEvent(v.getContext(), "Question_main_rule", "CLICK");
                Route.go(this, "http://quiz.example/?act=knowledge_quiz&op=rule");
                break;
            case R.id.tv_sign://立即报名
                // A stake must be selected first; `mSignOption` is only set through a grade button
                // that passed both balance checks.
                if (mSignOption == null) {
                    UI.showToast(v.getContext(), "请先选择您本期需要投入的花钱存款");
                    return;
                }
                StatService.trackCustomEvent(v.getContext(), "Question_main_enlist", "CLICK");
                new SignDialog(this, "知识竞答——投入花钱存款", mSignOption, themeId, zsjcBalance, false).show();
                break;
            // Each grade button reads its amount back from its own label, which `setSignOptions`
            // filled from the server options. It first checks the total deposit against the
            // minimum, then the available deposit against that amount. Only when both pass is it
            // highlighted, and its option index 0 to 3 picked.
            case R.id.tv_sign_grade1:
                if (judgeBanlance()) {//如果总存款大于金额
                    if (judgeBanlance(Integer.parseInt(binding.tvSignGrade1.getText().toString()))) {
                        StatService.trackCustomEvent(v.getContext(), "Question_main_intoone", "CLICK");
                        setCheckDefault();
                        setChecked(binding.tvSignGrade1, 0);
                    }
                }
                break;
            case R.id.tv_sign_grade2:
                if (judgeBanlance()) {//如果总存款大于金额
                    if (judgeBanlance(Integer.parseInt(binding.tvSignGrade2.getText().toString()))) {
                        StatService.trackCustomEvent(v.getContext(), "Question_main_intotwo", "CLICK");
                        setCheckDefault();
                        setChecked(binding.tvSignGrade2, 1);
                    }
                }
                break;
            case R.id.tv_sign_grade3:
                if (judgeBanlance()) {//如果总存款大于金额
                    if (judgeBanlance(Integer.parseInt(binding.tvSignGrade3.getText().toString()))) {
                        StatService.trackCustomEvent(v.getContext(), "Question_main_intothree", "CLICK");
                        setCheckDefault();
                        setChecked(binding.tvSignGrade3, 2);
                    }
                }

                break;
            case R.id.tv_sign_grade4:
                if (judgeBanlance()) {//如果总存款大于金额
                    if (judgeBanlance(Integer.parseInt(binding.tvSignGrade4.getText().toString()))) {
                        StatService.trackCustomEvent(v.getContext(), "Question_main_intofour", "CLICK");
                        setCheckDefault();
                        setChecked(binding.tvSignGrade4, 3);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Runs on the way back to the foreground. If the socket is connected it asks for the current
     * question, whose answer comes back as a `QuestionContentEvent`; if the status is -1 it
     * reconnects and starts the poll.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("答题首页----->重新打开");
        isForeground = true;
        //打开答题页面
        if (WS.mCurrentStatus == 1) {
            WS.sendWsdatiQuestion();
        } else if (WS.mCurrentStatus == -1) {
            WS.connect(getServerIP());
            handler.removeCallbacks(connectRunnable);
            handler.postDelayed(connectRunnable, 5 * 1000);
        }
    }

    /**
     * While stopped, pushed questions are kept in `currentQuestion` but do not open the answer
     * screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LogUtil.e("答题首页----->放入后台");
        isForeground = false;
    }

    /**
     * Both runnables are removed from `handler` and set to null. The null checks in `runnable` and
     * `fillData` then keep a late tick or API reply from scheduling more work.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            if (runnable != null) {
                handler.removeCallbacks(runnable);
                runnable = null;
            }
        }
        if (handler != null) {
            if (connectRunnable != null) {
                handler.removeCallbacks(connectRunnable);
                connectRunnable = null;
            }
        }
        super.onDestroy();
    }

    /**
     * If the server sent fewer options than `position`, only the highlight changes and the
     * previously chosen `mSignOption` stays.
     */
    void setChecked(TextView textView, int position) {
        textView.setSelected(true);
        textView.setTextColor(Color.parseColor("#556CEF"));
        if (signOptions.size() > position) {
            mSignOption = signOptions.get(position);
        }

    }

    //判断花钱存款是否大于报名所需最小花钱存款
    boolean judgeBanlance() {
        // With the balance or round data not yet loaded, the check passes instead of blocking the
        // user.
        if (zsjcBalance == null || mZsjcIndex == null) return true;
        if (zsjcBalance.totalDeposit < mZsjcIndex.minDeposit) {
            UI.showToast(this, "您的花钱总存款小于" + mZsjcIndex.minDeposit + ",暂时无法参与");
            return false;
        }
        return true;
    }

    //判断可用花钱存款是否足够选中金额
    boolean judgeBanlance(int reportGrade) {
        if (zsjcBalance == null || mZsjcIndex == null) return true;
        // This compares the available amount from `getAvailable()`, not the total deposit used by
        // the check above. For example, an available amount of 50 rejects a 100 stake.
        if (zsjcBalance.getAvailable() < reportGrade) {
            UI.showToast(this, "您的可用花钱存款不足" + reportGrade + ",请重新选择");
            return false;
        }
        return true;
    }


    //重制所有checked
    void setCheckDefault() {
        // Clears only the highlight and text colour; `mSignOption` keeps its last value until
        // `setChecked` replaces it.
        binding.tvSignGrade1.setSelected(false);
        binding.tvSignGrade1.setTextColor(Color.parseColor("#666666"));
        binding.tvSignGrade2.setSelected(false);
        binding.tvSignGrade2.setTextColor(Color.parseColor("#666666"));
        binding.tvSignGrade3.setSelected(false);
        binding.tvSignGrade3.setTextColor(Color.parseColor("#666666"));
        binding.tvSignGrade4.setSelected(false);
        binding.tvSignGrade4.setTextColor(Color.parseColor("#666666"));
    }

    //隐藏所有状态
    void setShowAndHidden() {
        binding.llDefault.setVisibility(View.VISIBLE);
        binding.llSignInfo.setVisibility(View.GONE);
        binding.llCountDown.setVisibility(View.GONE);
        binding.llSign.setVisibility(View.GONE);
        binding.llAnswering.setVisibility(View.GONE);
    }

    /**
     * Fills at most four grade labels. Options past the fourth are ignored, and a shorter list
     * leaves the remaining labels with their earlier text.
     */
    void setSignOptions(List<ZsjcIndex.SignOption> signOptions) {
        if (signOptions.size() > 0) {
            binding.tvSignGrade1.setText(signOptions.get(0).amount + "");
        }
        if (signOptions.size() > 1) {
            binding.tvSignGrade2.setText(signOptions.get(1).amount + "");
        }
        if (signOptions.size() > 2) {
            binding.tvSignGrade3.setText(signOptions.get(2).amount + "");
        }
        if (signOptions.size() > 3) {
            binding.tvSignGrade4.setText(signOptions.get(3).amount + "");
        }
    }

    /**
     * `mZsjcIndex` is stored before `fillData` runs, so the `goAnswer` call inside `fillData`
     * already sees the new round.
     */
    void getData() {
        API.main().zsjcIndex()
                .compose(transform())
                .subscribe(result -> {
                    if (result != null && result.data != null) {
                        mZsjcIndex = result.data;
                        fillData(result.data);

                    }
                });
    }

    /**
     * A reply with no data keeps the previous balance.
     */
    void getBanlance() {
        API.main().zsjcBalance()
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        zsjcBalance = result.data;
                    }
                });
    }

    /**
     * Caches the fetched source image on disk and shows the header image both while loading and on
     * error.
     */
    RequestOptions requestOptions = new RequestOptions()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .placeholder(R.mipmap.zsjc_index_head)
            .error(R.mipmap.zsjc_index_head);

    void fillData(ZsjcIndex info) {
        binding.tvCondition.setText("花钱总存款≥" + info.minDeposit);
        binding.tvStopTime.setText("开始前" + info.stopSignMin + "分钟停止报名");
        // The application context is used so the image load is not tied to this activity.
        Glide.with(binding.ivTheme.getContext().getApplicationContext())
                .load(info.themeImage)
                .apply(requestOptions)
                .into(binding.ivTheme);
        setShowAndHidden();
        // An empty option list keeps the previous options and labels instead of clearing them.
        if (info.signOptions.size() != 0) {
            signOptions.clear();
            signOptions.addAll(info.signOptions);
            setSignOptions(signOptions);
        }
        // Without a next round only the default panel set by `setShowAndHidden` is shown, and the
        // countdown is not restarted.
        if (info.hasNext == 1 && info.nextData != null) {//如果有下一场比赛
            timeStages = info.nextData.timeStages;
            themeId = info.nextData.themeId + "";
            nextTimeStages = info.nextData.nextTimeStages;
            // Any queued tick is removed before posting a new one, so a reload never leaves two
            // countdown chains running. A value of 0 or less leaves the countdown stopped.
            if (nextTimeStages > 0) {
                if (runnable != null && handler != null) {
                    handler.removeCallbacks(runnable);
                    handler.post(runnable);
                }
            }
            binding.tvBonus.setText(info.nextData.totalPrize + "");
            if (info.nextData.timeStages == 1) { //未开始
                binding.llDefault.setVisibility(View.GONE);
                // Signed up: the sign-info panel and stake appear only when `signInfo` is present;
                // otherwise only the start time is updated.
                if (info.nextData.isSign == 1) { //已报名

                    binding.tvStartTime.setText("本期开始时间  " + info.nextData.timeDesc);
                    if (info.signInfo != null) {
                        binding.llSignInfo.setVisibility(View.VISIBLE);
                        binding.tvSignAmount.setText(info.signInfo.signAmount + "");
                        binding.tvSignAmountTip.setText(Html.fromHtml(getResources().getString(R.string.zsjc_index_sign_tip1, info.nextData.timeDesc)));
                    }
                } else {//未报名(默认情况)
                    binding.tvStartTime.setText("下期开始时间  " + info.nextData.timeDesc);
                    binding.llSign.setVisibility(View.VISIBLE);
                    binding.llSignInfo.setVisibility(View.GONE);
                }
            } else if (info.nextData.timeStages == 2) {//未开始倒计时
                binding.tvStartTime.setText("即将开始");
                binding.llDefault.setVisibility(View.GONE);
                if (info.signInfo != null) {
                    binding.tvNosignInfo.setVisibility(View.GONE);
                    binding.tvSignAmountInfo.setText(Html.fromHtml(getResources().getString(R.string.zsjc_index_sign_tip, info.signInfo.signAmount)));
                    binding.tvSignAmountInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.tvNosignInfo.setVisibility(View.VISIBLE);
                }
                // Chooses the initial long or short countdown view; `runnable` switches between
                // them on every tick. A value of 0 or less leaves both as they were.
                if (info.nextData.nextTimeStages > 60) {
                    binding.tvCountDownLong.setVisibility(View.VISIBLE);
                    binding.tvCountDownShort.setVisibility(View.GONE);
                } else if (info.nextData.nextTimeStages > 0) {
                    binding.tvCountDownLong.setVisibility(View.GONE);
                    binding.tvCountDownShort.setVisibility(View.VISIBLE);
                }
                binding.llCountDown.setVisibility(View.VISIBLE);

                if (info.nextData.isSign == 1) {
                    binding.tvSignTip.setText("答错了不会被淘汰哟，您可以继续答题");
                } else {
                    binding.tvSignTip.setText("投入越多，答题成功后瓜分的奖金越多哟");
                }
            } else if (info.nextData.timeStages == 3) {//进行中
                binding.llDefault.setVisibility(View.GONE);
                binding.llAnswering.setVisibility(View.VISIBLE);
                binding.tvStartTime.setText("答题进行中…");

                // During answering, a socket at status -1 is reconnected. A connected socket with
                // no stored question is asked for one, and the reply arrives later through
                // `onQuestionContent`.
                if (WS.mCurrentStatus == -1) {
                    WS.connect(getServerIP());
                    handler.removeCallbacks(connectRunnable);
                    handler.postDelayed(connectRunnable, 5 * 1000);
                } else if (currentQuestion == null) {
                    WS.sendWsdatiQuestion();
                }
                // Opens the answer screen right away only when a question was already stored;
                // otherwise `goAnswer` returns and the pushed question opens it later.
                goAnswer(currentQuestion);
            }
        }
    }
}
