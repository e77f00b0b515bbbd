/*
 * Provides a paged list screen that inflates a RecyclerView layout with a loading view, a
 * back-to-top button and an optional header and footer, and drives page loading through subclass
 * hooks. onViewCreated calls onRefresh, which resets page and cursor, clears the adapter and calls
 * onPage(1). Scrolling near the end calls onLoadMore, which increments page and calls onPage
 * again. Subclasses start their request in onPage and apply transform() to it, so that errors show
 * the error state and the pull-to-refresh view is completed after the first page. They pass the
 * result to onPageLoaded, where the shared page counter decides whether items replace the list or
 * are inserted before the trailing load-more item.
 */
package com.gallelix.supertao.common.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.databinding.LayoutXListBinding;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.util.LogUtil;

import in.srain.cube.views.ptr.PtrFrameLayout;

import rx.Observable;
import rx.functions.Action0;

public class XListFragment extends BaseFragment implements XRecyclerView.LoadingListener{

    /**
     * Scroll listener that forwards to onLoadMore; onPageLoaded hands it the recomputed hasMore
     * flag after each page.
     */
    EndlessLoadMore mLoadMore;
    protected LayoutXListBinding binding;
    protected BaseAdapter adapter;
    PtrFrameLayout vRefresh;

    boolean mIsInitialized = false;

    /**
     * One-based page counter; a value below 2 means the first page, which selects replace versus
     * insert, hides the back-to-top button and allows refresh completion.
     */
    int page = 1;
    /**
     * Cursor returned with the last loaded page, reset to 0 on refresh; subclasses can read it
     * when requesting the next page.
     */
    protected int cursor = 0;
    /**
     * Sentinel item kept as the adapter's last entry; its hasMore flag is recomputed for every
     * loaded page.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(true);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapter is created first so it can be attached to the list below; onRefresh later
        // calls clear on it, so a subclass has to return a non-null adapter.
        adapter = onCreateAdapter();
        // initialize xlist
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_x_list, container, false);
        binding.list.setLayoutManager(onCreateLayoutManager());
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                XListFragment.this.onLoadMore();
            }
        });

        // Re-evaluates the back-to-top button whenever the scroll state is anything other than
        // dragging, i.e. when settling or idle.
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });

        binding.loading.errorButton(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        // Converts 10dp to pixels for the button's elevation, e.g. 30px at density 3.0.
        ViewCompat.setElevation(binding.btnBackTop, 10 * getResources().getDisplayMetrics().density);
        binding.btnBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.list.smoothScrollToPosition(0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });


        ViewGroup root = (ViewGroup) binding.getRoot();
        // A positive layout id inserts the header as the root's first child, above the list; the
        // default 0 adds nothing.
        if (getHeaderLayoutId() > 0) {
            View header = inflater.inflate(getHeaderLayoutId(), root, false);
            root.addView(header, 0);
            onHeaderCreated(header);
        }
        if (getFooterLayoutId() > 0) {
            View footer = inflater.inflate(getFooterLayoutId(), root, false);
            // Adding at getChildCount() places the footer after every existing child, below the
            // list.
            root.addView(footer, root.getChildCount());
            onFooterCreated(footer);
        }
        return binding.getRoot();
    }

    /**
     * Shows the back-to-top button only once page is 2 or more and the first visible position is
     * at least 3, e.g. position 5 on page 2 shows it; on page 1 it is hidden.
     */
    void refreshBackTop() {
        // 处理返回顶部按钮的显示
        if (page >= 2) {
            if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.list.getLayoutManager());
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(firstItem >= 3 ? View.VISIBLE : View.GONE);
            } else if (binding.list.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) binding.list.getLayoutManager());
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(firstItem >= 3 ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    /**
     * 头部视图创建完成后回调
     */
    protected void onHeaderCreated(View header) {
    }

    protected void onFooterCreated(View footer) {
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    protected int getFooterLayoutId() {
        return 0;
    }

    /**
     * 创建视图完成后回调
     */
    protected void onBodyCreated() {
    }

    /**
     * onBodyCreated runs before the first onRefresh, so subclass setup is finished before
     * onPage(1) is requested.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBodyCreated();
        onRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIsInitialized = true;
    }

    /**
     * 重写该函数以提供列表的适配器
     */
    protected BaseAdapter onCreateAdapter() {
        return null;
    }

    /**
     * 重写该函数可自定义Layout Manager
     */
    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    /**
     * 正在刷新数据，子类可重写该函数执行松开刷新操作
     */
    @Override
    public void onRefresh() {
        // Page is reset before refreshBackTop so the button is hidden, and the adapter is emptied
        // before the first page is requested.
        page = 1;
        cursor = 0;
        refreshBackTop();
        adapter.clear();
        onPage(page);
    }

    /**
     * 正在加载更多，子类可重写该函数执行加载更多操作
     */
    @Override
    public void onLoadMore() {
        // The counter advances before delegating, so the first load-more after a refresh calls
        // onPage(2).
        page++;
        onPage(page);
    }

    /**
     * 设置下拉刷新控件，第一页加载结束后通知其刷新完成
     */
    public void setRefreshView(PtrFrameLayout ptr) {
        vRefresh = ptr;
    }

    /**
     * Hook where subclasses start the request for the given page and later pass the result to
     * onPageLoaded.
     */
    protected void onPage(int page) {
    }

    /**
     * Wraps a response stream with the API.Transformer check and shows the loading view's error
     * state on failure; after either success or error it completes the pull-to-refresh view, but
     * only on the first page and only if one was set.
     */
    @Override
    public <T extends Response> Observable.Transformer<T, T> transform() {
        return resultObservable ->
                resultObservable
                        .compose(new API.Transformer<T>(XListFragment.this)
                                .check()
                                .error(new API.OnErrorListener() {
                                    @Override
                                    public void onError(Context context, Throwable e) {
                                        binding.loading.showError();
                                    }
                                }))
                        .doAfterTerminate(new Action0() {
                            @Override
                            public void call() {
                                if (page < 2 && vRefresh != null) {
                                    vRefresh.refreshComplete();
                                }
                            }
                        });
    }

    /**
     * 每页显示成功回调
     */
    public <Item> void onPageLoaded(Page<Item> result) {
        // On the first page the list contents are replaced and the load-more sentinel is appended
        // as the last item.
        if (page < 2) {
            adapter.clear();
            adapter.addAll(result.data.items);
            // Compares items covered so far with the total: page 1, size 20, total 45 gives 20 <
            // 45, so more exists; on page 3, 60 < 45 is false.
            mLoadMoreInfo.hasMore = page * result.data.size < result.data.total;
            adapter.add(mLoadMoreInfo);
        } else {
            LogUtil.e(result.data.size + " * " + page + " = " + result.data.total);
            mLoadMoreInfo.hasMore = page * result.data.size < result.data.total;
            // Later pages go in just before the sentinel at the last position, e.g. 20 data items
            // plus the sentinel gives position 20.
            int position = adapter.getItemCount() - 1;
            // Changes are reported explicitly below: first the inserted range, then the sentinel,
            // which has moved to position plus the inserted count and redraws with its new hasMore
            // state.
            adapter.setNotifyOnChange(false);
            adapter.addAll(position, result.data.items);
            adapter.notifyItemRangeInserted(position, result.data.items.size());
            adapter.notifyItemChanged(position + result.data.items.size());
            adapter.setNotifyOnChange(true);
        }
        // A total of 0 shows the empty state instead of the content.
        if (result.data.total != 0) {
            binding.loading.showContent();
        } else {
            binding.loading.showEmpty();
        }
        cursor = result.data.cursor;
        // Passes the recomputed flag to the scroll listener that triggers onLoadMore.
        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
    }
}
