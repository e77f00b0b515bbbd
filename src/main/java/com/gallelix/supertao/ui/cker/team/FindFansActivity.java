/*
 * Shows a paged, pull-to-refresh list of fans fetched from getMyTeam with type 4 and ten rows per
 * page. onCreate sets up the refresh layout, an EndlessLoadMore scroll listener and a back-to-top
 * listener, then loads the first page; a network event of type 1 from RxBus reloads as well.
 * getData fetches the page held in mStart and, on success, copies the first page's callback link
 * onto every row before setData merges the rows into the adapter. setData replaces the list while
 * mStart is 1 and otherwise inserts rows before the trailing footer, so mStart must be set before
 * getData is called.
 */
package com.gallelix.supertao.ui.cker.team;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityFansFindBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.RefreshBackTop;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class FindFansActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, View.OnClickListener {
    private ActivityFansFindBinding binding;
    /**
     * Holds MyFansFindHolder rows plus one LoadMoreHolder footer, which setData always keeps as
     * the last item.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(MyFansFindHolder.class, LoadMoreHolder.class);
    private EndlessLoadMore mLoadMore;
    /**
     * One footer item reused for every page; setData overwrites its hasMore and hasMoreText on
     * each response.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * 1-based page number sent to getMyTeam; onRefresh resets it to 1 and onLoadMore increments
     * it.
     */
    private int mStart = 1;
    /**
     * Callback link taken from the first page and copied onto each row so MyFansFindHolder can
     * open it; it stays "" until a first-page response arrives.
     */
    private String url = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fans_find);
        binding.setOnClick(this);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // The page argument is ignored because paging state lives in mStart, so passing 1
                // still advances to the next page.
                FindFansActivity.this.onLoadMore(1);
            }
        };
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.requestDisallowInterceptTouchEvent(true);
        binding.refresh.setOnRefreshListener(this);
        // The error view's button retries from page 1.
        binding.loading.errorButton(v -> onRefresh());
        LinearLayoutManager layout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layout);
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Back-to-top visibility is recomputed only when a scroll settles or flings, not
                // while the finger drags, using the current page count mStart.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        break;
                    default:
                        RefreshBackTop.refreshBackTop(mStart, binding.list, binding.btnBackTop);

                }
            }
        });
        // bindUntilEvent(DESTROY) ends the subscription with the activity. The reload restarts
        // from the first page.
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    if (event.type == 1) {
                        onRefresh();
                    }
                });
        getData(MyFansModel.FINDFANS);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back_top) {
            // The button is hidden right away instead of waiting for the scroll listener to
            // settle.
            binding.btnBackTop.setVisibility(View.GONE);
            binding.list.scrollToPosition(0);
        }
    }

    public void getData(int type) {
        // The error handler marks the refresh as failed; a failed first page switches the loading
        // view to its error state, a failed later page steps mStart back and re-arms load-more.
        API.Transformer<Result<MyFansModel>> transformer = new API.Transformer<Result<MyFansModel>>(this).error((context, e) -> {
            binding.refresh.failure();
            if (mStart < 2) {
                binding.loading.showError();
            } else {
                mStart--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        API.main().getMyTeam(mStart, 10, type)
                .compose(transformer)
                .subscribe(result -> {
                    // A null payload ends the spinner without touching the adapter; a first page
                    // shows the empty state, a later one steps mStart back and re-arms load-more.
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
                    // The link is captured only from page 1, so later pages reuse it; for example,
                    // page 2 rows get page 1's link even if the page 2 response carries another
                    // one.
                    if (mStart == 1) {
                        url = result.data.fansCallback_link;
                    }
                    if (result.data.list.size() > 0) {
                        for (int i = 0; i < result.data.list.size(); i++) {
                            // When no link was captured, rows keep whatever link the server sent.
                            if (!TextUtils.isEmpty(url)) {
                                result.data.list.get(i).link = url;
                            }
                        }
                    }
                    setData(result.data);
                });
    }

    public void setData(MyFansModel data) {
        if (data == null) return;
        if (adapter == null)
            return;
        // On the first page the list is rebuilt as rows followed by the footer; for example, 10
        // rows give 11 items with the footer at index 10.
        if (mStart < 2) {
            adapter.clear();
            if (data.list == null || data.list.size() == 0) {
                binding.list.setVisibility(View.GONE);
                binding.layEmpty.setVisibility(View.VISIBLE);
            } else {
                binding.list.setVisibility(View.VISIBLE);
                binding.layEmpty.setVisibility(View.GONE);
            }
            adapter.addAll(data.list);
            mLoadMoreInfo.hasMore = data.hasmore;
            mLoadMoreInfo.hasMoreText = data.lastPageDesc;
            adapter.add(mLoadMoreInfo);
        } else {
            mLoadMoreInfo.hasMore = data.hasmore;
            mLoadMoreInfo.hasMoreText = data.lastPageDesc;
            // getItemCount() - 1 is the footer index, so new rows go in before the footer. With 11
            // items, start is 10, ten new rows fill 10..19 and the footer moves to 20.
            int start = adapter.getItemCount() - 1;
            // Notifications are paused so addAll does not fire its own change; the inserted range
            // is announced explicitly instead.
            adapter.setNotifyOnChange(false);
            adapter.addAll(start, data.list);
            adapter.notifyItemRangeInserted(start, data.list.size());
            adapter.setNotifyOnChange(true);
        }
        adapter.notifyDataSetChanged();
        if (mLoadMore != null) {
            // Re-arms the endless loader with the server's hasmore after onLoadMore disarmed it.
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from the first page, so setData clears the adapter.
        mStart = 1;
        getData(MyFansModel.FINDFANS);
    }

    @Override
    public void onLoadMore(int page) {
        // Disarms the loader until setData re-arms it, so fast scrolling cannot request the same
        // page twice while a request is in flight.
        mLoadMore.setHasMore(false);
        mStart++;
        getData(MyFansModel.FINDFANS);
    }
}
