/*
 * Shows a paged cash-out history in a pull-to-refresh list under a header of total taomi and
 * amount. Every load goes through getData, which requests page mStart with 10 rows; a refresh
 * resets mStart to 1 and endless scrolling increments it. Page 1 replaces the list and appends one
 * shared LoadMore footer, and later pages are inserted above that footer. The error button,
 * network events and the pull gesture all reuse the same request.
 */
package com.gallelix.supertao.ui.cker.tixian;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityTixianListBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class TixianListActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, ScrollableHelper.ScrollableContainer, View.OnClickListener {

    private ActivityTixianListBinding binding;
    private ItemTypedAdapter adapter = new ItemTypedAdapter(TixianListHolder.class, LoadMoreHolder.class);
    private EndlessLoadMore mLoadMore;
    /**
     * One footer item is shared across all pages; each response overwrites its hasMore and
     * hasMoreText instead of adding another footer.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * 1-based page number sent to getCashLog; any value below 2 makes the response replace the
     * whole list.
     */
    private int mStart = 1;


    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tixian_list);
        binding.setOnClick(this);
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);
        binding.loading.errorButton(view -> onRefresh());
        // Forwards scroll-triggered loading; onLoadMore ignores its argument and works from
        // mStart.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                TixianListActivity.this.onLoadMore(mStart);
            }
        };
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Type-1 network events reload from the first page; the subscription ends at DESTROY.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(networkStateEvent -> {
            if (networkStateEvent.type == 1) {
                onRefresh();
            }
        });
        // The list is the inner scrollable view the scroll container coordinates with, supplied
        // through getScrollableView.
        binding.scroll.getHelper().setCurrentScrollableContainer(this);
        binding.scroll.setOnScrollListener((scrollY, oldScrollY) -> {
            // Back-to-top appears only past 300 px of outer scroll: scrollY 301 shows it, 300
            // hides it.
            if (scrollY > 300) {
                binding.btnBackTop.setVisibility(View.VISIBLE);
            } else {
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        getData();

    }

    @SuppressLint("SetTextI18n")
    public void getData() {
        API.Transformer<Result<TixianListModel>> transformer = new API.Transformer<>(this).error((context, e) -> {
            binding.refresh.failure();
            if (mStart < 2) {
                binding.loading.showError();
            } else {
                mStart--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        API.main().getCashLog(mStart, 10).compose(transformer).subscribe(result -> {
            // A null payload leaves the list untouched; a first page shows the empty state, a
            // later page steps mStart back and turns load-more on again.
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
            if (adapter == null) {
                return;
            }
            if (mStart < 2) {
                // Header totals change only when non-empty, so blank values keep the previous
                // text.
                if(!TextUtils.isEmpty(result.data.totalTaomi)){
                    binding.tvTaomi.setText(result.data.totalTaomi+"淘米");
                }
                if(!TextUtils.isEmpty(result.data.totalAmount)){
                    binding.tvValue.setText("¥"+result.data.totalAmount);
                }
                adapter.clear();
                if (result.data.list.size() > 0) {
                    binding.list.setVisibility(View.VISIBLE);
                    binding.layEmpty.setVisibility(View.GONE);
                } else {
                    binding.list.setVisibility(View.GONE);
                    binding.layEmpty.setVisibility(View.VISIBLE);
                }
                adapter.addAll(result.data.list);
                mLoadMoreInfo.hasMore = result.data.hasmore;
                mLoadMoreInfo.hasMoreText = result.data.lastPageDesc;
                adapter.add(mLoadMoreInfo);
            } else {
                mLoadMoreInfo.hasMore = result.data.hasmore;
                mLoadMoreInfo.hasMoreText = result.data.lastPageDesc;
                // The footer is always the last item, so with 10 rows plus footer the position is
                // 10, new rows fill 10..19 and the footer moves to 20.
                int position = adapter.getItemCount() - 1;
                // Auto-notify is paused so that a single range-insert notification is sent.
                adapter.setNotifyOnChange(false);
                adapter.addAll(position,result.data.list);
                adapter.notifyItemRangeInserted(position,result.data.list.size());
                adapter.setNotifyOnChange(true);
            }
            // onLoadMore cleared hasMore before requesting, which blocks repeat triggers while a
            // page is pending; here it is restored from the response.
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        });
    }

    @Override
    public void onRefresh() {
        mStart = 1;
        getData();
    }

    @Override
    public void onLoadMore(int start) {
        // Restored by the response, or by the error handler after a failed request.
        mLoadMore.setHasMore(false);
        mStart++;
        getData();
    }

    @Override
    public View getScrollableView() {
        return binding.list;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back_top) {
            // The outer scroll view and the inner list each keep their own offset, so both are
            // reset.
            binding.scroll.scrollTo(0,0);
            binding.list.scrollToPosition(0);
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }
}
