/*
 * Shows a pull-to-refresh screen of category tabs for one listing type, passed in through start().
 * onCreate reads the type, sets the title and wires the refresh and loading views, then calls
 * discoverTab. discoverTab loads the banner ad and the tab list. On success it builds one tab per
 * item and calls initView. initView builds one DiscountOrNineListFragment per item and links the
 * tabs, the pager and the current fragment through setTab. Later refreshes reload the banner and
 * pass the list reload to whichever fragment setTab last chose.
 */
package com.gallelix.supertao.ui.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.databinding.ActivitySuperHuiXuanBinding;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;
import com.gallelix.supertao.retrofit.main.DiscoverTab;
import com.gallelix.supertao.ui.widget.FixedSpeedScroller;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;

import ezy.lite.util.ContextUtil;
import ezy.widget.adapter.TabsAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class DiscountOrNineActivity extends BaseActivity implements View.OnClickListener,
        PullRefreshLayout.OnRefreshListener, PtrHandler {
    ActivitySuperHuiXuanBinding binding;
    /**
     * Without a "type" extra this is -1. Only 1 and 2 get a title, but every value is still sent
     * to the API calls and the fragments.
     */
    private int mType;//类型 连接固定参数 对应平台字段

    /**
     * Index i holds the fragment for mtabItemLists.get(i) and the tab at position i, because both
     * are built from the same list in the same order.
     */
    private Fragment[] fragments;
    private List<DiscoverTab.TabItems> mtabItemLists = new ArrayList<>();
    /**
     * Null until the first tab list loads. onRefresh depends on this to decide who completes the
     * refresh.
     */
    DiscountOrNineListFragment mCurrentFragment;

    public static void start(Context context, int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        ContextUtil.startActivity(context, DiscountOrNineActivity.class, bundle);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_super_hui_xuan);
        mType = getIntent().getIntExtra("type", -1);
        if (mType == 1) {
            binding.tvDiscoverTitle.setText("超级惠选");
        } else if (mType == 2) {
            binding.tvDiscoverTitle.setText("9块9");
        }
        binding.setOnClick(this);
        // The refresh header is added as a UI handler so it follows the pull state. Horizontal
        // moves are ignored so swiping between pages does not start a refresh.
        binding.refresh.setEnabledNextPtrAtOnce(true);
        binding.refresh.setPtrHandler(this);
        binding.refresh.addPtrUIHandler(binding.header);
        binding.refresh.disableWhenHorizontalMove(true);

        // The error button requests the tab list again until it has loaded, and after that runs
        // onRefresh, which reloads the banner and the current fragment.
        binding.loading.errorButton(v -> {
            if (mCurrentFragment == null) {
                discoverTab();
            } else {
                onRefresh();
            }
        });
        binding.loading.emptyImage(R.mipmap.img_discover_empty).emptyText("服务器飞到月球去咯~");

        discoverTab();
    }

    @Override //按下刷新
    public void onRefreshBegin(PtrFrameLayout frame) {
        onRefresh();
    }

    /**
     * A pull starts only when the content layout allows it and the default check finds the content
     * scrolled to its top.
     */
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return binding.content.isCanPullToRefresh() && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    private void initView() {
        int size = mtabItemLists.size();
        // One fragment is built per tab item. Each gets the activity type and the item's id as the
        // "gcId" argument. For items with ids 5 and 8 this gives two fragments with gcId 5 and 8.
        fragments = new Fragment[size];
        for (int i = 0; i < size; i++) {
            DiscountOrNineListFragment fragment = new DiscountOrNineListFragment();
            //设置对应的type
            fragment.setType(mType);
            fragments[i] = fragment;
            Bundle bundle = new Bundle();
            bundle.putInt("gcId", mtabItemLists.get(i).id);
            fragments[i].setArguments(bundle);
        }
        try {
            // Reflection swaps ViewPager's private scroller for one that takes 250 ms per page
            // change. If any step throws, the error is ignored and the pager keeps its default
            // scroll speed.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(binding.pager.getContext(), new AccelerateInterpolator());
            mScroller.set(binding.pager, scroller);
            scroller.setmDuration(250);
        } catch (Exception ignore) {
        }
        // Keeps up to three pages on each side of the current one alive, so nearby fragments are
        // not destroyed while swiping.
        binding.pager.setOffscreenPageLimit(3);
        binding.pager.setAdapter(new TabsAdapter(getSupportFragmentManager(), fragments));
        // Paging moves the tab indicator, and picking a tab calls setTab, which moves the pager.
        // Together they keep both in step.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabs));
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selecting the first page makes fragment 0 the current one, so pull-to-refresh works
        // before the user touches a tab.
        setTab(0);
    }

    void setTab(int index) {
        // The index must lie within fragments. The cast holds because initView fills the array
        // only with DiscountOrNineListFragment.
        mCurrentFragment = (DiscountOrNineListFragment) fragments[index];
        mCurrentFragment.setRefreshView(binding.refresh);
        // Tells the header-scroll helper which fragment now owns the scrollable content.
        binding.content.getHelper().setCurrentScrollableContainer(mCurrentFragment);
        binding.pager.setCurrentItem(index, true);
    }

    @Override
    public void onRefresh() {
        initAdv();
        if (mCurrentFragment != null) {
            mCurrentFragment.onRefresh();
        } else {
            binding.refresh.refreshComplete();
        }
    }

    private void initAdv() {
        API.main().discountOrNineAdv(mType)
                .compose(transform())
                .subscribe((Result<List<DiscoverAdv>> result) -> {
                    // Only the first ad is shown. An empty or null list leaves the item already
                    // bound unchanged.
                    if (result.data != null && !result.data.isEmpty()) {
                        binding.setItem(result.data.get(0));
                    }
                });
    }

    @Override
    public void onLoadMore(int page) {

    }

    private void discoverTab() {
        API.Transformer<Result<DiscoverTab>> tf = new API.Transformer<>(this)
                .error((context, throwable) -> {
                    binding.loading.showError();
                    binding.refresh.refreshComplete();
                });
        // The banner request starts on its own, so a banner can load even if the tab request
        // fails.
        initAdv();
        API.main().discoverTab(mType).compose(tf).subscribe(result -> {
                    // Null data, null items and an empty list all show the empty view, and no tabs
                    // or fragments are built.
                    if (result.data == null || result.data.items == null || result.data.items.isEmpty()) {
                        binding.loading.showEmpty();
                    } else {
                        // The list is cleared before filling, so a repeat load replaces the tabs
                        // instead of adding to them.
                        mtabItemLists.clear();
                        mtabItemLists.addAll(result.data.items);
                        addAllCategory(mtabItemLists);
                        binding.refresh.refreshComplete();
                        initView();
                        binding.loading.showContent();
                    }
                }
        );

    }

    private void addAllCategory(List<DiscoverTab.TabItems> mtabItemLists) {
        // Removes the existing tabs first so tab positions always start at 0 and match the
        // fragment indexes.
        binding.tabs.removeAllTabs();
        if (mtabItemLists.size() > 0) {
            for (int i = 0; i < mtabItemLists.size(); i++) {
                addTab(mtabItemLists.get(i).name);
            }
        }
    }

    private void addTab(String tabName) {
        // Each tab uses a custom view whose "button" TextView shows the category name.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.item_home_tab, binding.tabs, false);
        TextView title = (TextView) viewGroup.findViewById(R.id.button);
        title.setText(tabName);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(viewGroup));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                DiscoverSearchActivity.start(v.getContext(), mType);
                break;
            case R.id.img_adv:
                // Opens the bound ad's url and title.
                Route.go(v.getContext(), binding.getItem().url, binding.getItem().title);
                break;
        }
    }
}
