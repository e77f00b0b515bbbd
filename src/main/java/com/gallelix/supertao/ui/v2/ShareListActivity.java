/*
 * Shows a vertical list of share items fetched from the server, with a trailing load-more footer
 * row. onCreate wires the pull-refresh layout and the list to a single ItemTypedAdapter, then
 * calls getMessageList for the first load. Pull-to-refresh and the error button's retry both go
 * through onRefresh back to that same request. Every reply or failure switches the loading view to
 * an empty, error or content state and also ends the refresh animation, so the refresh indicator
 * does not stay spinning.
 */
package com.gallelix.supertao.ui.v2;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.V2ActivitySharelistBinding;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.v2.ShareItem;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.v2.common.holder.ShareItemHolder;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

import java.util.List;

public class ShareListActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener {
    /**
     * Share items render with ShareItemHolder and the LoadMore footer with IndexLoadMoreHolder, so
     * one adapter holds both kinds of row.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(ShareItemHolder.class, IndexLoadMoreHolder.class);
    private V2ActivitySharelistBinding binding;
    private EndlessLoadMore mLoadMore;
    private int page = 1;
    /**
     * One footer instance is reused for every response, and its hasMore flag is read by whichever
     * holder displays it.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_sharelist);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
            }
        };
        binding.refresh.setOnRefreshListener(this);
        // Auto and manual load-more are both switched off on the refresh layout, leaving only
        // pull-to-refresh active on it.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rcList.setLayoutManager(llm);
        binding.rcList.addOnScrollListener(mLoadMore);
        binding.rcList.setOverScrollMode(android.view.View.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(adapter);
        // Nested scrolling is disabled so the list does not pass nested scroll events up to its
        // parents.
        ViewCompat.setNestedScrollingEnabled(binding.rcList, false);
        binding.rcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        // The first load starts before onBodyCreated wires the retry button; the error listener
        // only touches binding, which is already set by then.
        getMessageList();
        onBodyCreated();
    }

    private void getMessageList(){
        API.Transformer<Result<List<ShareItem>>> tf = new API.Transformer<>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable e) {
                // On failure the refresh animation is stopped before the error state is shown, so
                // a failed pull does not leave the header stuck.
                binding.refresh.finish();
                binding.loading.showError();
            }
        });
        API.main().shareList().compose(tf).subscribe(result -> {
            if (result.data == null || result.data.isEmpty()) {
                binding.loading.showEmpty();
                binding.refresh.finish();
            } else {
                binding.refresh.finish();
                binding.loading.showContent();
                adapter.addAll(result.data, true);
                // The footer is appended after the items and hasMore is then cleared, so the
                // footer never signals further pages.
                adapter.add(mLoadMoreInfo);
                mLoadMoreInfo.hasMore = false;
                // fewer than a full page: drop the trailing load-more item
                if (result.data.size() < 5 && adapter.getItemCount() > 0) {
                    // Change notifications are turned on only for this removal so the list redraws
                    // without the footer, then turned off again.
                    adapter.setNotifyOnChange(true);
                    adapter.remove(adapter.getItemCount() - 1);
                    adapter.setNotifyOnChange(false);
                }
            }
        });
    }
    protected void onBodyCreated() {
        // The error state's button retries by calling onRefresh, which reissues the same request.
        binding.loading.errorButton(v -> onRefresh());
    }
    @Override
    public void onRefresh() {
        page = 0;
        getMessageList();
    }

    @Override
    public void onLoadMore(int page) {
        this.page ++;
        getMessageList();
        // After the request starts, the endless scroll listener is told there is nothing more, so
        // it stops triggering further loads.
        mLoadMore.setHasMore(false);
    }
}
