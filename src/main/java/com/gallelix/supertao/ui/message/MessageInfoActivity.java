/*
 * Pages through messages of one type, taken from the intent, with pull-to-refresh,
 * scroll-triggered load-more, a back-to-top button and read marking. page is the shared cursor:
 * onRefresh resets it to 1, onLoadMore increments it, and getMessageInfoList reads it both for the
 * request and to decide whether to replace the list or append to it. A LoadMore footer item always
 * sits last in the list and carries hasMore, which is copied into the EndlessLoadMore scroll
 * listener after each response. Leaving through the back key or the back button sends a read mark
 * for the whole type.
 */
package com.gallelix.supertao.ui.message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityMessageInfoBinding;
import com.gallelix.supertao.event.MessageClickEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.retrofit.main.Message;
import com.gallelix.supertao.ui.message.holder.MessageInfoHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.RefreshBackTop;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;

public class MessageInfoActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    private ActivityMessageInfoBinding binding;
    private EndlessLoadMore mLoadMore;
    /**
     * A single footer item reused for the activity's lifetime; it is removed and re-added around
     * each append so it always stays last.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);

    private ItemTypedAdapter adapter = new ItemTypedAdapter(MessageInfoHolder.class, LoadMoreHolder.class);

    /**
     * 1-based number of the page most recently requested; it also decides whether a response
     * replaces the list or is appended to it.
     */
    private int page = 1;
    /**
     * Message type read from the message_type extra; 0 and 1 each set their own title text, and
     * other values leave the layout's title. It is also stamped on each item and sent with every
     * read mark.
     */
    private int type = 0;

    /**
     * Puts the type under the message_type extra, which init reads back with a default of 0.
     */
    public static void start(Context context, int type) {
        Bundle args = new Bundle();
        args.putInt("message_type", type);
        ContextUtil.startActivity(context, MessageInfoActivity.class, args);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_info);
        init();

        getMessageInfoList();

        adapterOnclick();
    }

    private void init() {
        binding.setOnClick(this);
        // The scroll listener's own paging is bypassed: it calls back into this activity, which
        // advances its page field.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                MessageInfoActivity.this.onLoadMore(page);
            }
        };

        if (getIntent() != null) {
            this.type = getIntent().getIntExtra("message_type", 0);
            if (this.type == 0) {
                binding.txtTitle.setText("系统消息");
            } else if (this.type == 1) {
                binding.txtTitle.setText("活动消息");
            }
        }

        binding.refresh.setOnRefreshListener(this);
        binding.refresh.setIsAutoLoadMore(false);
        // The pull layout's own load-more is disabled, so paging is driven only by the
        // EndlessLoadMore scroll listener added below.
        binding.refresh.setIsLoadMoreEnabled(false);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.rcList.setLayoutManager(linearLayoutManager);
        binding.rcList.addOnScrollListener(mLoadMore);
        binding.rcList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(adapter);

        // 使后置按钮在recycleView之上显示
        ViewCompat.setElevation(binding.btnBackTop, (getResources().getDisplayMetrics().density) * 10);

        // 监听滑动控制置顶按钮显示
        binding.rcList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {  // 非用户滑动时
                    RefreshBackTop.refreshBackTop(page, binding.rcList, binding.btnBackTop);
                }
            }
        });
    }

    private void getMessageInfoList() {
        // The error handler stops the pull indicator; a failed first page shows the error view,
        // while a failed append steps the page back and turns load-more on again.
        API.Transformer<Page<Message>> transformer = new API.Transformer<Page<Message>>(this)
                .error((context, error) -> {
                    binding.refresh.failure();
                    if (page < 2) {
                        binding.loading.showError();
                    } else {
                        page--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
        if (this.type >= 0) {
            API.main()
                    .messageList(this.page, this.type)
                    .compose(transformer)
                    .subscribe(result -> {
                        if (result.data == null) {
                            binding.refresh.finish();
                            if (page < 2) {
                                binding.loading.showEmpty();
                            } else {
                                page--;
                                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                            }
                            return;
                        }
                        binding.refresh.finish();
                        binding.loading.showContent();
                        if (adapter == null) {
                            return;
                        }
                        // Each item is given this screen's type before it is shown, so every row
                        // carries the type it belongs to.
                        for (int i = 0; i < result.data.items.size(); i++) {
                            result.data.items.get(i).type = this.type;
                        }
                        //初始化第一页
                        if (page < 2) {
                            // page below 2 means the first load or a refresh, so the whole list,
                            // footer included, is rebuilt from scratch.
                            adapter.clear();
                            adapter.addAll(result.data.items);
                            // hasMore compares the items covered so far with the total. For
                            // example, size 10, page 1 and total 25 give 10 < 25, which is true;
                            // page 3 gives 30 < 25, which is false.
                            mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;
                            adapter.add(mLoadMoreInfo);
                            // An empty first page still gets the footer appended, yet the empty
                            // view is shown.
                            if (result.data.items.isEmpty()) {
                                binding.loading.showEmpty();
                            }
                        } else {
                            //加载更多
                            mLoadMoreInfo.hasMore = result.data.size * page < result.data.total;

                            // 先移除之前的 "加载更多"
                            adapter.remove(mLoadMoreInfo);

                            // 再添加新数据
                            int start = adapter.getItemCount();
                            // Automatic notification is paused so that only the explicit range
                            // insert below is reported for the new rows.
                            adapter.setNotifyOnChange(false);
                            adapter.addAll(start, result.data.items);
                            // For example, 10 rows left after removing the footer plus 10 new
                            // items means positions 10 to 19 are reported as inserted.
                            adapter.notifyItemRangeInserted(start, result.data.items.size());

                            // 再添加 "加载更多"
                            adapter.setNotifyOnChange(true);
                            adapter.add(mLoadMoreInfo);
                        }
                        // Copies the footer's flag into the scroll listener, turning load-more
                        // back on after onLoadMore switched it off while the request was running.
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    });
        }
    }

    private void adapterOnclick() {
        RxBus.ofType(MessageClickEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    // Same guard as in the message center: a missing item or an empty id ignores
                    // the click, and the id must parse as an integer.
                    if (adapter.getItem(event.position) == null || TextUtils.isEmpty(event.id)) {
                        return;
                    }
                    API.main()
                            .hasRead(Integer.parseInt(event.id), event.type)
                            .compose(new API.Transformer<>(this, ActivityEvent.DESTROY))
                            .subscribe(res -> {

                            });
                    // Here the read mark is sent before navigating, and the message title is
                    // passed to the route along with the url.
                    Route.go(this, event.url, event.title);
                });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any back key event sends a read mark with id 0 for this type. The normal back handling
        // then closes the screen without waiting for the response.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            API.main()
                    .hasRead(0, this.type)
                    .compose(transform())
                    .subscribe(response -> LogUtil.e("type------------->" + type));
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Unlike the back key, the back button closes the screen only after the read
                // request returns code 0; on any other code the screen stays open.
                hasRead();
                break;
            case R.id.btn_back_top:
                // 点击后置按钮使列表滚动到第一位置，隐藏后置按钮
                binding.btnBackTop.setVisibility(View.GONE);
                binding.rcList.scrollToPosition(0);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        page = 1;
        RefreshBackTop.refreshBackTop(page, binding.rcList, binding.btnBackTop);
        getMessageInfoList();
    }

    @Override
    public void onLoadMore(int page) {
        // The page argument is ignored; the field is advanced and used for the request.
        this.page++;
        getMessageInfoList();
        // Load-more stays off until the response restores it at the end of getMessageInfoList, so
        // further scrolling cannot fire more requests while this page is loading.
        mLoadMore.setHasMore(false);
    }

    private void hasRead() {
        API.main()
                .hasRead(0, this.type)
                .compose(transform())
                .subscribe(response -> {
                    if (response.code == 0){
                        finish();
                    }
                });
    }
}
