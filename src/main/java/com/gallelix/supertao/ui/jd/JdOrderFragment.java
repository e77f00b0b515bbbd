/*
 * Shows the user's JD orders as a paged list filtered by a status tab, and can start a background
 * catch of new orders after a user pull-to-refresh. Picking a tab sets mStatus and reloads; onPage
 * requests jdOrderList(mStatus, page), then tryCatch decides whether to start a catch,
 * onPageLoaded fills the adapter and showCatchIndicator may put the placeholder order at the top.
 * mIsJdPullRefresh is set only by the onRefresh override and is cleared after each page reply, so
 * reloads through doRefresh never start a catch. Bus events posted by JdOrderHolder remove single
 * rows, redraw them or reload the list.
 */
package com.gallelix.supertao.ui.jd;

import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.kepler.jd.Listener.LoginListener;
import com.kepler.jd.login.KeplerApiManager;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.jingdong.JingdongCatchTaskHttp;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.fragment.ListFragment;
import com.gallelix.supertao.databinding.HeaderMainJdOrderBinding;
import com.gallelix.supertao.event.JDNewOrderEvent;
import com.gallelix.supertao.event.JDOrderDeletedEvent;
import com.gallelix.supertao.event.JDOrderLogEvent;
import com.gallelix.supertao.event.JDOrderStateEvent;
import com.gallelix.supertao.event.JDRemoveAnimEvent;
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

public class JdOrderFragment extends ListFragment {
    HeaderMainJdOrderBinding mHeaderBinding;
    PullRefreshLayout vEmpty;
    /**
     * Status sent to the server: 255 for the first tab, otherwise the tab position minus one, so
     * tabs 1 to 3 send 0 to 2.
     */
    private int mStatus = 255;
    /**
     * Set when a catch starts and read by showCatchIndicator to insert the placeholder row;
     * cleared by a timeout.
     */
    private boolean mIsShowCatch = false;
    /**
     * 0 means no page reply has arrived yet, 1 marks that the first reply was seen, and after that
     * it holds the start time of the last catch.
     */
    private long mLastTime = 0;
    /**
     * User id seen by the last show(); when it differs, the list is reloaded.
     */
    int mUid = 0;
    private static final int CATCH_INTERVAL = 15000;    //两次抓取之间的最短间隔
    private static final int ANIMATE_DURATION = 15000;    //抓取提示在列表顶部的展示时长
    /**
     * Stays -1 until show() first loads or setTab picks a tab.
     */
    private int mTab = -1;
    private boolean mIsJdPullRefresh;
    /**
     * Placeholder row for a just-caught order, filled in onBodyCreated and always found again by
     * identity, never by its fields.
     */
    JDOrder order = new JDOrder();

    @Override
    protected ItemTypedAdapter onCreateAdapter() {
        return new ItemTypedAdapter(JdOrderHolder.class, IndexLoadMoreHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_main_jd_order;
    }

    @Override
    protected void onHeaderCreated(View header) {
        mHeaderBinding = DataBindingUtil.bind(header);
        mHeaderBinding.tabs.addTab(mHeaderBinding.tabs.newTab().setText("全部"));
        mHeaderBinding.tabs.addTab(mHeaderBinding.tabs.newTab().setText("进行中"));
        mHeaderBinding.tabs.addTab(mHeaderBinding.tabs.newTab().setText("已存入"));
        mHeaderBinding.tabs.addTab(mHeaderBinding.tabs.newTab().setText("无效"));
        mHeaderBinding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: position 2 gives mStatus 1.
                if (tab.getPosition() == 0) {
                    mStatus = 255;
                } else {
                    mStatus = tab.getPosition() - 1;
                }
                // Clears the rows of the previous filter so they are not shown while the new
                // status loads.
                if (null != adapter)
                    adapter.clear();
                doRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        RxBus.ofType(JDOrderDeletedEvent.class)
                .compose(bindToLifecycle())
                .subscribe(deletedEvent -> {
                    // Drops positions that no longer fit the list, as can happen when the reply
                    // comes after other changes.
                    if (deletedEvent.position < 0 || deletedEvent.position >= adapter.getItemCount())
                        return;

                    // Two or fewer items are taken to mean only the deleted row plus the load-more
                    // footer remain, so without more pages the list goes straight to the empty state.
                    if (adapter.getItemCount() <= 2 && !mLoadMoreInfo.hasMore) {
                        adapter.clear();
                        binding.loading.showEmpty();
                    } else {
                        adapter.remove(deletedEvent.position);
                        // A row was removed, so the next page is requested to fill the gap.
                        if (mLoadMoreInfo.hasMore) {
                            onLoadMore(0);
                        }
                    }

                });
        RxBus.ofType(JDOrderLogEvent.class)
                .compose(bindToLifecycle())
                .subscribe(orderLogEvent -> {
                    LogUtil.e("orderLogEvent:===============>>>");
                    doRefresh();
                });
        RxBus.ofType(JDOrderStateEvent.class)
                .compose(bindToLifecycle())
                .subscribe(jdOrderStateEvent -> {
                    // A state of false only redraws that row; true is ignored.
                    if (!jdOrderStateEvent.state) {
                        adapter.notifyItemChanged(jdOrderStateEvent.position);
                    }
                });
        RxBus.ofType(JDRemoveAnimEvent.class)
                .compose(bindToLifecycle())
                .subscribe(removeAnim -> {
                    doRefresh();
                });
        RxBus.ofType(JDNewOrderEvent.class)
                .compose(bindToLifecycle())
                .subscribe(jdNewOrderEvent -> {
                    doRefresh();
                });

        // The launching intent may carry "1" to "3" to open that tab; anything else, or no value,
        // opens the first tab.
        String tab = getActivity().getIntent().getStringExtra("tab");
        if (TextUtils.isEmpty(tab)) {
            tab = "0";
        }
        setNewTab(tab);
    }

    private void setNewTab(String tab) {
        if (tab.equals("1")) {
            mHeaderBinding.tabs.getTabAt(1).select();
        } else if (tab.equals("2")) {
            mHeaderBinding.tabs.getTabAt(2).select();
        } else if (tab.equals("3")) {
            mHeaderBinding.tabs.getTabAt(3).select();
        } else {
            mHeaderBinding.tabs.getTabAt(0).select();
        }
        // The first addTab already selects tab 0, so selecting it again only reaches the empty
        // onTabReselected; this call is what loads the first page in that case.
        onPage(1);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Together with setUserVisibleHint, show() runs only when the fragment is both resumed and
        // visible, whichever of the two happens last.
        if (getUserVisibleHint()) {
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

    /**
     * Reloads page 1 the first time it is shown while the "all" tab is selected, and on any tab
     * after the session user id changes.
     */
    public void show() {
        int uid = Global.session().getUserId();
        // Example: the first show on the first tab finds mTab -1, loads page 1 and sets mTab to 0;
        // switching accounts later changes the uid and loads again. Because mUid starts at 0, any
        // nonzero user id also loads on the first show.
        if ((mTab == -1 && mHeaderBinding.tabs.getSelectedTabPosition() == 0) || mUid != uid) {  //没初始化tab 或者 用户id发生变化,则从新查询
            onPage(1);
            mTab = 0;
        }
        mUid = uid;
    }

    public void setTab(int index) {
        // Ignores a repeat of the current index and any index outside 0 to 3; if the header is not
        // bound yet, only the index is stored.
        if (mTab != index && index >= 0 && index <= 3) {
            this.mTab = index;
            if (null != mHeaderBinding) {
                mHeaderBinding.tabs.getTabAt(mTab).select();
            }
        }
    }

    @Override
    protected void onBodyCreated() {
        binding.loading.emptyText("您通过超级淘去京东网购的订单\n都会出现在这里~")
                .emptyImage(R.mipmap.img_no_orders);

        //===============在List的顶部，插入一条item,模拟刚刚抓到的订单===============
        order.status = -1;
        // Status -1 is what JdOrderHolder checks to spin the status icon and to ignore row clicks.
        order.id = -1;
        order.orderId = "";
        order.status = -1;
        order.amount = "";
        order.buyTime = "";
        order.logTime = "";
        order.saveTime = "";
        order.gid = "";
        order.gpic = "";
        order.gname = "";
        order.needLog = false;
        order.orderType = -1;
    }

    void doRefresh() {
        LogUtil.e("===> doRefresh");
        // Calls the base refresh directly, skipping this class's override, so mIsJdPullRefresh
        // stays false and no catch is started.
        super.onRefresh();
    }

    void doCatch() {
        // Starts the catch task at once when already logged in to Kepler; otherwise it logs in
        // first and starts the task only on success, while a failure is only logged.
        if (KeplerApiManager.getWebViewService().isKeplerLogined()) {
            new JingdongCatchTaskHttp().execute();
        } else {
            KeplerApiManager.getWebViewService().login(getActivity(), new LoginListener<String>() {
                @Override
                public void authSuccess(String result) {
                    Log.w("ezy", "KeplerApiManager ===> authSuccess - " + result);
                    new JingdongCatchTaskHttp().execute();
                }

                @Override
                public void authFailed(int errorCode) {
                    Log.w("ezy", "KeplerApiManager ===> authFailed - " + errorCode);
                }
            });
        }
    }

    void tryCatch(int page, boolean isLogined) {
        long now = System.currentTimeMillis();
        LogUtil.e(String.format("status = %s, page = %s, lastTime = %s, now - lastTime = %s", mStatus, page, mLastTime, now - mLastTime));
        // Example: the reply to the first page after entering sets mLastTime to 1; a pull soon
        // after then sees now - 1 far above 15000 and catches.
        if (mLastTime == 0) {
            mLastTime = 1;  //第一次进来只做标记，不执行抓取
        } else {
            if (mStatus == 255 && page == 1) { //下拉 或者 进入页面，15秒执行一次
                LogUtil.e("*（*（*（*（mIsJdPullRefresh" + mIsJdPullRefresh);
                // Needs a user pull, the jd flag from the server and more than 15 s since the last
                // catch. Example: a catch at t, a pull at t+10 s does nothing, and a pull at t+16
                // s catches again.
                if (mIsJdPullRefresh && isLogined && now - mLastTime > CATCH_INTERVAL) {
                    mLastTime = now;
                    mIsShowCatch = true;
                    doCatch();
                } else if (now - mLastTime > ANIMATE_DURATION) {
                    mIsShowCatch = false;
                }
            }
        }
    }

    void showCatchIndicator(int page, boolean isLogined) {
        // The placeholder appears only on the first tab's page 1 after a catch was flagged, and
        // only while logged in to Kepler.
        if (mStatus == 255 && page == 1 && mIsShowCatch && isLogined) {
            adapter.insert(order, 0);
            // The removal timer runs only for a user pull; otherwise the row stays until the next
            // reload or the holder's own timer.
            if (mIsJdPullRefresh)
                binding.list.postDelayed(() -> {
                    mIsShowCatch = false;
                    // The identity check keeps a real order at the top from being removed after
                    // the list has reloaded.
                    if (adapter.getItemCount() > 0 && adapter.getItem(0) == order) { //只移除顶部的模拟订单
                        adapter.remove(0);
                    }
                }, ANIMATE_DURATION);
        }
    }

    @Override
    public void onRefresh() {
        // A user pull marks this refresh so tryCatch may start a catch.
        mIsJdPullRefresh = true;
        super.onRefresh();
    }

    @Override
    protected void onPage(int page) {
        LogUtil.e("page = " + page);
        LogUtil.e("+++++++++------onPage--");
        API.user().jdOrderList(mStatus, page).compose(transform()).subscribe(orderPagination -> {
            // A missing geek counts as not logged in to JD.
            tryCatch(page, orderPagination.geek != null && orderPagination.geek.jd);
            if (null != orderPagination.data && null != orderPagination.data.items) {
                // Notifications are off while the page is loaded and the placeholder inserted,
                // then one notifyDataSetChanged redraws everything.
                adapter.setNotifyOnChange(false);
                onPageLoaded(orderPagination, false, false);
                showCatchIndicator(page, KeplerApiManager.getWebViewService().isKeplerLogined());
                adapter.setNotifyOnChange(true);
                adapter.notifyDataSetChanged();
            }
            initEmpty();
            // Reset after every reply so that later loads are not taken as user pulls.
            mIsJdPullRefresh = false;
        });
    }

    void initEmpty() {
        if (null == vEmpty) {
            // The empty view is looked up lazily and may be absent, in which case this returns and
            // tries again on the next reply.
            vEmpty = (PullRefreshLayout) binding.loading.findViewById(R.id.empty);
            LogUtil.e("****&&&&&&vJDEmpty=" + vEmpty);
            if (null == vEmpty)
                return;
        }
        vEmpty.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Routes the pull to the fragment's own onRefresh so it counts as a user pull,
                // then ends the indicator at once.
                JdOrderFragment.this.onRefresh();
                vEmpty.finish();
            }

            @Override
            public void onLoadMore(int page) {

            }
        });
        // The empty view only supports pulling; loading more is turned off.
        vEmpty.setIsAutoLoadMore(false);
        vEmpty.setIsLoadMoreEnabled(false);
    }
}
