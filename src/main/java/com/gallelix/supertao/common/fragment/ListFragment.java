/*
 * Base list screen combining pull-to-refresh, scroll-triggered paging, a back-to-top button and
 * loading, error and empty states around one RecyclerView. onViewCreated calls onRefresh, which
 * resets page and cursor and calls the subclass hook onPage. The subclass starts the request,
 * wraps it with transform() and hands the result to onPageLoaded. onPageLoaded fills the adapter
 * with a LoadMore marker row kept last and updates whether scrolling may request more. The fields
 * page, cursor and mLoadMoreInfo are shared by all these steps, and page drives both the request
 * number and the back-to-top rule.
 */
package com.gallelix.supertao.common.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.databinding.LayoutListBinding;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.BaseAdapter;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * DataBinding + ItemHolder + SwipeUpRefresh + EndlessLoadMore 封装的列表
 */
public class ListFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener {

    protected BaseAdapter adapter;
    protected LayoutListBinding binding;

    boolean mIsInitialized = false;

    /**
     * One-based page number: onRefresh resets it to 1, onLoadMore increments it, and a failed
     * later page decrements it again so the next trigger retries the same page.
     */
    int page = 1;
    /**
     * Cursor from the last loaded page, reset to 0 on refresh; it is stored for subclasses to send
     * with the next request.
     */
    protected int cursor = 0;

    /**
     * When this listener fires, onLoadMore ignores the passed value and advances page itself.
     */
    protected EndlessLoadMore mLoadMore = new EndlessLoadMore() {
        @Override
        public void onLoadMore() {
            ListFragment.this.onLoadMore(page);
        }
    };

    /**
     * Marker row that always sits after the data items; its hasMore is the value pushed to
     * mLoadMore after each load or failure.
     */
    protected LoadMore mLoadMoreInfo = new LoadMore(true);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = onCreateAdapter();
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_list, container, false);
        binding.list.setLayoutManager(onCreateLayoutManager());
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setNestedScrollingEnabled(false);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The button is re-evaluated once scrolling is idle or settling, not on every drag
                // event.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });

        float density = getResources().getDisplayMetrics().density;
        // Elevation of 10dp converted to pixels, e.g. density 2 gives 20px.
        ViewCompat.setElevation(binding.btnBackTop, 10 * density);
        binding.btnBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.list.smoothScrollToPosition(0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        binding.refresh.setOnRefreshListener(this);
        // The layout's own load-more is turned off because paging is driven by the mLoadMore
        // scroll listener.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        // The error view's button retries from page 1.
        binding.loading.errorButton(v -> onRefresh());
        ViewGroup root = (ViewGroup) binding.getRoot();
        // Any positive layout id adds a header at index 0, above the list; the footer below is
        // appended after all children.
        if (getHeaderLayoutId() > 0) {
            View header = inflater.inflate(getHeaderLayoutId(), root, false);
            root.addView(header, 0);
            onHeaderCreated(header);
        }
        if (getFooterLayoutId() > 0) {
            View footer = inflater.inflate(getFooterLayoutId(), root, false);
            root.addView(footer, root.getChildCount());
            onFooterCreated(footer);
        }
        return binding.getRoot();
    }

    void refreshBackTop() {
        // Shown only once a second page has loaded and the first visible row is at position 3 or
        // later, e.g. page 2 and position 5 gives VISIBLE.
        if (page >= 2) {
            if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager lm = (LinearLayoutManager) binding.list.getLayoutManager();
                int firstVisiblePosition = lm.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(firstVisiblePosition >= 3 ? View.VISIBLE : View.GONE);
            } else if (binding.list.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager lm = (LinearLayoutManager) binding.list.getLayoutManager();
                int firstVisiblePosition = lm.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(firstVisiblePosition >= 3 ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // 初始数据
        onRefresh();
    }

    public void onShow() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onShow runs from onResume when already visible and from setUserVisibleHint when becoming
        // visible while resumed, covering both orders of these events.
        if (getUserVisibleHint()) {
            onShow();
        }
        mIsInitialized = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onShow();
        }
    }

    /**
     * Hook where a subclass issues the request for the given page and later passes the result to
     * onPageLoaded.
     */
    protected void onPage(int page) {

    }

    protected void onBodyCreated() {

    }

    protected void onHeaderCreated(View view) {

    }

    protected void onFooterCreated(View view) {

    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    protected int getFooterLayoutId() {
        return 0;
    }

    /**
     * Subclasses supply the adapter; onPageLoaded calls it without a null check.
     */
    protected BaseAdapter onCreateAdapter() {
        return null;
    }

    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onRefresh() {
        page = 1;
        cursor = 0;
        refreshBackTop();
        // 回调
        onPage(page);
    }

    @Override
    public void onLoadMore(int i) {
        // After the request starts, further scroll triggers are blocked until onPageLoaded or the
        // error path restores hasMore.
        page++;
        onPage(page);
        mLoadMore.setHasMore(false);
    }


    @Override
    public <T extends Response> Observable.Transformer<T, T> transform() {
        // Requests run on the io scheduler and deliver on the main thread; every error is
        // swallowed into an empty completion.
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    throwable.printStackTrace();
                    // A failed first page shows the error view; a failed later page rolls page
                    // back and re-enables loading from the marker's last state.
                    if (page < 2) {
                        binding.loading.showError();
                    } else {
                        page--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                    return Observable.empty();
                })
                .doAfterTerminate(() -> {
                    // Runs after success or a swallowed error, so the refresh indicator always
                    // stops.
                    binding.refresh.finish();
                });
    }

    /**
     * With isBaoli the end of data is detected from the returned count, otherwise from page size
     * times page against total.
     */
    public <Item> void onPageLoaded(Page<Item> result, boolean isBaoli, boolean isFan) {
        if (isBaoli) {
            if (page < 2) {
                adapter.clear();

                adapter.addAll(result.data.items);
                adapter.add(mLoadMoreInfo);
            } else if (mLoadMoreInfo.hasMore) {
                // start is the index of the marker row, e.g. 10 items plus marker gives count 11
                // and start 10; the new items go there and the range notified covers them plus the
                // re-added marker.
                int start = adapter.getItemCount() == 0 ? 0 : adapter.getItemCount() - 1;
                adapter.remove(mLoadMoreInfo); // remove the loadmore first
                adapter.setNotifyOnChange(false);
                adapter.addAll(start, result.data.items);
                adapter.add(mLoadMoreInfo); // add the loadmore at last position
                adapter.notifyItemRangeInserted(start, result.data.items.size() + 1);
                adapter.setNotifyOnChange(true);
            }
            // A short page means the last page, e.g. size 20 and count 12 sets hasMore false.
            if (result.data.count < result.data.size) {
                mLoadMoreInfo.hasMore = false;
            } else {
                mLoadMoreInfo.hasMore = true;
            }

            // The empty view appears only when the first page returns no items.
            if (result.data.items.size() == 0 && page == 1)
                binding.loading.showEmpty();
            else
                binding.loading.showContent();
        } else {
            if (page < 2) {
                adapter.clear();
                adapter.addAll(result.data.items);
                // e.g. size 20 and total 45: page 2 gives 40 < 45 so more remain; page 3 gives 60,
                // so none.
                mLoadMoreInfo.hasMore = page * result.data.size < result.data.total;
                adapter.add(mLoadMoreInfo);
            } else {
                mLoadMoreInfo.hasMore = page * result.data.size < result.data.total;
                adapter.remove(mLoadMoreInfo);
                // With the marker already removed, start is the end of the data items.
                int start = adapter.getItemCount() == 0 ? 0 : adapter.getItemCount();
                adapter.setNotifyOnChange(false);
                adapter.addAll(start, result.data.items);
                adapter.add(mLoadMoreInfo);
                adapter.notifyItemRangeInserted(start, result.data.items.size() + 1);
                adapter.setNotifyOnChange(true);
            }
            // Here emptiness is judged from total rather than from the returned items.
            if (result.data.total != 0)
                binding.loading.showContent();
            else
                binding.loading.showEmpty();
        }
        onBodyCreated();
        cursor = result.data.cursor;

        //刷新加载更多的状态
        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
    }

}
