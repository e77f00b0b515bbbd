/*
 * Shows a paged list of Link messages grouped under date rows, fetched through
 * API.main().promptList and drawn bottom-up by a reversed LinearLayoutManager. Scrolling triggers
 * EndlessLoadMore, which calls onRefresh, which calls getMessageList; the response handler adds
 * rows and moves start and size forward for the next request. The fields start, size, dateList and
 * mLoadMoreInfo carry paging state between calls, and mLoadMore's hasMore flag is switched off
 * while a request is pending and restored from the response.
 */
package com.gallelix.supertao.ui.v2;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.jaeger.library.StatusBarUtil;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ActivityChickListMessageBinding;
import com.gallelix.supertao.databinding.MainChickListMessageBinding;
import com.gallelix.supertao.databinding.MainChickMessageListDateBinding;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.retrofit.v2.Link;
import com.gallelix.supertao.retrofit.v2.PromptList;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

import java.util.ArrayList;
import java.util.List;

public class ChickMessageListActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener, View.OnClickListener {
    private ActivityChickListMessageBinding binding;
    /**
     * Rows are matched to holders by item class: String date rows, Link messages, and the LoadMore
     * marker that the response handler keeps as the final row.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(new Class[]{MainMessageDateHolder.class, HeadItemMessageHolder.class, IndexLoadMoreHolder.class});
    private EndlessLoadMore mLoadMore;
    private LinearLayoutManager layoutManager;
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    /**
     * Item count of the last response; it starts at 0, so the first request is promptList(0, 0).
     */
    private int size;
    /**
     * Offset for the next request, taken from result.data.next; while it is 0 a response replaces
     * the whole list instead of appending.
     */
    private int start = 0;
    private int page = 1;
    /**
     * Dates already seen, in order; only the last entry is compared when deciding whether a new
     * date row is needed.
     */
    private List<String> dateList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chick_list_message);
        binding.setOnClick(this);
        // The immersive status bar is skipped on Vivo devices below Android M; StatusBarUtil below
        // still sets the colour on every device.
        if (!(RomUtil.isVivo() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.progress_bg)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        StatusBarUtil.setColor(this, ResourcesCompat.getColor(getResources(), R.color.progress_bg, getTheme()), 0);
        // When the scroll listener asks for more rows it runs the same fetch as onRefresh, so
        // there is a single loading path.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                ChickMessageListActivity.this.onRefresh();
            }
        };
        binding.refresh.setOnRefreshListener(this);
        // Pull-to-refresh and automatic load-more in the layout are both off; paging comes from
        // the mLoadMore scroll listener instead.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsRefreshEnabled(false);
        // reverseLayout is true, so adapter position 0 is drawn at the bottom and later rows stack
        // upward.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        binding.list.setLayoutManager(layoutManager);
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        binding.list.setAdapter(adapter);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows btn_hddb once the estimated scroll distance passes 1000 pixels and hides
                // it at or below that.
                if (getScollYDistance() > 1000) {
                    binding.btnHddb.setVisibility(View.VISIBLE);
                } else {
                    binding.btnHddb.setVisibility(View.GONE);
                }
            }
        });
        getMessageList();
        onBodyCreated();
    }

    /**
     * Estimates scroll distance by assuming every row is as tall as the first visible one: with
     * position 4, height 300 and top -50 it returns 4*300+50 = 1250.
     */
    public int getScollYDistance() {
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();
        return position * itemHeight - firstVisiableChildView.getTop();
    }

    private boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }

    /**
     * Requests one page at the current start and size; a response while start is 0 rebuilds the
     * adapter, otherwise its items are appended.
     */
    private void getMessageList() {
        API.Transformer<Result<PromptList>> tf = new API.Transformer<Result<PromptList>>(this)
                .error((context, throwable) -> {
                    binding.refresh.failure();
                    if (start == 0) {
                        binding.loading.showError();
                    } else {
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
        API.main().promptList(start, size).compose(tf)
                .subscribe(result -> {
                    // A response with null data leaves start, size and hasMore unchanged; for the
                    // first page it shows the empty state, for a later one it re-arms load-more.
                    if (result.data == null) {
                        binding.refresh.finish();
                        if (start == 0) {
                            binding.loading.showEmpty();
                        } else {
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                    } else {
                        binding.refresh.finish();
                        binding.loading.showContent();
                        if (adapter != null) {
                            if (start == 0) {
                                // Notifications are paused while rows are cleared and re-added,
                                // then switched back on after the batch.
                                adapter.setNotifyOnChange(false);
                                adapter.clear();
                                mLoadMoreInfo.hasMore = result.data.hasMore;
                                for (Link messageLink : result.data.items) {
                                    // A date row is inserted before any message whose date differs
                                    // from the last recorded date; the very first date recorded
                                    // gets no row. Dates A, A, B give: msg, msg, "B", msg.
                                    if (dateList.isEmpty()) {
                                        dateList.add(messageLink.date);
                                    } else {
                                        if (!messageLink.date.equals(dateList.get(dateList.size() - 1))) {
                                            adapter.add(messageLink.date);
                                            dateList.add(messageLink.date);
                                        }
                                    }
                                    adapter.add(messageLink);
                                }
                                // An empty first page still gets the load-more row but shows the
                                // empty state.
                                if (result.data.items.isEmpty()) {
                                    binding.loading.showEmpty();
                                }
                                adapter.add(mLoadMoreInfo);
                                adapter.setNotifyOnChange(true);
                            } else {
                                mLoadMoreInfo.hasMore = result.data.hasMore;
                                // The load-more marker is removed before appending so it ends up
                                // as the last row again.
                                adapter.remove(mLoadMoreInfo);
                                adapter.setNotifyOnChange(false);
                                for (Link messageLink : result.data.items) {
                                    if (dateList.isEmpty()) {
                                        dateList.add(messageLink.date);
                                    } else {
                                        if (!messageLink.date.equals(dateList.get(dateList.size() - 1))) {
                                            adapter.add(messageLink.date);
                                            dateList.add(messageLink.date);
                                        }
                                    }
                                    adapter.add(messageLink);
                                }
                                adapter.add(mLoadMoreInfo);
                                adapter.setNotifyOnChange(true);
                            }
                            // Parameters for the next request: size becomes this page's item count
                            // and start the server's next offset.
                            size = result.data.items.size();
                            start = result.data.next;
                            // The scroll listener is re-armed only when the server reported more
                            // items.
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                    }
                });
    }

    protected void onBodyCreated() {
        binding.loading.errorButton(v -> onRefresh());
    }

    /**
     * Starts a fetch, increments page, and turns hasMore off so the scroll listener does not
     * request again until the response handler sets it from result.data.hasMore.
     */
    @Override
    public void onRefresh() {
        getMessageList();
        page++;
        mLoadMore.setHasMore(false);
    }

    /**
     * Paging does not go through this callback; the mLoadMore scroll listener drives it.
     */
    @Override
    public void onLoadMore(int index) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // With the reversed layout, position 0 sits at the bottom edge, so this jumps to the
            // earliest-added row.
            case R.id.btn_hddb:
                if (adapter.getItemCount() > 0) {
                    binding.list.scrollToPosition(0);
                }
                break;
        }
    }

    /**
     * Date rows: binds the String item to the date layout.
     */
    @ItemClass(String.class)
    @ItemLayout(R.layout.main_chick_message_list_date)
    public static class MainMessageDateHolder extends BindingHolder<String, MainChickMessageListDateBinding> {
        public MainMessageDateHolder(View v) {
            super(v);
        }

        @Override
        public void refresh() {
            binding.setDate(item);
        }
    }

    /**
     * Message rows: binds each Link to the message layout.
     */
    @ItemClass(Link.class)
    @ItemLayout(R.layout.main_chick_list_message)
    public static class HeadItemMessageHolder extends BindingHolder<Link, MainChickListMessageBinding> {

        public HeadItemMessageHolder(View v) {
            super(v);
        }

        @Override
        public void refresh() {
            binding.setItem(item);
        }
    }
}
