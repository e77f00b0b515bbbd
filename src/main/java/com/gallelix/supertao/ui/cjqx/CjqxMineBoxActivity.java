/*
 * Shows the cash-box screen: the box balance, the member balance and a paged account log in a
 * pull-to-refresh list. onRefresh resets mPage to 0 and loads the first page, while scrolling near
 * the end calls onLoadMore with the next page number stored in mPage. Both go through getData to
 * onDataLoaded, which either replaces or appends list rows. A load-more footer item,
 * mLoadMoreInfo, is always kept as the last row. The screen closes itself when a
 * CjqxNeedCloseEvent is posted, until it is destroyed.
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
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.CjqxActivityMineBoxBinding;
import com.gallelix.supertao.event.CjqxNeedCloseEvent;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.v2.CjqxListLog;
import com.gallelix.supertao.ui.cjqx.holder.AccountLogHolder;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class CjqxMineBoxActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {
    CjqxActivityMineBoxBinding binding;
    ItemTypedAdapter adapter = new ItemTypedAdapter(new Class[]{AccountLogHolder.class, IndexLoadMoreHolder.class});
    private EndlessLoadMore mLoadMore;
    /**
     * Page to request next. It is 0 for the first page and is then replaced by the server's next
     * value only while hasMore is true.
     */
    private int mPage = 0;
    /**
     * Footer row shared between pages. Its hasMore flag is updated from each response, and it is
     * removed and re-added so it stays last.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.cjqx_activity_mine_box);
        this.binding.setOnClick(this);
        // Status-bar styling is skipped only on Vivo devices below API 23. Every other device gets
        // a white bar with dark icons.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).statusBarColor(android.R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        }
        this.binding.refresh.setIsRefreshEnabled(true);
        this.binding.refresh.setIsLoadMoreEnabled(true);
        this.binding.refresh.requestDisallowInterceptTouchEvent(true);
        this.binding.refresh.setOnRefreshListener(this);
        this.binding.loading.errorButton(v -> onRefresh());
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.binding.list.setLayoutManager(llm);
        this.binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        this.binding.list.setAdapter(this.adapter);
        this.binding.list.setItemAnimator(new DefaultItemAnimator());
        this.mLoadMore = new EndlessLoadMore() {
            public void onLoadMore() {
                CjqxMineBoxActivity.this.onLoadMore(CjqxMineBoxActivity.this.mPage);
            }
        };
        this.binding.list.addOnScrollListener(this.mLoadMore);
        ViewCompat.setNestedScrollingEnabled(this.binding.list, false);
        this.binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Checks the back-to-top button whenever scrolling is not in the dragging state,
                // meaning it has settled or is flinging.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    CjqxMineBoxActivity.this.refreshBackTop();
                }
            }
        });
        onRefresh();
        // Bound until DESTROY, so the subscription ends with the activity. The event is posted by
        // the operation-status screen after a successful operation.
        RxBus.ofType(CjqxNeedCloseEvent.class).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(event -> finish());
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back_top:
                this.binding.btnBackTop.setVisibility(View.GONE);
                this.binding.list.scrollToPosition(0);
                return;
            case R.id.btn_income:
                StatService.trackCustomEvent(v.getContext(), "cjqx_cashbox_into", "CLICK");
                // The transfer-in route takes the amount from the tag on tvAmount, while the
                // transfer-out route uses its displayed text.
                Route.go(v.getContext(), "cjqx/entry?incomeType=income&amount=" + this.binding.tvAmount.getTag());
                return;
            case R.id.btn_out:
                StatService.trackCustomEvent(v.getContext(), "cjqx_cashbox_rollout", "CLICK");
                Route.go(v.getContext(), "cjqx/entry?incomeType=out&amount=" + this.binding.tvAmount.getText().toString());
                return;
            default:
                return;
        }
    }

    public void onRefresh() {
        this.mPage = 0;
        getData(this.mPage);
    }

    /**
     * Turns load-more off right after starting the request, so further scrolling does not fire
     * duplicate requests. onDataLoaded turns it back on from the server's hasMore flag.
     */
    public void onLoadMore(int index) {
        getData(this.mPage);
        this.mLoadMore.setHasMore(false);
    }

    /**
     * Shows the back-to-top button once the first visible row is at position 3 or later, and hides
     * it otherwise.
     */
    void refreshBackTop() {
        LinearLayoutManager manager;
        int firstItem;
        if (this.mPage >= 0) {
            if (this.binding.list.getLayoutManager() instanceof LinearLayoutManager) {
                manager = (LinearLayoutManager) this.binding.list.getLayoutManager();
                firstItem = manager.findFirstVisibleItemPosition();
                this.binding.btnBackTop.setVisibility(firstItem >= 3 ? View.VISIBLE : View.GONE);
                return;
            } else if (this.binding.list.getLayoutManager() instanceof GridLayoutManager) {
                manager = (LinearLayoutManager) this.binding.list.getLayoutManager();
                firstItem = manager.findFirstVisibleItemPosition();
                this.binding.btnBackTop.setVisibility(firstItem >= 3 ? View.VISIBLE : View.GONE);
                return;
            } else {
                return;
            }
        }
        this.binding.btnBackTop.setVisibility(View.GONE);
    }

    void getData(int page) {
        // On a failed request the refresh indicator switches to its error state; a failed first
        // page shows the error view, whose button retries by calling onRefresh, and a failed later
        // page turns load-more back on.
        API.Transformer<Result<CjqxListLog>> tf = new API.Transformer(this).error(new API.OnErrorListener() {
            public void onError(Context context, Throwable error) {
                CjqxMineBoxActivity.this.binding.refresh.failure();
                if (page < 1) {
                    CjqxMineBoxActivity.this.binding.loading.showError();
                } else {
                    CjqxMineBoxActivity.this.mLoadMore.setHasMore(CjqxMineBoxActivity.this.mLoadMoreInfo.hasMore);
                }
            }
        });
        API.v2().cjqxAccountLog(page + "").compose(tf).subscribe(result -> onDataLoaded(page, result));
    }

    /**
     * A null data field returns without touching the list or the page counter; a first page shows
     * the empty state, a later page turns load-more back on.
     */
    void onDataLoaded(int page, Result result) {
        if (result.data == null) {
            this.binding.refresh.finish();
            if (page < 1) {
                this.binding.loading.showEmpty();
            } else {
                this.mLoadMore.setHasMore(this.mLoadMoreInfo.hasMore);
            }
            initEmpty();
            return;
        }
        this.binding.refresh.finish();
        this.binding.loading.showContent();
        if (this.adapter != null) {
            int size;
            // On the first page, the header amounts are set, the list is cleared and refilled, and
            // the footer is appended. If no items come back, the empty state is shown even though
            // the footer row is present.
            if (page < 1) {
                this.binding.setBoxAmount(((CjqxListLog) result.data).cashboxBalance + "");
                this.binding.setBalanceAmount(((CjqxListLog) result.data).memberBalance + "");
                this.adapter.clear();
                this.adapter.addAll(((CjqxListLog) result.data).items);
                this.mLoadMoreInfo.hasMore = ((CjqxListLog) result.data).hasMore;
                this.adapter.add(this.mLoadMoreInfo);
                if (((CjqxListLog) result.data).items.isEmpty()) {
                    this.binding.loading.showEmpty();
                }
            } else {
                // Appending works like this. With 20 rows plus the footer, the footer is removed,
                // leaving size 20. Ten new items go in at 20 and are reported as one inserted
                // range (20, 10), and the footer is re-added at position 30. Automatic
                // notification is off during this, so the inserted range is announced only once.
                this.mLoadMoreInfo.hasMore = ((CjqxListLog) result.data).hasMore;
                this.adapter.remove(this.mLoadMoreInfo);
                size = this.adapter.getItemCount();
                this.adapter.setNotifyOnChange(false);
                this.adapter.addAll(size, ((CjqxListLog) result.data).items);
                this.adapter.notifyItemRangeInserted(size, ((CjqxListLog) result.data).items.size());
                this.adapter.add(this.mLoadMoreInfo);
                this.adapter.notifyItemInserted(this.adapter.getItemCount() - 1);
                this.adapter.setNotifyOnChange(true);
            }
            // When hasMore is false, mPage keeps its previous value, and load-more stays disabled
            // by the last line.
            if (((CjqxListLog) result.data).hasMore) {
                this.mPage = ((CjqxListLog) result.data).next;
            }
            initEmpty();
            this.mLoadMore.setHasMore(this.mLoadMoreInfo.hasMore);
        }
    }

    void initEmpty() {
        this.binding.loading.emptyText("快去把余额存到钱箱里\n可以领取收益哦~").emptyImage(R.mipmap.cjqx_box_empty);
    }
}
