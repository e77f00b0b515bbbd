/*
 * Lists the user's receipt orders page by page, filtered by a status chosen from four header tabs.
 * Selecting a tab sets mStatus, clears the adapter and refreshes, so ListFragment calls onPage
 * with that status. Each result is passed to onPageLoaded with change notifications batched. A
 * deletion event removes one row or empties the list. show() refreshes tab 0 when the fragment is
 * shown for the first time or for a different user.
 */
package com.gallelix.supertao.ui.xiaopiao;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Pagination;
import com.gallelix.supertao.common.fragment.ListFragment;
import com.gallelix.supertao.databinding.FragmentMyReceiptsBinding;
import com.gallelix.supertao.event.ReceiptsDeletedEvent;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;
import rx.functions.Action1;

public class MyReceiptsFragment extends ListFragment {

    FragmentMyReceiptsBinding mHeaderBinding;
    /**
     * 255 means all statuses; tabs 1 to 3 map to statuses 0 to 2.
     */
    int mStatus = 255;
    int mUid = 0;
    boolean mIsPullRefresh;
    PullRefreshLayout vEmpty;
    /**
     * Stays -1 until show() first refreshes; setTab stores the last requested tab index here.
     */
    private int mTab = -1;

    @Override
    protected ItemTypedAdapter onCreateAdapter() {
        return new ItemTypedAdapter(ReceiptsOrderHolder.class, IndexLoadMoreHolder.class);
    }
    @Override
    protected int getHeaderLayoutId() {
        return R.layout.fragment_my_receipts;
    }
    @Override
    protected void onHeaderCreated(View header) {
        mHeaderBinding = DataBindingUtil.bind(header);
        TabLayout tabs = mHeaderBinding.tabs;
        tabs.addTab(tabs.newTab().setText("全部"));
        tabs.addTab(tabs.newTab().setText("进行中"));
        tabs.addTab(tabs.newTab().setText("已存入"));
        tabs.addTab(tabs.newTab().setText("无效"));
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tab 2 gives mStatus 1.
                if (tab.getPosition() == 0) {
                    mStatus = 255;
                } else {
                    mStatus = tab.getPosition() - 1;
                }
                if (adapter != null) {
                    adapter.clear();
                }
                // doRefresh goes straight to ListFragment's refresh and leaves mIsPullRefresh
                // unchanged.
                doRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        RxBus.ofType(ReceiptsDeletedEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new Action1<ReceiptsDeletedEvent>() {
                    @Override
                    public void call(ReceiptsDeletedEvent event) {
                        // Positions outside the adapter's range are ignored.
                        if (event.position < 0 || event.position >= adapter.getItemCount()) {
                            return;
                        }
                        // When two or fewer items remain and no more pages exist, the whole list is
                        // cleared and the empty view is shown instead of removing a single row.
                        if (adapter.getItemCount() <= 2 && !mLoadMoreInfo.hasMore) {
                            adapter.clear();
                            binding.loading.showEmpty();
                        } else {
                            adapter.remove(event.position);
                            // After a removal, another page is requested with offset 0 when more
                            // data exists, so the list keeps filling.
                            if (mLoadMoreInfo.hasMore) {
                                onLoadMore(0);
                            }
                        }
                    }
                });

        // The initial tab comes from the activity's "tab" extra; a missing or empty value means
        // "0".
        String tab = getActivity().getIntent().getStringExtra("tab");
        if (TextUtils.isEmpty(tab)) tab = "0";
        setNewTab(tab);
    }



    /**
     * Any value other than "1" to "3" selects tab 0. Tab 0 is already selected, so selecting it
     * reaches only the empty onTabReselected, and the trailing onRefresh is what loads it.
     */
    private void setNewTab(String tab) {
        if (tab.equals("1")) {
            mHeaderBinding.tabs.getTabAt(1).select();
        } else if (tab.equals("2")) {
            mHeaderBinding.tabs.getTabAt(2).select();
        }else if (tab.equals("3")){
            mHeaderBinding.tabs.getTabAt(3).select();
        }else {
            mHeaderBinding.tabs.getTabAt(0).select();
        }
        onRefresh();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refresh only when the fragment is both resumed and visible to the user;
        // setUserVisibleHint covers the opposite order.
        if(getUserVisibleHint()){
            show();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            show();
        }
    }
    public void show() {
        int uid = Global.session().getUserId();
        // Refreshes on the first show while tab 0 is selected, and on any tab after the session's
        // user id changed.
        if ((mTab == -1 && mHeaderBinding.tabs.getSelectedTabPosition() == 0) || mUid != uid){
            onRefresh();
            mTab = 0;
        }
        mUid = uid;
    }
    public void setTab(int tab){
        // Out-of-range or unchanged tabs are ignored. Before the header exists, the call only
        // records mTab.
        if (mTab != tab && tab >= 0 && tab <= 3){
            mTab = tab;
            if (mHeaderBinding != null){
                mHeaderBinding.tabs.getTabAt(mTab).select();
            }
        }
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
    public void onRefresh() {
        // Marks the refresh as user-triggered; the page callback resets the flag.
        mIsPullRefresh = true;
        super.onRefresh();
    }

    @Override
    protected void onPage(int page) {
        LogUtil.e("page = "+page);
        API.user().receiptsOrder(mStatus, page).compose(this.<Page>transform())
                .subscribe(new Action1<Page>() {
                    @Override
                    public void call(Page result) {
                        // Pages without items are skipped, but initEmpty still runs. Notifications
                        // are paused during onPageLoaded so the list redraws once.
                        if (result.data != null && ((Pagination) result.data).items != null) {
                            adapter.setNotifyOnChange(false);
                            onPageLoaded(result, false, false);
                            adapter.setNotifyOnChange(true);
                            adapter.notifyDataSetChanged();
                        }
                        initEmpty();
                        mIsPullRefresh = false;
                    }
                });
    }

    void initEmpty() {
        // The empty view is looked up once and cached; if it is not present yet, nothing is wired.
        if (vEmpty == null) {
            vEmpty = binding.loading.findViewById(R.id.empty);
            if (vEmpty == null) return;
        }
        vEmpty.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                MyReceiptsFragment.this.onRefresh();
                // finish() is called right away, not when the load completes.
                vEmpty.finish();
            }

            @Override
            public void onLoadMore(int offset) {

            }
        });
        // The empty view supports pull-to-refresh only; load-more is disabled.
        vEmpty.setIsAutoLoadMore(false);
        vEmpty.setIsLoadMoreEnabled(false);
    }
}
