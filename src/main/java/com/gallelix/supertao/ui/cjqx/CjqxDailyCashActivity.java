/*
 * Shows a paged list of income log entries with today's income total at the top, loaded through
 * API.v2().cjqxIncomeLog. Pull-to-refresh and the error button reset mPage to 0 and reload.
 * Scrolling to the end triggers EndlessLoadMore, which requests mPage. Each response either
 * replaces the list (page below 1) or appends to it, then moves mPage to the server's next value.
 * The adapter keeps the shared mLoadMoreInfo as its last row to carry hasMore to the footer, and a
 * back-to-top button shows once the list is scrolled a few rows down.
 */
package com.gallelix.supertao.ui.cjqx;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.CjqxActivityDailyCashBinding;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.v2.CjqxListLog;
import com.gallelix.supertao.ui.cjqx.holder.IncomeLogHolder;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class CjqxDailyCashActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    CjqxActivityDailyCashBinding binding;
    private EndlessLoadMore mLoadMore;
    /**
     * Rows are income log entries shown by IncomeLogHolder plus one load-more footer shown by
     * IndexLoadMoreHolder.
     */
    ItemTypedAdapter adapter = new ItemTypedAdapter(new Class[]{IncomeLogHolder.class, IndexLoadMoreHolder.class});
    /** 当前页码 */
    private int mPage = 0;
    /**
     * One footer object is reused across pages; getData removes it before appending and adds it
     * back afterwards so it always stays the last row.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    String incomeToday = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.cjqx_activity_daily_cash);
        binding.setOnClick(this);

        incomeToday = getIntent().getStringExtra("income");
        // Tints the status bar white with dark icons, except on Vivo devices below Android M.
        if (!RomUtil.isVivo()|| Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).statusBarColor(android.R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        }

        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.requestDisallowInterceptTouchEvent(true);
        binding.refresh.setOnRefreshListener(this);
        binding.loading.errorButton(v -> onRefresh());
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(llm);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);
        binding.list.setItemAnimator(new DefaultItemAnimator());
        // Forwards the scroll listener's load-more event to the activity's onLoadMore with the
        // current mPage.
        mLoadMore = new EndlessLoadMore() {
            @Override public void onLoadMore() {
                CjqxDailyCashActivity.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        ViewCompat.setNestedScrollingEnabled(binding.list, false);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Recomputes the back-to-top button only when scrolling becomes idle or settling,
                // not while the finger is still dragging.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });
        onRefresh();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_top:
                binding.btnBackTop.setVisibility(View.GONE);
                binding.list.scrollToPosition(0);

                break;
        }
    }

    /**
     * 下拉刷新
     */
    @Override public void onRefresh() {
        // Page 0 makes getData clear the adapter and replace its contents instead of appending.
        mPage = 0;
        getData(mPage);
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore(int currentPage) {

        // Requests mPage, ignoring currentPage, then marks the listener as having no more pages
        // until the response handler sets it back from the server's hasMore.
        getData( mPage);
        mLoadMore.setHasMore(false);

    }

    /**
     * 刷新 回到顶部按钮
     */
    void refreshBackTop() {
        //回到顶部效果
        if (mPage >= 0) {
            if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.list.getLayoutManager();
                int index = manager.findFirstVisibleItemPosition();
                // For example, a first visible index of 3 shows the button and an index of 2 hides
                // it.
                binding.btnBackTop.setVisibility(index >= 3 ? View.VISIBLE : View.GONE);

            }else if(binding.list.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.list.getLayoutManager();
                int index = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(index >= 3 ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }


    /**
     * 获取数据
     */
    void getData(int page) {
        // On a request error, the refresh indicator finishes as failed; a failed first page shows
        // the error view, whose button calls onRefresh, and a failed later page re-arms load-more.
        API.Transformer<Result<CjqxListLog>> tf = new API.Transformer<Result<CjqxListLog>>(this)
                .error(new API.OnErrorListener() {
                    @Override public void onError(Context context, Throwable tr) {
                        binding.refresh.failure();
                        if (page < 1) {
                            binding.loading.showError();
                        } else {
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                    }
                });

        //请求列表参数列表
        API.v2().cjqxIncomeLog(page + "")
                .compose(tf)
                .subscribe(result -> {
                            // 请求结果
                            if (result.data == null || result.data.items.isEmpty()) {
                                // On a later page a null or empty response only ends paging,
                                // keeping the loaded entries; on the first page it shows the
                                // empty state.
                                binding.refresh.finish();
                                if (page >= 1) {
                                    mLoadMoreInfo.hasMore = false;
                                    adapter.notifyDataSetChanged();
                                    return;
                                }
                                binding.loading.showEmpty();
                                initEmpty();
                                return;
                            }
                            binding.refresh.finish();
                            binding.loading.showContent();

                            if (adapter != null) {
                                if (page < 1) {
                                    adapter.clear();
                                    adapter.addAll(result.data.items);
                                    mLoadMoreInfo.hasMore = result.data.hasMore;
                                    adapter.add(mLoadMoreInfo);
                                    if (result.data.items.isEmpty()) {
                                        binding.loading.showEmpty();
                                    }
                                    binding.tvIncome.setText("" + result.data.incomeToday);
                                } else {
                                    mLoadMoreInfo.hasMore = result.data.hasMore;
                                    // Example: 20 entries plus footer make 21 rows; removing the
                                    // footer leaves 20, the 10 new entries are inserted at
                                    // positions 20 to 29, and the footer goes back at 30.
                                    adapter.remove(mLoadMoreInfo);
                                    int size = adapter.getItemCount();
                                    // Automatic notification is turned off so the bulk add does
                                    // not refresh the whole list; the exact inserted range is
                                    // reported by hand instead.
                                    adapter.setNotifyOnChange(false);
                                    adapter.addAll(size, result.data.items);
                                    adapter.notifyItemRangeInserted(size, result.data.items.size());
                                    adapter.setNotifyOnChange(true);
                                    adapter.add(mLoadMoreInfo);
                                }
                                // 切换页码
                                if (result.data.hasMore) {
                                    // mPage advances only while the server reports more pages;
                                    // otherwise it keeps its value and setHasMore(false) stops
                                    // further loads.
                                    mPage = result.data.next;
                                }
                                initEmpty();
                                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                            }

                        }
                );
    }


    void initEmpty() {
        // Sets the empty-state text and image; it runs after every response, including ones that
        // show the empty view.
        binding.loading.emptyText("快去把余额存到钱箱里\n可以领取收益哦~").emptyImage(R.mipmap.cjqx_box_empty);
    }

}
