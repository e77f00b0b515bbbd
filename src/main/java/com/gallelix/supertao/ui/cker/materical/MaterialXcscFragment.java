/*
 * Shows the same paged share-material list as the type 0 screen, but requests type 1 and marks
 * each row with mType 1. onCreateView sends no request itself. Loading starts through onRefresh,
 * which the pull-to-refresh listener, the error button and a network event of type 1 call. mStart
 * is the 1-based page: onRefresh resets it to 1, load-more raises it before asking, and a failed
 * or empty later page steps it back. Page 1 replaces the rows, and later pages are inserted before
 * the trailing LoadMore row.
 */
package com.gallelix.supertao.ui.cker.materical;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.FragmentMaterialXcscBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.RefreshBackTop;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.FragmentEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

public class MaterialXcscFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, View.OnClickListener {
    private FragmentMaterialXcscBinding binding;
    private ItemTypedAdapter adapter = new ItemTypedAdapter(
            CjckMaterialHolder.class,
            LoadMoreHolder.class
    );
    private EndlessLoadMore mLoadMore;
    /**
     * The single load-more row stays last in the adapter and is updated in place with each page's
     * hasMore and text.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * The page number sent to the server, raised before each later-page request.
     */
    private int mStart = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_material_xcsc, container, false);
        binding.setOnClick(this);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // The argument 1 is ignored; onLoadMore advances from mStart.
                MaterialXcscFragment.this.onLoadMore(1);
            }
        };
        binding.refresh.setOnRefreshListener(this);
        // Paging comes from the mLoadMore scroll listener rather than from the pull layout's own
        // load-more.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.loading.errorButton(v -> onRefresh());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);
        // Sets the elevation to 10dp in pixels; for example, a density of 2 gives 20px.
        ViewCompat.setElevation(binding.btnBackTop, 10 * getResources().getDisplayMetrics().density);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs when scrolling settles or stops, passing the current page so RefreshBackTop
                // can show or hide the button.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    LogUtil.e("mStart" + newState);
                    RefreshBackTop.refreshBackTop(MaterialXcscFragment.this.mStart, binding.list, binding.btnBackTop);
                }
            }
        });
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(evt -> {
                    if (evt.type == 1) {
                        // A network event of type 1 reloads from page 1; the subscription ends
                        // when the fragment is destroyed.
                        onRefresh();
                    }
                });
        return binding.getRoot();
    }

    public void getData(int type) {
        // On error the refresh spinner is stopped; a failed first page shows the error view, whose
        // button calls onRefresh, and a failed later page steps mStart back and re-arms load-more.
        API.Transformer<Result<CjckMaterialModel>> tr = new API.Transformer<Result<CjckMaterialModel>>(this).error((c, e) -> {
            binding.refresh.failure();
            if (mStart < 2) {
                binding.loading.showError();
            } else {
                mStart--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        // Requests 10 rows per page with the type passed in by onRefresh or onLoadMore.
        API.main().getShareMaterials(mStart, 10, type)
                .compose(tr)
                .subscribe(result -> {
                    // Null data on page 1 shows the empty view. On a later page it undoes the
                    // increment so the same page is asked for again.
                    if (result.data == null) {
                        if (mStart < 2) {
                            binding.loading.showEmpty();
                        } else {
                            mStart--;
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                        binding.refresh.finish();
                        return;
                    }
                    binding.refresh.finish();
                    binding.loading.showContent();
                    if (adapter == null) return;
                    if (result.data.list.size() > 0) {
                        for (int i = 0; i < result.data.list.size(); i++) {
                            // Each row is marked with mType 1 so CjckMaterialHolder can tell this
                            // list from the type 0 one.
                            result.data.list.get(i).mType = 1;
                        }
                    }
                    // The first page clears the old rows and appends the shared load-more row
                    // again at the end.
                    if (mStart < 2) {
                        adapter.clear();
                        adapter.addAll(result.data.list);
                        mLoadMoreInfo.hasMore = result.data.hasmore;
                        mLoadMoreInfo.hasMoreText = result.data.lastPageDesc;
                        adapter.add(mLoadMoreInfo);
                    } else {
                        mLoadMoreInfo.hasMore = result.data.hasmore;
                        mLoadMoreInfo.hasMoreText = result.data.lastPageDesc;
                        // insert the new page before the trailing load-more item
                        int pos = adapter.getItemCount() - 1;
                        // Notification is paused during addAll, and then only the inserted range
                        // and the moved trailing row are reported.
                        adapter.setNotifyOnChange(false);
                        adapter.addAll(pos, result.data.list);
                        adapter.notifyItemRangeInserted(pos, result.data.list.size());
                        adapter.notifyItemChanged(pos + result.data.list.size());
                        adapter.setNotifyOnChange(true);
                    }
                    // Re-arms load-more only if the server reported more pages.
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                });
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes getData clear and rebuild the list instead of inserting.
        mStart = 1;
        getData(1);
    }

    @Override
    public void onLoadMore(int page) {
        // Disarms load-more so a second request cannot start before this one finishes.
        mLoadMore.setHasMore(false);
        mStart++;
        getData(1);
    }

    @Override
    public void onClick(View v) {
        // Hides the button and jumps to the first row without animation.
        if (v.getId() == R.id.btn_back_top) {
            binding.btnBackTop.setVisibility(View.GONE);
            binding.list.scrollToPosition(0);
        }
    }
}
