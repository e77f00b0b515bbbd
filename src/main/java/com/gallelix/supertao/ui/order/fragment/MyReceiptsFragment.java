/*
 * Shows the signed-in user's receipt orders as a paged list filtered by four header tabs, each tab
 * mapping to a status code sent with every page request. Selecting a tab stores the code in
 * mStatus, clears the rows and refreshes, and onPage then fetches that status and page and hands
 * the result to ListFragment's paging in one batched update. Deletion events from RxBus remove
 * single rows for as long as the lifecycle binding allows. show() is reached from onResume and
 * setUserVisibleHint once the fragment is both resumed and visible, and reloads on first display
 * or when the session's user id changes.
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
import com.gallelix.supertao.databinding.HeaderMyReceiptsBinding;
import com.gallelix.supertao.event.ReceiptsDeletedEvent;
import com.gallelix.supertao.ui.order.holder.ReceiptsOrderHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

public class MyReceiptsFragment extends ListFragment {
    PullRefreshLayout vEmpty;

    HeaderMyReceiptsBinding mHeaderBinding;
    boolean mIsPullRefresh;
    /**
     * 255 is the same 0xff code the "all" tab sets, so a request made before any tab change asks
     * for every status.
     */
    int mStatus = 255;
    int mUid = 0;

    @Override
    protected ItemTypedAdapter onCreateAdapter() {
        return new ItemTypedAdapter(ReceiptsOrderHolder.class, LoadMoreHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_my_receipts;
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
                // Tab 0 maps to 0xff and the other tabs shift down by one, so tab 1 sends 0 and
                // tab 3 sends 2.
                if(tab.getPosition() == 0)
                    mStatus = 0xff;
                else
                    mStatus = tab.getPosition() - 1;

                if(adapter != null) adapter.clear();
                // doRefresh calls the base refresh directly, so unlike onRefresh it leaves
                // mIsPullRefresh unchanged.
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
        RxBus.ofType(ReceiptsDeletedEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    // Events whose position lies outside the current item range are ignored.
                    if (event.position >= 0 && event.position < adapter.getItemCount()) {
                        // A count of 2 or less means only the header and the load-more row are
                        // left, so without more pages the list is cleared and the empty view shown
                        // instead of removing a row.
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

        // A missing or empty "tab" extra falls back to "0", the all-status tab.
        String tab = getActivity().getIntent().getStringExtra("tab");
        setNewTab(TextUtils.isEmpty(tab) ? "0" : tab);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume and setUserVisibleHint each check the other condition, so show() runs after
        // whichever of resuming or becoming visible happens last.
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
                .emptyText("您暂时还没有存小票哦~")
                .emptyImage(R.mipmap.img_no_my_receipts);
    }

    void doRefresh() {
        LogUtil.e("===> doRefresh");
        super.onRefresh();
    }
    @Override
    public void onRefresh() {// 下拉刷新
        mIsPullRefresh = true;
        super.onRefresh();
    }

    @Override
    protected void onPage(int page) {
        LogUtil.e("page = " + page);
        API.user().receiptsOrder(mStatus, page)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null && result.data.items != null) {
                        // Notifications are paused while onPageLoaded adds rows, so the adapter
                        // redraws once. A result with no data or items leaves the rows untouched.
                        adapter.setNotifyOnChange(false);
                        onPageLoaded(result, false, false);
                        adapter.setNotifyOnChange(true);
                        adapter.notifyDataSetChanged();
                    }
                    // Runs after every response, with or without items, so the empty view gets its
                    // listener once it can be found.
                    initEmpty();
                    mIsPullRefresh = false;
                });
    }

    void initEmpty() {
        // The empty view is looked up once and cached. If it is not found yet, the method returns
        // and the next response tries again.
        if (vEmpty == null) {
            vEmpty = (PullRefreshLayout) binding.loading.findViewById(R.id.empty);
            if (vEmpty == null) return;
        }
        vEmpty.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull on the empty view starts the fragment's own refresh and closes the pull
                // indicator at once instead of waiting for the response.
                MyReceiptsFragment.this.onRefresh();
                vEmpty.finish();
            }

            @Override
            public void onLoadMore(int page) {
            }
        });
        vEmpty.setIsAutoLoadMore(false);
        vEmpty.setIsLoadMoreEnabled(false);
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
        // Refreshes whatever tab was chosen, so a load starts even when select() picks the tab
        // that is already selected and only the empty onTabReselected runs.
        onRefresh();
    }

    /**
     * Stays -1 until show() has loaded once.
     */
    private int mTab = -1;

    public void show() {
        int uid = Global.session().getUserId();
        // Loads on the first show while the "all" tab is selected, and on any tab after the user
        // id changes; otherwise mTab stays -1 and the next show checks again.
        if (mTab == -1 || mUid != uid) {
            if (mHeaderBinding.tabs.getSelectedTabPosition() == 0 || mUid != uid) {
                onRefresh();
                mTab = 0;
            }
        }
        // Stored after the checks so the next show() compares against the id seen now. For
        // example, a change from 5 to 8 reloads whichever tab is selected.
        mUid = uid;
    }
}
