/*
 * Shows the user's red packets as a four-column grid inside a scrolling page, with date header
 * rows between packets and a load-more footer row at the end. getMineData fetches one page from
 * API.v2(): page 1 rebuilds the adapter, later pages append, and the server's next value is kept
 * in mPage for the following request. Two triggers request more pages, the scroll view reaching
 * its bottom and the EndlessLoadMore on the list, and both depend on the last hasMore. Scrolling
 * also fades the header and status bar from transparent to white, and RxBus removal events take
 * packets out of the list.
 */
package com.gallelix.supertao.ui.tthb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.TthbActivityMineBinding;
import com.gallelix.supertao.event.RedpacketRemoveEvent;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;
import com.gallelix.supertao.retrofit.v2.DataSet;
import com.gallelix.supertao.ui.tthb.holder.PacketLoadMore;
import com.gallelix.supertao.ui.tthb.holder.PacketLoadMoreHolder;
import com.gallelix.supertao.ui.tthb.holder.RedpacketDateHolder;
import com.gallelix.supertao.ui.tthb.holder.RedpacketHolder;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

import java.util.ArrayList;
import java.util.List;

public class TthbMineActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    TthbActivityMineBinding binding;
    /**
     * Holds three kinds of item: RedpacketInfo cells, claimDate strings shown as header rows, and
     * the single mLoadMoreInfo footer, with one holder class given per kind.
     */
    ItemTypedAdapter adapter = new ItemTypedAdapter(RedpacketHolder.class, RedpacketDateHolder.class,PacketLoadMoreHolder.class );
    /**
     * Scroll distance over which the header fades fully in; onCreate replaces the 350 default
     * before any scrolling happens.
     */
    int defY = 350;
    /**
     * Next page to request. Starts at 1 and, after each non-empty response, is overwritten with
     * the server's next field rather than incremented here.
     */
    private int mPage = 1;
    private boolean mLoading;
    private EndlessLoadMore mLoadMore;
    /**
     * One footer object reused for every load; each append removes it and adds it back so it stays
     * last, and its hasMore mirrors the latest response.
     */
    private PacketLoadMore mLoadMoreInfo = new PacketLoadMore(false);
    /**
     * Dates already emitted as header rows. Only the last entry is compared, so a header is added
     * whenever an item's date differs from the one before it, including across page boundaries;
     * only onRefresh clears it.
     */
    List<String> dateList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tthb_activity_mine);
        binding.setOnClick(this);
        // The refresh layout is used only for loading more; pull-to-refresh is switched off on the
        // next line.
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setIsRefreshEnabled(false);
        binding.refresh.setOnRefreshListener(this);
        // If dp2px converts at 3px per dp, this is 600 - 225 = 375px, the point where rate reaches
        // 1.
        defY = UIUtils.dp2px(this, 200) - UIUtils.dp2px(this, 75);
        binding.btnBackTop.setOnClickListener(view -> {
            binding.btScrollView.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        //判断系统
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(params);
        }
        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // Reads scrollY from the view instead of the y argument. The back-to-top button
                // appears only after scrolling more than one screen height.
                int sy = binding.btScrollView.getScrollY();
                if (sy > Device.dm.heightPixels) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                // Clamping to 0 keeps rate from going negative during overscroll.
                sy = Math.max(0, sy);
                // With defY 375, scrollY 150 gives 0.4, and anything at or past 375 gives 1.0.
                float rate = Math.min(defY, sy) / (defY * 1.0f);

                if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ImmersionBar.with(TthbMineActivity.this)
                            .statusBarColorTransform(R.color.textWhite)
                            .navigationBarColorTransform(R.color.textWhite)
                            .statusBarDarkFont(true)
                            .barAlpha(rate)
                            .init();
                }
                // The background is reset to opaque white on every scroll, so the alpha set at the
                // end alone decides how visible it is.
                binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                // Icons and title switch to dark only above 0.9 and back to light only at exactly
                // 0; between those values they keep whichever colours were set last.
                if (rate > 0.9) {
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.textTitle));
                    binding.tvRules.setTextColor(getResources().getColor(R.color.textTitle));
                } else if (rate == 0) {
                    binding.imgBack.setImageResource(R.mipmap.v2_item_back);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.textWhite));
                    binding.tvRules.setTextColor(getResources().getColor(R.color.textWhite));
                    if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ImmersionBar.with(TthbMineActivity.this)
                                .statusBarColorTransform(R.color.textWhite)
                                .navigationBarColorTransform(R.color.textWhite)
                                .statusBarDarkFont(false)
                                .barAlpha(rate)
                                .init();
                    }
                }
                // Maps rate to 0–255, e.g. 0.4 gives an alpha of 102.
                binding.detailTopLayout.getBackground().setAlpha((int) (rate * 255.0f * 1));


            }
        });


        binding.btScrollView.setOnScrollStateLisener(new BackTopScrollView.OnScrollStateLisener() {
            @Override
            public void onScrollState(BackTopScrollView.State state) {
                // Second paging trigger, from the scroll view; mLoadMore is assigned later in
                // onCreate, but this only fires once scrolling starts.
                if (state == BackTopScrollView.State.BOTTOM && mLoadMore.hasMore() && !mLoading) {
                    getMineData(mPage);
                }
            }
        });
        GridLayoutManager glm = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Packets take one of the four spans, so four share a row; date headers and the
                // footer take the full width.
                return adapter.getItem(position) instanceof RedpacketInfo ? 1 : 4;
            }
        });
        binding.list.setLayoutManager(glm);
        binding.list.setAdapter(adapter);

        DefaultItemAnimator animator = new DefaultItemAnimator();
        // One-second add and remove animations, used by the notifyItemRemoved and
        // notifyItemRangeInserted calls below.
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        binding.list.setItemAnimator(animator);

        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // The index is ignored; paging always continues from mPage.
                TthbMineActivity.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        binding.tvTitle.setText("我的红包");
        getMineData(1);
        // bindToLifecycle ends the subscription with the activity. With two or fewer rows left the
        // list is cleared outright; otherwise the row at event.position is removed only if the
        // event's packet is still in the list, with automatic notification off so the single
        // notifyItemRemoved drives the animation.
        RxBus.ofType(RedpacketRemoveEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    if (event.redpacketInfo != null) {
                        if (adapter.getItemCount() <= 2) {
                            adapter.clear();
                        }else {
                            if (adapter.getList().indexOf(event.redpacketInfo) > -1) {
                                adapter.setNotifyOnChange(false);
                                adapter.remove(event.position);
                                adapter.notifyItemRemoved(event.position);
                                adapter.setNotifyOnChange(true);
                            }
                            // Only logs when the last row is fully visible; nothing is loaded
                            // here.
                            if(isVisBottom(binding.list)){
                                LogUtil.e("============================最后一项已经可以看见啦~~~~~~~~~~~");
                            }
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_get_all:
                // Claims everything and shows the server's message; neither the list nor the
                // totals are reloaded here.
                API.v2().receivableAll()
                        .compose(transform())
                        .subscribe(response -> {
                            Toast.makeText(TthbMineActivity.this, "" + response.message, Toast.LENGTH_SHORT).show();
                        });
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting dateList lets page 1 rebuild its date headers from scratch.
        mPage = 1;
        dateList.clear();
        getMineData(mPage);
        getTotal();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Totals are reloaded on every resume, which also covers the first display after onCreate.
        getTotal();
    }

    @Override
    public void onLoadMore(int index) {
        if (!mLoading) getMineData(mPage);
    }

    void getTotal() {
        API.v2().redpacketListTotal()
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        // Concatenating with "" passes text to setText; an int would be taken as a
                        // resource id.
                        binding.tvPacketNum.setText("" + result.data.totalRedpacketNum);
                        binding.tvPacketNum1.setVisibility(View.VISIBLE);
                        binding.tvTimesNum.setText("" + result.data.totalSurplusOpenNum);
                        binding.tvTimesNum1.setVisibility(View.VISIBLE);
                    }
                });
    }


    void getMineData(int page) {
        // On a request error, shows a network toast and marks the refresh layout as failed instead
        // of finishing it.
        API.Transformer<Result<DataSet<RedpacketInfo>>> tf = new API.Transformer<>(this)
                .error(new API.OnErrorListener() {
                    @Override
                    public void onError(Context context, Throwable throwable) {
                        UI.showToast(TthbMineActivity.this, "网络异常，请稍后重试");
                        binding.refresh.failure();
                    }
                });
        mLoading = true;
        API.v2().mineRedpacketList("" + page)
                .compose(tf)
                .doAfterTerminate(() -> mLoading = false)
                .subscribe(result -> {
                    if (result.data != null && result.data.items != null && !result.data.items.isEmpty()) {
                        // Page 1 clears the adapter and adds rows with notifications on. Dates A,
                        // A, B give header A, packet, packet, header B, packet.
                        if (page == 1) {
                            adapter.clear();
                            for (RedpacketInfo redpacketInfo : result.data.items) {
                                if (dateList.isEmpty()) {
                                    adapter.add(redpacketInfo.claimDate);
                                    dateList.add(redpacketInfo.claimDate);
                                } else if (!redpacketInfo.claimDate.equals(dateList.get(dateList.size() - 1))) {
                                    adapter.add(redpacketInfo.claimDate);
                                    dateList.add(redpacketInfo.claimDate);
                                }
                                adapter.add(redpacketInfo);
                            }
                            mLoadMoreInfo.hasMore = result.data.hasMore;
                            mLoadMoreInfo.loadMoreTxt = "";
                            adapter.add(mLoadMoreInfo);
                        } else {
                            if (!result.data.hasMore) {
                                UI.showToast(TthbMineActivity.this, "没有更多内容了");
                            }
                            mLoadMoreInfo.hasMore = result.data.hasMore;
                            // The footer is removed first so new rows go before it; the count
                            // taken after removal is where the insertion starts.
                            adapter.remove(mLoadMoreInfo);
                            int size = adapter.getItemCount();
                            // Notifications are paused so the batch is announced by the one
                            // range-insert call instead of once per add.
                            adapter.setNotifyOnChange(false);
                            for (RedpacketInfo redpacketInfo : result.data.items) {
                                if (dateList.isEmpty()) {
                                    adapter.add(redpacketInfo.claimDate);
                                    dateList.add(redpacketInfo.claimDate);
                                } else if (!redpacketInfo.claimDate.equals(dateList.get(dateList.size() - 1))) {
                                    adapter.add(redpacketInfo.claimDate);
                                    dateList.add(redpacketInfo.claimDate);
                                }
                                adapter.add(redpacketInfo);

                            }
                            adapter.add(mLoadMoreInfo);
                            adapter.notifyItemRangeInserted(size, adapter.getItemCount() - size);
                            adapter.setNotifyOnChange(true);
                        }

                        binding.refresh.finish();
                        // The server's next field is parsed as the next page number; a non-numeric
                        // value throws here.
                        mPage = Integer.parseInt(result.data.next);
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    } else {
                        // An empty first page shows the no-data panel with the server's text; an
                        // empty later page updates the footer and EndlessLoadMore with the new
                        // hasMore.
                        if (page < 2) {
                            binding.llNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText("" + (result.data == null ? "" : result.data.noDataDesc));
                        }
                        if (page > 1 && result.data != null) {
                            mLoadMoreInfo.hasMore = result.data.hasMore;
                            adapter.remove(mLoadMoreInfo);
                            adapter.setNotifyOnChange(false);
                            adapter.add(mLoadMoreInfo);
                            adapter.setNotifyOnChange(true);
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }

                    }
                });
    }

    /**
     * Stamps the given type onto every element in place and returns the same list.
     */
    List<RedpacketInfo> setType(List<RedpacketInfo> data, String type) {
        for (RedpacketInfo info : data) {
            info.type = type;
        }
        return data;
    }


    /**
     * 判断是否滚动到底部
     */
    public static boolean isVisBottom(RecyclerView recyclerView){
        //屏幕中最后一个完全可见子项的position
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition();
        //列表子项总数
        int totalItemCount = gridLayoutManager.getItemCount();
        //当前 RecyclerView 的滚动状态
        int scrollState = recyclerView.getScrollState();
        // True only when the last row is fully visible and the list is idle; because the position
        // must be above 0, a one-row list never counts as at the bottom.
        if(lastVisibleItemPosition > 0 && lastVisibleItemPosition == totalItemCount - 1 && scrollState == RecyclerView.SCROLL_STATE_IDLE){
            return true;
        }else{
            return false;
        }
    }
}
