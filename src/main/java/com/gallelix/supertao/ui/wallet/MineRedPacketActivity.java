/*
 * Shows a paged list of MinePacketRecord items fetched with API.main().shakeMine(page), with
 * pull-to-refresh and scroll-to-end paging. onRefresh resets to page 1, and the EndlessLoadMore
 * scroll listener calls onLoadMore, which raises mPage. Both paths end in getData, which fills the
 * adapter. mPage and the shared mLoadMoreInfo footer item hold the paging state. The footer's
 * hasMore flag is also pushed into mLoadMore, which turns scroll-triggered loading on or off.
 */
package com.gallelix.supertao.ui.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.databinding.ActivityMineRedpacketListBinding;
import com.gallelix.supertao.retrofit.main.MinePacketRecord;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.wallet.holder.MinePacketRecordHolder;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

/**
 * 我的红包列表
 */
public class MineRedPacketActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    protected ActivityMineRedpacketListBinding binding;
    protected int cursor = 0;
    private EndlessLoadMore mLoadMore;
    /**
     * One-based number of the page last requested; getData treats any value below 2 as the first
     * page.
     */
    private int mPage = 1;
    /**
     * Holds the record rows followed by a single LoadMore footer item.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(MinePacketRecordHolder.class, IndexLoadMoreHolder.class);
    /**
     * The one footer instance, kept as the adapter's last item; it is removed and re-added around
     * each append so it stays at the end.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_redpacket_list);
        StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.textDark, getTheme()), 0);
        binding.setOnClick(this);
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.requestDisallowInterceptTouchEvent(true);
        binding.refresh.setOnRefreshListener(this);
        binding.list.setLayoutManager(onCreateLayoutManager());
        binding.list.setAdapter(adapter);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Passes mPage along, but onLoadMore ignores its argument and works from the
                // field.
                MineRedPacketActivity.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        // The empty view must be set up before the first request, because an empty first page
        // calls showEmpty.
        onBodyCreated();
        onRefresh();
    }

    /**
     * Hook for subclasses; this version sets a white list background and the empty-state layout
     * and text.
     */
    protected void onBodyCreated() {
        binding.list.setBackgroundResource(android.R.color.white);
        binding.loading.emptyLayout(R.layout._widget_empty)
                .emptyImage(R.drawable.transparent)
                .emptyText("暂无记录");
    }

    /**
     * Hook for subclasses to swap the list layout, for example to a grid.
     */
    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes getData clear the adapter rather than append.
        mPage = 1;
        getData(mPage);
    }

    @Override
    public void onLoadMore(int index) {
        mPage++;
        getData(mPage);
        // Load-more stays off while a request is in flight, so scrolling cannot raise mPage twice;
        // the response or the error handler turns it back on.
        mLoadMore.setHasMore(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    private void getData(int page) {
        // On a failed request the refresh spinner switches to its error state; a failed first page
        // shows the error view, a failed later page steps mPage back and re-arms load-more.
        API.Transformer<Page<MinePacketRecord>> transformer = new API.Transformer<>(this).error((context, e) -> {
            binding.refresh.failure();
            if (page < 2) {
                binding.loading.showError();
            } else {
                // Steps back the page that onLoadMore raised, so the next scroll asks for the same
                // page again.
                mPage--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        // The page number is sent as a string.
        API.main().shakeMine(page + "")
                .compose(transformer)
                .subscribe(result -> {
                    if (result.data != null && result.data.items != null && !result.data.items.isEmpty()) {
                        binding.refresh.finish();
                        // The total count is shown from whichever page arrives, first or later.
                        binding.packetNumTv.setText(result.data.total + "");
                        binding.loading.showContent();
                        if (page < 2) {
                            adapter.clear();
                            adapter.addAll(result.data.items);
                            // More pages exist while the pages loaded so far cover fewer than
                            // total. For example, with size 10 and total 25, page 1 gives 10 < 25
                            // (true), page 2 gives 20 < 25 (true) and page 3 gives 30 < 25
                            // (false).
                            mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                            adapter.add(mLoadMoreInfo);
                        } else {
                            Log.e("---------", result.data.size + " * " + page + " = " + result.data.total);
                            if (result.data.size * page < result.data.total) {
                                mLoadMoreInfo.hasMore = true;
                            } else {
                                mLoadMoreInfo.hasMore = false;
                            }
                            // The footer comes out first so that the new rows land before it.
                            adapter.remove(mLoadMoreInfo);
                            int size = adapter.getItemCount();
                            // Automatic notifications are paused so that the whole page is
                            // announced as one range insert, then turned back on before the footer
                            // is re-added.
                            adapter.setNotifyOnChange(false);
                            adapter.addAll(size, result.data.items);
                            adapter.notifyItemRangeInserted(size, result.data.items.size());
                            adapter.setNotifyOnChange(true);
                            adapter.add(mLoadMoreInfo);
                        }
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    } else {
                        // An empty or missing first page shows the empty view and a count of 0.
                        if (page < 2) {
                            binding.refresh.finish();
                            binding.loading.showEmpty();
                            binding.packetNumTv.setText("0");
                        } else {
                            LogUtil.e("---------没数据了");
                            binding.refresh.finish();
                            // An empty later page keeps the footer in place but clears hasMore,
                            // which stops further scroll loading.
                            adapter.remove(mLoadMoreInfo);
                            mLoadMoreInfo.hasMore = false;
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                            adapter.add(mLoadMoreInfo);
                        }
                    }
                });
    }
}
