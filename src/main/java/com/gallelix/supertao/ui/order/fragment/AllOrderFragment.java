/*
 * Shows the user's orders as a paged list under a header of five tabs. Tabs 0 to 3 pick a status
 * filter for allOrderList, and tab 4 switches to the separate orderCardList feed. A tab change
 * clears the adapter and calls doRefresh. Each status-list response first goes through tryCatch:
 * on a pull refresh of the first page of the all-status tab, at most once per 15 seconds, it
 * starts Taobao and/or JD order capture and sets mIsShowCatch. showCatchIndicator then puts the
 * placeholder order at row 0 for 15 seconds. RxBus events delete rows, rebind rows, re-fetch a
 * row's status or refresh the list while the fragment's lifecycle lasts.
 */
package com.gallelix.supertao.ui.order.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.gallelix.supertao.R;
import com.gallelix.supertao.browser.jingdong.JingdongCatchTaskHttp;
import com.gallelix.supertao.browser.jingdong.JingdongUtil;
import com.gallelix.supertao.browser.taobao.TaobaoCatchTaskWeb;
import com.gallelix.supertao.browser.taobao.TaobaoUtil;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.fragment.ListFragment;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.HeaderAllOrderBinding;
import com.gallelix.supertao.event.AllOrderDeleteEvent;
import com.gallelix.supertao.event.AllOrderRemoveAnimEvent;
import com.gallelix.supertao.event.TBNewOrderEvent;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.event.TBOrderStateEvent;
import com.gallelix.supertao.ui.v2.order.AllOrder;
import com.gallelix.supertao.ui.order.holder.AllOrderHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

/**
 * 全部订单
 */
public class AllOrderFragment extends ListFragment {
    /**
     * 255 means every status. Tabs 1 to 3 store position minus one (0 to 2), and the value is sent
     * to allOrderList.
     */
    int mStatus = 255;
    /**
     * The minimum gap between two capture runs, and also how long the placeholder row stays in the
     * list.
     */
    private static final int CATCH_INTERVAL = 15 * 1000;
    private static final int ANIMATE_DURATION = 15 * 1000;
    /**
     * True only while tab 4 is selected. It routes onPage to orderCardList and chooses the
     * empty-state text.
     */
    private boolean isFan = false;
    HeaderAllOrderBinding mHeaderBinding;
    /**
     * 0 means no status-list response has arrived yet. The first response sets it to 1 without
     * capturing, and each capture run stores its start time here.
     */
    public long mLastTime = 0; // 上次抓取的时间
    /**
     * Set only by onRefresh (a user pull) and cleared when any page response arrives. Refreshes
     * from doRefresh leave it false, so they never start a capture.
     */
    boolean mIsPullRefresh;
    /**
     * A placeholder row with sentinel values that marks a running capture. It is removed by
     * reference comparison, so the same instance must be reused.
     */
    AllOrder order = new AllOrder();
    Activity mActivity;
    PullRefreshLayout vEmpty;
    boolean mIsShowCatch = false;
    /**
     * Stays -1 until show() has done its one first-time refresh.
     */
    private int mTab = -1;

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_all_order;
    }

    @Override
    protected ItemTypedAdapter onCreateAdapter() {
        return new ItemTypedAdapter(AllOrderHolder.class, LoadMoreHolder.class);
    }

    @Override
    protected void onHeaderCreated(View header) {
        mHeaderBinding = DataBindingUtil.bind(header);
        TabLayout tabs = mHeaderBinding.tabs;
        tabs.addTab(tabs.newTab().setText("全部"));
        tabs.addTab(tabs.newTab().setText("进行中"));
        tabs.addTab(tabs.newTab().setText("已存入"));
        tabs.addTab(tabs.newTab().setText("无效"));
        tabs.addTab(tabs.newTab().setText("待翻牌"));
        // Example: position 2 gives mStatus 1. Position 4 leaves mStatus untouched because the fan
        // branch of onPage does not read it.
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mStatus = 255;
                    isFan = false;
                } else if (tab.getPosition() == 4) {
                    isFan = true;
                } else {
                    mStatus = tab.getPosition() - 1;
                    isFan = false;
                }
                // The list is cleared first so that rows from the previous filter do not stay on
                // screen while the new page loads.
                if (adapter != null) adapter.clear();
                doRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Tapping this view only hides it.
        mHeaderBinding.tvGetOrder.setOnClickListener(v -> {
            v.setVisibility(View.GONE);
        });

        RxBus.ofType(AllOrderDeleteEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            // Positions arrive from other components and may be stale, so anything outside the
            // current rows is ignored.
            if (event.position < 0 || event.position >= adapter.getItemCount()) return;
            // 更新数据后同步更新列表
            // 小于2 个说明只有一个独立订单; with more pages on the server the next page is loaded instead
            if (adapter.getItemCount() <= 2 && !mLoadMoreInfo.hasMore) {
                adapter.clear();
                binding.loading.showEmpty();
            } else {
                adapter.remove(event.position);
                // After a removal, more rows are requested while the server reports further pages.
                if (mLoadMoreInfo.hasMore) this.onLoadMore(0);
            }
        });

        RxBus.ofType(TBOrderStateEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            // Only a false state rebinds the single affected row; a true state changes nothing
            // here.
            if (!event.state) {
                adapter.notifyItemChanged(event.position);
            }
        });

        RxBus.ofType(AllOrderRemoveAnimEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            doRefresh();
        });
        RxBus.ofType(TBNewOrderEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            doRefresh();
        });

        RxBus.ofType(TBOrderRefreshEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            // Only type 1 is handled. It re-fetches that order's status and replaces its row
            // through getOrderStatus.
            if (1 == event.type) {
                if (event.position < 0 || event.position >= adapter.getItemCount()) return;
                if (adapter.getItem(event.position) instanceof AllOrder) {
                    AllOrder item = ((AllOrder) adapter.getItem(event.position));
                    if (item != null) {
                        getOrderStatus(item.id + "", event.position);
                    }
                }
            }
        });
        // The launching intent's "tab" extra chooses the starting tab, and a missing or empty
        // value means tab 0.
        String tab = getActivity().getIntent().getStringExtra("tab");
        setNewTab(TextUtils.isEmpty(tab) ? "0" : tab);
    }

    @Override
    protected void onBodyCreated() {
        // Also re-run from the status branch of onPage, where isFan is false, so there it always
        // applies the general text and resets the placeholder.
        if (isFan) {
            this.binding.loading.emptyText("您所有待翻牌的订单\n都会出现在这里~").emptyImage(R.mipmap.img_no_orders);
        } else {
            this.binding.loading.emptyText("你的所有网购和小票订单\n都会出现在这里~").emptyImage(R.mipmap.img_no_orders);
        }
        // Resets the placeholder to sentinel values (-1 ids and status, empty strings) each time
        // this runs.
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

    @Override
    public void onResume() {
        super.onResume();
        // A refresh needs the fragment to be both visible and resumed. This override and
        // setUserVisibleHint each check the other condition, so whichever comes second triggers
        // show().
        if (this.getUserVisibleHint()) {
            show();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (this.isResumed()) {
                show();
            }
        }
    }

    @Override
    public void onRefresh() {
        // A manual pull marks the load as eligible for capture. The orderReview request fires
        // alongside it, and its response is ignored.
        mIsPullRefresh = true;
        orderReview();
        super.onRefresh();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is kept because the Taobao capture task is started with it.
        mActivity = (Activity) context;
    }

    @Override
    protected void onPage(final int page) {
        if (isFan) {
            // The fan feed goes through the base onPageLoaded and never triggers capture.
            API.main().orderCardList(page).compose(transform()).subscribe(result -> {
                if (result.data != null && result.data.items != null) {
                    // Change notifications are paused during the batch update, then a single full
                    // notify redraws the list.
                    adapter.setNotifyOnChange(false);
                    onPageLoaded(result, true, true);
                    adapter.setNotifyOnChange(true);
                    adapter.notifyDataSetChanged();
                    initEmpty();
                }
                mIsPullRefresh = false;
            });
        } else {
            API.user().allOrderList(mStatus, page).compose(transform()).subscribe(result -> {
                // geek.one enables Taobao capture and geek.jd enables JD capture, and a missing
                // geek disables both. This runs before the data check, so even a response without
                // items updates the capture timing.
                tryCatch(page, (result.geek != null && result.geek.one), (result.geek != null && result.geek.jd));
                if (result.data != null && result.data.items != null) {
                    // hasMore goes both to mLoadMoreInfo, the footer row object, and to the
                    // mLoadMore controller.
                    mLoadMoreInfo.hasMore = result.data.hasMore;
                    mLoadMore.setHasMore(result.data.hasMore);
                    if (result.data.items.size() > 0) {
                        // item.size() > 0 表示有列表数据
                        if (page == 1) {
                            // Page 1 rebuilds the list in order: an optional placeholder at row 0,
                            // then the orders, then the footer row last.
                            adapter.setNotifyOnChange(false);
                            adapter.clear();
                            showCatchIndicator(page, TaobaoUtil.isLoggedIn() || JingdongUtil.isLoggedIn());
                            adapter.addAll(result.data.items);
                            adapter.add(mLoadMoreInfo);
                            adapter.setNotifyOnChange(true);
                            adapter.notifyDataSetChanged();
                        } else if (adapter.getItemCount() >= 1) {
                            adapter.setNotifyOnChange(false);
                            // Later pages are inserted before the footer. Example: 10 orders plus
                            // the footer is 11 rows, so pos is 10; 10 new items take rows 10 to
                            // 19, and the footer moves to 20 and is rebound.
                            int pos = adapter.getItemCount() - 1;
                            adapter.addAll(pos, result.data.items);
                            adapter.setNotifyOnChange(true);
                            adapter.notifyItemRangeInserted(pos, result.data.items.size());
                            adapter.notifyItemChanged(pos + result.data.items.size());
                        }
                    }

                    // The empty view shows only when the first page has no items; an empty later
                    // page keeps the current content.
                    if (result.data.items.size() == 0 && page == 1) {
                        binding.loading.showEmpty();
                    } else {
                        binding.loading.showContent();
                    }
                    onBodyCreated();
                }
                // The empty view's listener is reattached after every response, even one without
                // data.
                initEmpty();
                mIsPullRefresh = false;
            });
        }
    }

    /**
     * Unlike onRefresh, this leaves mIsPullRefresh false, so tab changes and bus events reload the
     * list without starting a capture.
     */
    void doRefresh() {
        super.onRefresh();
        orderReview();
    }

    public void show() {
        // 只有第一次进入时才调用刷新
        if (mTab == -1) {
            // Refreshes only on the first show, and only while tab 0 is selected. For any other
            // tab, setNewTab has already loaded the list.
            if (mHeaderBinding.tabs.getSelectedTabPosition() == 0) {
                onRefresh();
                mTab = 0;
            }
        }
    }

    void showCatchIndicator(int page, boolean isLogin) {
        // 全部订单并每次下拉刷新显示提示信息
        if (mStatus == 255 && page == 1) {
            // 该任务比较特殊，页面没有抓取时，不需要添加到列表中
            if (mIsShowCatch && isLogin) {
                // mIsShowCatch was set by tryCatch earlier in the same response, so the
                // placeholder appears on the load that started the capture.
                adapter.insert(order, 0);
                // Only a pull refresh schedules the removal. The identity check keeps a real order
                // from being removed if row 0 has changed within the 15 seconds.
                if (mIsPullRefresh)
                    binding.list.postDelayed(() -> {
                        mIsShowCatch = false;
                        if (adapter.getItemCount() > 0 && adapter.getItem(0) == order)
                            adapter.remove(0);
                    }, CATCH_INTERVAL);
            }
        }
    }

    /**
     * Starts only Taobao capture; JD capture is started directly in tryCatch.
     */
    void doCatch() {
        if (mActivity != null) {
            TaobaoCatchTaskWeb.start(mActivity);
        }
    }

    void tryCatch(int page, boolean hasTaobao, boolean hasJd) {
        long now = System.currentTimeMillis();
        LogUtil.e(String.format("status = %s, page = %s, lastTime = %s, now - lastTime = %s", mStatus, page, mLastTime, now - mLastTime));
        // The first response only moves mLastTime from 0 to 1. The next eligible pull then sees a
        // very large now - 1 and captures at once.
        if (mLastTime == 0) {
            mLastTime = 1; // 首次加载不抓取
            return;
        }

        if (mStatus == 255 && page == 1) {
            if (mIsPullRefresh && (hasTaobao || hasJd)) {
                // Example: a capture at time t and a pull at t+10 s gives 10000, which is not
                // above 15000, so it is skipped; a pull at t+16 s captures again.
                if (now - mLastTime > CATCH_INTERVAL) {
                    mLastTime = now;
                    mIsShowCatch = true;
                    if (hasTaobao) {
                        if (TaobaoUtil.isLoggedIn()) {
                            doCatch();
                        } else {
                            // If the user is not logged in to Taobao, the login prompt opens and
                            // capture starts only on success; a failure does nothing.
                            AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int code) {
                                    doCatch();
                                }

                                @Override
                                public void onFailure(int code, String msg) {

                                }
                            });
                        }
                    }
                    if (hasJd && JingdongUtil.isLoggedIn()) {
                        new JingdongCatchTaskHttp().execute();
                    }
                }
            } else if (now - mLastTime > CATCH_INTERVAL) {
                // A non-pull first-page load after the interval clears the flag, so later reloads
                // do not show a stale placeholder.
                mIsShowCatch = false;
            }
        }
    }

    /**
     * "1" to "4" select the matching tab, and any other string falls back to tab 0. Tab 0 is
     * already selected once tabs are added, so selecting it reaches onTabReselected, which does
     * nothing; the final doRefresh covers that case.
     */
    private void setNewTab(String id) {
        if (id.equals("1")) {
            mHeaderBinding.tabs.getTabAt(1).select();
        } else if (id.equals("2")) {
            mHeaderBinding.tabs.getTabAt(2).select();
        } else if (id.equals("3")) {
            mHeaderBinding.tabs.getTabAt(3).select();
        } else if (id.equals("4")) {
            mHeaderBinding.tabs.getTabAt(4).select();
        } else {
            mHeaderBinding.tabs.getTabAt(0).select();
        }
        doRefresh();
    }

    void initEmpty() {
        if (vEmpty == null) {
            // The empty view is looked up once and cached. If the loading layout has no
            // R.id.empty, setup is skipped until a later call finds it.
            vEmpty = ((PullRefreshLayout) (binding.loading.findViewById(R.id.empty)));
            if (vEmpty == null) return;
        }
        // A pull on the empty view runs the full onRefresh, which can capture, and ends the empty
        // view's own spinner at once instead of waiting for the response.
        vEmpty.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                AllOrderFragment.this.onRefresh();
                vEmpty.finish();
            }

            @Override
            public void onLoadMore(int currentPage) {

            }
        });
        vEmpty.setIsAutoLoadMore(false);
        vEmpty.setIsLoadMoreEnabled(false);
    }

    public void orderReview() {
        API.main().orderReview().compose(transform()).subscribe(response -> {

        });
    }

    /**
     * The second argument is passed as 1. The id is compared as a string on both sides because the
     * AllOrder id is converted with + "".
     */
    private void getOrderStatus(String id, int position) {
        API.main().newGetOrderStatus(id, 1).compose(transform()).subscribe(result -> {
            // The response is asynchronous, so the position and the order at it are re-checked
            // before the row is replaced.
            if (result.data != null && position >= 0 && position < adapter.getItemCount()
                    && adapter.getItem(position) instanceof AllOrder
                    && id.equals(((AllOrder) adapter.getItem(position)).id + "")) {
                // Removing and then adding at the same index swaps only this row and leaves every
                // other position unchanged.
                adapter.remove(position);
                adapter.add(position, result.data);
                adapter.notifyItemChanged(position);
            }
        });
    }
}
