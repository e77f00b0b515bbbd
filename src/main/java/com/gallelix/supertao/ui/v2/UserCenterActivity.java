/*
 * Shows the signed-in user's profile header and a server-driven menu list inside a pull-to-refresh
 * view. The menu is first drawn from JSON cached in Prefs under "menu", and every successful
 * refresh rewrites that cache, so a later launch can show the last menu before the network
 * answers. refresh() is the single reload path: onCreate, pull-to-refresh, later resumes and
 * TBLogoutEvent or JDLogoutEvent all call it, and it updates both the session-backed header
 * binding and the menu. onResume also closes the screen as soon as the session is no longer logged
 * in.
 */
package com.gallelix.supertao.ui.v2;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.andview.refreshview.XRefreshView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivityUserCenterBinding;
import com.gallelix.supertao.event.JDLogoutEvent;
import com.gallelix.supertao.event.MessageRefreshEvent;
import com.gallelix.supertao.event.TBLogoutEvent;
import com.gallelix.supertao.retrofit.v2.Entry;
import com.gallelix.supertao.ui.main.holder.EntryDividerHolder;
import com.gallelix.supertao.ui.user.UserInfoActivity;
import com.gallelix.supertao.ui.v2.common.holder.MenuV2Holder;
import com.gallelix.supertao.ui.widget.RefreshHeader;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;

import java.util.List;

public class UserCenterActivity extends BaseActivity implements View.OnClickListener, XRefreshView.XRefreshViewListener {
    ActivityUserCenterBinding binding;
    BaseAdapter adapter = new ItemTypedAdapter(MenuV2Holder.class, EntryDividerHolder.class) {
        @Override
        public int getItemViewType(int position) {
            // Item view types are layout resource IDs. An Entry whose url is exactly "divider"
            // draws as a divider, and any other Entry, including one with a null url, draws as a
            // menu row. Every item must be an Entry, or the cast fails.
            return "divider".equals(((Entry) getItem(position)).url) ? R.layout.item_entry_divider : R.layout.item_menu_v2;
        }
    };

    /**
     * True until the first onResume; it lets that first resume skip a refresh, because onCreate
     * has already started one.
     */
    private boolean isFistView = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_center);
        // The header binds to Global.info() now and is rebound after each successful loginInfo
        // reply in refresh().
        binding.setItem(Global.info());
        binding.setOnClick(this);
        binding.refresh.setXRefreshViewListener(this);
        binding.refresh.setMoveFootWhenDisablePullLoadMore(false);
        binding.refresh.setPinnedTime(500);
        RefreshHeader refreshHeader = new RefreshHeader(this);
        refreshHeader.setTitleColor(R.color.textPrimary);
        binding.refresh.setCustomHeaderView(refreshHeader);
        binding.refresh.setHeadMoveLargestDistence(200);
        binding.menus.setLayoutManager(new LinearLayoutManager(this) {
        });
        binding.menus.setAdapter(adapter);
        binding.menus.setFocusable(false);
        binding.setOnClick(this);
        // Logout events trigger a reload, and these subscriptions are tied to this activity's
        // lifecycle through bindToLifecycle.
        RxBus.ofType(TBLogoutEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            refresh();
        });
        RxBus.ofType(JDLogoutEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            refresh();
        });
        String menu = Prefs.get("menu", "");
        LogUtil.e(menu);
        // A non-empty cache is shown at once, deserialized as a List of Entry; the unconditional
        // refresh below then replaces it with server data.
        if (!TextUtils.isEmpty(menu)) {
            adapter.addAll(new Gson().fromJson(menu, new TypeToken<List<Entry>>() {
            }.getType()), true);
        } else {
            refresh();
        }
        refresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // btn_info records a statistics event before opening UserInfoActivity, while btn_icon
            // opens the same screen without recording one.
            case R.id.btn_info:
                StatService.trackCustomEvent(v.getContext(), "personalcenter_data", "CLICK");
                ContextUtil.startActivity(v.getContext(), UserInfoActivity.class);
                break;
            case R.id.btn_icon:
                ContextUtil.startActivity(v.getContext(), UserInfoActivity.class);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Global.cacheActivity.add(this);
        if (isFistView) {
            isFistView = false;
        } else {
            refresh();
        }
        // The login check runs on every resume, after any refresh, so coming back here after
        // signing out closes the page.
        if (!Global.session().isLoggedIn()) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore(boolean isSilence) {

    }

    @Override
    public void onRelease(float direction) {

    }

    @Override
    public void onHeaderMove(double headerMovePercent, int offsetY) {

    }


    public void refresh() {
        //刷新消息数
        RxBus.post(new MessageRefreshEvent(0));
        // The login info and menu requests run independently, neither waits for the other, and
        // only the menu request controls the refresh header.
        API.user().loginInfo()
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        // The session is updated first so that Global.info() returns the new data
                        // when it is rebound.
                        Global.session().update(result.data);
                        binding.setItem(Global.info());
                    }
                });
        API.Transformer<Result<List<Entry>>> tf = new API.Transformer<>(this)
                .error((context, e) -> binding.refresh.stopRefresh(false));
        API.v2().menu().compose(tf).subscribe(result -> {
            // The header stops on every successful reply, even when data is null; a null menu
            // keeps the current list and cache.
            binding.refresh.stopRefresh();
            if (result.data != null) {
                // The menu is cached as JSON before it is displayed, and onCreate reads this same
                // key back.
                Prefs.apply("menu", new Gson().toJson(result.data));
                adapter.addAll(result.data, true);
            }

        });
    }
}
