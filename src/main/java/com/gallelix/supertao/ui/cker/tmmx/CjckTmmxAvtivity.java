/*
 * Shows a paged taomi detail log with a header bound straight from the response. getData requests
 * page mStart of 10 rows along with timeEnd, and each response overwrites both from its payload,
 * so the server's page and time cursor drive the next request. Refresh resets them to 1 and 0, and
 * the endless-scroll listener loads more only while hasMore is true. Page 1 replaces the list and
 * adds one shared LoadMore footer; later pages are inserted above it.
 */
package com.gallelix.supertao.ui.cker.tmmx;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityCjckTmmxBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class CjckTmmxAvtivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, View.OnClickListener, ScrollableHelper.ScrollableContainer {

    private ActivityCjckTmmxBinding binding;
    /**
     * Rows use CjckTmmxHoder and the single trailing footer uses LoadMoreHolder, chosen by item
     * class.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(CjckTmmxHoder.class, LoadMoreHolder.class);
    private EndlessLoadMore mLoadMore;
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private int mStart = 1;
    /**
     * Cursor taken from each response and sent back with the next request; a refresh puts it back
     * to 0.
     */
    private int timeEnd = 0;

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cjck_tmmx);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // hasMore is cleared before incrementing, so scroll events during a pending
                // request cannot ask for a page twice; the response or a failure sets it again.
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

        // Type-1 network events reload the list from the first page.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(networkStateEvent -> {
            if (networkStateEvent.type == 1) {
                onRefresh();
            }
        });
        binding.scroll.setOnScrollListener((scrollY, oldScrollY) -> {
            if (scrollY > 300) {
                binding.btnBackTop.setVisibility(View.VISIBLE);
            } else {
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        getData();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.taomi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the taomi menu item is handled; it opens a help page through Route, and other items
        // return false.
        if (item.getItemId() == R.id.btn_taomi) {
            Route.go(CjckTmmxAvtivity.this, "http://app.example//static/agency/taomi_qa.html");
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void getData() {
        // On failure the pull indicator shows an error and the list stays as it was; a failed
        // first page shows the error view, a failed later page steps mStart back and re-arms
        // load-more.
        API.Transformer<Result<CjckTmmxModel>> transformer = new API.Transformer<>(this).error((context, e) -> {
            binding.refresh.failure();
            if (mStart < 2) {
                binding.loading.showError();
            } else {
                mStart--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        API.main().getTaomiLog(mStart, 10, timeEnd).compose(transformer).subscribe(result -> {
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
                // The first page binds the whole response to the header, then rebuilds the list.
                binding.setItem(result.data);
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
                // Inserts before the footer, which is always the last item.
                int position = adapter.getItemCount() - 1;
                adapter.setNotifyOnChange(false);
                adapter.addAll(position, result.data.list);
                adapter.notifyItemRangeInserted(position, result.data.list.size());
                adapter.setNotifyOnChange(true);
            }
            // Also redraws the footer row, whose hasMore and text were changed in place on the
            // shared object.
            adapter.notifyDataSetChanged();
            // The next page comes from the server's page, not a local counter: a response with
            // page 3 leads the listener to request 4.
            mStart = result.data.page;
            timeEnd = result.data.timeEnd;
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back_top) {
            binding.scroll.scrollTo(0, 0);
            binding.list.scrollToPosition(0);
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        mStart = 1;
        // Both cursors are reset so the first page starts over.
        timeEnd = 0;
        getData();
    }

    @Override
    public void onLoadMore(int start) {

    }

    @Override
    public View getScrollableView() {
        return binding.list;
    }
}
