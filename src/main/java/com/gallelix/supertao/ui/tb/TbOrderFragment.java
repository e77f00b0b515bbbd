/*
 * Shows a paged list of shopping orders under a header of five tabs. The first four tabs set a
 * status filter; the fifth switches loading to a second endpoint. Selecting a tab clears the
 * adapter and refreshes. Each page result goes through onPage, which passes it to the list base
 * class and can insert a placeholder row at the top while a login-and-catch task runs.
 * Lifecycle-bound RxBus events remove rows, refresh the list or reload one order's status in
 * place. The fields mStatus, isFan, mIsPullRefresh, mLastTime and mIsShowCatch are shared by tab
 * selection, refresh and page callbacks, so each page result calls tryCatch before
 * showCatchIndicator.
 */
package com.gallelix.supertao.ui.tb;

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
import com.gallelix.supertao.common.fragment.ListFragment;
import com.gallelix.supertao.databinding.HeaderMainTbOrderBinding;
import com.gallelix.supertao.event.TBNewOrderEvent;
import com.gallelix.supertao.event.TBOrderDeletedEvent;
import com.gallelix.supertao.event.TBOrderLogEvent;
import com.gallelix.supertao.event.TBOrderRefreshEvent;
import com.gallelix.supertao.event.TBOrderStateEvent;
import com.gallelix.supertao.event.TBRemoveAnimEvent;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.holder.IndexLoadMoreHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.LogUtil;

public class TbOrderFragment extends ListFragment {
    /**
     * Status filter sent to orderList. 255 is set by the first tab and is the only value under
     * which tryCatch and showCatchIndicator act.
     */
    private int mStatus = 255;
    HeaderMainTbOrderBinding mHeaderBinding;
    /**
     * When true, onPage calls TborderCardList, which takes only a page number, instead of
     * orderList.
     */
    private boolean isFan = false;
    // placeholder item shown at the top of the list while catching orders
    private TBOrder order = new TBOrder();

    @Override
    protected ItemTypedAdapter onCreateAdapter() {
        return new ItemTypedAdapter(TbOrderHolder.class, IndexLoadMoreHolder.class);
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.header_main_tb_order;
    }

    @Override
    protected void onHeaderCreated(View view) {
        mHeaderBinding = DataBindingUtil.bind(view);
        TabLayout tabs = mHeaderBinding.tabs;
        tabs.addTab(tabs.newTab().setText("全部"));
        tabs.addTab(tabs.newTab().setText("进行中"));
        tabs.addTab(tabs.newTab().setText("已存入"));
        tabs.addTab(tabs.newTab().setText("无效"));
        tabs.addTab(tabs.newTab().setText("待翻牌"));
        tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions 1 to 3 map to status 0 to 2, so position 2 gives 1. Position 4
                // keeps the previous mStatus and only sets isFan.
                if (tab.getPosition() == 0) {
                    mStatus = 255;
                    isFan = false;
                } else if (tab.getPosition() == 4) {
                    isFan = true;
                } else {
                    mStatus = tab.getPosition() - 1;
                    isFan = false;
                }
                // Rows from the previous filter are dropped before the refresh so they do not stay
                // visible under the new tab.
                if (adapter != null)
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

        RxBus.ofType(TBOrderDeletedEvent.class).compose(bindToLifecycle()).subscribe(e -> {
            // Positions outside the adapter are ignored. When two or fewer items remain and no more
            // pages exist, the whole list is cleared and the empty view is shown instead of
            // removing just one row.
            if (e.position >= 0 && e.position < adapter.getItemCount()) {
                if (adapter.getItemCount() <= 2 && !mLoadMoreInfo.hasMore) {
                    adapter.clear();
                    binding.loading.showEmpty();
                } else {
                    adapter.remove(e.position);
                    // After a row is removed, the base class is asked to load more while more
                    // pages remain, so the list keeps filling.
                    if (mLoadMoreInfo.hasMore) {
                        onLoadMore(0);
                    }
                }
            }
        });
        RxBus.ofType(TBOrderLogEvent.class).compose(bindToLifecycle()).subscribe(e -> {
            doRefresh();
        });
        RxBus.ofType(TBOrderStateEvent.class).compose(bindToLifecycle()).subscribe(e -> {
            // The row is redrawn only when the event's state is false.
            if (!e.state) {
                adapter.notifyItemChanged(e.position);
            }
        });
        RxBus.ofType(TBRemoveAnimEvent.class).compose(bindToLifecycle()).subscribe(e -> {
            doRefresh();
        });
        RxBus.ofType(TBNewOrderEvent.class).compose(bindToLifecycle()).subscribe(e -> {
            //新增订单
            doRefresh();
        });

        RxBus.ofType(TBOrderRefreshEvent.class).compose(bindToLifecycle()).subscribe(e -> {
            // Stale positions and items that are not TBOrder, such as the load-more row, are
            // ignored.
            if (e.position >= 0 && e.position < adapter.getItemCount() && adapter.getItem(e.position) instanceof TBOrder) {
                TBOrder order = (TBOrder) adapter.getItem(e.position);
                if (order != null)
                    getOrderStatus("" + order.id, e.position);
            }
        });

        // The starting tab comes from the "tab" intent extra. A missing or empty extra means "0".
        String tab = getActivity().getIntent().getStringExtra("tab");
        if (TextUtils.isEmpty(tab)) tab = "0";
        setNewTab(tab);
    }

    /**
     * Any string other than "1" to "4" selects tab 0. Selecting a tab that is already selected
     * calls onTabReselected, which does nothing, so onPage(1) makes sure page one is requested.
     */
    private void setNewTab(String tab) {
        if (tab.equals("1"))
            mHeaderBinding.tabs.getTabAt(1).select();
        else if (tab.equals("2"))
            mHeaderBinding.tabs.getTabAt(2).select();
        else if (tab.equals("3"))
            mHeaderBinding.tabs.getTabAt(3).select();
        else if (tab.equals("4"))
            mHeaderBinding.tabs.getTabAt(4).select();
        else
            mHeaderBinding.tabs.getTabAt(0).select();

        onPage(1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // show runs once the fragment is both resumed and visible, whichever of these happens
        // last.
        if (getUserVisibleHint())
            show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed())
            show();
    }

    public void show() {
        // mTab starts at -1, so page one loads once here, and only while tab 0 is selected.
        // Setting mTab to 0 makes later calls do nothing.
        if (mTab == -1 && mHeaderBinding.tabs.getSelectedTabPosition() == 0) {
            onPage(1);
            mTab = 0;
        }
    }


    private int mTab = -1;

    /**
     * Only tabs 0 to 3 are accepted, and a tab equal to mTab is skipped. Before the header exists,
     * only mTab is stored.
     */
    public void setTab(int tab) {
        if (mTab != tab && tab >= 0 && tab <= 3) {
            mTab = tab;
            if (mHeaderBinding != null)
                mHeaderBinding.tabs.getTabAt(mTab).select();
        }
    }

    @Override
    protected void onBodyCreated() {
        // The empty message follows isFan as it is when the body is created.
        if (isFan) {
            binding.loading.emptyText("您所有待翻牌的订单\n都会出现在这里~").emptyImage(R.mipmap.img_no_orders);
        } else {
            binding.loading.emptyText("您通过超级淘去淘宝，天猫网购的订单\n都会出现在这里~").emptyImage(R.mipmap.img_no_orders);
        }
        //noinspection ConstantConditions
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
     * Unlike onRefresh, this leaves mIsPullRefresh unchanged, so event- and tab-driven refreshes
     * never start a catch in tryCatch.
     */
    void doRefresh() {
        super.onRefresh();
    }

    private boolean mIsPullRefresh;//是否为下拉刷新

    @Override
    public void onRefresh() {
        // Marks the refresh as user-initiated. Each page result resets the flag to false once it
        // finishes.
        mIsPullRefresh = true;
        LogUtil.e("tryCatch-mIsPullRefresh-onRefresh->" + mIsPullRefresh);
        super.onRefresh();
    }

    Activity mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast assumes the host context is an Activity.
        mActivity = (Activity) context;
    }

    /**
     * Both values are 15000 ms: how long the placeholder stays after a pull refresh, and the
     * minimum gap between catches.
     */
    private static final int ANIMATE_DURATION = 15 * 1000;
    private static final int CATCH_INTERVAL = 15 * 1000;

    void doCatch() {
        // On successful login a TaobaoCatchTaskWeb starts with the attached activity. A failure is
        // only logged.
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {
                if (mActivity != null) {
                    new TaobaoCatchTaskWeb(mActivity);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.w("ezy", "AlibcLogin ===> authFailed - " + code);
            }
        });
    }

    private boolean mIsShowCatch = false;
    private long mLastTime = 0L;

    void tryCatch(int page, boolean one) {
        LogUtil.e("tryCatch-mIsPullRefresh-tryCatch->" + mIsPullRefresh);
        long ms = System.currentTimeMillis();
        LogUtil.e(String.format("status = %s, page = %s, lastTime = %s, now - lastTime = %s", mStatus, page, mLastTime, ms - mLastTime));
        // Setting mLastTime to 1 makes the next eligible pull refresh pass the interval check,
        // since now minus 1 far exceeds 15000.
        if (mLastTime == 0) {// the first load only marks the timer as started
            mLastTime = 1;
        } else if (!isFan && mStatus == 255 && page == 1) {
            // Example: after a catch at t=100000, a pull at 110000 gives 10000 and does nothing. A
            // plain refresh at 120000 gives 20000, above 15000, and clears mIsShowCatch.
            if (mIsPullRefresh && one && ms - mLastTime > CATCH_INTERVAL) {
                mLastTime = ms;
                mIsShowCatch = true;
                doCatch();
            } else if (ms - mLastTime > CATCH_INTERVAL) {
                mIsShowCatch = false;
            }
        }
    }

    void showCatchIndicator(int page, boolean alibc) {
        // The placeholder is inserted on every page-one result while mIsShowCatch holds. Timed
        // removal is scheduled only after a pull refresh.
        if (!isFan && mStatus == 255 && page == 1 && mIsShowCatch && alibc) {
            adapter.insert(order, 0);
            LogUtil.e("tryCatch-mIsPullRefresh-showCatchIndicator->" + mIsPullRefresh);
            if (mIsPullRefresh) {
                binding.list.postDelayed(() -> {
                    mIsShowCatch = false;
                    // The identity check keeps a reload in the meantime from removing a real order
                    // at position 0.
                    if (adapter.getItemCount() > 0 && adapter.getItem(0) == order) {
                        adapter.remove(0);
                    }
                }, ANIMATE_DURATION);
            }
        }
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    protected void onPage(final int page) {
        // Both branches differ only in the API called and the flags passed to onPageLoaded.
        if (isFan) {
            API.main().TborderCardList(page).compose(transform()).subscribe(ret -> {
                tryCatch(page, ret.geek != null && ret.geek.one);
                if (ret.data != null && ret.data.items != null) {
                    // Notifications are held so the page load and the placeholder insert produce a
                    // single notifyDataSetChanged.
                    adapter.setNotifyOnChange(false);
                    onPageLoaded(ret, true, true);
                    showCatchIndicator(page, Global.isAlibcLoggedIn());
                    adapter.setNotifyOnChange(true);
                    adapter.notifyDataSetChanged();
                }
                // These two steps run even when the response carries no items.
                initEmpty();
                mIsPullRefresh = false;
            });
        } else {
            API.user().orderList(mStatus, page).compose(transform()).subscribe(ret -> {
                tryCatch(page, ret.geek != null && ret.geek.one);
                if (ret.data != null && ret.data.items != null) {
                    adapter.setNotifyOnChange(false);
                    onPageLoaded(ret, false, false);
                    showCatchIndicator(page, Global.isAlibcLoggedIn());
                    adapter.setNotifyOnChange(true);
                    adapter.notifyDataSetChanged();
                }
                initEmpty();
                mIsPullRefresh = false;
            });
        }
    }

    private PullRefreshLayout vEmpty;

    /**
     * The empty view's refresh layout is looked up once and cached. If it is absent, the lookup is
     * retried on the next call.
     */
    void initEmpty() {
        if (vEmpty == null) {
            vEmpty = (PullRefreshLayout) binding.loading.findViewById(R.id.empty);
            if (vEmpty == null)
                return;
        }

        // The listener is set on every call. A pull on the empty view goes through the fragment's
        // onRefresh, marking a pull refresh, and ends the indicator at once. Load-more is switched
        // off there.
        vEmpty.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                TbOrderFragment.this.onRefresh();
                vEmpty.finish();
            }

            @Override
            public void onLoadMore(int page) {

            }
        });
        vEmpty.setIsAutoLoadMore(false);
        vEmpty.setIsLoadMoreEnabled(false);
    }

    @SuppressWarnings("ConstantConditions")
    private void getOrderStatus(String oid, int pos) {
        API.main().getOrderStatus(oid, 1).compose(transform()).subscribe(ret -> {
            if (ret.data != null && pos >= 0 && pos < adapter.getItemCount()) {
                adapter.remove(pos);
                adapter.add(pos, ret.data);
                adapter.notifyItemChanged(pos);
            }
        });
    }
}
