/*
 * Shows the shopping-challenge home screen. clockIndex reloads the index from the API when the
 * screen resumes, when a network event with type 1 arrives, and when the countdown reports back.
 * Each reload replaces the shared model, rebinds the layout, refills the avatar strip, and picks
 * which countdown runs. One TimeCountdownUtils instance serves both countdowns, so every start
 * first stops it and points it at a different set of day/hour/minute/second views. The result
 * popup and the progress bars are also driven from that reload, and button taps read the most
 * recent model.
 */
package com.gallelix.supertao.ui.dstz;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityChopHandChallengeBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.ui.daka.DakaPayActivity;
import com.gallelix.supertao.ui.daka.holder.AvatarHolder;
import com.gallelix.supertao.ui.dialog.ActShareDialog;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.TimeCountdownUtils;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;

public class ChopHandChallengeActivity extends BaseActivity implements View.OnClickListener, TimeCountdownUtils.TimeResult {
    private ActivityChopHandChallengeBinding binding;
    private TimeCountdownUtils timeCountdownUtils;
    /**
     * Starts as an empty model so the first binding, and any click before the first reload, see
     * defaults (phases -1, empty status) rather than null; clockIndex replaces it with each
     * response.
     */
    private ChopHandChallengeModel chopHandChallengeModel = new ChopHandChallengeModel();
    /**
     * Feeds the horizontal avatar strip; it is cleared and refilled on every reload.
     */
    private ItemAdapter mAdapter = new ItemAdapter(AvatarHolder.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chop_hand_challenge);
        StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.clockColor, getTheme()), 0);
        binding.setOnClick(this);
        // The countdown reports back through result(), which triggers another reload.
        timeCountdownUtils = new TimeCountdownUtils(this);
        timeCountdownUtils.setTimeResult(this);
        binding.setItem(chopHandChallengeModel);

        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.list.setAdapter(mAdapter);
        binding.list.addItemDecoration(new RecyclerView.ItemDecoration() {
                    @Override
                    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                        super.getItemOffsets(outRect, view, parent, state);
                        // The first avatar keeps its place; every later one gets a left offset of
                        // -15 pixels so it overlaps the one before it.
                        if (parent.getChildAdapterPosition(view) == 0) {
                            outRect.left = 0;
                        } else {
                            outRect.left = -15;
                        }
                    }
                }
        );

        // Reloads only for network events whose type is 1; the subscription ends when the activity
        // is destroyed.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1) clockIndex();
        });
    }

    private void clockIndex() {
        API.main().dstzMainIndex().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                // The model is replaced before setStatus runs, because the countdown helpers read
                // chopHandChallengeModel.countdown and setStatus reads its amounts.
                chopHandChallengeModel = result.data;
                binding.setItem(result.data);
                // Clearing the list and hiding the more label first keeps an earlier response's
                // avatars or label from surviving a reload that has none.
                mAdapter.clear();
                binding.tvMore.setVisibility(View.GONE);
                // status arrives as a string, so it must parse as an integer here.
                int status = Integer.parseInt(result.data.status);
                setStatus(result.data.phases, status);
                if (result.data.sign.avatarList != null && result.data.sign.avatarList.size() > 0) {
                    setMore(result.data.sign.memberCount);
                    mAdapter.addAll(result.data.sign.avatarList);
                }
                // Popup only for phase 4 with status 2 or 3 and needPopup 1; the dialog repeats
                // the same check to pick its success or failure panel.
                if (result.data.phases == 4 && (result.data.status.equals("2") || result.data.status.equals("3")) && chopHandChallengeModel.needPopup == 1) {
                    new ChopHandChallengeDialog(this, result.data.phases, result.data.status, chopHandChallengeModel).show();
                }
                if (!chopHandChallengeModel.seeBianProgress()) {
                    // The ratio runs from 0 to 1, so spending 30 of a 200 challenge gives 0.15 and
                    // a bar value of 15. It is pushed only to bars the layout currently shows, and
                    // only while seeBianProgress is false, i.e. the ratio is at most 0.15.
                    float progress = chopHandChallengeModel.gethuaqianBFB() * 100;
                    if (binding.progress1.getVisibility() == View.VISIBLE) {
                        binding.progress1.setProgress((int) progress);
                    }
                    if (binding.progress2.getVisibility() == View.VISIBLE) {
                        binding.progress2.setProgress((int) progress);
                    }
                    if (binding.progress3.getVisibility() == View.VISIBLE) {
                        binding.progress3.setProgress((int) progress);
                    }
                }
            }
        });
    }

    /**
     * Shows the more label only when the member count, after stripping commas, exceeds 6. "1,024"
     * becomes 1024 and shows it, while a non-numeric value such as "--" fails to parse, stays 0
     * and leaves the label hidden.
     */
    private void setMore(String memberCont) {
        int tempMemberCont = 0;
        try {
            String tempMember = memberCont.replace(",", "").toString().trim();
            LogUtil.e("++++++++-------tempMember--->" + tempMember);
            tempMemberCont = Integer.parseInt(tempMember);
            LogUtil.e("++++++++-------memberCont--->" + memberCont);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (tempMemberCont > 6) {
            binding.tvMore.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stopping first means the shared timer never drives two sets of views, and passing false just
     * stops it; this variant drives the sign-up countdown views.
     */
    private void countdown(boolean clockCountdown) {
        timeCountdownUtils.stop();
        if (clockCountdown) {
            timeCountdownUtils.setTxt(binding.tvYbmDay, binding.tvYbmHour, binding.tvYbmM, binding.tvYbmS);
            timeCountdownUtils.start(chopHandChallengeModel.countdown);
        }
    }

    /**
     * Same as countdown but drives the settlement views.
     */
    private void guafenCountDown(boolean clockCountdown) {
        timeCountdownUtils.stop();
        if (clockCountdown) {
            timeCountdownUtils.setTxt(binding.tvJiesuanDay, binding.tvJiesuanHour, binding.tvJiesuanM, binding.tvJiesuanS);
            timeCountdownUtils.start(chopHandChallengeModel.countdown);
        }
    }

    /**
     * Phase 1 runs the sign-up countdown only when status is 1. Phase 3 with status 0 or 1 runs
     * the settlement countdown only when spending exceeds the challenge amount (e.g. 250 against
     * 200), and both amounts must parse as floats there. Any other phase leaves the timer as it
     * was.
     */
    private void setStatus(int phases, int status) {
        if (phases == 1) {
            if (status == 1) {
                countdown(true);
            } else {
                countdown(false);
            }
        } else if (phases == 3) {
            if (status == 1 || status == 0) {
                float spending = Float.parseFloat(chopHandChallengeModel.spendingAmount);
                float challenge = Float.parseFloat(chopHandChallengeModel.challengeAmount);
                if (spending > challenge) {
                    guafenCountDown(true);
                } else {
                    guafenCountDown(false);
                }
            } else {
                guafenCountDown(false);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops ticking while hidden; onResume reloads and setStatus restarts the timer if it is
        // still due.
        timeCountdownUtils.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        clockIndex();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timeCountdownUtils.stop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the rules page and records a stat event.
            case R.id.btn_my_record:
                Route.go(v.getContext(), "http://app.example/?act=shopping_challenge&op=rule");
                StatService.trackCustomKVEvent(this, "dstz_index_hdgz", null);
                break;
            case R.id.btn_invite_friend_right:
                new ActShareDialog(this, "3,4", "邀请好友一起参与剁手挑战", "shopping_challenge").show();
                StatService.trackCustomKVEvent(this, "dstz_index_yqhy", null);
                break;
            case R.id.btn_clock:
                // Joining is offered only in phase 1 with status "0"; a tap on this button in any
                // other state does nothing.
                if (chopHandChallengeModel.phases == 1 && chopHandChallengeModel.status.equals("0")) {
                    StatService.trackCustomKVEvent(this, "dstz_index_wytz", null);
                    Bundle bundle = new Bundle();
                    bundle.putString("pageType", "ChopHandChallengeActivity");
                    ContextUtil.startActivity(v.getContext(), DakaPayActivity.class, bundle);
                }
                break;
        }
    }

    @Override
    public void result() {
        clockIndex();
    }
}
