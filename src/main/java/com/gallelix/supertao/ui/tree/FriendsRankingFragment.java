/*
 * Shows the friends ranking as a paged pull-to-refresh list whose first row is the user's own
 * ranking entry, followed by friend rows and a load-more footer. Setup mirrors the friends list:
 * onCreateView wires the refresh layout and an EndlessLoadMore scroll listener, then loads page 1
 * through refresh. onPage fetches API.user().ranking(page). For page 1 with non-null data it
 * always clears the adapter and adds result.data.mine first. Rows from later pages are inserted
 * before the single shared LoadMore footer. mPage is reset by refresh and incremented by
 * onLoadMore.
 */
package com.gallelix.supertao.ui.tree;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.FragmentFriendsRankingBinding;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.user.Ranking;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.tree.holder.FriendsRankingHolder;
import com.gallelix.supertao.ui.tree.holder.MyRankingHolder;
import com.gallelix.supertao.widget.DefaultItemAnimator;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class FriendsRankingFragment extends BaseFragment implements View.OnClickListener,
        PullRefreshLayout.OnRefreshListener {
    protected FragmentFriendsRankingBinding binding;

    private EndlessLoadMore mLoadMore;
    private int mPage = 1;
    /**
     * Holds three item kinds: the user's own ranking row, friend ranking rows and the load-more
     * footer.
     */
    private ItemTypedAdapter mAdapter = new ItemTypedAdapter(MyRankingHolder.class,FriendsRankingHolder.class,IndexLoadMoreHolder.class);
    /**
     * A single footer object that is removed and re-added on each appended page so it stays last.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_friends_ranking, null, false);
        // The layout's click bindings are routed to this fragment's onClick.
        binding.setOnClick(this);
        binding.refresh.setOnRefreshListener(this);
        // Both built-in auto and manual load-more are off; the scroll listener below does the
        // paging.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(mAdapter);
        binding.list.setItemAnimator(new DefaultItemAnimator());

        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Passes the current page to onLoadMore, which increments it before fetching.
                FriendsRankingFragment.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        // Page 1 is requested while the view is being built; the response is handled
        // asynchronously in onPage.
        refresh();
        binding.loading.errorButton(v -> onRefresh());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.loading.emptyText("暂无数据~");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        if (isVisible && isResumed()) {

        }
    }

    /**
     * Errors mark the refresh as failed; a failed first page shows the error view instead of the
     * list, a failed later page steps mPage back and turns load-more on again.
     */
    private void onPage(final int page){
        API.Transformer<Result<Ranking>> tf = new API.Transformer<Result<Ranking>>(this)
                .error((context, throwable) -> {
                    binding.refresh.failure();
                    if (page < 2) {
                        binding.loading.showError();
                    } else {
                        mPage--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
        API.user().ranking(page).compose(tf).subscribe(result -> {
            // Null data on page 1 shows the empty view; on later pages the list is left as it is.
            if(result.data==null){
                if(page<2) {
                    binding.refresh.finish();
                    binding.loading.showEmpty();
                }
            }else {
                // On page 1 the user's own row alone is enough to show content, even when the
                // friend rows that follow are empty, and in that case no footer is added.
                if(page<2){
                    mAdapter.clear();
                    mAdapter.add(result.data.mine);
                    binding.refresh.finish();
                    binding.loading.showContent();
                }
                if(result.data.items!=null && result.data.items.size()>0) {
                    if (page < 2) {
                        mAdapter.addAll(result.data.items);
                        // Example: with a page size of 10 and a total of 25, page 2 gives 20 < 25,
                        // so more pages remain; page 3 gives 30 and stops paging.
                        mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                        mAdapter.add(mLoadMoreInfo);
                    } else {
                        mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                        mAdapter.remove(mLoadMoreInfo);
                        int size = mAdapter.getItemCount();
                        // Suppressing automatic notifications lets the appended rows be announced
                        // as one range insert starting where the footer was.
                        mAdapter.setNotifyOnChange(false);
                        mAdapter.addAll(size, result.data.items);
                        mAdapter.notifyItemRangeInserted(size, result.data.items.size());
                        mAdapter.setNotifyOnChange(true);
                        mAdapter.add(mLoadMoreInfo);
                    }
                    binding.refresh.finish();
                    binding.loading.showContent();
                    // Re-enables scroll loading only when the server reports more rows; onLoadMore
                    // disabled it when the request was sent.
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
            }
        });
    }

    public void refresh(){
        mPage = 1;
        onPage(mPage);
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore(int index) {
        mPage ++;
        onPage(mPage);
        // Blocks repeat triggers while the page request is in flight; the success or error branch
        // of onPage sets the flag again.
        mLoadMore.setHasMore(false);
    }


}
