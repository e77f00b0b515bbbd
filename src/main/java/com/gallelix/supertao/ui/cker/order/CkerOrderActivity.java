/*
 * Shows a paged list of agency orders filtered by two rows of tabs, one for order type and one for
 * order status, and loads each page from API.main().agencyOrders. Tab selection, pull-to-refresh
 * and the scroll-to-end listener all lead into getOrders. The shared page field then decides
 * whether a response replaces the list or is appended before the trailing load-more row. Every
 * first-page response also stores isMakers, naturalOrdersDesc and upgradeLink, which the tab
 * listeners and the upgrade button read later. Until such a response arrives isMakers is false, so
 * choosing natural orders shows the upgrade overlay instead of loading.
 */
package com.gallelix.supertao.ui.cker.order;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityCkerOrderBinding;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;

public class CkerOrderActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    /**
     * Holds order rows followed by exactly one LoadMore footer row; the append path in getOrders
     * relies on that footer always being the last item.
     */
    private ItemTypedAdapter mAdapter;
    ActivityCkerOrderBinding binding;
    /**
     * Order type sent to the server: 0 for the first type tab, 2 for the second and 1 for the
     * third, so tab position and type value do not line up.
     */
    private int type = 0;
    /**
     * Status sent to the server, equal to the selected status tab index, 0 to 3.
     */
    private int status = 0;
    /**
     * Current page, starting at 1; getOrders treats a page below 2 as a full reload and any higher
     * page as an append.
     */
    private int page = 1;
    private boolean isMakers;
    /**
     * A single footer item reused across loads; its hasMore and hasMoreText are rewritten in place
     * from each response.
     */
    private LoadMore mLoadMoreInfo;
    private String upgradeLink;
    private String naturalOrdersDesc;
    private EndlessLoadMore mLoadMore;

    public CkerOrderActivity() {
        mLoadMoreInfo = new LoadMore(false);
        // ItemTypedAdapter picks the holder from each item's class, so orders use
        // CkerOrderItemHolder and the LoadMore footer uses LoadMoreHolder.
        mAdapter = new ItemTypedAdapter(CkerOrderItemHolder.class, LoadMoreHolder.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cker_order);
        binding.setOnClick(this);
        // The immersive status bar is set up everywhere except on vivo devices below API 23.
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.textWhite)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }
        // 获取分类
        String typeStr = getIntent().getStringExtra("cker_order_type");
        // Intent extras arrive as strings; an absent or empty one keeps the default 0, and a
        // non-numeric one makes parseInt throw.
        if (!TextUtils.isEmpty(typeStr)) {
            type = Integer.parseInt(typeStr);
        }
        String statusStr = getIntent().getStringExtra("cker_order_type_status");
        if (!TextUtils.isEmpty(statusStr)) {
            status = Integer.parseInt(statusStr);
        }

        //支持下拉刷新
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setOnRefreshListener(this);
        //滚动到底部加载更多
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Passes the current page, but onLoadMore ignores the argument and increments the
                // field itself.
                CkerOrderActivity.this.onLoadMore(page);
            }
        };
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(mAdapter);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The back-to-top check runs only when scrolling settles or goes idle, not while
                // the finger is dragging.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    return;
               refreshBackTop();
            }
        });
        binding.btnBackTop.setOnClickListener(v->{
            binding.list.scrollToPosition(0);
            binding.btnBackTop.setVisibility(View.GONE);
        });



        // 状态栏
        addStatusTab(this, "综合");
        addStatusTab(this, "已付款");
        addStatusTab(this, "已失效");
        addStatusTab(this, "已结算");

        // 订单分类
        binding.tabsType.addTab(binding.tabsType.newTab().setText("全部"));
        binding.tabsType.addTab(binding.tabsType.newTab().setText("推广订单"));
        binding.tabsType.addTab(binding.tabsType.newTab().setText("自然订单"));
        binding.tabsType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map to type values crosswise: position 1 sends 2, position 2 sends
                // 1, and position 0 sends 0.
                if (1 == tab.getPosition()) {
                    type = 2;
                } else if (2 == tab.getPosition()) {
                    type = 1;
                } else {
                    type = tab.getPosition();
                }
                // type is assigned before the status reset, so if this select changes the status
                // tab, the status listener already sees the new type.
                binding.tabsStatus.getTabAt(0).select();
                // Type 1 is not fetched for non-makers; the overlay shows naturalOrdersDesc from
                // the last first-page response instead.
                if (type == 1 && !isMakers) {
                    binding.flNoMarks.setVisibility(View.VISIBLE);
                    binding.tvUpgradeDesc.setText(naturalOrdersDesc);
                } else {
                    binding.flNoMarks.setVisibility(View.GONE);
                    page = 1;
                    getOrders(type, status, page);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // 订单状态
        binding.tabsStatus.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The new status is stored even when the overlay blocks the fetch, so it takes
                // effect on a later load.
                status = tab.getPosition();
                if (type == 1 && !isMakers) {
                    binding.flNoMarks.setVisibility(View.VISIBLE);
                    binding.tvUpgradeDesc.setText(naturalOrdersDesc);
                } else {
                    binding.flNoMarks.setVisibility(View.GONE);
                    page = 1;
                    getOrders(type, status, page);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Mirrors the crosswise mapping: type 1 selects the third type tab and type 2 the second;
        // any other value leaves tab 0 selected but is still sent to the server.
        if (type != 0) {
            if (type == 1) {
                binding.tabsType.getTabAt(2).select();
            } else if (type == 2) {
                binding.tabsType.getTabAt(1).select();
            }
        }
        if (status != 0) {
            // status must be 0 to 3 here, because getTabAt returns null past the four status tabs.
            binding.tabsStatus.getTabAt(status).select();
        }
        getOrders(type, status, page);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always restarts at page 1 with the current filters.
        page = 1;
        getOrders(type, status, page);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close_order_guide:
                binding.llOrdersGuide.setVisibility(View.GONE);
                // The guide is hidden locally first; the server call only records the dismissal,
                // and its result is ignored.
                closeGuide();
                break;
            case R.id.tv_upgrade:
                Context context = v.getContext();
                // Appends entry=order with ? or & depending on whether the link already has a
                // query, so a?x=1 becomes a?x=1&entry=order; upgradeLink is set only by a
                // first-page response.
                if (upgradeLink == null) {
                    break;
                }
                Route.go(context, "http://shop.example/" + (upgradeLink.contains("?") ? upgradeLink + "&entry=order" : upgradeLink + "?entry=order"));
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoadMore(int page) {
        // Turns the scroll trigger off until the response calls setHasMore again, so only one page
        // is requested at a time.
        mLoadMore.setHasMore(false);
        this.page += 1;
        getOrders(type, status, this.page);
    }

    // 添加状态栏
    private void addStatusTab(Context context, String title) {
        // Each status tab uses a custom view, and the TextView with id button inside it carries
        // the title.
        View v = LayoutInflater.from(context).inflate(R.layout.item_cker_order_status_tab, binding.tabsStatus, false);
        ((TextView) v.findViewById(R.id.button)).setText(title);
        binding.tabsStatus.addTab(binding.tabsStatus.newTab().setCustomView(v));
    }

    //刷新返回顶部按钮
    void refreshBackTop(){
        // The button is offered only after more than one page has loaded and the fourth row or a
        // later one is first on screen.
        if (page < 2) {
            binding.btnBackTop.setVisibility(View.GONE);
        } else {
            if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) binding.list.getLayoutManager();
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(firstVisibleItemPosition >= 3 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.taomi, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.btn_taomi) {
            // The menu's help item opens a static order help page through Route.
            Route.go(this, "http://shop.example//static/agency/order_qa.html");
            return true;
        } else {
            return false;
        }
    }

    // 获取订单列表
    private void getOrders(int type, int status, int page) {
        API.main().agencyOrders(page + "", type + "", status + "")
                .compose(transform())
                .subscribe(result -> {
                    // A response for a page other than the current one is out of date.
                    if (page != this.page) {
                        return;
                    }
                    // A missing or empty list takes this early branch; the page field decides
                    // whether it means an empty filter or the end of paging.
                    if (result.data == null || result.data.list == null || result.data.list.isEmpty()) {
                        if (result.data == null) {
                            if (page < 2) {
                                binding.loading.emptyText("空空如也~");
                                binding.loading.showEmpty();
                            }
                            binding.refresh.finish();
                            return;
                        }
                        // On the first page the metadata is still captured, so the type tabs can
                        // gate natural orders even when the list is empty.
                        if (this.page < 2) {
                            if (!TextUtils.isEmpty(result.data.ordersGuideDesc)) {
                                binding.llOrdersGuide.setVisibility(View.VISIBLE);
                                binding.tvOrdersGuide.setText(result.data.ordersGuideDesc + "");
                            } else {
                                binding.llOrdersGuide.setVisibility(View.GONE);
                            }
                            isMakers = result.data.isMakers;
                            naturalOrdersDesc = result.data.naturalOrdersDesc;
                            upgradeLink = result.data.upgrade_link;
                            binding.loading.emptyText("空空如也~");
                            binding.loading.showEmpty();
                        } else {
                            // On a later page the footer is removed and re-added, so its new text
                            // and hasMore are redrawn while it stays last.
                            mAdapter.remove(mLoadMoreInfo);
                            mLoadMoreInfo.hasMoreText = result.data.lastPageDesc;
                            mLoadMoreInfo.hasMore = result.data.hasmore;
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                            mAdapter.add(mLoadMoreInfo);
                        }
                        binding.refresh.finish();
                        return;
                    }
                    binding.refresh.finish();
                    binding.flNoMarks.setVisibility(View.GONE);
                    binding.loading.showContent();
                    if (this.page < 2) {
                        if (!TextUtils.isEmpty(result.data.ordersGuideDesc)) {
                            binding.llOrdersGuide.setVisibility(View.VISIBLE);
                            binding.tvOrdersGuide.setText(result.data.ordersGuideDesc + "");
                        } else {
                            binding.llOrdersGuide.setVisibility(View.GONE);
                        }
                        isMakers = result.data.isMakers;
                        naturalOrdersDesc = result.data.naturalOrdersDesc;
                        upgradeLink = result.data.upgrade_link;
                        // A first page replaces every row and then appends the footer as the last
                        // row.
                        mAdapter.clear();
                        mAdapter.addAll(result.data.list);
                        mLoadMoreInfo.hasMore = result.data.hasmore;
                        mLoadMoreInfo.hasMoreText = result.data.lastPageDesc;
                        mAdapter.add(mLoadMoreInfo);
                    } else {
                        mLoadMoreInfo.hasMore = result.data.hasmore;
                        mLoadMoreInfo.hasMoreText = result.data.lastPageDesc;
                        // Inserts before the footer: with 20 orders plus the footer, size is 20
                        // and new rows land at index 20 onward, leaving the footer last. Change
                        // notices are paused so that one range insert is sent.
                        int size = mAdapter.getItemCount() - 1;
                        mAdapter.setNotifyOnChange(false);
                        mAdapter.addAll(size, result.data.list);
                        mAdapter.notifyItemRangeInserted(size, result.data.list.size());
                        mAdapter.setNotifyOnChange(true);
                    }
                    // Re-enables scroll paging only when the server reports more pages.
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                });
    }

    // 关闭引导
    private void closeGuide() {
        API.main().agencyCloseOrdersGuide()
                .compose(transform())
                .subscribe(result -> {
                });
    }
}
