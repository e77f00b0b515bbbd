/*
 * Shows a paged list of score entries loaded from the server, with pull-to-refresh,
 * scroll-triggered paging and a back-to-top button. onCreate builds the adapter and loads page 1.
 * getMessageList is the only loader: a start below 2 replaces the list and binds the header data,
 * and a later page is inserted before the trailing load-more row. mStart holds the next page the
 * server reports, is reset to 1 by onRefresh, and is passed to RefreshBackTop to decide whether
 * the back-to-top button shows.
 */
package com.gallelix.supertao.ui.daka;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityClockScoreBinding;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.retrofit.daka.ClockScore;
import com.gallelix.supertao.ui.daka.holder.ScoreHolder;
import com.gallelix.supertao.widget.RefreshBackTop;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

public class ClockMyScoreActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    private EndlessLoadMore mLoadMore;
    /**
     * A single load-more row object. The same instance is removed and re-added around every page,
     * so the adapter always holds exactly one, as its last item.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private ItemTypedAdapter adapter;
    private ActivityClockScoreBinding binding;
    /**
     * Page to request next. It starts at 1 and only moves to result.data.next when the server says
     * more pages exist.
     */
    private int mStart=1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_clock_score);
        adapter = new ItemTypedAdapter(ScoreHolder.class, LoadMoreHolder.class);
        init();
        getMessageList(mStart);
    }
    private void init(){
        StatusBarUtil.setTranslucentForImageView(this,0,binding.hideView);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // The page argument is not used; onLoadMore always requests mStart.
                ClockMyScoreActivity.this.onLoadMore(1);
            }
        };
        binding.setOnClick(this);
        binding.refresh.setOnRefreshListener(this);
        // The refresh layout's own load-more is switched off, because paging comes from the
        // EndlessLoadMore scroll listener added to the list below.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        // Retrying after an error reloads from page 1 through onRefresh.
        binding.loading.errorButton(v -> onRefresh());
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rcList.setLayoutManager(manager);
        binding.rcList.addOnScrollListener(mLoadMore);
        binding.rcList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(adapter);
        //产生投影
        ViewCompat.setElevation(binding.btnBackTop, 10 * getResources().getDisplayMetrics().density);
        //设置滚动,实现返回顶部功能
        binding.rcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The back-to-top check runs only when the list is idle or settling, not while the
                // finger is dragging.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    LogUtil.e("mStart" + newState);
                    RefreshBackTop.refreshBackTop(mStart, binding.rcList, binding.btnBackTop);
                }
            }
        });
    }
    private void getMessageList(int start) {
        // On a failed request the refresh spinner switches to its error state; a failed first page
        // shows the error view, a failed later page turns load-more back on.
        API.Transformer<Result<ClockScore>> transform = new API.Transformer<Result<ClockScore>>(this).error((context, error) -> {
            binding.refresh.failure();
            if (start < 2) {
                binding.loading.showError();
            } else {
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });

        API.main().clockScoreList(start).compose(transform).subscribe(result-> {
            // Null data ends the refresh without touching the list or the page; a first page shows
            // the empty view, a later page turns load-more back on.
            if (result.data == null) {
                binding.refresh.finish();
                if (start < 2) {
                    binding.loading.showEmpty();
                } else {
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
                return;
            }
            binding.refresh.finish();
            binding.loading.showContent();
            if (adapter==null){return;}
            // First page: bind the header data and replace every row. An empty item list still
            // gets the load-more row, but the empty view is shown over it.
            if (start<2){
                binding.setItem(result.data);

                adapter.clear();
                adapter.addAll(result.data.items);
                mLoadMoreInfo.hasMore = result.data.hasMore;
                adapter.add(mLoadMoreInfo);
                if (result.data.items.isEmpty()){
                    binding.loading.showEmpty();
                }
            }else {
                //加载更多追加数据
                mLoadMoreInfo.hasMore = result.data.hasMore;
                // The marker is removed so new rows land where it was. For example, with 10 items
                // plus the marker: remove it, count is 10, insert 10 rows at positions 10 to 19,
                // then re-add the marker at 20. Auto-notify is off so each insert is announced
                // explicitly.
                adapter.remove(mLoadMoreInfo);
                int itemCount = adapter.getItemCount();
                adapter.setNotifyOnChange(false);
                adapter.addAll(itemCount, result.data.items);
                adapter.notifyItemRangeInserted(itemCount, result.data.items.size());
                adapter.add(mLoadMoreInfo);
                adapter.notifyItemInserted(adapter.getItemCount() - 1);
                adapter.setNotifyOnChange(true);
            }
            // When no pages remain, mStart keeps its last value.
            if (result.data.hasMore) {
                mStart = result.data.next;
            }
            // Re-arms the scroll listener that onLoadMore disabled, using the server's hasMore
            // flag.
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        });
    }
    @Override
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_back_top:
                binding.btnBackTop.setVisibility(View.GONE);
                binding.rcList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onRefresh() {
        mStart = 1;
        RefreshBackTop.refreshBackTop(mStart, binding.rcList, binding.btnBackTop);
        getMessageList(mStart);
    }

    @Override
    public void onLoadMore(int page) {
        getMessageList(mStart);
        // Blocks further scroll triggers while this page loads; getMessageList re-arms it when
        // the response or failure arrives.
        mLoadMore.setHasMore(false);
    }
}
