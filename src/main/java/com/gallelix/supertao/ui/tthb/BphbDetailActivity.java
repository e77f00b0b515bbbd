/*
 * Shows a paged list of BphbDetail entries with pull-to-refresh, scroll-triggered loading of
 * further pages and a back-to-top button. mStart holds the page cursor: onRefresh resets it to 0
 * and getMessageList(0) replaces the list. Any later page is inserted in front of a single
 * LoadMore footer, after which mStart takes the server's next value. EndlessLoadMore is switched
 * off while a page loads and switched back on from the server's hasMore flag. Error and empty
 * states appear only for the first page; failures or empty results on later pages leave the list
 * as it is.
 */
package com.gallelix.supertao.ui.tthb;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityBphbDetailBinding;
import com.gallelix.supertao.retrofit.tthb.BphbDetail;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.tthb.holder.BphbDetailHolder;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class BphbDetailActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    private ActivityBphbDetailBinding binding;
    private EndlessLoadMore mLoadMore;
    /**
     * The one footer object kept at the end of the adapter; the same instance is removed and
     * re-added on every later page, so the list never holds two footers.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private int mStart = 0;

    /**
     * One adapter for both row kinds: detail entries get BphbDetailHolder and the LoadMore footer
     * gets IndexLoadMoreHolder.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(BphbDetailHolder.class, IndexLoadMoreHolder.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bphb_detail);
        binding.setOnClick(this);
        // The transparent status bar is applied everywhere except vivo devices below API 23; the
        // header is then pushed down by the status bar height so it does not sit under the bar.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).statusBarColor(android.R.color.transparent).statusBarDarkFont(false).init();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, Utils.getStatusBarHeight(this), 0, 0);
            binding.headerLayout.setLayoutParams(params);
        }

        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // The index argument is ignored by onLoadMore, which always requests the page held
                // in mStart.
                BphbDetailActivity.this.onLoadMore(1);
            }
        };

        binding.refresh.setOnRefreshListener(this);
        // The refresh layout's own load-more is off; paging is driven only by the EndlessLoadMore
        // scroll listener on the list.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        // The error view's button reloads from page 0, the same as a pull-to-refresh.
        binding.loading.errorButton(v -> onRefresh());
        binding.loading.emptyLayout(R.layout.layout_bphb_empty)
                .emptyImage(0)
                .emptyText("快去送鞭炮给你的小伙伴\n获得更多红包吧");

        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.list.setLayoutManager(llm);
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);
        // Elevation is given in dp and converted to pixels, e.g. 30 px on a screen of density 3.
        ViewCompat.setElevation(binding.btnBackTop, 10 * getResources().getDisplayMetrics().density);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Visibility is rechecked when scrolling settles or flings, not on every drag.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });
        getMessageList(mStart);
    }

    void refreshBackTop() {
        // The button can show only once the cursor has advanced to at least 2, and then only when
        // the first visible row is at position 3 or later; after a refresh (mStart 0) it is always
        // hidden.
        if (mStart >= 2) {
            if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.list.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first >= 3 ? View.VISIBLE : View.GONE);
            } else if (binding.list.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.list.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first >= 3 ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Resetting the cursor makes the next response take the page-0 branches, which replace the
        // list.
        mStart = 0;
        refreshBackTop();
        getMessageList(mStart);
    }

    @Override
    public void onLoadMore(int index) {
        getMessageList(mStart);
        // Disables further scroll triggers while this request runs; a successful non-empty
        // response or a failure turns them back on.
        mLoadMore.setHasMore(false);
    }

    private void getMessageList(int page) {
        API.Transformer<Result<BphbDetail>> tf = new API.Transformer<Result<BphbDetail>>(this)
                .error((context, throwable) -> {
                    // Later-page failures leave the loaded rows and the loading view as they are
                    // and turn load-more back on.
                    if (page < 1) {
                        binding.refresh.failure();
                        binding.loading.showError();
                    } else {
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
        API.v2().bphbDetail(page).compose(tf).subscribe(result -> {
            if (result.data == null) {
                if (page < 1) {
                    binding.refresh.finish();
                    binding.loading.showEmpty();
                }
                return;
            }
            if (result.data.items != null && result.data.items.size() > 0) {
                // First page: replace everything, then append the footer with the fresh hasMore
                // value.
                if (page < 1) {
                    adapter.clear();
                    adapter.addAll(result.data.items);
                    mLoadMoreInfo.hasMore = result.data.hasMore;
                    adapter.add(mLoadMoreInfo);
                } else {
                    mLoadMoreInfo.hasMore = result.data.hasMore;
                    // The footer is removed first so new rows land before it: with 10 rows plus
                    // footer, removal leaves 10, the 5 new rows go to positions 10 to 14 with a
                    // range insert notice, and the footer returns at 15.
                    adapter.remove(mLoadMoreInfo);
                    int size = adapter.getItemCount();
                    // Automatic notification is paused so the manual notifyItemRangeInserted is
                    // the only change notice for the inserted rows.
                    adapter.setNotifyOnChange(false);
                    adapter.addAll(size, result.data.items);
                    adapter.notifyItemRangeInserted(size, result.data.items.size());
                    adapter.setNotifyOnChange(true);
                    adapter.add(mLoadMoreInfo);
                }

                // When hasMore is false mStart keeps its value and load-more stays off, so no
                // further page is requested.
                if (result.data.hasMore) {
                    mStart = result.data.next;
                }

                binding.refresh.finish();
                binding.loading.showContent();
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            } else {
                // An empty later page changes nothing on screen and leaves load-more disabled from
                // the call in onLoadMore.
                if (page < 1) {
                    binding.refresh.finish();
                    binding.loading.showEmpty();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_top:
                // Hides the button at once instead of waiting for the next scroll state change.
                binding.btnBackTop.setVisibility(View.GONE);
                binding.list.scrollToPosition(0);
                break;
        }
    }
}
