/*
 * Base activity for paged lists with pull-to-refresh, endless loading and a back-to-top button.
 * Subclasses supply the item holder, layout manager, optional header and footer, and onPage, which
 * loads a page and hands the result to onPageLoaded. The page field links these parts: onRefresh
 * resets it to 1, onLoadMore increments it, and onPageLoaded uses it to choose between replacing
 * the list and appending to it. The adapter always ends with one LoadMore marker item, and
 * appended items are inserted before it. transform adds response checking that shows the error
 * view and stops the refresh indicator.
 */
package com.gallelix.supertao.common.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.databinding.LayoutBackTopListBinding;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.LoadMoreHolder;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

import rx.Observable;

public class BackTopListActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener {
    protected LayoutBackTopListBinding binding;
    protected BaseAdapter adapter;
    /**
     * The single marker kept as the last adapter item; its hasMore flag is rewritten after every
     * page.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(true);
    private EndlessLoadMore mLoadMore;
    /**
     * One-based number of the last requested page; 2 or more means items have been appended after
     * the first page.
     */
    int page = 1;
    /**
     * Reset to 0 on refresh and set from the page number the server returns after each load.
     */
    protected int cursor = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_top_list);
        binding = DataBindingUtil.bind(findViewById(R.id.body));

        LayoutInflater inflater = LayoutInflater.from(this);
        // Two item types: the subclass holder for data and LoadMoreHolder for the trailing marker;
        // the default getItemHolderClass returns null.
        adapter = new ItemTypedAdapter(getItemHolderClass(), LoadMoreHolder.class);
        binding.list.setLayoutManager(onCreateLayoutManager());
        binding.list.setAdapter(adapter);
        binding.refresh.setOnRefreshListener(this);
        binding.loading.errorButton(v -> onRefresh());

        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Passes the page field, which onLoadMore then increments before requesting the
                // next page.
                BackTopListActivity.this.onLoadMore(page);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);

        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Back-top visibility is checked again once a scroll settles or flings, not while
                // the finger is still dragging.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });

        ViewGroup root = (ViewGroup) binding.getRoot();
        // A header is inserted at index 0 and a footer at the end of the root, so they sit above
        // and below the list without scrolling with it.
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
        onBodyCreated();
        // The first load starts only after all the creation hooks have run.
        onRefresh();
        binding.btnBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.list.scrollToPosition(0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
    }

    void refreshBackTop() {
        // The button appears only when appended pages exist and the first visible item is at
        // position 3 or later; on the first page it is always hidden.
        if (page >= 2) {
            if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.list.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(firstVisibleItem >= 3 ? View.VISIBLE : View.GONE);
            } else if (binding.list.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.list.getLayoutManager();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(firstVisibleItem >= 3 ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    protected void onBodyCreated() {

    }

    protected void onPage(int page) {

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

    protected Class getItemHolderClass() {
        return null;
    }

    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 also makes refreshBackTop hide the button, and makes the next
        // onPageLoaded replace the list.
        page = 1;
        cursor = 0;
        refreshBackTop();
        onPage(page);
    }

    @Override
    public void onLoadMore(int page) {
        // Advances the page field by one and requests that page from the subclass.
        this.page++;
        onPage(this.page);
    }

    @Override
    public <T extends Response> Observable.Transformer<T, T> transform() {
        return o -> o.compose(new API.Transformer<T>(this).check()
                .error((context, e) -> binding.loading.showError()))
                .doAfterTerminate(() -> binding.refresh.finish());
    }

    public <Item> void onPageLoaded(Page<Item> result) {
        if (page < 2) {
            adapter.clear();
            adapter.addAll(result.data.items);
            // With size 20 and total 45, hasMore is 20 < 45 on page 1, 40 < 45 on page 2, and 60 <
            // 45 false on page 3.
            mLoadMoreInfo.hasMore = page * result.data.size < result.data.total;
            adapter.add(mLoadMoreInfo);
        } else {
            LogUtil.e(result.data.size + " * " + page + " = " + result.data.total);
            mLoadMoreInfo.hasMore = page * result.data.size < result.data.total;
            // The marker is the last item, so new items go at its index; with automatic
            // notification off, the adapter sends one range insert plus one change so the marker
            // redraws with its new hasMore.
            int index = adapter.getItemCount() - 1;
            adapter.setNotifyOnChange(false);
            adapter.addAll(index, result.data.items);
            adapter.notifyItemRangeInserted(index, result.data.items.size());
            adapter.notifyItemChanged(index + result.data.items.size());
            adapter.setNotifyOnChange(true);
        }
        // A total of 0 shows the empty view instead of the list.
        if (result.data.total != 0) {
            binding.loading.showContent();
        } else {
            binding.loading.showEmpty();
        }
        cursor = result.data.page;
        binding.refresh.finish();
        // Keeps the scroll listener in step with the marker, so it stops asking for pages once
        // hasMore is false.
        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
    }
}
