/*
 * Shows the user's paged score list under a summary header. onCreate wires the pull-to-refresh
 * layout, an endless-scroll listener and a back-to-top button, then fetches page 1. getMessageList
 * is the only path for every fetch: a start below 2 replaces the list and rebinds the header, and
 * any other start appends. mStart is shared state, reset to 1 by onRefresh, advanced from the
 * response's next only while more pages exist, and read by refreshBackTop. A LoadMore footer row
 * always stays last in the adapter.
 */
package com.gallelix.supertao.ui.daka;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DakaActivityMyScoreBinding;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import android.databinding.DataBindingUtil;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

public class DakaMyScoreActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener,
        View.OnClickListener {
    private DakaActivityMyScoreBinding binding;
    private ItemTypedAdapter adapter;
    /**
     * Footer row kept as the last adapter item; its hasMore mirrors the latest response.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private EndlessLoadMore mLoadMore;
    /**
     * Page cursor sent to the API; 1 means the first page.
     */
    private int mStart = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new ItemTypedAdapter(new Class[]{DakaMyScoreHolder.class, IndexLoadMoreHolder.class});
        binding = DataBindingUtil.setContentView(this, R.layout.daka_activity_my_score);
        StatusBarUtil.setTranslucentForImageView(this, 0, binding.hideView);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // The index argument is ignored; the page requested is always mStart.
                DakaMyScoreActivity.this.onLoadMore(1);
            }
        };
        binding.setOnClick(this);
        binding.refresh.setOnRefreshListener(this);
        // The layout's own load-more is off, so paging comes only from mLoadMore reacting to
        // scrolling.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        // Retrying after an error restarts from the first page.
        binding.loading.errorButton(v -> onRefresh());
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rcList.setLayoutManager(llm);
        binding.rcList.addOnScrollListener(mLoadMore);
        binding.rcList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(adapter);
        // 10dp converted to pixels, e.g. 30px at density 3.
        ViewCompat.setElevation(binding.btnBackTop, 10 * getResources().getDisplayMetrics().density);
        binding.rcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Re-checks the button once the list is idle or settling, not on every drag.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    LogUtil.e("mStart" + newState);
                    refreshBackTop();
                }
            }
        });
        getMessageList(mStart);
    }

    void refreshBackTop() {
        LogUtil.e("0000000mStart" + mStart);
        // The button stays hidden until a response has advanced mStart past 1. After that it shows
        // once the first visible position is 3 or more: first = 5 shows it, first = 2 hides it.
        if (mStart >= 2) {
            if (binding.rcList.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rcList.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first < 3 ? View.GONE : View.VISIBLE);
            } else if (binding.rcList.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rcList.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first < 3 ? View.GONE : View.VISIBLE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        mStart = 1;
        refreshBackTop();
        getMessageList(mStart);
    }

    @Override
    public void onLoadMore(int index) {
        getMessageList(mStart);
        // Disarms the scroll listener so a second load is not fired before this one answers; the
        // response re-arms it.
        mLoadMore.setHasMore(false);
    }

    /**
     * 接口获取data列表
     */
    private void getMessageList(int start) {
        API.Transformer<Result<DakaMyScoreInfo>> tf = new API.Transformer<Result<DakaMyScoreInfo>>(this)
                .error((context, throwable) -> {
                    binding.refresh.failure();
                    if (start < 2) {
                        binding.loading.showError();
                    } else {
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
        API.main().dakaScoreList(start).compose(tf).subscribe(result -> {
            if (result.data == null) {
                binding.refresh.finish();
                if (start < 2) {
                    binding.loading.showEmpty();
                } else {
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
            } else {
                binding.refresh.finish();
                binding.loading.showContent();
                if (adapter != null) {
                    // First page: rebind the header, replace all rows and re-add the footer; an
                    // empty item list still shows the empty view.
                    if (start < 2) {
                        binding.setItem(result.data);
                        adapter.clear();
                        adapter.addAll(result.data.items);
                        mLoadMoreInfo.hasMore = result.data.hasMore;
                        adapter.add(mLoadMoreInfo);
                        if (result.data.items.isEmpty()) {
                            binding.loading.showEmpty();
                        }
                    } else {
                        mLoadMoreInfo.hasMore = result.data.hasMore;
                        // Later page: the footer is taken out so new rows land before it. With 10
                        // rows plus the footer, size becomes 10, the new rows go to 10-19 and the
                        // footer returns at 20.
                        adapter.remove(mLoadMoreInfo);
                        int size = adapter.getItemCount();
                        // Automatic notification is off so the insert is reported once as an exact
                        // range.
                        adapter.setNotifyOnChange(false);
                        adapter.addAll(size, result.data.items);
                        adapter.notifyItemRangeInserted(size, result.data.items.size());
                        adapter.add(mLoadMoreInfo);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        adapter.setNotifyOnChange(true);
                    }
                    // When no more pages remain, mStart keeps its value and the disarmed listener
                    // stops further requests.
                    if (result.data.hasMore) {
                        mStart = result.data.next;
                    }
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_back_top:
                binding.btnBackTop.setVisibility(View.GONE);
                binding.rcList.scrollToPosition(0);
                break;
        }
    }
}
