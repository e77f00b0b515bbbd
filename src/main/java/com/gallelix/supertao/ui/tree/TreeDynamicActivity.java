/*
 * Shows a paged feed of TreeDynamic entries grouped under date headers. onRefresh resets the page
 * and the recorded dates, and scroll-driven onLoadMore advances the page. Both call getData, which
 * inserts a date string row whenever an entry's date differs from the last header added. Headers
 * are tracked in dateList across pages, so an entry on a new page that continues the previous
 * page's date gets no second header. A trailing LoadMore row is kept last, and its hasMore flag
 * follows the page arithmetic.
 */
package com.gallelix.supertao.ui.tree;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.databinding.ActivityTreeDynamicBinding;
import com.gallelix.supertao.retrofit.main.TreeDynamic;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.tree.holder.TreeDynamicDateHolder;
import com.gallelix.supertao.ui.tree.holder.TreeDynamicHolder;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TreeDynamicActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    private ActivityTreeDynamicBinding binding;
    private EndlessLoadMore mLoadMore;
    private int mPage = 1;
    /**
     * The adapter mixes three row types: String date headers, TreeDynamic entries and the trailing
     * LoadMore footer.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(TreeDynamicDateHolder.class,TreeDynamicHolder.class, IndexLoadMoreHolder.class);
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * Dates already given a header, in order. Only the last one is compared, and the list is
     * cleared only on refresh.
     */
    List<String> dateList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tree_dynamic);
        StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.textDark, getTheme()),0);
        binding.setOnClick(this);
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.requestDisallowInterceptTouchEvent(true);
        binding.refresh.setOnRefreshListener(this);
        binding.list.setLayoutManager(onCreateLayoutManager());
        binding.list.setAdapter(adapter);

        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                TreeDynamicActivity.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        // These protected hooks can be overridden by a subclass and run before the first load.
        onBodyCreated();
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
    protected void onBodyCreated() {
        binding.loading.errorButton(view -> onRefresh());
        binding.loading.emptyText("暂无数据~");
    }

    protected RecyclerView.LayoutManager onCreateLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void onRefresh() {
        this.mPage = 1;
        // Clearing the dates makes the first entry of page 1 always get a header.
        dateList.clear();
        getData(mPage);
    }

    @Override
    public void onLoadMore(int index) {
        this.mPage++;
        getData(mPage);
        // Turns the scroll trigger off until a successful response restores it from hasMore, so
        // one scroll cannot send repeated requests.
        mLoadMore.setHasMore(false);
    }

    private void getData(int page) {
        API.Transformer<Page<TreeDynamic>> tf = new API.Transformer<Page<TreeDynamic>>(this).error((context, throwable) -> {
            binding.refresh.failure();
            if (page < 2) {
                binding.loading.showError();
            } else {
                mPage--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        API.main().treeDynamic(page).compose(tf).subscribe(result -> {
            if (result.data != null && result.data.items != null && !result.data.items.isEmpty()) {
                binding.refresh.finish();
                binding.loading.showContent();
                if (page < 2) {
                    adapter.clear();
                    for (TreeDynamic treeDynamic : result.data.items) {
                        // Entries dated A, A, B become the rows A, entry, entry, B, entry.
                        if (dateList.isEmpty()) {
                            adapter.add(treeDynamic.getDate());
                            dateList.add(treeDynamic.getDate());
                        } else if (!treeDynamic.getDate().equals(dateList.get(dateList.size() - 1))) {
                            adapter.add(treeDynamic.getDate());
                            dateList.add(treeDynamic.getDate());
                        }
                        adapter.add(treeDynamic);
                    }
                    // With size 20 and total 50, page 2 gives 40 < 50, so more remains; page 3
                    // gives 60, so nothing is left.
                    mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                    adapter.add(mLoadMoreInfo);
                } else {
                    Log.e("---------", result.data.size + " * " + page + " = " + result.data.total);
                    if (result.data.size * page < result.data.total) {
                        mLoadMoreInfo.hasMore = true;
                    } else {
                        mLoadMoreInfo.hasMore = false;
                    }
                    // The footer is removed so the new rows follow the existing entries; it is
                    // added back at the end.
                    adapter.remove(mLoadMoreInfo);
                    int start = adapter.getItemCount();
                    adapter.setNotifyOnChange(false);
                    for (TreeDynamic treeDynamic : result.data.items) {
                        if (dateList.isEmpty()) {
                            adapter.add(treeDynamic.getDate());
                            dateList.add(treeDynamic.getDate());
                        } else if (!treeDynamic.getDate().equals(dateList.get(dateList.size() - 1))) {
                            adapter.add(treeDynamic.getDate());
                            dateList.add(treeDynamic.getDate());
                        }
                        adapter.add(treeDynamic);
                    }
                    adapter.add(mLoadMoreInfo);
                    adapter.setNotifyOnChange(true);
                    adapter.notifyItemRangeInserted(start, adapter.getItemCount() - start);
                }
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            } else if (page < 2) {
                binding.refresh.finish();
                binding.loading.showEmpty();
            } else {
                LogUtil.e("---------没数据了");
                binding.refresh.finish();
                adapter.remove(mLoadMoreInfo);
                mLoadMoreInfo.hasMore = false;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                adapter.add(mLoadMoreInfo);
            }
        });
    }
}
