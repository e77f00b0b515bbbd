/*
 * Drives the early-rise challenge screen. Each resume loads the index data, and its period and
 * state decide which panels, countdown and clock button are shown. After each load, a heartbeat
 * request refreshes sign-in and score data and reschedules itself on the root view at the server's
 * crond interval. The heartbeat reloads the whole index when the period it reports changes. Clicks
 * either send a clock request or open other screens and share dialogs. Clock results, countdown
 * completion and regained network all lead back to a fresh index load. mClockIndex holds the
 * latest index and is shared with the countdown and the result dialogs.
 */
package com.gallelix.supertao.ui.daka;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityClockIndexBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.user.Clock;
import com.gallelix.supertao.retrofit.user.ClockIndex;
import com.gallelix.supertao.ui.daka.holder.AvatarHolder;
import com.gallelix.supertao.ui.dialog.ActShareDialog;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.TimeCountdownUtils;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.util.ArrayList;

public class ClockIndexActivity extends BaseActivity implements View.OnClickListener, TimeCountdownUtils.TimeResult {
    private ActivityClockIndexBinding binding;
    /**
     * Latest index response, replaced on each full load and read by countdown, onClick and the
     * result dialogs.
     */
    private ClockIndex mClockIndex = new ClockIndex();
    private TimeCountdownUtils timeCountdownUtils;
    private ItemAdapter mAdapter = new ItemAdapter<>(AvatarHolder.class);
    /**
     * True when no heartbeat is waiting on the root view's queue. crond only posts crondRun while
     * this is true, so repeated loads never stack several delayed heartbeats.
     */
    private boolean isNextRefresh = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clock_index);
        StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.clockColor, getTheme()), 0);
        binding.setOnClick(this);
        timeCountdownUtils = new TimeCountdownUtils(this);
        timeCountdownUtils.setTimeResult(this);

        // Placeholder objects give every binding variable a non-null value until the first
        // response replaces them. The single empty Items stands in for all three best-score slots.
        mClockIndex.sign = new ClockIndex.Sign();
        mClockIndex.score = new ClockIndex.Score();
        mClockIndex.score.items = new ArrayList<>();
        mClockIndex.score.items.add(new ClockIndex.Items());
        binding.setItem(mClockIndex);
        binding.setSign(mClockIndex.sign);
        binding.setScore(mClockIndex.score);
        binding.setLuckItem(mClockIndex.score.items.get(0));
        binding.setMorningItem(mClockIndex.score.items.get(0));
        binding.setPerseveranceItem(mClockIndex.score.items.get(0));

        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(mAdapter);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // The first avatar keeps its position, and each later one gets a left offset of
                // -15 pixels. This pulls each avatar over the previous one, so the horizontal row
                // overlaps.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = 0;
                } else {
                    outRect.left = -15;
                }
            }
        });

        LogUtil.e("+++++++++--------当前时间->" + System.currentTimeMillis());
        LogUtil.e("+++++++++--------存储时间->" + Prefs.get("FIRST_TIME", (long) 0));
        LogUtil.e("+++++++++--------时间差->" + (System.currentTimeMillis() - Prefs.get("FIRST_TIME", (long) 0)));
        LogUtil.e("+++++++++--------间隔时间->" + (30 * 24 * 60 * 60 * 1000l));
        // 30*24*60*60 is computed as an int (2,592,000) and only then multiplied by the long
        // literal, giving 2,592,000,000 ms without overflow. On first launch FIRST_TIME defaults
        // to 0, so the difference is the whole epoch time and the intro dialog (index 1) shows.
        // The stored time then suppresses the dialog for the next 30 days.
        if (System.currentTimeMillis() - Prefs.get("FIRST_TIME", (long) 0) > (30 * 24 * 60 * 60 * 1000l)) {
            Prefs.apply("FIRST_TIME", System.currentTimeMillis());
            new ClockIndexDialog(this, 1, mClockIndex).show();
        }

        // A network event of type 1 triggers a reload, and the subscription ends when the activity
        // is destroyed.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1) {
                clockIndex();
            }
        });
    }

    /**
     * 获取早起挑战首页的活动数据
     */
    private void clockIndex() {
        API.user().clockIndex().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                // mClockIndex is replaced before setStatus runs, so countdown starts from this
                // response's countdown value and onClick sees the new period and state.
                mClockIndex = result.data;
                binding.setItem(result.data);
                binding.setSign(result.data.sign);
                binding.setScore(result.data.score);
                // The avatar list and the more link are reset first because they are only refilled
                // below when the new response has avatars.
                mAdapter.clear();
                binding.tvMore.setVisibility(View.GONE);
                setStatus(result.data.period, result.data.state);

                // The three best-score slots are only rebound when at least three items arrive.
                // Otherwise the previously bound items stay, and llBestAll keeps its earlier
                // visibility.
                if (result.data.score.items != null && result.data.score.items.size() >= 3) {
                    binding.llBestAll.setVisibility(View.VISIBLE);
                    binding.setLuckItem(result.data.score.items.get(0));
                    binding.setMorningItem(result.data.score.items.get(1));
                    binding.setPerseveranceItem(result.data.score.items.get(2));
                }
                if (result.data.sign.avatarList != null && result.data.sign.avatarList.size() > 0) {
                    setMore(result.data.sign.memberCount);
                    mAdapter.addAll(result.data.sign.avatarList);
                }

                // Every full load sends one heartbeat request, and crond decides whether to
                // schedule more.
                crond();
            }
        });
    }

    /**
     * 控制时候显示更多入口
     * @param memberCont  String
     */
    private void setMore(String memberCont) {
        // Commas are stripped before parsing, so "1,024" becomes 1024 and shows the more link. A
        // null or unparsable count leaves 0, which never shows it. This method never hides the
        // link; only clockIndex does.
        int tempMemberCont = 0;
        try{
            String tempMember = memberCont.replace(",", "").toString().trim();
            LogUtil.e("++++++++-------tempMember--->" + tempMember);
            tempMemberCont = Integer.parseInt(tempMember);
            LogUtil.e("++++++++-------memberCont--->" + memberCont);
        }catch (Exception e){
            e.printStackTrace();
        }

        if (tempMemberCont > 8) {
            binding.tvMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断倒计时
     *
     * @param isClockCountdown 是否为打卡倒计时
     */
    private void countdown(boolean isClockCountdown) {
        // Stopping first keeps a single countdown running. Both branches count down from the same
        // mClockIndex.countdown and differ only in which hour, minute and second views they write
        // to.
        timeCountdownUtils.stop();
        if (isClockCountdown) {
            timeCountdownUtils.setTxt(binding.tvClockHour, binding.tvClockMinute, binding.tvClockSecond);
            timeCountdownUtils.start(mClockIndex.countdown);
        } else {
            timeCountdownUtils.setTxt(binding.tvNextHour, binding.tvNextMinute, binding.tvNextSecond);
            timeCountdownUtils.start(mClockIndex.countdown);
        }
        binding.btnInviteFriend.setVisibility(View.VISIBLE);
    }

    /**
     * 根据整体状态而相应改变显示状态
     */
    private void setStatus(int period, int state) {
        // Every state-dependent panel is hidden first, so only the branch matching period and
        // state turns its own back on. Combinations not listed below leave all of them hidden.
        binding.llCountdown.setVisibility(View.GONE);
        binding.llNextCountdown.setVisibility(View.GONE);
        binding.flClockCountdown.setVisibility(View.GONE);
        binding.llClock.setVisibility(View.GONE);
        binding.btnInviteFriend.setVisibility(View.GONE);
        if (period == 1) {
            if (state == 0) {
                binding.llCountdown.setVisibility(View.VISIBLE);
                binding.llNextCountdown.setVisibility(View.VISIBLE);
                countdown(false);
            } else if (state == 1) {
                binding.llCountdown.setVisibility(View.VISIBLE);
                binding.flClockCountdown.setVisibility(View.VISIBLE);
                countdown(true);
            }
        } else if (period == 2) {
            if (state == 0) {
                binding.llClock.setVisibility(View.VISIBLE);
                binding.btnClock.setImageResource(R.mipmap.btn_to_challenge);
            } else if (state == 1) {
                binding.llClock.setVisibility(View.VISIBLE);
                binding.btnClock.setImageResource(R.mipmap.btn_clock);
            } else if (state == 2) {
                binding.llCountdown.setVisibility(View.VISIBLE);
                binding.llNextCountdown.setVisibility(View.VISIBLE);
                countdown(false);
            }
        } else if (period == 3) {
            if (state == 0) {
                binding.llClock.setVisibility(View.VISIBLE);
                binding.btnClock.setImageResource(R.mipmap.btn_to_challenge);
            } else if (state == 1) {
                binding.llCountdown.setVisibility(View.VISIBLE);
                binding.flClockCountdown.setVisibility(View.VISIBLE);
                countdown(true);
            }
            // In period 3 a clock request is sent on every status update, whatever the state. Its
            // result may show a dialog and reload the index again.
            clock();
        }
    }

    /**
     * 去打卡
     */
    private void clock() {
        // The current time in milliseconds is sent as a string. Only result states 2 and 3 react:
        // each shows the matching dialog and reloads. State 3 first copies the returned amount
        // into mClockIndex, because the dialog binds that object.
        String time = System.currentTimeMillis() + "";
        API.user().clock(time).compose(transform()).subscribe(result -> {
            if (result.data != null) {
                if (result.data.state == 2) {
                    new ClockIndexDialog(this, result.data.state, mClockIndex).show();
                    clockIndex();
                } else if (result.data.state == 3) {
                    mClockIndex.amount = result.data.amount;
                    new ClockIndexDialog(this, result.data.state, mClockIndex).show();
                    clockIndex();
                }
            }
        });
    }

    /**
     * 心跳数据获取
     */
    private void crond() {
        String time = System.currentTimeMillis() + "";
        API.user().crond(time).compose(transform()).subscribe(result -> {
            if (result.data != null) {
                // Unlike clockIndex, the heartbeat never replaces mClockIndex or changes the
                // status panels. It only rebinds sign, score and avatars.
                mAdapter.clear();
                binding.setSign(result.data.sign);
                binding.setScore(result.data.score);
                if (result.data.score.items != null && result.data.score.items.size() >= 3) {
                    binding.llBestAll.setVisibility(View.VISIBLE);
                    binding.setLuckItem(result.data.score.items.get(0));
                    binding.setMorningItem(result.data.score.items.get(1));
                    binding.setPerseveranceItem(result.data.score.items.get(2));
                }

                if (result.data.sign.avatarList != null && result.data.sign.avatarList.size() > 0) {
                    setMore(result.data.sign.memberCount);
                    mAdapter.addAll(result.data.sign.avatarList);
                }

                // A period different from the loaded index triggers a full reload of panels and
                // countdown, which also sends another heartbeat.
                if (mClockIndex.period != result.data.sign.period) {
                    clockIndex();
                }

                // A crond of 0 ends the cycle. Otherwise, for example, a crond of 30 posts
                // crondRun 30,000 ms later, and the flag blocks further posts until it runs.
                if (result.data.sign.crond != 0 && isNextRefresh) {
                    isNextRefresh = false;
                    binding.getRoot().postDelayed(crondRun, result.data.sign.crond * 1000);
                }
            }
        });
    }

    /**
     * 获取分享数据
     */
    private void initShare() {
        API.main().socialShare("clock_in").compose(transform()).subscribe(result -> {
            if (result.data == null) {
            }
        });
    }

    Runnable crondRun = new Runnable() {
        @Override
        public void run() {
            // Resetting the flag lets a later heartbeat response post the next run.
            crond();
            isNextRefresh = true;
        }
    };

    @Override
    protected void onStop() {
        super.onStop();
        // Removing the pending heartbeat and stopping the countdown halt all periodic work while
        // the screen is stopped. The flag is reset so the load in onResume can schedule a fresh
        // heartbeat.
        timeCountdownUtils.stop();
        if (crondRun != null) {
            isNextRefresh = true;
            binding.getRoot().removeCallbacks(crondRun);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume restarts the countdown and heartbeat that onStop cancelled.
        clockIndex();
        FloatEggNew.enterScene(11);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FloatEggNew.leaveScene(11);
        timeCountdownUtils.stop();
        if (crondRun != null) {
            isNextRefresh = true;
            binding.getRoot().removeCallbacks(crondRun);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_clock:
                // Only period 2 with state 1, where setStatus shows the clock image, sends a clock
                // request. Any other state opens DakaPayActivity tagged with this page type.
                if (mClockIndex.period == 2 && mClockIndex.state == 1) {
                        StatService.trackCustomEvent(view.getContext(), "earlychallenge_clock", "CLICK");
                        clock();
                } else {
                    StatService.trackCustomEvent(view.getContext(), "early_challenge_challenge", "CLICK");
                    Bundle bundle = new Bundle();
                    bundle.putString("pageType","ClockIndexActivity");
                    ContextUtil.startActivity(view.getContext(), DakaPayActivity.class, bundle);
                }
                break;
            case R.id.btn_my_record:
                StatService.trackCustomEvent(view.getContext(), "early_challenge_record", "CLICK");
                ContextUtil.startActivity(this, DakaMyScoreActivity.class);
                break;
            case R.id.btn_rule:
                StatService.trackCustomEvent(view.getContext(), "early_challenge_rules", "CLICK");
                Route.go(view.getContext(), "http://app.example/?act=rule&op=clock_in");
                break;
            case R.id.btn_invite_friend:
                StatService.trackCustomEvent(view.getContext(), "early_challenge_invitiontogether", "CLICK");
                new ActShareDialog(this, "3,4", "邀请好友一起参与早起挑战", "clock_in").show();
                break;
            case R.id.btn_invite_friend_right:
                StatService.trackCustomEvent(view.getContext(), "early_challenge_invite", "CLICK");
                new ActShareDialog(this, "3,4", "邀请好友一起参与早起挑战", "clock_in").show();
                break;
        }
    }

    /**
     * Callback registered with TimeCountdownUtils in onCreate. It reloads the index so the panels
     * and countdown match the server's current state.
     */
    @Override
    public void result() {
        clockIndex();
    }
}
