/*
 * A screen that lists claimable red packets, pages them in from the v2 API, and fades a header bar
 * as the user scrolls. Each call to getReceivableData requests one page. A first page replaces the
 * list, and later pages go in just before a single footer item that carries the "has more" flag.
 * The next page number comes from the server's next field and is kept in mPage. Paging is
 * triggered by the scroll view reaching its bottom or by the list's endless-scroll listener.
 * Remove events from RxBus take claimed packets out of the list.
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
import com.gallelix.supertao.databinding.TthbActivityGetNewBinding;
import com.gallelix.supertao.event.RedpacketRemoveEvent;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;
import com.gallelix.supertao.retrofit.v2.DataSet;
import com.gallelix.supertao.ui.tthb.holder.PacketLoadMore;
import com.gallelix.supertao.ui.tthb.holder.PacketLoadMoreHolder;
import com.gallelix.supertao.ui.tthb.holder.RedpacketGetHolder;
import com.gallelix.supertao.ui.widget.BackTopScrollView;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.Device;
import ezy.lite.util.UI;

import java.util.List;

public class TthbGetNewActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    TthbActivityGetNewBinding binding;
    /**
     * Holds RedpacketGetHolder items followed by exactly one PacketLoadMore footer, which is
     * always the last position. The span lookup and the remove-event handling both depend on that
     * order.
     */
    ItemTypedAdapter adapter = new ItemTypedAdapter(RedpacketGetHolder.class, PacketLoadMoreHolder.class);
    // 头部透明度渐变距离
    int defY = 350;
    private EndlessLoadMore mLoadMore;
    /**
     * The next page to request. After each successful load it is set from result.data.next, not
     * incremented here; onRefresh resets it to 1.
     */
    private int mPage = 1;
    /**
     * One footer instance is reused for the whole list. Each later page removes it and appends it
     * again, so it stays after the newly added packets.
     */
    private PacketLoadMore mLoadMoreInfo = new PacketLoadMore(false);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.tthb_activity_get_new);
        binding.setOnClick(this);
        // Only load-more is enabled on the refresh layout. Pull-to-refresh is off, so onRefresh is
        // not reached from a pull gesture.
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setIsRefreshEnabled(false);
        binding.refresh.setOnRefreshListener(this);
        // 头图等高的时候 渐变距离满值
        defY = UIUtils.dp2px(this, 200) - UIUtils.dp2px(this, 75);
        binding.btnBackTop.setOnClickListener(v -> {
            binding.btScrollView.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        Log.e("---------", "getStatusBarHeight=========" + Utils.getStatusBarHeight(this));
        // The immersive status bar and its header offset are applied everywhere except on Vivo
        // devices below API 23 (M). The same check guards every later ImmersionBar call.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.transparent)
                    .statusBarDarkFont(false)
                    .init();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The top margin equals the status bar height, which keeps the header below the
            // now-transparent status bar.
            params.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(params);
        }
        binding.btScrollView.setOnScrollListener(new BackTopScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // 渐变
                int sy = binding.btScrollView.getScrollY();
                // The back-to-top button shows only after scrolling more than one full screen
                // height.
                if (sy > Device.dm.heightPixels) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                sy = Math.max(0, sy);
                // Scroll is clamped to 0..defY and divided by defY. With defY = 250, a scroll of
                // 125 gives 0.5, a scroll of 400 gives 1.0, and a negative overscroll gives 0.
                float rate = Math.min(defY, sy) / (defY * 1.0f);
                if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ImmersionBar.with(TthbGetNewActivity.this)
                            .statusBarColorTransform(R.color.textWhite)
                            .navigationBarColorTransform(R.color.textWhite)
                            .statusBarDarkFont(true)
                            .barAlpha(rate)
                            .init();
                }
                binding.detailTopLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                // Above 0.9 the back icon and texts switch to dark colours for the nearly white
                // bar. At exactly 0 they return to white with light status-bar font. Between these
                // two thresholds the colours are left as they were.
                if (rate > 0.9) {
                    binding.imgBack.setImageResource(R.mipmap.btn_back_black);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.textTitle));
                    binding.tvRules.setTextColor(getResources().getColor(R.color.textTitle));
                } else if (rate == 0) {
                    binding.imgBack.setImageResource(R.mipmap.v2_item_back);
                    binding.tvTitle.setTextColor(getResources().getColor(R.color.textWhite));
                    binding.tvRules.setTextColor(getResources().getColor(R.color.textWhite));
                    if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ImmersionBar.with(TthbGetNewActivity.this)
                                .statusBarColorTransform(R.color.textWhite)
                                .navigationBarColorTransform(R.color.textWhite)
                                .statusBarDarkFont(false)
                                .barAlpha(rate)
                                .init();
                    }
                }
                // rate is scaled to the drawable's 0–255 alpha range, so 0.5 becomes 127 after the
                // cast.
                binding.detailTopLayout.getBackground().setAlpha((int) (rate * 255 * 1.0f));
            }
        });
        binding.btScrollView.setOnScrollStateLisener(new BackTopScrollView.OnScrollStateLisener() {
            @Override
            public void onScrollState(BackTopScrollView.State state) {
                if (state == BackTopScrollView.State.BOTTOM) {
                    // The check on the endless listener's flag stops another request at the bottom
                    // while one is pending or when the server reported no more pages.
                    if (mLoadMore.hasMore()) {
                        mLoadMore.setHasMore(false);
                        getReceivableData(mPage);
                    }
                }
            }
        });
        GridLayoutManager glm = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Packets take one of four columns and the last position, the footer, takes the
                // full row. For example, with 9 items, positions 0–7 form two rows of four and
                // position 8 spans the width.
                return adapter.getItemCount() - 1 == position ? 4 : 1;
            }
        });
        binding.list.setLayoutManager(glm);
        binding.list.setAdapter(adapter);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        // These long durations make insertions and the removal of a claimed packet visibly
        // animate.
        animator.setAddDuration(1000);
        animator.setRemoveDuration(1000);
        binding.list.setItemAnimator(animator);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // The index passed by the listener is ignored; the stored mPage is used instead.
                TthbGetNewActivity.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        binding.tvTitle.setText("领取红包");
        getReceivableData(1);
        RxBus.ofType(RedpacketRemoveEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    if (event.redpacketInfo != null) {
                        // Two items means one packet plus the footer, so removing that packet
                        // leaves nothing to show. In that case the list is cleared and the empty
                        // state is shown instead.
                        if (adapter.getItemCount() <= 2) { // 如果这页之前已经没有记录了
                            adapter.clear();
                            binding.llNoData.setVisibility(View.VISIBLE);
                        } else {
                            // Automatic notification is switched off so the explicit
                            // notifyItemRemoved drives the remove animation. The removal uses the
                            // position carried by the event; the indexOf check only confirms the
                            // packet is still in the list.
                            if (adapter.getList().indexOf(event.redpacketInfo) > -1) {
                                adapter.setNotifyOnChange(false);
                                adapter.remove(event.position);
                                adapter.notifyItemRemoved(event.position);
                                adapter.setNotifyOnChange(true);
                            }

                            if (TthbGetNewActivity.isVisBottom(binding.list)) {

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
                // Claims all packets at once and shows the server's message as a toast. The list
                // is not reloaded here.
                API.v2().receivableAll().compose(transform())
                        .subscribe(response -> Toast.makeText(TthbGetNewActivity.this, "" + response.message, Toast.LENGTH_SHORT).show());
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPage = 1;
        getReceivableData(mPage);
    }

    @Override
    public void onLoadMore(int index) {
        getReceivableData(mPage);
        // This runs after the request is issued but before its response, so further scroll
        // triggers are blocked. The success handler later sets the flag back from the server's
        // hasMore.
        mLoadMore.setHasMore(false);
    }

    void getReceivableData(int page) {
        // On any request failure the user gets a network toast and the refresh layout is told the
        // load failed.
        API.Transformer<Result<DataSet<RedpacketInfo>>> tf = new API.Transformer<>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable throwable) {
                UI.showToast(TthbGetNewActivity.this, "网络异常，请稍后重试");
                binding.refresh.failure();
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        API.v2().receivableList(page + "")
                .compose(tf).subscribe(result -> {
            // An empty page on page 1 shows the no-data view. On a later page the footer is
            // re-added with the new hasMore flag, and the method returns before mPage is updated.
            if (result.data == null || result.data.items == null || result.data.items.isEmpty()) {
                binding.tvNoData.setText((result.data == null ? "" : result.data.noDataDesc) + "");
                if (page < 2) {
                    binding.llNoData.setVisibility(View.VISIBLE);
                }
                if (page > 1) {
                    mLoadMoreInfo.hasMore = result.data != null && result.data.hasMore;
                    adapter.remove(mLoadMoreInfo);
                    adapter.setNotifyOnChange(false);
                    adapter.add(mLoadMoreInfo);
                    adapter.setNotifyOnChange(true);
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
                return;
            }
            binding.tvNoData.setText(result.data.noDataDesc + "");
            // Page 1 rebuilds the whole list from scratch, and the footer's text is reset to
            // empty.
            if (page == 1) {
                adapter.clear();
                adapter.addAll(setType(result.data.items, "get"));
                mLoadMoreInfo.hasMore = result.data.hasMore;
                mLoadMoreInfo.loadMoreTxt = "";
                adapter.add(mLoadMoreInfo);
            } else {
                if (!result.data.hasMore) {
                    UI.showToast(this, "没有更多内容了");
                }
                mLoadMoreInfo.hasMore = result.data.hasMore;
                // The footer is taken out first so the count is the packet count. The new page is
                // inserted at that index and notified as one range, and then the footer is
                // appended after it. For example, with 8 packets, 5 new ones go to positions 8–12
                // and the footer moves to 13.
                adapter.remove(mLoadMoreInfo);
                int size = adapter.getItemCount();
                adapter.setNotifyOnChange(false);
                adapter.addAll(size, setType(result.data.items, "get"));
                adapter.notifyItemRangeInserted(size, result.data.items.size());
                adapter.setNotifyOnChange(true);
                adapter.add(mLoadMoreInfo);
            }
            binding.refresh.finish();
            // next is expected to be a numeric string; it is parsed with Integer.parseInt and
            // becomes the page for the next load.
            mPage = Integer.parseInt(result.data.next);
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        });
    }

    /**
     * Marks every packet with the given type in place and returns the same list.
     */
    List<RedpacketInfo> setType(List<RedpacketInfo> data, String type) {
        for (RedpacketInfo info : data) {
            info.type = type;
        }
        return data;
    }

    /**
     * Reports true only when the list is idle and the last fully visible position is the
     * layout manager's last item position.
     */
    public static boolean isVisBottom(RecyclerView recyclerView) {
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        //屏幕中最后一个完全可见子项的position
        int lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
        //当前RecyclerView的所有子项个数
        int totalItemCount = layoutManager.getItemCount();
        int state = recyclerView.getScrollState();

        if (lastVisibleItemPosition > 0 && lastVisibleItemPosition == totalItemCount - 1 && state == recyclerView.SCROLL_STATE_IDLE) {
            return true;
        } else {
            return false;
        }
    }


}
