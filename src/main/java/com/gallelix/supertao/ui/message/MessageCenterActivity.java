/*
 * Shows the message-center list with pull-to-refresh and a mark-all-read menu action. The list is
 * fetched again on every onResume, and also on pull, on the error retry button and after
 * mark-all-read succeeds. Each load replaces the whole list. Rows post MessageClickEvent on RxBus,
 * which this activity turns into navigation followed by a read-mark request. Loading, empty and
 * error states go through binding.loading, and the pull layout is told to finish or fail after
 * every request.
 */
package com.gallelix.supertao.ui.message;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityMessageCenterBinding;
import com.gallelix.supertao.event.MessageClickEvent;
import com.gallelix.supertao.ui.message.holder.MessageCenterHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;

import java.util.Collection;
import java.util.List;

public class MessageCenterActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener {

    private ActivityMessageCenterBinding binding;
    /**
     * The adapter is created with the activity and never replaced, so the null check in the load
     * callback never fires.
     */
    private ItemTypedAdapter adapter = new ItemTypedAdapter(MessageCenterHolder.class, LoadMoreHolder.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_center);
        init();
    }

    private void init() {
        // vivo 6.0 以下不设置沉浸式状态栏
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.white)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        binding.refresh.setOnRefreshListener(this);
        // Automatic load-more is off; the whole list comes back in one request, which is why
        // onLoadMore is empty.
        binding.refresh.setIsAutoLoadMore(false);
        binding.rcList.setLayoutManager(linearLayoutManager);
        binding.rcList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(binding.rcList, false);
    }

    private void getMessageCenterList() {
        // The error handler resets both the pull indicator and the loading view, so a failed
        // request ends on the error screen whose retry button onBodyCreated wires up.
        API.Transformer<Result<?>> transformer = new API.Transformer<>(this)
                .error((context, error) -> {
                    binding.refresh.failure();
                    binding.loading.showError();
                });
        API.main()
                .messageCenterList()
                .compose(transformer)
                .subscribe(result -> {
                    // A null payload counts as empty: the current rows are left untouched and only
                    // the empty view is shown.
                    if (result.data == null) {
                        binding.refresh.finish();
                        binding.loading.showEmpty();
                        return;
                    }
                    binding.refresh.finish();
                    binding.loading.showContent();
                    if (adapter == null) {
                        return;
                    }
                    // Clearing first makes every load a full replacement, so repeated calls from
                    // onResume, refresh or retry never duplicate rows.
                    adapter.clear();
                    // The payload is cast to a raw Collection and then to a List; it must be a
                    // list whose elements the registered holders accept.
                    adapter.addAll((Collection) result.data);
                    // A non-null but empty list switches back to the empty view after content was
                    // shown above.
                    if (((List) result.data).isEmpty()) {
                        binding.loading.showEmpty();
                    }
                });
    }

    /**
     * Subscribes to row clicks for the activity's lifecycle. A click whose position has no item,
     * or whose id is empty, is ignored. Otherwise navigation starts first and the read mark is
     * sent afterwards, with its response ignored. The id must be a decimal integer string, or
     * parseInt throws inside the subscriber.
     */
    private void adapterOnclick() {
        RxBus.ofType(MessageClickEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    if (adapter.getItem(event.position) == null || TextUtils.isEmpty(event.id)) {
                        return;
                    }
                    Route.go(this, event.url);
                    API.main()
                            .hasRead(Integer.parseInt(event.id), event.type)
                            .compose(new API.Transformer<>(this, ActivityEvent.DESTROY))
                            .subscribe(res -> {

                            });
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list every time the screen comes back
        // to the foreground, for example after a message was opened.
        getMessageCenterList();
        adapterOnclick();
        // Binds the error view's retry button so it reloads the list.
        onBodyCreated();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.read, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the read item is handled; returning false leaves any other item to default
        // handling.
        if (item.getItemId() != R.id.read) {
            return false;
        }
        API.main()
                .allRead()
                .compose(transform())
                .subscribe(response -> {
                    // The list is reloaded only when the server reports code 0, so unread markers
                    // stay as they are on any other code.
                    if (response.code == 0) {
                        getMessageCenterList();
                    }
                });
        return true;
    }

    protected void onBodyCreated() {
        binding.loading.errorButton(view -> {
            getMessageCenterList();
        });
    }

    @Override
    public void onRefresh() {
        getMessageCenterList();
    }


    @Override
    public void onLoadMore(int page) {

    }
}
