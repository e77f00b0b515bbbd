/*
 * Shows a live feed of entries that slide in at the top of a list. The header is bound to the page
 * configuration from bphbIndex. getDynamic fetches batches of entries into the items queue.
 * addItemRun takes one entry from that queue every insertTime milliseconds, and getDynamicRun
 * fetches again from mLastId once per server refresh interval. isAddData and isGetDynamicRun pass
 * control between the two loops, so only one of each is pending at a time. All three runnables are
 * posted on the root view and removed in onDestroy.
 */
package com.gallelix.supertao.ui.tthb;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityBphbIndexBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.tthb.BphbIndex;
import com.gallelix.supertao.retrofit.tthb.BphbIndexDynamic;
import com.gallelix.supertao.ui.dialog.ActShareDialog;
import com.gallelix.supertao.ui.tthb.holder.BphbIndexHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class BphbIndexActivity extends BaseActivity implements View.OnClickListener {
    private ActivityBphbIndexBinding binding;
    private ItemAdapter adapter = new ItemAdapter<>(BphbIndexHolder.class);
    /**
     * Refresh interval in milliseconds, taken from the server's refreshTime in seconds; 0 means no
     * further fetch gets scheduled.
     */
    private long nextTime = 0;
    private long insertTime = 800;//默认0.8s
    /**
     * Once the adapter holds more than this many rows, the row at this index is dropped, so the
     * list stays at 50 rows.
     */
    private int mItemShowCount = 50;//实际存可活动的children数目
    /**
     * Cursor for the next fetch; 0 marks the first page, which is the only page that starts the
     * insert loop directly.
     */
    private int mLastId = 0;
    /**
     * Counter stamped onto each entry as it is shown, so the first entry gets 1, the next 2, and
     * so on.
     */
    private int id;
    /**
     * True while new entries should pull the list back to the top. onPause sets it false; reaching
     * the top, the back-top button or backShakePage sets it true again.
     */
    private boolean isRolling = true;
    /**
     * Set by addItemRun when the queue runs empty, so that the next non-empty batch restarts the
     * insert loop.
     */
    private boolean isAddData = false;
    /**
     * True while no getDynamicRun is pending. It is cleared when one is posted and set again after
     * that run starts its fetch.
     */
    private boolean isGetDynamicRun = true;
    /**
     * Keeps onResume from posting backShakePage again while one is still pending.
     */
    private boolean isBackShakePage = true;
    /**
     * Entries fetched but not yet shown, taken first-in first-out by addItemRun.
     */
    List<BphbIndexDynamic.Item> items = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bphb_index);
        // The transparent status bar is skipped only on Vivo devices below Android M. Where it
        // applies, the header is pushed down by the status bar height so the bar doesn't cover it.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //透明状态栏，头部下移状态栏高度
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(lp);
        }
        binding.setOnClick(this);
        binding.setItem(new BphbIndex());
        bphbIndex();
        // mLastId is still 0 here, so the first response schedules the initial insert.
        getDynamic(mLastId);
        binding.list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.list.setAdapter(adapter);
        binding.list.setItemAnimator(null);
        binding.list.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateAdd(RecyclerView.ViewHolder holder) {
                super.animateAdd(holder);
                ViewCompat.setAlpha(holder.itemView, 1);
                holder.itemView.setTranslationY(-(holder.itemView.getHeight() + Device.dp2px(10)));
                holder.itemView.animate().translationY(0);
                return true;
            }
        });
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // The back-top state is checked only when a scroll settles or flings, not on every
                // drag.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING)
                    refreshBackTop();
            }
        });

        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    // 网络恢复后重新加载
                    if (event.type == 1) {
                        bphbIndex();
                        getDynamic(mLastId);
                    }
                });
    }

    void refreshBackTop() {
        if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.list.getLayoutManager();
            int first = layoutManager.findFirstVisibleItemPosition();

            // A position below 1 covers the top row and also -1, which is returned for an empty
            // list; both count as being at the top. isRolling is only set true here, never false.
            if (first < 1) isRolling = true;
            binding.tvBackTop.setVisibility(first < 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 获取页面配置项
     */
    private void bphbIndex() {
        API.v2().bphbIndex()
                .compose(transform())
                .subscribe(result -> {
                    // A null result keeps the empty BphbIndex bound in onCreate.
                    if (result.data != null) {
                        binding.setItem(result.data);
                    }
                });
    }

    /**
     * 获取鞭炮红包动态
     */
    private void getDynamic(int pageNum) {
        API.v2().bphbIndexDynamic(pageNum)
                .compose(transform())
                .subscribe(result -> {

                    // When a later page arrives after the queue has drained, the next fetch is
                    // scheduled before the data is checked. Polling then continues even if this
                    // response carries no items.
                    if (isAddData && nextTime > 0 && pageNum != 0 && isGetDynamicRun) {
                        isGetDynamicRun = false;
                        binding.getRoot().postDelayed(getDynamicRun, nextTime);
                    }

                    if (result.data != null) {
                        // A refreshTime of 5 gives a nextTime of 5000 ms.
                        nextTime = result.data.refreshTime * 1000;
                        if (result.data.items != null && result.data.items.size() > 0) {
                            items.addAll(result.data.items);
                            if (pageNum == 0) {
                                LogUtil.e("+++++++---------lastId---->");
                                binding.getRoot().postDelayed(addItemRun, insertTime);//创建时候默认insert一条数据
                            }
                            // The cursor moves only when a batch is non-empty, so an empty
                            // response makes the next fetch ask for the same page again.
                            mLastId = result.data.lastID;
                            // Restarts the stopped insert loop once. Clearing the flag keeps a
                            // second chain from starting.
                            if (isAddData) {
                                LogUtil.e("+++++++---------isAddData---->");
                                isAddData = false;
                                binding.getRoot().postDelayed(addItemRun, insertTime);
                            }
                        }
                        // Schedules the next fetch only when none is pending. getDynamicRun resets
                        // the flag before this asynchronous callback arrives, so polling continues
                        // one response after another.
                        if (nextTime != 0 && isGetDynamicRun) {
                            isGetDynamicRun = false;
                            binding.getRoot().postDelayed(getDynamicRun, nextTime);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Scene 8 is entered here and left in onDestroy.
        FloatEggNew.enterScene(8);
        bphbIndex();
        // onPause always clears isRolling, so every resume after the first jumps back to the top
        // after 500 ms. On the first resume isRolling is still true, so nothing is posted.
        if (!isRolling && isBackShakePage) {
            isBackShakePage = false;
            binding.getRoot().postDelayed(backShakePage, 500);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isRolling = false;
    }

    @Override
    protected void onDestroy() {
        FloatEggNew.leaveScene(8);

        // Removing pending runnables keeps the insert and fetch loops from touching this
        // activity's views after it is destroyed.
        if (addItemRun != null)
            binding.getRoot().removeCallbacks(addItemRun);
        if (getDynamicRun != null)
            binding.getRoot().removeCallbacks(getDynamicRun);
        if (backShakePage != null)
            binding.getRoot().removeCallbacks(backShakePage);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tthb_rule://规则说明
                StatService.trackCustomEvent(this, "tiantianenvelopes_firecracker_rule", "CLICK");
                Route.go(v.getContext(), "http://app.example/?act=firecracker_redpacket&op=rule");
                break;

            case R.id.btn_firecracker_detail://爆竹详情
                StatService.trackCustomEvent(this, "tiantianenvelopes_firecracker_detail", "CLICK");
                ContextUtil.startActivity(v.getContext(), BphbDetailActivity.class);
                break;

            case R.id.btn_send_firecracker://分享送鞭炮
                StatService.trackCustomEvent(this, "tiantianenvelopes_firecracker_send", "CLICK");
                String shareId = "3,4";
                ActShareDialog shareDialog = new ActShareDialog(this, shareId, "送鞭炮给小伙伴，可获得天天红包哦~", "firecracker_redpacket");
                shareDialog.show();
                break;

            case R.id.btn_to_open_red_bag://前去开启爆竹红包
                StatService.trackCustomEvent(this, "tiantianenvelopes_firecracker_goopen", "CLICK");
                ContextUtil.startActivity(v.getContext(), TthbGetNewActivity.class);
                break;

            case R.id.tv_back_top://返回顶部
                // Following restarts and the button hides at once, without waiting for the scroll
                // listener.
                isRolling = true;
                binding.list.scrollToPosition(0);
                binding.tvBackTop.setVisibility(View.GONE);
                break;

        }
    }

    Runnable addItemRun = new Runnable() {
        @Override
        public void run() {
            // Takes the oldest queued entry, stamps the next id on it and inserts it as row 0.
            if (items.size() > 0) {
                id++;
                BphbIndexDynamic.Item awards = items.remove(0);
                awards.id = id;

                // The insert is reported only through notifyItemInserted, which triggers the
                // slide-in in animateAdd.
                adapter.setNotifyOnChange(false);
                adapter.add(0, awards);
                adapter.notifyItemInserted(0);
                adapter.setNotifyOnChange(true);

                if (isRolling)
                    binding.list.scrollToPosition(0);//回到顶部
                // Rows are trimmed only while following with the back-top button hidden, so the
                // rows a reader is looking at are kept. With 51 rows, index 50 is removed, the
                // count drops to 50, and 50 is exactly the index reported as removed.
                if (adapter.getItemCount() > mItemShowCount && binding.tvBackTop.getVisibility() != View.VISIBLE&&isRolling) {
                    adapter.setNotifyOnChange(false);
                    adapter.remove(mItemShowCount);
                    adapter.notifyItemRemoved(adapter.getItemCount());
                    adapter.setNotifyOnChange(true);
                }
                // Re-posts itself, giving one insert per insertTime while the queue has entries.
                binding.getRoot().postDelayed(this, insertTime);
            } else {
                // The queue is empty, so the loop stops here until getDynamic sees this flag and
                // posts it again.
                isAddData = true;
            }
        }
    };
    Runnable getDynamicRun = new Runnable() {
        @Override
        public void run() {
            getDynamic(mLastId);
            // getDynamic returns before its response arrives, so the flag is already set when the
            // response checks it.
            isGetDynamicRun = true;
        }
    };
    Runnable backShakePage = new Runnable() {
        @Override
        public void run() {
            // Returns to the top, resumes following and re-arms onResume for the next return.
            binding.list.scrollToPosition(0);
            isRolling = true;
            isBackShakePage = true;
            binding.tvBackTop.setVisibility(View.GONE);
        }
    };

}
