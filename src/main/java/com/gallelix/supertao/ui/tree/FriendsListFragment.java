/*
 * Shows the user's friends as a paged list in a pull-to-refresh RecyclerView, loading each page
 * from API.user().bagList into a typed adapter. onCreateView wires up the refresh layout, a
 * scroll-driven EndlessLoadMore and an RxBus listener for DeleteFriendsEvent, then requests page
 * 1. refresh resets mPage to 1 and onLoadMore increments it, and both fetch through onPage. onPage
 * replaces the adapter contents for page 1 and appends for later pages. One shared LoadMore item
 * is kept as the last adapter entry, and its hasMore flag is also pushed to the scroll listener.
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
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.FragmentFriendsListBinding;
import com.gallelix.supertao.event.DeleteFriendsEvent;
import com.gallelix.supertao.retrofit.user.BagList;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.tree.holder.FriendsListHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.DefaultItemAnimator;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class FriendsListFragment extends BaseFragment implements View.OnClickListener,PullRefreshLayout.OnRefreshListener {
    protected FragmentFriendsListBinding binding;

    private EndlessLoadMore mLoadMore;
    /**
     * Number of the last page requested, starting at 1; onLoadMore increments it before fetching.
     */
    private int mPage = 1;
    /**
     * Registered with the friend row holder and the load-more footer holder, the two kinds of item
     * this list holds.
     */
    private ItemTypedAdapter mAdapter = new ItemTypedAdapter(FriendsListHolder.class,IndexLoadMoreHolder.class);
    /**
     * A single footer instance reused across pages, so remove(mLoadMoreInfo) can find it before
     * new rows are appended and the footer is added back at the end.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_friends_list, null, false);
        // The layout's own load-more is turned off; paging is driven only by the mLoadMore scroll
        // listener added below.
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setOnRefreshListener(this);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(mAdapter);
        binding.list.setItemAnimator(new DefaultItemAnimator());

        // Forwards the scroll trigger to onLoadMore(mPage), which advances the page before
        // requesting it.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                FriendsListFragment.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        // The first page is requested before the view is returned; the result arrives through the
        // subscription in onPage.
        refresh();
        binding.loading.errorButton(v -> onRefresh());

        // compose(bindToLifecycle()) ties this subscription to the fragment's lifecycle.
        RxBus.ofType(DeleteFriendsEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    if(event.position<=mAdapter.getItemCount()){
                        // The count includes the footer, so one friend row plus the footer gives
                        // 2; removing that row leaves only the footer, and the empty view is shown
                        // instead.
                        if(mAdapter.getItemCount() < 3){
                            mAdapter.remove(event.position);
                            binding.loading.showEmpty();
                        }else {
                            mAdapter.remove(event.position);
                        }
                    }
                });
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
     * Errors mark the refresh as failed; a failed first page shows the error view, a failed later
     * page steps mPage back and turns load-more on again. A response with no items on page 2 or
     * later changes neither the list nor the loading state.
     */
    private void onPage(final int page){
        API.Transformer<Page<BagList>> tf = new API.Transformer<Page<BagList>>(this)
                .error((context, throwable) -> {
                    binding.refresh.failure();
                    if (page < 2) {
                        binding.loading.showError();
                    } else {
                        mPage--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
        API.user().bagList(page).compose(tf).subscribe(result -> {
            if(result.data!=null && result.data.items!=null && result.data.items.size()>0){
                if(page<2){
                    mAdapter.clear();
                    mAdapter.addAll(result.data.items);
                    // More pages remain while page size times page number is below the total; with
                    // size 20 and total 50, page 2 gives 40 < 50 (true) and page 3 gives 60 < 50
                    // (false).
                    mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                    mAdapter.add(mLoadMoreInfo);
                }else {
                    mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                    mAdapter.remove(mLoadMoreInfo);
                    int size = mAdapter.getItemCount();
                    // Change notification is suspended so that the whole appended page is reported
                    // as one range insert at the old end of the list, then the footer is re-added.
                    mAdapter.setNotifyOnChange(false);
                    mAdapter.addAll(size, result.data.items);
                    mAdapter.notifyItemRangeInserted(size, result.data.items.size());
                    mAdapter.setNotifyOnChange(true);
                    mAdapter.add(mLoadMoreInfo);
                }
                binding.refresh.finish();
                binding.loading.showContent();
                // Copies the response's hasMore into the scroll listener, re-enabling scroll
                // loading that onLoadMore turned off.
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }else if(page<2){
                binding.refresh.finish();
                binding.loading.showEmpty();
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
        // Runs right after the request is issued, so no further scroll-triggered loads fire until
        // onPage's success or error branch sets the flag again.
        mLoadMore.setHasMore(false);
    }


}
