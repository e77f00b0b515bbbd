/*
 * Lists orders from API.main().pddOrderList as a paged list filtered by four header tabs, each tab
 * mapping to a status code sent with every page request. A tab selection stores the code in
 * mStatus, clears the rows and refreshes, and onPage passes each response to ListFragment's paging
 * in one batched update. PddOrderDeletedEvent posts on RxBus remove single rows. show() runs once
 * the fragment is both resumed and visible and reloads on first display or after a user id change.
 * Unlike the receipts list, a first display on a tab other than "all" loads nothing from show().
 */
package com.gallelix.supertao.ui.order.fragment;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.fragment.ListFragment;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.HeaderPddOrderBinding;
import com.gallelix.supertao.event.PddOrderDeletedEvent;
import com.gallelix.supertao.ui.order.holder.PddOrderHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

public class PddOrderFragment extends ListFragment {

    PullRefreshLayout vEmpty;

    HeaderPddOrderBinding mHeaderBinding;
    boolean mIsPullRefresh;
    /**
     * 255 equals the 0xff code of the "all" tab, so a request made before any tab change asks for
     * every status.
     */
    int mStatus = 255;
    int mUid = 0;

    @Override
    protected ItemTypedAdapter onCreateAdapter() {
        return new ItemTypedAdapter(PddOrderHolder.class, LoadMoreHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_pdd_order;
    }

    @Override
    protected void onHeaderCreated(View header) {
        mHeaderBinding = DataBindingUtil.bind(header);

        // 初始化tabs
        TabLayout tabs = mHeaderBinding.tabs;
        tabs.addTab(tabs.newTab().setText("全部"));
        tabs.addTab(tabs.newTab().setText("进行中"));
        tabs.addTab(tabs.newTab().setText("已存入"));
        tabs.addTab(tabs.newTab().setText("无效"));
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab 0 maps to 0xff and the other tabs shift down by one, so tab 2 sends status
                // 1.
                if(tab.getPosition() == 0)
                    mStatus = 0xff;
                else
                    mStatus = tab.getPosition() - 1;

                if(adapter != null) adapter.clear();
                // The base refresh is called directly, so mIsPullRefresh is not set for tab
                // switches.
                doRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 注册订单删除事件
        RxBus.ofType(PddOrderDeletedEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    // Events whose position lies outside the current item range are ignored.
                    if (event.position >= 0 && event.position < adapter.getItemCount()) {
                        // Two items or fewer means only the header and the load-more row are left;
                        // without more pages the list is cleared and the empty view shown.
                        if (adapter.getItemCount() <= 2 && !mLoadMoreInfo.hasMore) {
                            adapter.clear();    // 如果只有header和loadmore，则清空
                            binding.loading.showEmpty();
                            return;
                        }
                        adapter.remove(event.position);
                        if (mLoadMoreInfo.hasMore)  // 重新加载下一页
                            onLoadMore(0);
                    }
                });

        String tab = getActivity().getIntent().getStringExtra("tab");
        // A missing or empty "tab" extra falls back to "0", the all-status tab.
        setNewTab(TextUtils.isEmpty(tab) ? "0" : tab);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the isResumed check in setUserVisibleHint, so show() runs after whichever of
        // resuming or becoming visible comes last.
        if (getUserVisibleHint())
            show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed())
            show();
    }

    @Override
    protected void onBodyCreated() {
        binding.loading
                .emptyText("您通过超级淘去拼多多网购的订单\n都会出现在这里~")
                .emptyImage(R.mipmap.img_no_orders);
    }

    @Override
    public void onRefresh() {// 下拉刷新
        mIsPullRefresh = true;
        super.onRefresh();
    }

    void doRefresh() {
        LogUtil.e("===> doRefresh");
        super.onRefresh();
    }

    @Override
    protected void onPage(int page) {
        LogUtil.e("page = " + page);
        API.main().pddOrderList(mStatus, page)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null && result.data.items != null) {
                        // Notifications are paused while onPageLoaded adds rows, so the adapter
                        // redraws once. A result with no data or items leaves the list as it was.
                        adapter.setNotifyOnChange(false);
                        onPageLoaded(result, false, false);
                        adapter.setNotifyOnChange(true);
                        adapter.notifyDataSetChanged();
                    }
                    // Runs for every response, with or without items, so the empty view is wired
                    // up as soon as it can be found.
                    initEmpty();
                    mIsPullRefresh = false;
                });
    }

    private void setNewTab(String value) {
        if (value.equals("1")) {
            mHeaderBinding.tabs.getTabAt(1).select();
        } else if (value.equals("2")) {
            mHeaderBinding.tabs.getTabAt(2).select();
        } else if (value.equals("3")) {
            mHeaderBinding.tabs.getTabAt(3).select();
        } else {
            mHeaderBinding.tabs.getTabAt(0).select();
        }
        // Refreshes regardless of the chosen tab, so a load starts even when select() hits the
        // already selected tab and only the empty onTabReselected runs.
        onRefresh();
    }

    /**
     * Stays -1 until the first show(), whether or not that show loads anything.
     */
    private int mTab = -1;

    public void show() {
        int uid = Global.session().getUserId();
        // Reload on first display when the "all" tab is selected, or after the user id changes.
        if (mTab == -1 || mUid != uid) {
            // On first display only the "all" tab triggers a load here. Once mTab is set, any
            // change of user id reloads, e.g. a first show on tab 2 loads nothing, but a later
            // switch of user does.
            if (mTab != -1 || mHeaderBinding.tabs.getSelectedTabPosition() == 0) {
                onRefresh();
            }
            // Set even when nothing was loaded, so later shows with the same user id skip the
            // check.
            mTab = 0;
        }
        // Stored after the checks so the next show() compares against the id seen now.
        mUid = uid;
    }

    void initEmpty() {
        // The empty view is looked up once and cached. If it is absent, the method returns and the
        // next response tries again.
        if (vEmpty == null) {
            vEmpty = (PullRefreshLayout) binding.loading.findViewById(R.id.empty);
            if (vEmpty == null) return;
        }
        vEmpty.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull on the empty view runs the fragment's own refresh and closes the pull
                // indicator straight away.
                PddOrderFragment.this.onRefresh();
                vEmpty.finish();
            }

            @Override
            public void onLoadMore(int page) {
            }
        });
        vEmpty.setIsAutoLoadMore(false);
        vEmpty.setIsLoadMoreEnabled(false);
    }
}
