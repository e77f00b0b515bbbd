/*
 * Shows a paged invite-record list with pull-to-refresh, a load-more footer and a back-to-top
 * button. onCreate wires the views and asks for page 1. onRefresh and the scroll-driven
 * EndlessLoadMore both go through getMessageList, which uses mStart as the page to request. A
 * first-page response replaces the list, while a later page is inserted before the footer. mStart
 * then moves to the server's next page and load more is re-armed. refreshBackTop also reads
 * mStart, so the button stays hidden until paging has advanced.
 */
package com.gallelix.supertao.ui.qmhb;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityInviteRecordBinding;
import com.gallelix.supertao.retrofit.user.InviteRecord;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.qmhb.holder.InviteRecordHolder;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class InviteRecordActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, View.OnClickListener {

    private ActivityInviteRecordBinding binding;

    private ItemTypedAdapter adapter;

    /**
     * Footer entry kept last in the adapter; its hasMore is copied from each response before it is
     * re-added.
     */
    private LoadMore mLoadMoreInfo;

    /**
     * Page cursor for the next request: 1 means first page, and it advances only when a response
     * reports hasMore.
     */
    private int mStart = 1;

    private EndlessLoadMore mLoadMore;

    public InviteRecordActivity() {
        this.mLoadMoreInfo = new LoadMore(false);
        // Records map to InviteRecordHolder and the LoadMore footer maps to IndexLoadMoreHolder.
        this.adapter = new ItemTypedAdapter(InviteRecordHolder.class, IndexLoadMoreHolder.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_record);
        StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.qmhbRecordColor, getTheme()), 0);
        binding.setOnClick(this);
        binding.setItem(new InviteRecord());
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                InviteRecordActivity.this.onLoadMore(1);
            }
        };
        binding.refresh.setOnRefreshListener(this);
        // The refresh layout's own load-more is off, so paging comes only from the mLoadMore
        // scroll listener.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.loading.errorButton(v -> onRefresh());
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rcList.setLayoutManager(llm);
        binding.rcList.addOnScrollListener(this.mLoadMore);
        binding.rcList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(this.adapter);
        ViewCompat.setElevation(binding.btnBackTop, 10 * getResources().getDisplayMetrics().density);
        binding.rcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // Re-evaluates the button when scrolling goes idle or settles, not on every drag
                // step.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING)
                    refreshBackTop();
            }
        });
        getMessageList(this.mStart);
    }

    void refreshBackTop() {
        // The button shows only once mStart is 2 or more and the first visible row is index 3 or
        // later; e.g. mStart 2 with first row 5 shows it, and first row 2 hides it.
        if (this.mStart >= 2) {
            if (binding.rcList.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rcList.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first >= 3 ? View.VISIBLE : View.GONE);
            } else if (binding.rcList.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager manager = (LinearLayoutManager) binding.rcList.getLayoutManager();
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first >= 3 ? View.VISIBLE : View.GONE);
            }
        } else
            binding.btnBackTop.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the response count as a first page that replaces the list, and
        // refreshBackTop then hides the button.
        this.mStart = 1;
        refreshBackTop();
        getMessageList(this.mStart);
    }

    @Override
    public void onLoadMore(int index) {
        this.getMessageList(this.mStart);
        // Stops repeat scroll triggers while this request runs; a response with items re-enables
        // it from its hasMore.
        this.mLoadMore.setHasMore(false);
    }


    private void getMessageList(final int page) {
        // Failures change the UI only for the first page; a failed later page leaves the list and
        // footer untouched and turns load more back on.
        API.Transformer<Result<InviteRecord>> tf = new API.Transformer<>(this).error((context, throwable) -> {
            if (page < 2) {
                binding.refresh.failure();
                binding.loading.showError();
            } else {
                this.mLoadMore.setHasMore(this.mLoadMoreInfo.hasMore);
            }
        });
        API.user().inviteRecord(page).compose(tf).subscribe(result -> {
            if (null == result.data) {
                if (page < 2) {
                    binding.refresh.finish();
                    binding.loading.showEmpty();
                }
            } else {
                binding.setItem(result.data);
                if (null != result.data.items && result.data.items.size() > 0) {
                    if (page < 2) {
                        // First page: everything is replaced, then the footer is appended so it
                        // stays last.
                        this.adapter.clear();
                        this.adapter.addAll(result.data.items);
                        this.mLoadMoreInfo.hasMore = result.data.hasMore;
                        this.adapter.add(this.mLoadMoreInfo);
                    } else {
                        this.mLoadMoreInfo.hasMore = result.data.hasMore;
                        // On a later page, 20 records plus the footer become 20 entries, and the
                        // new 20 go in at index 20 with notifyItemRangeInserted(20, 20). The
                        // footer then returns at 40. Auto-notify is off around addAll so only this
                        // range event is sent.
                        this.adapter.remove(this.mLoadMoreInfo);
                        int size = this.adapter.getItemCount();
                        this.adapter.setNotifyOnChange(false);
                        this.adapter.addAll(size, result.data.items);
                        this.adapter.notifyItemRangeInserted(size, result.data.items.size());
                        this.adapter.setNotifyOnChange(true);
                        this.adapter.add(this.mLoadMoreInfo);
                    }

                    // With hasMore false, mStart keeps its value and setHasMore below keeps load
                    // more off.
                    if (result.data.hasMore)
                        this.mStart = result.data.next;
                    binding.refresh.finish();
                    binding.loading.showContent();
                    this.mLoadMore.setHasMore(this.mLoadMoreInfo.hasMore);
                } else {
                    if (page < 2) {
                        binding.refresh.finish();
                        binding.loading.showEmpty();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_back_top:
                binding.btnBackTop.setVisibility(View.GONE);
                binding.rcList.scrollToPosition(0);
                break;
        }
    }
}
