/*
 * Drives one live quiz question screen: it shows a question with three options, counts down the
 * answer time, posts the tapped option over HTTP, and later shows per-option answer counts and a
 * right or wrong result. Updates arrive as RxBus events from the websocket layer in WS (question
 * content, barrage, online count, quiz finished). Each handler hops to the UI thread and moves the
 * shared string field stage through "answer", "wait" and "result". One main-thread Handler
 * schedules the countdown tick, the reconnect loop and the barrage drip. The chosen option is
 * stored in a global on pause and restored on create when the same question comes back; the result
 * screen opens through goResult, and only while the screen is in the foreground and needGoResult
 * is set.
 */
package com.gallelix.supertao.ui.zsjc;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.ws.WS;
import com.gallelix.supertao.common.ws.WSEvents;
import com.gallelix.supertao.databinding.ZsjcActivityAnswerBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.zsjc.ZsjcAnswerBarrage;
import com.gallelix.supertao.retrofit.zsjc.ZsjcAnswerInfo;
import com.gallelix.supertao.retrofit.zsjc.ZsjcQuestion;
import com.gallelix.supertao.ui.widget.AnswerCustomerView;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Network;
import ezy.lite.util.UI;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Set;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Single-question answer screen; the back button is its only click handled through onClick, while
 * each option view gets its own listener in setAnswerView.
 */
public class ZsjcAnswerActivity extends BaseActivity implements View.OnClickListener {
    ZsjcActivityAnswerBinding binding;
    /**
     * The three option views are created in setAnswerView and map to options 0, 1 and 2 of the
     * question, and to positions 1, 2 and 3 as used by selectPosition, the submitted answer and
     * question.result.
     */
    AnswerCustomerView customerViewA;
    AnswerCustomerView customerViewB;
    AnswerCustomerView customerViewC;

    //当前题目信息
    private ZsjcQuestion currentQuestion;
    //是否未报名
    private boolean isGuest = false;
    //是否选择
    private boolean isChecked = false;
    //是否可以答题
    private boolean canAnswer = false;
    //阶段   答题、等待和结果
    private String stage = "answer";
    //选择的答案结果
    private int selectPosition = 0;
    /**
     * Seconds left. timuRunnable shows the value before it decrements it. From 10 it shows 10, 9,
     * …, 0, one per second, and switches to the wait stage on the tick that takes it to -1, so 0
     * stays on screen for a full second.
     */
    private long answerTime = 0;//答题倒计时

    /**
     * Barrage queues filled by QuestionAnswerBarrageEvent and drained one item at a time by
     * runnable through setData. answerBarrages serves the answer and wait stages, resultBarrages
     * the result stage, and each is cleared when the stage it serves ends.
     */
    private List<ZsjcAnswerBarrage.Barrage> answerBarrages = new ArrayList<>();
    private List<ZsjcAnswerBarrage.Barrage> resultBarrages = new ArrayList<>();

    /**
     * Ten streams on the music stream; the two load calls return the sound ids that
     * setAnswerResult checks for non-zero before playing.
     */
    SoundPool sp;//声明一个SoundPool
    int soundCorrect;//定义声音变量，用于指向声音资源
    int soundWrong;//定义声音变量，用于指向声音资源

    /**
     * Countdown tick that reposts itself every second through handler while the activity is not
     * finishing. When time runs out it ends answering and shows the looping wait animation until a
     * result event arrives.
     */
    Runnable timuRunnable = new Runnable() {
        @Override
        public void run() {
            binding.tvCountDown.setText("" + answerTime);
            answerTime--;
            LogUtil.e("答题倒计时----->" + answerTime);
            // answerTime has already been decremented here, so this branch is taken on the tick
            // after 0 is displayed.
            if (answerTime < 0) {
                stage = "wait";
                canAnswer = false;
                binding.getRoot().removeCallbacks(timuRunnable);
                binding.flCountdown.setVisibility(View.INVISIBLE);
                binding.lavResult.setVisibility(View.INVISIBLE);
                binding.ivAnswerStatus.setVisibility(View.INVISIBLE);
                binding.flWaitResult.setVisibility(View.VISIBLE);
                binding.lavWaitResult.setAnimation("anim/zsjc/ic_wait_result1.json");
                binding.lavWaitResult.loop(true);
                binding.lavWaitResult.playAnimation();

                // On question "10" with no network, no result or finish event can reach this
                // screen. It is marked as guest and flagged for the result screen; goResult still
                // does nothing while the screen is in the background.
                if (!isFinishing() && currentQuestion.questionNum.equals("10") && !Network.checkNetwork(getApplicationContext())) {
                    isGuest = true;
                    needGoResult = true;
                    goResult();
                }
            } else {
                // After the decrement, so the pulse plays while 3, 2 and 1 are displayed.
                if (answerTime < 3) {
                    ObjectAnimator pulseX = ObjectAnimator.ofFloat(binding.flCountdown, "scaleX", 1f, 1.2f, 0.96f, 1f);
                    ObjectAnimator pulseY = ObjectAnimator.ofFloat(binding.flCountdown, "scaleY", 1f, 1.2f, 0.96f, 1f);
                    AnimatorSet set = new AnimatorSet();
                    //同时执行
                    set.play(pulseX).with(pulseY);
                    set.setDuration(400);
                    set.start();
                }
                if (!ZsjcAnswerActivity.this.isFinishing()) {
                    //一秒后继续倒计时
                    handler.postDelayed(timuRunnable, 1000);
                }
            }
        }
    };
    /**
     * Reconnect loop: while WS.mCurrentStatus is not 1 (logged as connected), it closes the
     * socket, connects again to the first server address, and retries every 5 seconds. It stops
     * rescheduling itself once the status reads 1. Exceptions are printed and end the loop for
     * that run.
     */
    Runnable connectRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (WS.mCurrentStatus != 1) {
                    WS.close();
                    LogUtil.e("ws长连接未连上---->");
                    WS.connect(getServerIP());
                    handler.postDelayed(connectRunnable, 5000);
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
     * Created on the activity's main thread, so every runnable posted to it runs on the UI thread.
     * It handles no messages of its own and serves only for post and postDelayed.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    Random random = new Random();
    /**
     * Barrage drip: it picks the queue for the current stage and shows one item through setData,
     * which posts this runnable again. The chain stops when that queue is empty, and the barrage
     * event handler starts it again when new items arrive.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (stage.equals("result")) {
                if (resultBarrages.size() == 0) {
                    return;
                }
                setData(resultBarrages);
            } else if (stage.equals("answer") || stage.equals("wait")) {
                if (answerBarrages.size() == 0) {
                    return;
                }
                setData(answerBarrages);
            }
        }
    };

    /**
     * Cleared in onStop and set again in onRestart. It gates the result sounds and the jump to the
     * result screen, so a background screen neither plays sound nor navigates.
     */
    private boolean isForeground = true;
    /**
     * Set by the quiz-finished event, by the end of the result animation on question "10", and by
     * the offline last-question case. It is cleared when a new question number arrives, so a stale
     * flag does not carry over to the next question.
     */
    private boolean needGoResult = false;
    /**
     * Submit endpoint built from server info. It stays empty when no server info exists, and
     * submitAnswer's failure callback empties it, after which submissions use the built-in default
     * address.
     */
    private String answerUrl = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.zsjc_activity_answer);
        binding.setOnClick(this);
        // Sound ids are 0 until load succeeds; setAnswerResult skips playback in that case.
        sp = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        soundCorrect = sp.load(getApplicationContext(), R.raw.zsjc_result_correct, 1);
        soundWrong = sp.load(getApplicationContext(), R.raw.zsjc_result_wrong, 1);

        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        // Makes the status bar transparent and pushes the header down by the status bar height.
        // This is skipped only when RomUtil.isVivo is true on a device older than Android M.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).statusBarColor(android.R.color.transparent).statusBarDarkFont(false).init();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(params);
        }

        setAnswerView();

        // Host and query are concatenated as they stand, with no separator added.
        if (Global.session().getServerInfo() != null) {
            answerUrl = Global.session().getServerInfo().answer_host + Global.session().getServerInfo().answer_query;
        }

        mDanmuControl = new DanmuControl(this);
        mDanmuControl.setDanmakuView(binding.danmakuView);

        // The intent may carry no question; the screen then stays empty until the first
        // QuestionContentEvent fills it.
        currentQuestion = (ZsjcQuestion) getIntent().getSerializableExtra("question");
        isGuest = getIntent().getBooleanExtra("isGuest", false);

        if (currentQuestion != null) {
            // Tip flags are kept per question id. When the id changes, both the time-out tip and
            // the wrong-answer tip are armed again, and each is shown at most once per question,
            // even across re-entries to this screen.
            if (Global.zsjcAnswerTip != null) {
                if (Global.zsjcAnswerTip.questionID != currentQuestion.questionId) {
                    Global.zsjcAnswerTip.questionID = currentQuestion.questionId;
                    Global.zsjcAnswerTip.showAnswerWrong = true;
                    Global.zsjcAnswerTip.showOverTime = true;
                }
                // Guests get no time-out tip; the tip hides itself after 2 seconds.
                if (Global.zsjcAnswerTip.showOverTime && !isGuest) {
                    Global.zsjcAnswerTip.showOverTime = false;
                    binding.tvAnswerNotify.setText("10s内未作答也算答错哦");
                    binding.tvAnswerNotify.setVisibility(View.VISIBLE);
                    handler.postDelayed(() -> {
                        binding.tvAnswerNotify.setVisibility(View.GONE);
                    }, 2000);
                }
            }

            //如果有回显的数据，恢复之前选择的答案
            if (Global.zsjcAnswerInfo != null) {
                // The saved choice is restored only when both the number and the id match. The
                // global is cleared either way, so a saved choice is used once at most.
                if (currentQuestion.questionNum.equals(Global.zsjcAnswerInfo.questionNum) && currentQuestion.questionId == Global.zsjcAnswerInfo.questionId) {
                    selectPosition = Global.zsjcAnswerInfo.selectPosition;
                }
                Global.zsjcAnswerInfo = null;
            }

            if (currentQuestion.questionState.equals("answer")) {
                answerTime = currentQuestion.oddTime;
                binding.tvCountDown.setText("" + answerTime);

                setQuestion(currentQuestion);
                // oddTime 0 means the answer window has already closed. The screen goes straight
                // to the wait animation without a countdown, and canAnswer stays false.
                if (currentQuestion.oddTime != 0) {
                    canAnswer = true;
                    isChecked = false;
                    stage = "answer";
                    //显示答案回显
                    if (selectPosition == 1) {
                        if (customerViewA != null) {
                            setAnswerChecked(customerViewA);
                        }
                    } else if (selectPosition == 2) {
                        if (customerViewB != null) {
                            setAnswerChecked(customerViewB);
                        }
                    } else if (selectPosition == 3) {
                        if (customerViewC != null) {
                            setAnswerChecked(customerViewC);
                        }
                    }
                    handler.post(timuRunnable);
                } else {
                    stage = "wait";
                    binding.flCountdown.setVisibility(View.INVISIBLE);
                    binding.flWaitResult.setVisibility(View.VISIBLE);
                    binding.lavWaitResult.setAnimation("anim/zsjc/ic_wait_result1.json");
                    binding.lavWaitResult.loop(true);
                    binding.lavWaitResult.playAnimation();
                }
            } else if (currentQuestion.questionState.equals("result")) {
                // The question is already decided, so the counts and the correct or wrong icon are
                // shown without the animation or sound.
                stage = "result";
                setQuestion(currentQuestion);
                setQuestionResult(currentQuestion, false);
            }
            showAnim(binding.flAnswerCard);
        }

        // When the correct or wrong animation ends, the animation view gives way to the status
        // icon. On the result of question "10" the icon becomes the finished one, and isGuest plus
        // needGoResult are set. Navigation itself waits for onRestart or the finish event.
        binding.lavResult.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                LogUtil.e("答题:结果动画---------->结束");
                binding.lavResult.setVisibility(View.INVISIBLE);
                if (stage.equals("result")) {
                    binding.ivAnswerStatus.setVisibility(View.VISIBLE);
                }
                // This reads currentQuestion when the animation ends, not when it started.
                if (currentQuestion.questionNum.equals("10") && currentQuestion.questionState.equals("result")) {
                    binding.ivAnswerStatus.setImageResource(R.mipmap.icon_zsjc_result_finished);
                    needGoResult = true;
                    isGuest = true;
                } else {
                    binding.ivAnswerStatus.setImageResource(R.mipmap.icon_zsjc_result_next);
                }
            }
        });

        // Type 1 network events restart the connection when WS reports status -1. Pending
        // reconnect runs are removed first, so only one 5-second retry loop is active at a time.
        RxBus.ofType(NetworkStateEvent.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(networkStateEvent -> {
            if (networkStateEvent.type == 1) {
                try {
                    if (!ZsjcAnswerActivity.this.isFinishing() && WS.mCurrentStatus == -1) {
                        WS.connect(getServerIP());
                        handler.removeCallbacks(connectRunnable);
                        handler.postDelayed(connectRunnable, 5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        RxBus.ofType(WSEvents.OnlineNumberEvent.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(onlineNumberEvent -> {
            runOnUiThread(() -> binding.tvPeopleNum.setText("" + onlineNumberEvent.number));
        });

        // End of the quiz: the socket is closed if connected and the result screen is requested at
        // once. It opens only if the screen is in the foreground, and otherwise when onRestart
        // calls goResult.
        RxBus.ofType(WSEvents.QuestionFinishedEvent.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(questionFinishedEvent -> {
            runOnUiThread(() -> {
                if (WS.mCurrentStatus == 1) {
                    WS.close();
                }
                needGoResult = true;
                goResult();
            });
        });

        // Each batch cancels the pending drip, appends to the queue that matches its state, and
        // restarts the drip after 500 ms. Batches in any other state are dropped.
        RxBus.ofType(WSEvents.QuestionAnswerBarrageEvent.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(questionAnswerBarrageEvent -> {
            runOnUiThread(() -> {
                handler.removeCallbacks(runnable);
                if (questionAnswerBarrageEvent.data.currentQuestionState.equals("result")) {
                    resultBarrages.addAll(questionAnswerBarrageEvent.data.barrageList);
                } else if (questionAnswerBarrageEvent.data.currentQuestionState.equals("answer")) {
                    answerBarrages.addAll(questionAnswerBarrageEvent.data.barrageList);
                }
                handler.postDelayed(runnable, 500);
            });
        });

        // Question content is handled in three cases. With no current question it is adopted as
        // is. With a different question number it starts a new answer round. With the same number
        // changing from a non-result state to "result" it shows the outcome with animation. Any
        // other message, such as a repeat of the current state, changes nothing, so the countdown
        // is not restarted.
        RxBus.ofType(WSEvents.QuestionContentEvent.class).compose(this.bindUntilEvent(ActivityEvent.DESTROY)).subscribe(questionContentEvent -> {
            LogUtil.e("---------->" + questionContentEvent.question.question.title + "-----接收数据时间-->" + System.currentTimeMillis());
            runOnUiThread(() -> {
                if (currentQuestion == null) {
                    LogUtil.e("答题:收到新题目null--------->" + stage);
                    resultBarrages.clear();
                    stage = "answer";
                    currentQuestion = questionContentEvent.question;
                    canAnswer = true;
                    isChecked = false;
                    selectPosition = 0;
                    answerTime = currentQuestion.oddTime;
                    binding.tvCountDown.setText("" + answerTime);

                    setQuestion(currentQuestion);
                    binding.lavResult.setVisibility(View.INVISIBLE);
                    binding.ivAnswerStatus.setVisibility(View.INVISIBLE);
                    binding.flWaitResult.setVisibility(View.INVISIBLE);
                    binding.flCountdown.setVisibility(View.VISIBLE);

                    handler.post(timuRunnable);
                } else if (!currentQuestion.questionNum.equals(questionContentEvent.question.questionNum)) {//根据题目号判断是否是新的题目
                    LogUtil.e("答题:收到新题目--------->" + stage);
                    if (stage.equals("result") || stage.equals("wait")) {
                        // The card is already showing a finished question here, so it animates out
                        // and back in to mark the new one.
                        hiddenAnim(binding.flAnswerCard, true);
                    }
                    // A new question arrived, so any earlier request to leave for the result
                    // screen no longer applies.
                    needGoResult = false;
                    resultBarrages.clear();
                    stage = "answer";
                    currentQuestion = questionContentEvent.question;
                    canAnswer = true;
                    isChecked = false;
                    selectPosition = 0;
                    answerTime = currentQuestion.oddTime;
                    binding.lavResult.setVisibility(View.INVISIBLE);
                    binding.ivAnswerStatus.setVisibility(View.INVISIBLE);
                    binding.flWaitResult.setVisibility(View.INVISIBLE);
                    binding.flCountdown.setVisibility(View.VISIBLE);
                    binding.tvCountDown.setText("" + answerTime);

                    setQuestion(currentQuestion);
                    handler.post(timuRunnable);
                } else if (!currentQuestion.questionState.equals("result") && currentQuestion.questionNum.equals(questionContentEvent.question.questionNum) && questionContentEvent.question.questionState.equals("result")) {
                    //当前题目收到结果
                    LogUtil.e("答题:收到题目结果--------->" + stage);
                    binding.flCountdown.setVisibility(View.INVISIBLE);
                    binding.ivAnswerStatus.setVisibility(View.INVISIBLE);
                    if (stage.equals("wait")) {
                        binding.flWaitResult.setVisibility(View.INVISIBLE);
                    }
                    // The answer stage is over, so answer barrages still queued are dropped.
                    answerBarrages.clear();
                    stage = "result";
                    currentQuestion = questionContentEvent.question;
                    setQuestionResult(currentQuestion, true);
                }
            });
        });
    }

    /**
     * isCorrect is 1 for a correct answer and 0 for a wrong one; other values show nothing new.
     * Without animation the final icon is set at once. With animation a guest still gets only the
     * finished or next icon, while others see the correct or wrong animation plus its sound, and
     * the lavResult end listener shows the icon afterwards.
     */
    void setAnswerResult(int isCorrect, boolean needAnim) {
        LogUtil.e("答题:是否需要播放动画--------->" + needAnim);

        if (!needAnim) {
            binding.flCountdown.setVisibility(View.INVISIBLE);
            binding.ivAnswerStatus.setVisibility(View.VISIBLE);
            // Guests never see correct or wrong; question "10" shows finished and the others show
            // next.
            if (isGuest) {
                if (currentQuestion.questionNum.equals("10")) {
                    binding.ivAnswerStatus.setImageResource(R.mipmap.icon_zsjc_result_finished);
                } else {
                    binding.ivAnswerStatus.setImageResource(R.mipmap.icon_zsjc_result_next);
                }
            } else {
                if (isCorrect == 1) {
                    binding.ivAnswerStatus.setImageResource(R.mipmap.icon_zsjc_result_correct);
                } else if (isCorrect == 0) {
                    binding.ivAnswerStatus.setImageResource(R.mipmap.icon_zsjc_result_wrong);
                }
            }
        } else {
            if (isGuest) {
                if (currentQuestion.questionNum.equals("10")) {
                    binding.ivAnswerStatus.setImageResource(R.mipmap.icon_zsjc_result_finished);
                } else {
                    binding.ivAnswerStatus.setImageResource(R.mipmap.icon_zsjc_result_next);
                }
                binding.ivAnswerStatus.setVisibility(View.VISIBLE);
                binding.flWaitResult.setVisibility(View.INVISIBLE);
                binding.flCountdown.setVisibility(View.INVISIBLE);
                binding.lavResult.setVisibility(View.INVISIBLE);
            } else {
                binding.ivAnswerStatus.setVisibility(View.INVISIBLE);
                binding.flWaitResult.setVisibility(View.INVISIBLE);
                binding.flCountdown.setVisibility(View.INVISIBLE);
                binding.lavResult.setVisibility(View.VISIBLE);

                if (isCorrect == 1) {
                    // The previous animation is stopped and rewound before the new file is set, so
                    // the result always plays from its first frame and only once.
                    binding.lavResult.cancelAnimation();
                    binding.lavResult.setProgress(0);
                    binding.lavResult.loop(false);
                    binding.lavResult.setAnimation("anim/zsjc/ic_correct.json");
                    binding.lavResult.playAnimation();

                    if (sp != null && soundCorrect != 0 && isForeground) {
                        sp.play(soundCorrect, 1, 1, 1, 0, 1);
                    }
                } else if (isCorrect == 0) {
                    // Shown once per question id, because onCreate re-arms the flag only when the
                    // id changes, and never to guests.
                    if (Global.zsjcAnswerTip.showAnswerWrong && !isGuest) {
                        Global.zsjcAnswerTip.showAnswerWrong = false;
                        binding.tvAnswerNotify.setText("答错不会被淘汰，请继续答题");
                        binding.tvAnswerNotify.setVisibility(View.VISIBLE);
                        handler.postDelayed(() -> binding.tvAnswerNotify.setVisibility(View.GONE), 2000);
                    }
                    if (sp != null && soundWrong != 0 && isForeground) {
                        sp.play(soundWrong, 1, 1, 1, 0, 1);
                    }

                    binding.lavResult.cancelAnimation();
                    binding.lavResult.setProgress(0);
                    binding.lavResult.loop(false);
                    binding.lavResult.setAnimation("anim/zsjc/ic_wrong.json");
                    binding.lavResult.playAnimation();
                }
            }
        }
    }

    //显示题目和选项
    void setQuestion(ZsjcQuestion question) {
        binding.tvSubjectNum.setText(question.questionNum + ". ");
        binding.tvSubject.setText("" + question.question.title);
        binding.tvAnswerQnum.setText(Html.fromHtml(getResources().getString(R.string.zsjc_answer_qnum, "" + question.questionNum, "10")));

        if (customerViewA != null && question.question.options.size() > 0) {
            setAnswerContent(customerViewA, question.question.options.get(0));
        }
        if (customerViewB != null && question.question.options.size() > 1) {
            setAnswerContent(customerViewB, question.question.options.get(1));
        }
        if (customerViewC != null && question.question.options.size() > 2) {
            setAnswerContent(customerViewC, question.question.options.get(2));
        }
    }

    //设置答题结果
    void setQuestionResult(ZsjcQuestion question, boolean needAnim) {
        if (question.question.result == 1) {
            setAnswerResult(customerViewA, (float) question.question.answerNumber.get(0) / question.question.totalAnswerNumber, 1, String.valueOf(question.question.answerNumber.get(0)) + "人");
            if (selectPosition == 2) {
                setAnswerResult(customerViewB, (float) question.question.answerNumber.get(1) / question.question.totalAnswerNumber, 2, String.valueOf(question.question.answerNumber.get(1)) + "人");
                setAnswerResult(customerViewC, (float) question.question.answerNumber.get(2) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(2)) + "人");
                setAnswerResult(0, needAnim);
            } else if (selectPosition == 3) {
                setAnswerResult(customerViewB, (float) question.question.answerNumber.get(1) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(1)) + "人");
                setAnswerResult(customerViewC, (float) question.question.answerNumber.get(2) / question.question.totalAnswerNumber, 2, String.valueOf(question.question.answerNumber.get(2)) + "人");
                setAnswerResult(0, needAnim);
            } else {
                setAnswerResult(customerViewB, (float) question.question.answerNumber.get(1) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(1)) + "人");
                setAnswerResult(customerViewC, (float) question.question.answerNumber.get(2) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(2)) + "人");
                if (selectPosition == 1) {
                    setAnswerResult(1, needAnim);
                } else {
                    setAnswerResult(0, needAnim);
                }
            }
        } else if (question.question.result == 2) {
            setAnswerResult(customerViewB, (float) question.question.answerNumber.get(1) / question.question.totalAnswerNumber, 1, String.valueOf(question.question.answerNumber.get(1)) + "人");
            if (selectPosition == 1) {
                setAnswerResult(customerViewA, (float) question.question.answerNumber.get(0) / question.question.totalAnswerNumber, 2, String.valueOf(question.question.answerNumber.get(0)) + "人");
                setAnswerResult(customerViewC, (float) question.question.answerNumber.get(2) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(2)) + "人");
                setAnswerResult(0, needAnim);
            } else if (selectPosition == 3) {
                setAnswerResult(customerViewA, (float) question.question.answerNumber.get(0) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(0)) + "人");
                setAnswerResult(customerViewC, (float) question.question.answerNumber.get(2) / question.question.totalAnswerNumber, 2, String.valueOf(question.question.answerNumber.get(2)) + "人");
                setAnswerResult(0, needAnim);
            } else {
                setAnswerResult(customerViewA, (float) question.question.answerNumber.get(0) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(0)) + "人");
                setAnswerResult(customerViewC, (float) question.question.answerNumber.get(2) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(2)) + "人");
                if (selectPosition == 2) {
                    setAnswerResult(1, needAnim);
                } else {
                    setAnswerResult(0, needAnim);
                }
            }
        } else if (question.question.result == 3) {
            setAnswerResult(customerViewC, (float) question.question.answerNumber.get(2) / question.question.totalAnswerNumber, 1, String.valueOf(question.question.answerNumber.get(2)) + "人");
            if (selectPosition == 1) {
                setAnswerResult(customerViewA, (float) question.question.answerNumber.get(0) / question.question.totalAnswerNumber, 2, String.valueOf(question.question.answerNumber.get(0)) + "人");
                setAnswerResult(customerViewB, (float) question.question.answerNumber.get(1) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(1)) + "人");
                setAnswerResult(0, needAnim);
            } else if (selectPosition == 2) {
                setAnswerResult(customerViewA, (float) question.question.answerNumber.get(0) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(0)) + "人");
                setAnswerResult(customerViewB, (float) question.question.answerNumber.get(1) / question.question.totalAnswerNumber, 2, String.valueOf(question.question.answerNumber.get(1)) + "人");
                setAnswerResult(0, needAnim);
            } else {
                setAnswerResult(customerViewA, (float) question.question.answerNumber.get(0) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(0)) + "人");
                setAnswerResult(customerViewB, (float) question.question.answerNumber.get(1) / question.question.totalAnswerNumber, 3, String.valueOf(question.question.answerNumber.get(1)) + "人");
                if (selectPosition == 3) {
                    setAnswerResult(1, needAnim);
                } else {
                    setAnswerResult(0, needAnim);
                }
            }
        }
    }

    /**
     * Shows the option text and clears any count label left from an earlier result.
     */
    void setAnswerContent(AnswerCustomerView answerView, String answer) {
        answerView.setAnswer("" + answer);
        answerView.setAnswerNum("");
    }

    /**
     * Passes the fraction and type chosen by setQuestionResult to the option view, along with the
     * count label such as "50人".
     */
    void setAnswerResult(AnswerCustomerView answerView, float width, int type, String answerPnum) {
        answerView.setWidth(width, type);
        answerView.setAnswerNum(answerPnum);
    }

    /**
     * Creates the three option views only if missing and appends each to llAnswer, so it is meant
     * to run once. A tap during the answer window shows a toast to guests. For everyone else the
     * first tap while canAnswer is true records the 1-based position, locks the options and
     * submits. Later taps are ignored.
     */
    void setAnswerView() {
        if (customerViewA == null) {
            customerViewA = new AnswerCustomerView(this);
        }
        customerViewA.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears only while answering is open; a guest tap at other times does
                // nothing.
                if (canAnswer && isGuest) {
                    UI.showToast(ZsjcAnswerActivity.this, "您本期未报名，不能参与竞答");
                } else {
                    if (!isChecked && canAnswer) {
                        selectPosition = 1;
                        setAnswerChecked(customerViewA);

                        submitAnswer(answerUrl, ("" + currentQuestion.questionId), ("" + currentQuestion.questionNum), "1");
                    }
                }
            }
        });
        binding.llAnswer.addView(customerViewA);

        if (customerViewB == null) {
            customerViewB = new AnswerCustomerView(this);
        }
        customerViewB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canAnswer && isGuest) {
                    UI.showToast(ZsjcAnswerActivity.this, "您本期未报名，不能参与竞答");
                } else {
                    if (!isChecked && canAnswer) {
                        selectPosition = 2;
                        setAnswerChecked(customerViewB);

                        submitAnswer(answerUrl, ("" + currentQuestion.questionId), ("" + currentQuestion.questionNum), "2");
                    }
                }
            }
        });
        binding.llAnswer.addView(customerViewB);

        if (customerViewC == null) {
            customerViewC = new AnswerCustomerView(this);
        }
        customerViewC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canAnswer && isGuest) {
                    UI.showToast(ZsjcAnswerActivity.this, "您本期未报名，不能参与竞答");
                } else {
                    if (!isChecked && canAnswer) {
                        selectPosition = 3;
                        setAnswerChecked(customerViewC);

                        submitAnswer(answerUrl, ("" + currentQuestion.questionId), ("" + currentQuestion.questionNum), "3");
                    }
                }
            }
        });
        binding.llAnswer.addView(customerViewC);
    }

    /**
     * Clearing canAnswer and setting isChecked is what makes every other option's click listener
     * ignore further taps.
     */
    void setAnswerChecked(AnswerCustomerView answerChecked) {
        canAnswer = false;
        isChecked = true;
        answerChecked.setOnclick();
    }

    /**
     * Uses the first listed server, or an empty string when server info or its list is missing.
     */
    private String getServerIP() {
        return (Global.session().getServerInfo() != null && Global.session().getServerInfo().server.size() != 0) ? Global.session().getServerInfo().server.get(0) : "";
    }

    private DanmuControl mDanmuControl;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Records a custom statistics event for the back press and leaves the screen.
            case R.id.img_back:
                StatService.trackCustomEvent(v.getContext(), "Question_anser_back", "CLICK");
                finish();
                break;
        }
    }

    /**
     * Takes the oldest queued barrage, hands it to the danmaku control, and schedules the next
     * drip after a random 0 to 599 ms delay. The caller, runnable, has already checked that the
     * list is not empty.
     */
    private void setData(List<ZsjcAnswerBarrage.Barrage> barrages) {
        ZsjcAnswerBarrage.Barrage barrage = barrages.remove(0);

        Danmu danmu = new Danmu(barrage.memberName, barrage.desc, "answer", 0);
        mDanmuControl.addDanmu(danmu);
        handler.postDelayed(runnable, random.nextInt(600));
    }

    /**
     * Coming back to the foreground retries a navigation that was deferred while the screen was
     * stopped.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.e("答题页----->重新打开");
        isForeground = true;
        goResult();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDanmuControl.resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        isForeground = false;
    }

    /**
     * Saves the current selection, 0 if none, with the question number and id, so that onCreate
     * can restore it if this same question is shown again.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LogUtil.e("答题页----->放入后台");
        mDanmuControl.pause();

        //如果答题后 选择答案保存到缓存里，以便重新进入答题页面回显数据
        if (currentQuestion != null) {
            ZsjcAnswerInfo zsjcAnswerInfo = new ZsjcAnswerInfo();
            zsjcAnswerInfo.selectPosition = selectPosition;
            zsjcAnswerInfo.questionNum = currentQuestion.questionNum;
            zsjcAnswerInfo.questionId = currentQuestion.questionId;
            Global.zsjcAnswerInfo = zsjcAnswerInfo;
        }
    }

    /**
     * Pending runnables are removed and nulled so no tick, drip or reconnect runs after the views
     * are gone, and the sound pool is released. The RxBus subscriptions end through bindUntilEvent
     * on DESTROY.
     */
    @Override
    protected void onDestroy() {
        mDanmuControl.destroy();

        if (handler != null && timuRunnable != null) {
            handler.removeCallbacks(timuRunnable);
            timuRunnable = null;
        }
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            runnable = null;
        }
        if (handler != null && connectRunnable != null) {
            handler.removeCallbacks(connectRunnable);
            connectRunnable = null;
        }
        if (sp != null) {
            sp.release();
            sp = null;
        }
        super.onDestroy();
    }

    /**
     * All three conditions must hold: not finishing, in the foreground, and flagged. The result
     * route is opened and this screen closes so it does not remain behind it.
     */
    void goResult() {
        if (!isFinishing() && isForeground && needGoResult) {
            Route.go(this, "zsjc/result");
            finish();
        }
    }

    /**
     * Fades the view out while shrinking it to 0.3 by 0.6 over 200 ms, then makes it invisible.
     * When shouldShow is true it calls showAnim, so the card pops back in.
     */
    void hiddenAnim(View v, boolean shouldShow) {
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.3f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.6f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(v, pvhAlpha, pvhScaleX, pvhScaleY);
        objectAnimator1.setDuration(200);
        objectAnimator1.start();
        objectAnimator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v.setVisibility(View.INVISIBLE);
                if (shouldShow) {
                    showAnim(v);
                }
            }
        });
    }

    /**
     * Restores alpha to 1 and then animates it from 0 to 1 over 200 ms, scaling through 0.3, 1.2,
     * 1.0, 1.1 and 1.0 for a bounce. The view is made visible right after the animation starts.
     */
    void showAnim(View v) {
        v.setAlpha(1f);
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.3f, 1.2f, 1.0f, 1.1f, 1.0f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.3f, 1.2f, 1.0f, 1.1f, 1.0f);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(v, pvhAlpha, pvhScaleX, pvhScaleY);
        objectAnimator1.setDuration(200);
        objectAnimator1.start();
        v.setVisibility(View.VISIBLE);
    }

    /**
     * Posts the answer asynchronously as a form with the question id, number and 1-based option,
     * plus headers for channel, timestamp, device info, push id, login token, URL-encoded account
     * id and stored cookies. The response body is only closed and never read; correctness reaches
     * the screen later through QuestionContentEvent. Any exception while building the request is
     * printed, and the local selection stays locked.
     */
    void submitAnswer(String url, String themeId, String questionsIndex, String answer) {
        try {
            OkHttpClient okHttpClient = new OkHttpClient();
            FormBody formBody = new FormBody.Builder()
                    .add("appVersion", "1.10.40")
                    .add("themeId", themeId)
                    .add("questionsIndex", questionsIndex)
                    .add("answer", answer)
                    .build();
            long ts = System.currentTimeMillis();
            Request.Builder builder = new Request.Builder();
            builder.addHeader("User-Agent", API.UA);
            builder.addHeader("Accept", "application/json; q=0.5");
            builder.addHeader("X-CHANNEL", Global.getChannel());
            builder.addHeader("X-TIMESTAMP", ("" + ts));
            builder.addHeader("UA-INFO", Utils.deviceInfo(ts));

            if (!TextUtils.isEmpty(Global.session().getPushId())) {
                builder.addHeader("X-CID", Global.session().getPushId());
            }
            if (Global.session().isLoggedIn()) {
                builder.addHeader("X-TOKEN", Global.session().getToken());
                builder.addHeader("X-M", URLEncoder.encode(Global.session().getAccountId(), "UTF-8"));
            }

            if (Global.setting() != null) {
                Set<String> cookies = Global.setting().getCookies();
                for (String cookie : cookies) {
                    builder.addHeader("Cookie", cookie);
                    Log.i("API", "init cookies");
                }
            }
            builder.post(formBody);
            // An empty answerUrl, meaning no server info or an earlier failure, falls back to the
            // built-in default endpoint.
            builder.url(TextUtils.isEmpty(url) ? "https://answer1.quiz.example/?act=knowledge&op=answer" : url);

            Call call = okHttpClient.newCall(builder.build());
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogUtil.e("提交答题结果--onFailure--->" + e.getMessage());
                    if (Global.session().getServerInfo() != null) {
                        // After one failed submission, later submissions go to the default
                        // endpoint instead of the server-provided one.
                        answerUrl = "";
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    LogUtil.e("提交答题结果--onResponse--->" + response.toString());
                    response.close();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
