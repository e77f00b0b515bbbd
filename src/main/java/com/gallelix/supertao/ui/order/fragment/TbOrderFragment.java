/*
 * Shows a paged, tabbed list of TBOrder rows and keeps it current. The five header tabs set
 * mStatus or isFan, clear the adapter and reload. onPage fetches from one of two API calls,
 * depending on isFan, and feeds the result to ListFragment. RxBus events from elsewhere refresh
 * the list, drop a row or re-fetch one order. After a user pull on the first page of the "all"
 * tab, tryCatch may ask for an Alibc login and start TaobaoCatchTaskWeb, at most once per
 * CATCH_INTERVAL. showCatchIndicator then puts a placeholder row at the top, which is taken away
 * after ANIMATE_DURATION.
 */
package com.gallelix.supertao.ui.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.taobao.TaobaoCatchTaskWeb;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.fragment.ListFragment;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.HeaderAllOrderBinding;
import com.gallelix.supertao.event.TBNewOrderEvent;
import com.gallelix.supertao.event.TBOrderDeletedEvent;
import com.gallelix.supertao.event.TBOrderLogEvent;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.event.TBOrderStateEvent;
import com.gallelix.supertao.event.TBRemoveAnimEvent;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.order.holder.TbOrderHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

public class TbOrderFragment extends ListFragment {

    /**
     * Both values are in milliseconds. ANIMATE_DURATION is how long the placeholder row stays
     * after a pull, and CATCH_INTERVAL is the shortest gap tryCatch allows between login prompts.
     */
    private static final int ANIMATE_DURATION = 15000;
    private static final int CATCH_INTERVAL = 15000;
    HeaderAllOrderBinding mHeaderBinding;
    Activity mActivity;
    /**
     * 255 is the "all" tab. Tabs 1 to 3 map to statuses 0 to 2, and tab 4 leaves this value as it
     * was.
     */
    private int mStatus = 255;
    /**
     * When true, onPage loads from TborderCardList instead of orderList, and tryCatch never
     * prompts.
     */
    private boolean isFan = false;
    /**
     * A single placeholder row that showCatchIndicator inserts at index 0. Its removal compares by
     * identity (==), so this same instance must be the one inserted.
     */
    private TBOrder order = new TBOrder();
    /**
     * 0 means tryCatch has never run, and 1 means it ran once without prompting. After that it
     * holds the time of the last prompt.
     */
    private long mLastTime = 0;
    private boolean mIsShowCatch = false;
    /**
     * Set only by a user pull through onRefresh; doRefresh leaves it alone. Each page response
     * clears it.
     */
    private boolean mIsPullRefresh;
    /**
     * Stays -1 until show() has loaded the first page, so show() loads it only once.
     */
    private int mTab = -1;
    private PullRefreshLayout vEmpty;

    @Override
    protected ItemTypedAdapter onCreateAdapter() {
        return new ItemTypedAdapter(TbOrderHolder.class, LoadMoreHolder.class);
    }

    @Override
    protected void onHeaderCreated(View header) {
        mHeaderBinding = DataBindingUtil.bind(header);
        TabLayout tabLayout = mHeaderBinding.tabs;
        tabLayout.addTab(tabLayout.newTab().setText("全部"));
        tabLayout.addTab(tabLayout.newTab().setText("进行中"));
        tabLayout.addTab(tabLayout.newTab().setText("已存入"));
        tabLayout.addTab(tabLayout.newTab().setText("无效"));
        tabLayout.addTab(tabLayout.newTab().setText("待翻牌"));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: position 2 gives mStatus = 1. Position 4 sets only isFan, so mStatus
                // keeps whatever the earlier tab gave it.
                if (tab.getPosition() == 0) {
                    mStatus = 255;
                    isFan = false;
                } else if (tab.getPosition() == 4) {
                    isFan = true;
                } else {
                    mStatus = tab.getPosition() - 1;
                    isFan = false;
                }
                // Clears the old tab's rows so they are not shown while the new tab's first page
                // loads.
                if (adapter != null) {
                    adapter.clear();
                }
                TbOrderFragment.this.doRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //删除(手动添加订单)订单成功
        RxBus.ofType(TBOrderDeletedEvent.class)
                .compose(this.<TBOrderDeletedEvent>bindToLifecycle())
                .subscribe(evt -> {
                    // The position comes from another screen and may be stale, so it is
                    // bounds-checked before any change.
                    if (evt.position >= 0 && evt.position < adapter.getItemCount()) {
                        // With two or fewer rows (likely one order plus the load-more row),
                        // deleting leaves nothing real, so without more pages the list is cleared
                        // and the empty view shown.
                        if (adapter.getItemCount() <= 2 && !mLoadMoreInfo.hasMore) {
                            adapter.clear();
                            binding.loading.showEmpty();
                        } else {
                            adapter.remove(evt.position);
                            if (mLoadMoreInfo.hasMore) onLoadMore(0);
                        }
                    }
                });
        //手动添加被绑定订单或者手动添加订单成功
        RxBus.ofType(TBOrderLogEvent.class)
                .compose(this.<TBOrderLogEvent>bindToLifecycle())
                .subscribe(evt -> {
                    doRefresh();
                });

        RxBus.ofType(TBOrderStateEvent.class)
                .compose(this.<TBOrderStateEvent>bindToLifecycle())
                .subscribe(event -> {
                    if (!event.state) {    //操作失败，重新编辑
                        // Rebinding the row puts its previously shown state back after a failed
                        // operation.
                        adapter.notifyItemChanged(event.position);
                    }
                });
        //删除动画完成后，重新加载数据
        RxBus.ofType(TBRemoveAnimEvent.class)
                .compose(this.<TBRemoveAnimEvent>bindToLifecycle())
                .subscribe(event -> {
                    doRefresh();
                });
        /**
         * 新订单
         */
        RxBus.ofType(TBNewOrderEvent.class).
                compose(this.<TBNewOrderEvent>bindToLifecycle()).
                subscribe(event -> {
                    doRefresh();
                });

        //订单状态刷新
        RxBus.ofType(TBOrderRefreshEvent.class)
                .compose(this.<TBOrderRefreshEvent>bindToLifecycle())
                .subscribe(orderRefreshEvent -> {
                    // Acts only when the position is in range and holds a TBOrder, which excludes
                    // the load-more row.
                    if (orderRefreshEvent.position >= 0 && orderRefreshEvent.position < adapter.getItemCount() && adapter.getItem(orderRefreshEvent.position) instanceof TBOrder) {
                        TBOrder order = (TBOrder) adapter.getItem(orderRefreshEvent.position);
                        if (order != null)
                            getOrderStatus(order.id + "", orderRefreshEvent.position);
                    }
                });

        // Reads the starting tab from the launching intent, with a missing or empty extra meaning
        // "0".
        String tab = getActivity().getIntent().getStringExtra("tab");
        setNewTab(TextUtils.isEmpty(tab) ? "0" : tab);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with setUserVisibleHint, this calls show() whichever of "visible" and "resumed"
        // arrives last.
        if (getUserVisibleHint()) show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) show();
    }

    @Override
    protected void onBodyCreated() {
        // The empty text is chosen from isFan as it stands when the body is created.
        if (isFan)
            binding.loading.emptyText("您所有待翻牌的订单\n都会出现在这里~").emptyImage(R.mipmap.img_no_orders);
        else
            binding.loading.emptyText("您通过超级淘去淘宝，天猫网购的订单\n都会出现在这里~").emptyImage(R.mipmap.img_no_orders);
        // Sentinel values, -1 and empty strings, so the placeholder holds no real order data.
        order.status = -1;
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

    /**
     * Refreshes without marking a user pull, so event-driven reloads never cause a login prompt.
     */
    void doRefresh() {
        super.onRefresh();
    }

    @Override
    public void onRefresh() {
        // Marks the refresh as a user pull, which is required before tryCatch may prompt.
        mIsPullRefresh = true;
        LogUtil.e("tryCatch-mIsPullRefresh-onRefresh->" + mIsPullRefresh);
        super.onRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    protected void onPage(int page) {
        if (isFan) {
            API.main().TborderCardList(page)
                    .compose(this.<Page<TBOrder>>transform())
                    .subscribe(result -> {
                        // tryCatch runs before the data check, so the throttle state changes even
                        // when a response has no items. "one" is true only when the response's
                        // geek block says so.
                        tryCatch(page, result.geek != null && result.geek.one);
                        if (result.data != null && result.data.items != null) {
                            // Notifications are held back while the page is applied and the
                            // placeholder inserted. A single notifyDataSetChanged then redraws
                            // everything at once.
                            adapter.setNotifyOnChange(false);
                            onPageLoaded(result, true, true);
                            showCatchIndicator(page, Global.isAlibcLoggedIn());
                            adapter.setNotifyOnChange(true);
                            adapter.notifyDataSetChanged();
                        }
                        // Runs on every response, with or without data, so the empty view can
                        // refresh. It also clears the pull flag so later loads are not taken as
                        // user pulls.
                        initEmpty();
                        mIsPullRefresh = false;
                    });
        } else {
            API.user().orderList(mStatus, page)
                    .compose(this.<Page<TBOrder>>transform())
                    .subscribe(result -> {
                        tryCatch(page, result.geek != null && result.geek.one);
                        if (result.data != null && result.data.items != null) {
                            adapter.setNotifyOnChange(false);
                            onPageLoaded(result, false, false);
                            showCatchIndicator(page, Global.isAlibcLoggedIn());
                            adapter.setNotifyOnChange(true);
                            adapter.notifyDataSetChanged();
                        }
                        initEmpty();
                        mIsPullRefresh = false;
                    });
        }
    }

    /**
     * "1" to "4" select that tab, and any other string selects tab 0. Selecting a tab that is
     * already selected goes to onTabReselected, which does nothing here, so the first page is then
     * loaded directly.
     */
    private void setNewTab(String tab) {
        if (tab.equals("1")) {
            mHeaderBinding.tabs.getTabAt(1).select();
        } else if (tab.equals("2")) {
            mHeaderBinding.tabs.getTabAt(2).select();
        } else if (tab.equals("3")) {
            mHeaderBinding.tabs.getTabAt(3).select();
        } else if (tab.equals("4")) {
            mHeaderBinding.tabs.getTabAt(4).select();
        } else {
            mHeaderBinding.tabs.getTabAt(0).select();
        }
        onPage(1);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_all_order;
    }

    public void show() {
        // Loads the first page only on the first visible resume while tab 0 is selected; setting
        // mTab blocks any repeat.
        if (mTab == -1 && mHeaderBinding.tabs.getSelectedTabPosition() == 0) {
            onPage(1);
            mTab = 0;
        }
    }

    /**
     * Looks up and caches the pull layout inside the loading view's empty state, and returns if
     * that view is absent. The listener is set again on every call.
     */
    void initEmpty() {
        if (vEmpty == null) {
            vEmpty = (PullRefreshLayout) binding.loading.findViewById(R.id.empty);
            if (vEmpty == null)
                return;
        }
        vEmpty.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull on the empty view goes through onRefresh so it counts as a user pull.
                // finish() stops the empty view's own indicator straight away.
                TbOrderFragment.this.onRefresh();
                vEmpty.finish();
            }

            @Override
            public void onLoadMore(int position) {

            }
        });
        vEmpty.setIsAutoLoadMore(false);
        vEmpty.setIsLoadMoreEnabled(false);
    }

    void doCatch() {
        // The capture task starts only if the login succeeds and the fragment is still attached; a
        // failure is only logged.
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {

            @Override
            public void onSuccess(int loginResult) {
                if (mActivity != null) {
                    TaobaoCatchTaskWeb.start(mActivity);
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                Log.w("ezy", "AlibcLogin ===> authFailed - " + code);
            }
        });
    }

    /**
     * The first call only sets mLastTime to 1. After that, prompting needs the "all" tab, page 1,
     * a user pull, "one" true and more than 15000 ms since the last prompt. Example: mLastTime =
     * 1, so the first qualifying pull prompts and stores the current time. Another pull 10000 ms
     * later changes nothing. A non-qualifying first-page load more than 15000 ms later clears
     * mIsShowCatch.
     */
    void tryCatch(int page, boolean one) {
        LogUtil.e("tryCatch-mIsPullRefresh-tryCatch->" + mIsPullRefresh);
        long current = System.currentTimeMillis();
        LogUtil.e(String.format("status = %s, page = %s, lastTime = %s, now - lastTime = %s", mStatus, page, mLastTime, current - mLastTime));
        if (mLastTime == 0) {           // 首次只置为 1
            mLastTime = 1;
        } else if (!isFan && mStatus == 255 && page == 1) {
            if (mIsPullRefresh && one && current - mLastTime > CATCH_INTERVAL) {
                mLastTime = current;
                mIsShowCatch = true;
                doCatch();
            } else if (current - mLastTime > CATCH_INTERVAL) {
                mIsShowCatch = false;
            }
        }
    }

    void showCatchIndicator(int page, boolean isLogin) {
        // The placeholder is shown only when status is "all", the page is 1, a prompt is pending
        // and the Alibc login is active. A timed removal is scheduled only after a user pull.
        if (mStatus == 255 && page == 1 && mIsShowCatch && isLogin) {
            adapter.insert(order, 0);
            LogUtil.e("tryCatch-mIsPullRefresh-showCatchIndicator->" + mIsPullRefresh);
            if (mIsPullRefresh) {
                this.binding.list.postDelayed(() -> {
                    // 隐藏指示
                    mIsShowCatch = false;
                    // By the time this runs, the list may have reloaded. The identity check makes
                    // sure only the placeholder, and never a real order, is removed.
                    if (adapter.getItemCount() > 0 && adapter.getItem(0) == order) {
                        adapter.remove(0);
                    }
                }, ANIMATE_DURATION);
            }
        }
    }

    /**
     * Fetches one order's current state and swaps it in at the same position. It is rechecked
     * against the size and the order at that position, since the list may have changed during the request.
     */
    private void getOrderStatus(String orderId, int position) {
        API.main().getOrderStatus(orderId, 1)
                .compose(this.<Result<TBOrder>>transform())
                .subscribe(tbOrderResult -> {
                    if (tbOrderResult.data != null && position >= 0 && position < adapter.getItemCount()
                            && adapter.getItem(position) instanceof TBOrder
                            && orderId.equals(((TBOrder) adapter.getItem(position)).id + "")) {
                        // Removing and then adding at the same index replaces the stale order in
                        // place.
                        adapter.remove(position);
                        adapter.add(position, tbOrderResult.data);
                        adapter.notifyItemChanged(position);
                    }
                });
    }
}
