/*
 * Shows the user's orders under five header tabs, loading pages from the API and keeping a
 * load-more row at the end of the list. Choosing a tab sets mStatus and isFan, clears the list and
 * reloads. onPage then fetches either the card list (isFan) or the order list filtered by mStatus.
 * RxBus events delete a row, redraw one, reload one order's status or refresh the list, and each
 * subscription ends with the fragment lifecycle. On a user refresh of the first page of tab 0,
 * tryCatch may start Taobao or JD sync tasks at most once per 15 seconds, and showCatchIndicator
 * puts a placeholder order row at the top.
 */
package com.gallelix.supertao.ui.v2.order;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.jingdong.JingdongCatchTaskHttp;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.browser.taobao.TaobaoCatchTaskWeb;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.fragment.ListFragment;
import com.gallelix.supertao.databinding.HeaderMainTbOrderBinding;
import com.gallelix.supertao.event.TBNewOrderEvent;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.event.TBOrderStateEvent;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

/**
 * 全部订单列表
 */
public class AllOrderFragment extends ListFragment {
    Activity mActivity;
    /**
     * Status filter sent to allOrderList; tab 0 uses 255 and tabs 1 to 3 map to 0 to 2.
     */
    int mStatus = 255;
    /**
     * When true, onPage loads orderCardList instead of allOrderList and onBodyCreated picks the
     * card empty text.
     */
    private boolean isFan = false;
    HeaderMainTbOrderBinding mHeaderBinding;

    /**
     * Placeholder row put at the top of tab 0 while a sync is flagged; it is found again by
     * identity, so this same instance must be reused.
     */
    AllOrder order = new AllOrder();

    /**
     * Minimum gap in milliseconds between two sync starts; once it passes with no new sync, the
     * next first-page load of tab 0 clears mIsShowCatch.
     */
    private static final int CATCH_INTERVAL = 15 * 1000;
    /**
     * Delay in milliseconds before the placeholder row is removed after a user refresh.
     */
    private static final int ANIMATE_DURATION = 15 * 1000;

    @Override
    protected ItemTypedAdapter onCreateAdapter() {
        return new ItemTypedAdapter(AllOrderHolder.class, IndexLoadMoreHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_main_tb_order;
    }

    @Override
    protected void onHeaderCreated(View vHeader) {
        mHeaderBinding = DataBindingUtil.bind(vHeader);
        TabLayout vTabs = mHeaderBinding.tabs;
        vTabs.addTab(vTabs.newTab().setText("全部"));
        vTabs.addTab(vTabs.newTab().setText("进行中"));
        vTabs.addTab(vTabs.newTab().setText("已存入"));
        vTabs.addTab(vTabs.newTab().setText("无效"));
        vTabs.addTab(vTabs.newTab().setText("待翻牌"));
        // The listener is set after the tabs are added, so adding them never reaches
        // onTabSelected; reselecting the current tab does nothing.
        vTabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mStatus = 255;
                    isFan = false;
                } else if(tab.getPosition() == 4) {
                    // mStatus keeps its last value, which the card list request does not use.
                    isFan = true;
                } else {
                    // Tabs 1, 2 and 3 give status 0, 1 and 2.
                    mStatus = tab.getPosition() -1;
                    isFan = false;
                }
                if (adapter != null){
                    // Rows of the previous filter are dropped so they are not shown while the new
                    // first page loads.
                    adapter.clear();
                }
                // doRefresh rather than onRefresh, so mIsPullRefresh stays false and a tab switch
                // never starts a sync.
                doRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        RxBus.ofType(AllOrderDeleteEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            // Positions outside the current adapter range are ignored, which covers events
            // arriving after the list was cleared or reloaded.
            if (event.position >= 0 && event.position < adapter.getItemCount()) {
                // Two items or fewer means at most one order plus the trailing load-more entry
                // remain. Removing the order would leave only the footer, so the empty view is
                // shown instead when the server has no more pages.
                if (adapter.getItemCount() <= 2 && !mLoadMoreInfo.hasMore) {
                    adapter.clear();
                    binding.loading.showEmpty();
                } else {
                    adapter.remove(event.position);
                    if (mLoadMoreInfo.hasMore) {
                        onLoadMore(0);
                    }
                }
            }

        });
        //订单状态改变,刷新对应条目
        RxBus.ofType(TBOrderStateEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            // Only a false state redraws the row; a true state is ignored.
            if (!event.state) adapter.notifyItemChanged(event.position);
        });
        //移除动画,刷新列表
        RxBus.ofType(AllOrderRemoveAnimEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            doRefresh();
        });
        //下单成功,刷新列表
        RxBus.ofType(TBNewOrderEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            doRefresh();
        });
        RxBus.ofType(TBOrderRefreshEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            // Only type 1 events for an in-range AllOrder row trigger a status request; the
            // load-more row fails the instanceof check.
            if (event.type == 1 && (event.position >= 0 && event.position < adapter.getItemCount()) && adapter.getItem(event.position) instanceof AllOrder) {
                AllOrder order = (AllOrder) adapter.getItem(event.position);
                if (order != null) {
                    getOrderStatus("" + order.id, event.position);
                }
            }
        });
        // The launching intent's "tab" extra chooses the starting tab; setNewTab lists the
        // accepted values.
        String tabWhich = getActivity().getIntent().getStringExtra("tab");
        if (TextUtils.isEmpty(tabWhich)) tabWhich = "0";     //防止tabWhich为null
        setNewTab(tabWhich);
    }

    /**
     * Selects tabs 1 to 4 for "1" to "4" and tab 0 for anything else, then reloads. Selecting a
     * tab other than the current one also runs onTabSelected, which clears and reloads by itself;
     * when tab 0 is already current, only the final doRefresh loads it.
     */
    private void setNewTab(String which) {
        if (which.equals("1")) {
            mHeaderBinding.tabs.getTabAt(1).select();
        }else if (which.equals("2")) {
            mHeaderBinding.tabs.getTabAt(2).select();
        }else if (which.equals("3")) {
            mHeaderBinding.tabs.getTabAt(3).select();
        }else if (which.equals("4")) {
            mHeaderBinding.tabs.getTabAt(4).select();
        }else {
            mHeaderBinding.tabs.getTabAt(0).select();
        }
        doRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with setUserVisibleHint, show runs only once the fragment is both resumed and
        // visible, whichever happens last.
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
     * -1 until show runs or setTab is called; once set, show does nothing more.
     */
    private int mTab = -1;
    /**
     * 第一次显示
     */
    public void show() {
        // Acts only while tab 0 is selected; it calls onRefresh, so this first load counts as a
        // user refresh and may start a sync.
        if (mTab == -1 && mHeaderBinding.tabs.getSelectedTabPosition() == 0) {
            onRefresh();
            mTab = 0;       //防止第一次显示执行两遍onRefresh
        }
    }

    /**
     * 设置显示指定Tab
     *
     * @param tab 0:全部 1:进行中 2:已存入 3:无效
     */
    public void setTab(int tab) {
        // The current value and anything outside 0 to 3, tab 4 included, are ignored. Setting mTab
        // also stops show from doing its first load.
        if (mTab == tab || tab < 0 || tab > 3) return;
        mTab = tab;
        // If the header is not bound yet, only mTab is recorded and no tab is selected.
        if (mHeaderBinding != null) mHeaderBinding.tabs.getTabAt(mTab).select();
    }

    @Override
    protected void onBodyCreated() {
        // Also called after every allOrderList page with data, so the text follows the isFan value
        // at that time.
        if (isFan){
            binding.loading.emptyText("您所有待翻牌的订单\n都会出现在这里~").emptyImage(R.mipmap.img_no_orders);
        }else {
            binding.loading.emptyText("你的所有网购和小票订单\n都会出现在这里~").emptyImage(R.mipmap.img_no_orders);
        }
        // Resets the placeholder row to sentinel values, -1 for numbers and empty strings, so it
        // carries no real order data.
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
     * Reloads from the first page without marking a user refresh, so tryCatch starts no sync and
     * showCatchIndicator posts no removal timer.
     */
    void doRefresh() {
        super.onRefresh();
    }

    boolean mIsPullRefresh;
    @Override
    public void onRefresh() {
        // Marks the reload as user-driven; onPage clears the flag when the next page response
        // arrives.
        mIsPullRefresh = true;
        super.onRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is cast to Activity and kept for doCatch; before attach doCatch does
        // nothing.
        mActivity = (Activity) context;
    }

    void doCatch() {
        if (mActivity != null) {
            // Only the constructor is called; the instance is not kept.
            new TaobaoCatchTaskWeb(mActivity);
        }
    }

    /**
     * Whether the placeholder is inserted on the next first page of tab 0.
     */
    boolean mIsShowCatch = false;
    /**
     * Time of the last sync start; 0 before the first response and 1 right after it.
     */
    long mLastTime = 0;

    void tryCatch(int page, boolean isTaobao, boolean isJD) {
        long now = System.currentTimeMillis();
        LogUtil.e(String.format("status = %s, page = %s, lastTime = %s, now - lastTime = %s", mStatus, page, mLastTime, now - mLastTime));

        // The first response only arms the timer: no sync starts on it, and on the next qualifying
        // response now - 1 is far above 15000, so that one can sync.
        if (mLastTime == 0) { // Init mLastTime
            mLastTime = 1;
        } else if (mStatus == 255 && page == 1) {
            // Example: pull refreshes at t and t + 10 s; the second fails the 15 s check, starts
            // nothing, and leaves mIsShowCatch as the first set it.
            if (mIsPullRefresh && (isTaobao || isJD) && now - mLastTime > CATCH_INTERVAL) {
                mLastTime = now;
                mIsShowCatch = true;
                // Each platform starts only when the server flagged it and its login check passes.
                if (isTaobao && TaobaoUtil.isLoggedIn()) {
                    doCatch();
                }
                if (isJD && JingdongUtil.isLoggedIn()) {
                    new JingdongCatchTaskHttp().execute();
                }
            } else if (now - mLastTime > CATCH_INTERVAL) {
                // With no user refresh or no platform flagged, an elapsed interval turns the
                // indicator off.
                mIsShowCatch = false;
            }
        }
    }

    void showCatchIndicator(int page, boolean isLogin) {
        if (mStatus == 255 && page == 1 && mIsShowCatch && isLogin) {
            // Inserted at position 0, ahead of the orders and load-more row that onPage adds after
            // this call.
            this.adapter.insert(order, 0);
            if (mIsPullRefresh) {
                // Only user refreshes get a timed removal; after a doRefresh the placeholder stays
                // until the next reload clears the list.
                binding.list.postDelayed(() -> {
                    //到时后移除同步提示条目
                    mIsShowCatch = false;
                    // The identity check leaves the first row alone if the list was reloaded and
                    // no longer starts with the placeholder.
                    if (adapter.getItemCount() > 0 && adapter.getItem(0) == order) {
                        adapter.remove(0);
                    }
                }, ANIMATE_DURATION);

            }
        }
    }

    @Override
    protected void onPage(int page) {
        if (isFan){
            // Card pages go through onPageLoaded with notifications paused and one full redraw
            // afterwards; no sync or placeholder is involved.
            API.main().orderCardList(page)
                    .compose(transform())
                    .subscribe(result -> {
                        if (result.data != null && result.data.items != null) {
                            adapter.setNotifyOnChange(false);
                            onPageLoaded(result, true, true);
                            adapter.setNotifyOnChange(true);
                            adapter.notifyDataSetChanged();
                            initEmpty();
                        }
                        // Cleared even when the response has no data.
                        mIsPullRefresh = false;
                    });
        }else {
            API.user().allOrderList(mStatus, page)
                    .compose(transform())
                    .subscribe(result -> {
                        if (TaobaoUtil.isLoggedIn() || JingdongUtil.isLoggedIn()) {
                            // A missing geek block counts as no platform to sync.
                            tryCatch(page, result.geek != null ? result.geek.one : false, result.geek != null ? result.geek.jd : false);
                        }
                        if (result.data != null && result.data.items != null) {
                            // The next-page flag is kept both in the load-more row data and in the
                            // load-more controller.
                            mLoadMoreInfo.hasMore = result.data.hasMore;
                            mLoadMore.setHasMore(result.data.hasMore);
                            if (result.data.items.size() > 0) {
                                //判断如果为刷新 则添加“Loading Item”
                                if (page == 1) {
                                    adapter.setNotifyOnChange(false);
                                    adapter.clear();
                                    showCatchIndicator(page, TaobaoUtil.isLoggedIn() || JingdongUtil.isLoggedIn());
                                    adapter.addAll(result.data.items);
                                    // The load-more row always goes last, and later pages are
                                    // inserted before it.
                                    adapter.add(mLoadMoreInfo);
                                    adapter.setNotifyOnChange(true);
                                    adapter.notifyDataSetChanged();      //一次性响应
                                } else {
                                    // 防止空页面加载报错
                                    if (adapter.getItemCount() >= 1) {
                                        adapter.setNotifyOnChange(false);                                                                                                                                    //在LoadMore Item之前,插入数据
                                        // Example: 10 orders plus the footer give 11 rows, so pos
                                        // is 10; 5 new orders fill rows 10 to 14 and the footer
                                        // moves to 15, pos + size, where it is redrawn for the new
                                        // hasMore.
                                        int pos = adapter.getItemCount() - 1;
                                        adapter.addAll(pos, result.data.items);
                                        adapter.setNotifyOnChange(true);
                                        adapter.notifyItemRangeInserted(pos, result.data.items.size());
                                        adapter.notifyItemChanged(pos + result.data.items.size());
                                    }
                                }
                            }
                            //首页判断是否为空
                            //注意,这儿使用result.data.items.size()判断是否为空,不要用adapter.getItemCount()
                            if (result.data.items.size() == 0 && page == 1) {
                                binding.loading.showEmpty();
                            } else {
                                binding.loading.showContent();
                            }
                            // Resets the placeholder and empty text after each page with data.
                            onBodyCreated();
                        }
                        // Runs whether or not data arrived, since the empty view may have been
                        // shown above.
                        initEmpty();
                        mIsPullRefresh = false;
                    });
        }

    }

    /**
     * 去掉上拉加载更多
     */

    PullRefreshLayout vEmpty;
    void initEmpty(){
        // The empty view is looked up once and cached; if the loading layout has none, nothing is
        // set up, and otherwise the listener is attached again on each call.
        if (vEmpty == null){
            vEmpty = (PullRefreshLayout) binding.loading.findViewById(R.id.empty);
            if (vEmpty == null) return;
        }

        vEmpty.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull on the empty view counts as a user refresh; its spinner is finished at
                // once instead of waiting for the response.
                AllOrderFragment.this.onRefresh();
                vEmpty.finish();
            }

            @Override
            public void onLoadMore(int page) {
            }
        });
        vEmpty.setIsAutoLoadMore(false);
        vEmpty.setIsLoadMoreEnabled(false);
    }

    /**
     * Asks the server for one order's current status and swaps the returned order into the row
     * that asked; the id is sent and compared as a string built the same way from AllOrder.id.
     */
    private void getOrderStatus(String id, int position) {
        API.main().newGetOrderStatus(id, 1)
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        // The position and the order at it are checked again because the list may
                        // have changed while the request was in flight. The row is replaced in
                        // place, keeping its position.
                        if (position >= 0 && position < adapter.getItemCount()
                                && adapter.getItem(position) instanceof AllOrder
                                && id.equals(((AllOrder) adapter.getItem(position)).id + "")) {
                            adapter.remove(position);
                            adapter.add(position, result.data);
                            adapter.notifyItemChanged(position);
                        }
                    }
                });
    }

}
