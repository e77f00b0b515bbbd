/*
 * Lists message-center entries from the server in a pull-to-refresh RecyclerView. The list reloads
 * on every resume, on pull-down, from the error view's retry button and after marking all as read.
 * Each fetch replaces the whole adapter contents and moves the loading view between its content,
 * empty and error states. Taps on activity-type rows arrive from MessageCenterAdapterHolder as
 * MessageAdapterEvent posts on RxBus; the subscription made in onResume opens the row's url and
 * reports it as read. Paging is not used: auto load-more is off and onLoadMore does nothing.
 */
package com.gallelix.supertao.ui.daka;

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
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.DakaActivityMessageCenterBinding;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.ui.v2.setting.MessageAdapterEvent;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;

import java.util.List;

public class MessageCenterActivity extends BaseActivity implements PullRefreshLayout.OnRefreshListener {
    private DakaActivityMessageCenterBinding binding;
    /**
     * Rows of MessageCenterItems bind to MessageCenterAdapterHolder through its ItemClass
     * annotation; IndexLoadMoreHolder is the second registered holder type.
     */
    private ItemTypedAdapter adapter = new
            ItemTypedAdapter(MessageCenterAdapterHolder.class, IndexLoadMoreHolder.class);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.daka_activity_message_center);
        // The white status bar with dark icons is applied everywhere except on Vivo ROMs below API
        // 23, where the immersive bar is skipped.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.white)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.refresh.setOnRefreshListener(this);
        // Load-more is off because the whole list comes from a single request.
        binding.refresh.setIsAutoLoadMore(false);
        binding.rcList.setLayoutManager(llm);
        binding.rcList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.rcList.setAdapter(adapter);
        ViewCompat.setNestedScrollingEnabled(binding.rcList, false);
    }

    private void getMessageList() {
        // On a request error the refresh spinner stops as failed and the loading view switches to
        // its error state, whose retry button is wired in onBodyCreated.
        API.Transformer<Result<List<MessageCenterItems>>> tf = new API.Transformer<>(this)
                .error((context, error) -> {
                    binding.refresh.failure();
                    binding.loading.showError();
                });
        API.main()
                .messageCenterList()
                .compose(tf)
                .subscribe(result -> {
                    // A null data field shows the empty state, and an empty but non-null list also
                    // ends in the empty state after the adapter is cleared, so stale rows never
                    // remain.
                    if (result.data == null) {
                        binding.refresh.finish();
                        binding.loading.showEmpty();
                    } else {
                        binding.refresh.finish();
                        binding.loading.showContent();
                        if (adapter != null) {
                            // Clearing before adding replaces rather than appends, so repeated
                            // calls from resume, refresh or retry never duplicate rows.
                            adapter.clear();
                            adapter.addAll(result.data);
                            if (result.data.isEmpty()){
                                binding.loading.showEmpty();
                            }
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMessageList();
        // Subscribing here works because bindToLifecycle called during onResume ends the
        // subscription at the matching onPause, so only one RxBus listener is active while the
        // screen is visible.
        adapterOnclick();
        onBodyCreated();
    }

    private void adapterOnclick() {
        RxBus.ofType(MessageAdapterEvent.class)
                .compose(bindToLifecycle())
                .subscribe(model -> {
                    // An event is acted on only when the adapter has an item at its position and
                    // the event carries a non-empty id, which is parsed to int for the read
                    // report.
                    if (adapter.getItem(model.position) != null) {
                        if (!TextUtils.isEmpty(model.id)) {
                            Route.go(MessageCenterActivity.this,model.url);
                            // The read report's result is ignored, and the transformer is tied to
                            // DESTROY so the call keeps running after Route.go pauses this screen.
                            API.main()
                                    .hasReadMessage(Integer.parseInt(model.id), model.type)
                                    .compose(new API.Transformer<>(this, ActivityEvent.DESTROY))
                                    .subscribe(resultVisited -> {
                                    });
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.message_center, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_read is handled and returns true; other items return false so the
        // framework's default handling applies.
        boolean result = false;
        switch (item.getItemId()) {
            case R.id.action_read:
                API.main().allRead()
                        .compose(transform())
                        .subscribe((Response response) -> {
                            // A response code of 0 reloads the list so the rows show the server's
                            // updated state.
                            if (response.code == 0) {
                                getMessageList();
                            }

                        });
                result = true;
                break;
        }
        return result;
    }

    protected void onBodyCreated() {
        // Re-registered on every resume; each call sets the retry action to refetch the list.
        binding.loading.errorButton(view -> {
            getMessageList();
        });
    }

    @Override
    public void onRefresh() {
        getMessageList();
    }

    @Override
    public void onLoadMore(int current) {
    }

}
