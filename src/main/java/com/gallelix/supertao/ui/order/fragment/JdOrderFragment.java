/*
 * Shows the user's JD orders as a paged list under four status tabs; the flow follows the
 * all-orders screen, but only for JD. Pages come from jdOrderList and are merged by the base
 * onPageLoaded. After that, showCatchIndicator may put a placeholder at row 0 while capture runs.
 * tryCatch starts JD capture, after a Kepler login if needed, on a user pull of the first
 * all-status page at most once per 15 seconds. show() reloads page 1 on first display or when the
 * logged-in user id changes. RxBus events refresh the list or update single rows while the
 * lifecycle lasts.
 */
package com.gallelix.supertao.ui.order.fragment;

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
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.HeaderJdOrderBinding;
import com.gallelix.supertao.event.JDNewOrderEvent;
import com.gallelix.supertao.event.JDOrderDeletedEvent;
import com.gallelix.supertao.event.JDOrderLogEvent;
import com.gallelix.supertao.event.JDOrderStateEvent;
import com.gallelix.supertao.event.JDRemoveAnimEvent;
import com.gallelix.supertao.retrofit.user.JDOrder;
import com.gallelix.supertao.ui.order.holder.JdOrderHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

/**
 * 京东订单
 */
public class JdOrderFragment extends ListFragment {
    private static final int CATCH_INTERVAL = 15 * 1000;
    /**
     * 255 means every status, and tabs 1 to 3 store position minus one.
     */
    private int mStatus = 255;
    private static final int ANIMATE_DURATION = 15 * 1000;
    private boolean mIsShowCatch = false;
    /**
     * 0 means no response has arrived yet. The first response sets it to 1, and each capture
     * stores its start time.
     */
    private long mLastTime = 0;
    /**
     * A placeholder row reused by reference while a capture runs, so it can be found and removed
     * later.
     */
    JDOrder order = new JDOrder();
    HeaderJdOrderBinding mHeaderBinding;
    /**
     * The user id seen on the previous show() call, starting at 0.
     */
    int mUid = 0;
    PullRefreshLayout vEmpty;
    private int mTab = -1;
    /**
     * Set only by onRefresh and cleared when the page response arrives, so only a user pull can
     * start a capture.
     */
    private boolean mIsJdPullRefresh;

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_jd_order;
    }

    @Override
    protected ItemTypedAdapter onCreateAdapter() {
        return new ItemTypedAdapter(JdOrderHolder.class, LoadMoreHolder.class);
    }

    public void show() {
        int uid = Global.session().getUserId();
        // 首次显示或当前用户变化时重新加载
        if (mTab == -1 || mUid != uid) {
            if (mHeaderBinding.tabs.getSelectedTabPosition() == 0 || mUid != uid) {
                onPage(1);
                mTab = 0;
            }
        }
        mUid = uid;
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
                // Position 0 maps to 255, and positions 1 to 3 map to 0 to 2.
                if (tab.getPosition() == 0) {
                    mStatus = 255;
                } else {
                    mStatus = tab.getPosition() - 1;
                }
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
        RxBus.ofType(JDOrderDeletedEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            if (event.position < 0 || event.position >= adapter.getItemCount()) return;
            // 更新数据后同步更新列表
            // 小于2 个说明只有一个独立订单; with more pages on the server the next page is loaded instead
            if (adapter.getItemCount() <= 2 && !mLoadMoreInfo.hasMore) {
                adapter.clear();
                binding.loading.showEmpty();
            } else {
                adapter.remove(event.position);
                if (mLoadMoreInfo.hasMore) this.onLoadMore(0);
            }
        });

        RxBus.ofType(JDOrderLogEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            // 更新数据后同步更新列表
            LogUtil.e("orderLogEvent:===============>>>");
            // A log event reloads the whole list rather than a single row.
            doRefresh();
        });
        RxBus.ofType(JDOrderStateEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            if (!event.state) {
                adapter.notifyItemChanged(event.position);
            }
        });
        RxBus.ofType(JDRemoveAnimEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            doRefresh();
        });
        RxBus.ofType(JDNewOrderEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            doRefresh();
        });
        // The intent's "tab" extra picks the starting tab, and missing or empty means tab 0.
        String tab = getActivity().getIntent().getStringExtra("tab");
        setNewTab(TextUtils.isEmpty(tab) ? "0" : tab);
    }

    @Override
    public void onResume() {
        super.onResume();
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
    protected void onBodyCreated() {
        this.binding.loading.emptyText("您通过超级淘去京东网购的订单\n都会出现在这里~").emptyImage(R.mipmap.img_no_orders);
        // Resets the placeholder to sentinel values of -1 and empty strings.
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
    public void onRefresh() {
        // Marks the load as a user pull so tryCatch may start a capture.
        mIsJdPullRefresh = true;
        super.onRefresh();
    }

    void doRefresh() {
        // Leaves the pull flag false, so event and tab refreshes never capture.
        super.onRefresh();
    }

    @Override
    protected void onPage(final int page) {
        LogUtil.e("page = " + page);
        LogUtil.e("+++++++++------onPage--");
        API.user().jdOrderList(mStatus, page).compose(transform()).subscribe(result -> {
            // Runs before the data check, so capture timing updates even when a response has no
            // items.
            tryCatch(page, (result.geek != null && result.geek.jd));
            if (result.data != null && result.data.items != null) {
                adapter.setNotifyOnChange(false);
                onPageLoaded(result, false, false);
                // Called after onPageLoaded so the placeholder lands at row 0 above the loaded
                // orders, all within one notify.
                showCatchIndicator(page, KeplerApiManager.getWebViewService().isKeplerLogined());
                adapter.setNotifyOnChange(true);
                adapter.notifyDataSetChanged();
            }
            // The empty view's listener is reattached after every response, even one without data.
            initEmpty();
            mIsJdPullRefresh = false;
        });
    }

    void initEmpty() {
        if (vEmpty == null) {
            // The empty view is looked up once and cached; if it is not found yet, the next call
            // retries.
            vEmpty = ((PullRefreshLayout) (binding.loading.findViewById(R.id.empty)));
            LogUtil.e("****&&&&&&vJDEmpty=" + vEmpty);
            if (vEmpty == null) return;
        }

        vEmpty.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull on the empty view runs onRefresh and ends the empty view's own spinner at
                // once.
                JdOrderFragment.this.onRefresh();
                vEmpty.finish();
            }

            @Override
            public void onLoadMore(int currentPage) {

            }
        });
        vEmpty.setIsAutoLoadMore(false);
        vEmpty.setIsLoadMoreEnabled(false);
    }

    private void setNewTab(String id) {
        // There are only four tabs here, so "4" and any other unknown value select tab 0. This
        // method loads page 1 directly and does not go through doRefresh.
        if (id.equals("1")) {
            mHeaderBinding.tabs.getTabAt(1).select();
        } else if (id.equals("2")) {
            mHeaderBinding.tabs.getTabAt(2).select();
        } else if (id.equals("3")) {
            mHeaderBinding.tabs.getTabAt(3).select();
        } else {
            mHeaderBinding.tabs.getTabAt(0).select();
        }
        onPage(1);
    }

    void doCatch() {
        // If the user is not logged in, the Kepler login opens and capture starts only after it
        // succeeds; a failure is only logged.
        if (KeplerApiManager.getWebViewService().isKeplerLogined()) {
            new JingdongCatchTaskHttp().execute();
        } else {
            KeplerApiManager.getWebViewService().login(getActivity(),new LoginListener<String>() {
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

    void tryCatch(int page, boolean hasJd) {
        long now = System.currentTimeMillis();
        LogUtil.e(String.format("status = %s, page = %s, lastTime = %s, now - lastTime = %s", mStatus, page, mLastTime, now - mLastTime));
        // The first response only moves mLastTime to 1, so the initial load never captures.
        if (mLastTime == 0) {
            mLastTime = 1; // 首次加载不抓取
            return;
        }
        if (mStatus == 255 && page == 1) {
            LogUtil.e("*（*（*（*（mIsJdPullRefresh" + mIsJdPullRefresh);
            if (mIsJdPullRefresh && hasJd ) {
                // Example: a capture at t and a pull at t+10 s is skipped, while a pull at t+16 s
                // captures.
                if (now - mLastTime > CATCH_INTERVAL) {
                    mLastTime = now;
                    mIsShowCatch = true;
                    doCatch();
                }
            } else if (now - mLastTime > CATCH_INTERVAL) {
                mIsShowCatch = false;
            }
        }
    }

    void showCatchIndicator(int page, boolean isLogin) {
        // 全部订单并每次下拉刷新显示提示信息
        if (mStatus == 255 && page == 1) {
            // 该任务比较特殊，页面没有抓取时，不需要添加到列表中
            if (mIsShowCatch && isLogin) {
                adapter.insert(order, 0);
                // Only a pull load schedules the removal. The identity check keeps a real order
                // from being removed if row 0 has changed within 15 seconds.
                if (mIsJdPullRefresh)
                    binding.list.postDelayed(() -> {
                        mIsShowCatch = false;
                        if (adapter.getItemCount() > 0 && adapter.getItem(0) == order) adapter.remove(0);
                    }, CATCH_INTERVAL);
            }
        }
    }
}
