/*
 * List screen paged by an opaque next token instead of page numbers. onRefresh asks the subclass
 * hook onPageLoad for the default token, and the inner scroll listener calls onLoadMore with the
 * token from the last response. The subclass wraps its request with transform() and passes the
 * DataSet to onPageLoaded, which replaces or appends rows while keeping a LoadMore marker after
 * the data and showing a placeholder row for an empty refresh. mHasMore and mIsLoading gate the
 * scroll trigger so only one load-more runs at a time.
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
import com.gallelix.supertao.common.ListEmptyHolder;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.databinding.LayoutSimpleListBinding;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.v2.DataSet;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;

import java.util.ArrayList;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SimpleListFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener {

    protected BaseAdapter adapter;
    protected LayoutSimpleListBinding binding;

    boolean mIsInitialized = false;

    /**
     * Set when a load-more starts and cleared when its request terminates, blocking duplicate
     * scroll triggers.
     */
    private boolean mIsLoading = false;
    private boolean mHasMore = false;

    private LoadMore mLoadMoreInfo = new LoadMore(true);
    /**
     * Placeholder row shown alone when a refresh returns no items.
     */
    private ListEmptyHolder.ListEmptyData mEmptyData = new ListEmptyHolder.ListEmptyData();

    /**
     * Token sent on refresh; mNext holds the token from the latest response for the next
     * load-more.
     */
    private String mDefaultNext = "1";
    private String mNext = "";

    /**
     * Keeps the scroll gate and the marker row's state in step.
     */
    public void setHasMore(boolean value) {
        mHasMore = value;
        mLoadMoreInfo.hasMore = value;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        adapter = onCreateAdapter();
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_simple_list, container, false);
        binding.list.setLayoutManager(onCreateLayoutManager());
        binding.list.setAdapter(adapter);
        // Inner EndlessLoadMore class declared below, not the widget listener.
        binding.list.addOnScrollListener(new EndlessLoadMore());
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setNestedScrollingEnabled(false);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int screenHeight = getResources().getDisplayMetrics().heightPixels;
            int offsetY = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                offsetY = recyclerView.computeVerticalScrollOffset();
                // Visible once scrolled past one screen height, e.g. 2000px offset on a 1920px
                // screen.
                binding.btnBackTop.setVisibility(offsetY > screenHeight ? View.VISIBLE : View.GONE);
            }
        });

        float density = getResources().getDisplayMetrics().density;
        ViewCompat.setElevation(binding.btnBackTop, 10 * density);
        binding.btnBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.list.smoothScrollToPosition(0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.loading.errorButton(v -> onRefresh());
        return binding.getRoot();
    }


    public void setBackTopHeight(int height) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.btnBackTop.getLayoutParams();
        // The margin is given in dp and converted to pixels.
        layoutParams.bottomMargin = Device.dp2px(height);
        binding.btnBackTop.setLayoutParams(layoutParams);
    }

    public void onShow() {

    }

    @Override
    public void onResume() {
        super.onResume();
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
     * Hook where a subclass requests data for the token and later calls onPageLoaded with the same
     * refresh flag.
     */
    protected void onPageLoad(boolean isRefresh, String next) {

    }

    public void setDefaultNext(String defaultNext) {
        mDefaultNext = defaultNext;
    }

    protected <Item> void onPageLoaded(boolean isRefresh, DataSet<Item> list) {
        // A null item list is treated as empty so the size and isEmpty calls below work.
        if (list.items == null) list.items = new ArrayList<>();
        mNext = list.next;
        // Content is always shown here because emptiness is shown as a placeholder row inside the
        // list.
        binding.loading.showContent();
        setHasMore(list.hasMore);
        if (isRefresh) {
            // Notifications are suppressed while rebuilding, then one full change notification is
            // sent.
            adapter.setNotifyOnChange(false);
            adapter.clear();
            if (list.items.isEmpty()) {
                adapter.add(mEmptyData);
            } else {
                adapter.addAll(list.items);
                adapter.add(mLoadMoreInfo);
            }
            adapter.setNotifyOnChange(true);
            adapter.notifyDataSetChanged();
            binding.list.scrollToPosition(0);
            binding.btnBackTop.setVisibility(View.GONE);
        } else {
            adapter.setNotifyOnChange(false);
            // pos is the marker's index, e.g. 10 items plus marker gives 10; five new rows take 10
            // to 14, and the marker, now at 15, is redrawn to show the new hasMore.
            int pos = adapter.getItemCount() - 1;
            adapter.addAll(pos, list.items);
            adapter.notifyItemRangeInserted(pos, list.items.size());
            adapter.notifyItemChanged(list.items.size() + pos);
            adapter.setNotifyOnChange(true);
        }
    }

    protected BaseAdapter onCreateAdapter() {
        return null;
    }

    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void onRefresh() {
        onPageLoad(true, mDefaultNext);
    }

    @Override
    public void onLoadMore(int page) {
        onPageLoad(false, mNext);
        mIsLoading = true;
    }

    @Override
    public <T extends Response> Observable.Transformer<T, T> transform() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(throwable -> {
                    throwable.printStackTrace();
                    // Both refresh and load-more failures replace the list with the error view.
                    binding.refresh.failure();
                    binding.loading.showError();
                    return Observable.empty();
                })
                .doAfterTerminate(() -> {
                    // Clearing the flag lets the next scroll trigger another load.
                    mIsLoading = false;
                    binding.refresh.finish();
                });
    }


    private class EndlessLoadMore extends RecyclerView.OnScrollListener {

        private int mVisibleThreshold = 3;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checked only when scrolling is idle or settling, not while dragging.
            if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int visible = recyclerView.getChildCount();
                    int total = lm.getItemCount();
                    int last = lm.findLastVisibleItemPosition();
                    scroll(visible, total, last);
                } else if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager lm = (GridLayoutManager) recyclerView.getLayoutManager();
                    int visible = recyclerView.getChildCount();
                    int total = lm.getItemCount();
                    int last = lm.findLastVisibleItemPosition();
                    scroll(visible, total, last);
                }
            }
        }

        private void scroll(int visible, int total, int last) {
            // Loads when the last visible position is within the threshold of the end, e.g. total
            // 21 and last 19 gives 19 > 18; the page argument has no effect because onLoadMore
            // uses mNext.
            if (mHasMore && !mIsLoading && visible > 0 && last > total - mVisibleThreshold) {
                LogUtil.e("total = " + total + ", last = " + last);
                onLoadMore(2);
            }
        }
    }
}
