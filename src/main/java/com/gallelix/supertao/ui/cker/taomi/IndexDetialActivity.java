/*
 * Shows a paged list of CjckDetailData.Detail entries with pull-to-refresh, page loading on scroll
 * and a back-to-top button. getData requests the page held in mStart. Page 1 replaces the adapter
 * contents and appends the shared LoadMore row, and later pages are inserted just before that row.
 * The EndlessLoadMore listener, pull-to-refresh and network events all go through getData, sharing
 * mStart and the listener's hasMore flag. The load-more path clears that flag before its request,
 * so only one extra page is fetched at a time.
 */
package com.gallelix.supertao.ui.cker.taomi;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityIndexDetailBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.cker.CjckDetailData;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class IndexDetialActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, ScrollableHelper.ScrollableContainer, View.OnClickListener {

    private ActivityIndexDetailBinding binding;
    private ItemTypedAdapter adapter = new ItemTypedAdapter(IndexDetailHolder.class, LoadMoreHolder.class);
    /**
     * Single LoadMore row kept as the adapter's last item; its hasMore also restores the
     * listener's flag when a later page fails or comes back empty.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private EndlessLoadMore mLoadMore;

    /**
     * Page to request; any value below 2 takes the first-page path, which replaces the list and
     * uses the error and empty views.
     */
    private int mStart = 1;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_index_detail);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Clearing hasMore before incrementing blocks repeat triggers until the response
                // or error handler sets it again.
                if (mLoadMore.hasMore()) {
                    mLoadMore.setHasMore(false);
                    mStart++;
                    getData();
                }
            }
        };

        binding.setOnClick(this);
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.addOnScrollListener(mLoadMore);
        binding.scroll.getHelper().setCurrentScrollableContainer(this);
        // Reloads from the first page when a network event of type 1 arrives; the subscription
        // ends on destroy.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1) {
                onRefresh();
            }
        });
        binding.scroll.setOnScrollListener((scrollY, oldScrollY) -> {
            // The button appears only after the outer scroll passes 300 and hides again at or
            // below it.
            if (scrollY > 300) {
                binding.btnBackTop.setVisibility(View.VISIBLE);
            } else {
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        getData();
    }

    public void getData() {
        // On failure the refresh state ends; a failed first page shows the error view, a failed
        // later page steps mStart back and turns load-more on again.
        API.Transformer<Result<CjckDetailData>> transformer = new API.Transformer<Result<CjckDetailData>>(this).error((context, e) -> {
            binding.refresh.failure();
            // A failed page 1 has nothing to keep, so the error view shows; for page 3, mStart
            // drops back to 2 so the next scroll retries it.
            if (mStart < 2) {
                binding.loading.showError();
            } else {
                mStart--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        API.main().getIndexDetail(mStart).compose(transformer).subscribe(result -> {
            if (result.data == null) {
                binding.refresh.finish();
                if (mStart < 2) {
                    binding.loading.showEmpty();
                } else {
                    mStart--;
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
                return;
            }
            binding.refresh.finish();
            binding.loading.showContent();

            if (adapter == null) return;
            if (mStart < 2) {
                adapter.clear();
                if (result.data.detail.size() > 0) {
                    binding.list.setVisibility(View.VISIBLE);
                } else {
                    binding.list.setVisibility(View.GONE);
                }
                adapter.addAll(result.data.detail);
                mLoadMoreInfo.hasMore = result.data.hasmore;
                mLoadMoreInfo.hasMoreText = result.data.lastPageDesc;
                adapter.add(mLoadMoreInfo);
            } else {
                mLoadMoreInfo.hasMore = result.data.hasmore;
                mLoadMoreInfo.hasMoreText = result.data.lastPageDesc;
                // insert the new page before the trailing load-more item
                int lastIndex = adapter.getItemCount() - 1;
                // Adapter notification is paused around the positional insert so that the explicit
                // range notification reports the inserted positions.
                adapter.setNotifyOnChange(false);
                adapter.addAll(lastIndex, result.data.detail);
                adapter.notifyItemRangeInserted(lastIndex, result.data.detail.size());
                adapter.setNotifyOnChange(true);
            }
            adapter.notifyDataSetChanged();
            // Takes the page number from the server, so the next load-more continues from the
            // server's numbering.
            mStart = result.data.page;
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back_top) {
            // Both the outer scroll container and the nested list are reset, because each keeps
            // its own scroll position.
            binding.scroll.scrollTo(0, 0);
            binding.list.scrollToPosition(0);
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMore(int page) {

    }

    @Override
    public void onRefresh() {
        // Back to page 1, so the response clears the adapter and rebuilds the list.
        mStart = 1;
        getData();
    }

    @Override
    public View getScrollableView() {
        // onCreate registers this activity as the scroll helper's current container, so the helper
        // works on this RecyclerView.
        return binding.list;
    }
}
