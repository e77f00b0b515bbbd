/*
 * Binds one friend row holding a bag, counts down until the bag can be taken, sends the take
 * request, and handles row and delete clicks. The countdown is a Runnable re-posted on the root
 * view every 60 ms, and it reads the timing fields that startTiming sets. A successful take posts
 * list-index and steal events over RxBus, then refreshHarvest reloads the row and restarts the
 * countdown.
 */
package com.gallelix.supertao.ui.tree.holder;

import android.graphics.Color;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemFriendsListBinding;
import com.gallelix.supertao.event.DeleteFriendsEvent;
import com.gallelix.supertao.event.TreeListIndexEvent;
import com.gallelix.supertao.event.TreeStealEvent;
import com.gallelix.supertao.retrofit.main.TreeCollected;
import com.gallelix.supertao.retrofit.user.BagList;
import com.gallelix.supertao.ui.tree.FriendsTreeActivity;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.DateTime;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.util.concurrent.TimeUnit;

@ItemClass(BagList.class)
@ItemLayout(R.layout.item_friends_list)
public class FriendsListHolder extends BindingHolder<BagList, ItemFriendsListBinding>
        implements View.OnClickListener {
    public FriendsListHolder(View itemView) {
        super(itemView);
        // The layout routes its clicks to onClick, where only the item_layout and delete ids are
        // handled.
        binding.setOnClick(this);
    }

    /**
     * mStartTime and mTotalTime are written only by startTiming and read by the Runnable on each
     * tick.
     */
    private long mStartTime;//红包计时开始点
    private long mTotalTime;//摘取的投入时间
    private long mContinuousTime;// 已摘取时间


    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();
        // Stops any countdown left over from the item this recycled holder showed before, so an
        // item with no time does not keep a stale timer running.
        binding.getRoot().removeCallbacks(runnable);
        if (item.totalTime > 0) {
            startTiming(item.collectTime, item.totalTime);
        }

        // throttleFirst drops further taps within one second of an accepted one, so a quick double
        // tap sends one steal request.
        RxView.clicks(binding.imgHarvest).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    //treeBagSteal
                    API
                            .main()
                            .treeBagSteal(binding.getItem().bagId, 0)
                            .compose(new API.Transformer<>(itemView))
                            .subscribe(result -> {
                                // A non-zero code only shows a toast, and no events are posted.
                                if (result.code != 0) {
                                    UI.showToast(itemView.getContext(), "" + result.message);
                                    return;
                                }


                                // The harvest image's screen coordinates go out with the event, x
                                // in position[0] and y in position[1].
                                int[] position = new int[2];
                                binding.imgHarvest.getLocationOnScreen(position);

                                LogUtil.e("+++++++-------treeBagSteal-" + position[0]);
                                LogUtil.e("+++++++-------treeBagSteal-" + position[1]);


                                RxBus.post(new TreeListIndexEvent(result.data, position));
                                RxBus.post(new TreeStealEvent(result.data));


                                refreshHarvest();
                            });
                });
    }

    /**
     * Floats a "+value" label 80 dp up while it fades to 30% alpha over one second, then hides it
     * and reloads the row. Only types 1 and 2 set the text and colour, and a null argument does
     * nothing.
     */
    void showRedbagCollected(TreeCollected collected) {
        if (collected != null) {
            binding.txtOpenRedbagAmount.setVisibility(View.VISIBLE);
            if (collected.type == 1) { //钱宝
                binding.txtOpenRedbagAmount.setTextColor(Color.parseColor("#a8ff7e"));
                binding.txtOpenRedbagAmount.setText("+" + collected.collectedValue);
            } else if (collected.type == 2) { //金币
                binding.txtOpenRedbagAmount.setTextColor(Color.parseColor("#feee5a"));
                binding.txtOpenRedbagAmount.setText("+" + collected.collectedValue);
            }

            // Resets position and alpha so a repeated call starts from the same spot instead of
            // where the last animation left off.
            binding.txtOpenRedbagAmount.setTranslationY(0);
            binding.txtOpenRedbagAmount.setAlpha(1f);
            binding.txtOpenRedbagAmount.
                    animate().
                    translationYBy(Device.dp2px(-80)).
                    alpha(0.3f).
                    setDuration(1000)
                    .withEndAction(() -> {
                        binding.txtOpenRedbagAmount.setVisibility(View.GONE);
                        refreshHarvest();
                    })
                    .start();
        }
    }

    private void startTiming(long collectTime, long bagTime) {
        // Back-dates the start so the time left equals collectTime. Example: bagTime 300000 and
        // collectTime 120000 put the start 180000 ms in the past, so the first tick, 60 ms later,
        // shows 300000 - 180060 = 119940.
        mStartTime = System.currentTimeMillis() - (bagTime - collectTime);
        this.mTotalTime = bagTime;
        mContinuousTime = collectTime;
        // Polls every 60 ms. Any chain already running is removed first, so only one chain runs.
        binding.getRoot().removeCallbacks(runnable);
        binding.getRoot().postDelayed(runnable, 60);
    }

    private void refreshHarvest() {
        API.user().refreshList(item.friendID)
                .compose(new API.Transformer<>(itemView))
                .subscribe(result -> {
                    // A null data leaves the current row and timer as they are. Unlike refresh,
                    // this restarts the countdown even when totalTime is 0; with collectTime also
                    // 0, the first tick shows 00:00 and reveals the harvest image.
                    if (result.data != null) {
                        binding.setItem(result.data);
                        item = result.data;
                        startTiming(result.data.collectTime, result.data.totalTime);
                    }
                });
    }

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            long cost = System.currentTimeMillis() - mStartTime;
            if (cost < mTotalTime) {
                // Shows the time left and re-posts itself, keeping a single tick chain alive until
                // time runs out.
                binding.tvTime.setText(DateTime.format("mm:ss", mTotalTime - cost));
                binding.getRoot().postDelayed(this, 60);
            } else {
                binding.tvTime.setText("00:00");
                binding.llHasHarvestTime.setVisibility(View.INVISIBLE);
                binding.imgHarvest.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_layout://跳转好友果树
                FriendsTreeActivity.start(v.getContext(), item.friendID);
                break;
            case R.id.delete:
                API.user().deleteFriends(item.friendID)
                        .compose(new API.Transformer<>(v).check())
                        .subscribe(result -> {
                            // position is this holder's adapter position and is sent with the
                            // delete event. A TreeStealEvent with null data is posted after it.
                            RxBus.post(new DeleteFriendsEvent(position));
                            RxBus.post(new TreeStealEvent(null));
                            UI.showToast(v.getContext(), "删除成功！");
                        });
                break;
        }
    }
}
