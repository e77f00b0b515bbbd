/*
 * Shows a paged list of share materials requested with type 0, as CjckMaterialHolder rows followed
 * by one trailing LoadMore row. mStart holds the 1-based page being shown. Refresh and a network
 * event of type 1 reset it to 1, and reaching the list end increments it before requesting.
 * getData replaces the adapter content for page 1 and inserts later pages before the trailing row.
 * On an error or null data for a later page, it steps mStart back so the same page is asked for
 * again. Every row gets mType 0 before it is added.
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
import com.gallelix.supertao.databinding.FragmentMaterialMrbkBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.RefreshBackTop;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.FragmentEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

public class MaterialMrbkFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, View.OnClickListener {
    private FragmentMaterialMrbkBinding binding;
    private ItemTypedAdapter adapter = new ItemTypedAdapter(
            CjckMaterialHolder.class,
            LoadMoreHolder.class
    );
    private EndlessLoadMore mLoadMore;
    /**
     * The single load-more row is kept as the adapter's last item and is updated in place with
     * each page's hasMore and text.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * The page number sent to the server; it is 1 for the first page and is raised before each
     * later request.
     */
    private int mStart = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_material_mrbk, container, false);
        binding.setOnClick(this);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Passes mStart, but onLoadMore ignores its argument and works from the field.
                MaterialMrbkFragment.this.onLoadMore(MaterialMrbkFragment.this.mStart);
            }
        };
        binding.refresh.setOnRefreshListener(this);
        // The pull layout's own load-more is turned off; paging is driven by the mLoadMore scroll
        // listener added to the list.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.loading.errorButton(v -> onRefresh());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(layoutManager);
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);
        // Converts 10dp to pixels; for example, a density of 3 gives an elevation of 30px.
        ViewCompat.setElevation(binding.btnBackTop, 10 * getResources().getDisplayMetrics().density);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs when scrolling settles or stops, and lets RefreshBackTop decide the
                // button's visibility from the current page.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    LogUtil.e("mStart" + newState);
                    RefreshBackTop.refreshBackTop(MaterialMrbkFragment.this.mStart, binding.list, binding.btnBackTop);
                }
            }
        });
        // A network event of type 1 reloads from the first page; the subscription ends when the
        // fragment is destroyed.
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(evt -> {
                    if (evt.type == 1) {
                        mStart = 1;
                        getData(0);
                    }
                });
        getData(0);
        return binding.getRoot();
    }

    public void getData(int type) {
        // A failed first page shows the error view. A failed later page undoes the increment, so
        // if page 3 fails, mStart returns to 2 and the next load-more asks for 3 again. It then
        // restores the last known hasMore.
        API.Transformer<Result<CjckMaterialModel>> tr = new API.Transformer<Result<CjckMaterialModel>>(this).error((c, e) -> {
            binding.refresh.failure();
            if (mStart < 2) {
                binding.loading.showError();
            } else {
                mStart--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        // Requests 10 rows per page for the current mStart.
        API.main().getShareMaterials(mStart, 10, type)
                .compose(tr)
                .subscribe(result -> {
                    // A null data field keeps the adapter's old rows; a first page shows the empty
                    // state, a later page steps mStart back and re-arms load-more.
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
                    // The adapter is a field initialiser, so rows are only added once the loading
                    // view has switched to content.
                    if (adapter == null) return;
                    if (result.data.list.size() > 0) {
                        for (int i = 0; i < result.data.list.size(); i++) {
                            result.data.list.get(i).mType = 0;
                        }
                    }
                    // On the first page, old rows are cleared and the load-more row is appended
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
                        // Change notification is paused so addAll does not trigger a full refresh;
                        // the exact inserted range is reported by hand instead.
                        adapter.setNotifyOnChange(false);
                        adapter.addAll(pos, result.data.list);
                        adapter.notifyItemRangeInserted(pos, result.data.list.size());
                        adapter.notifyItemChanged(pos + result.data.list.size());
                        adapter.setNotifyOnChange(true);
                    }
                    // Re-arms the scroll listener only when the server reports more pages.
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                });
    }

    @Override
    public void onRefresh() {
        mStart = 1;
        getData(0);
    }

    @Override
    public void onLoadMore(int page) {
        // Disarms load-more so further scrolling cannot start a second request before getData
        // re-arms it.
        mLoadMore.setHasMore(false);
        // mStart advances before the request; getData rolls it back if the request fails.
        mStart++;
        getData(0);
    }

    @Override
    public void onClick(View v) {
        // Hides the button at once and jumps to the top without animation.
        if (v.getId() == R.id.btn_back_top) {
            binding.btnBackTop.setVisibility(View.GONE);
            binding.list.scrollToPosition(0);
        }
    }
}
