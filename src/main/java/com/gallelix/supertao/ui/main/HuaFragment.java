/*
 * Hosts a two-tab page whose first tab shows the online fragment and second the local fragment,
 * and feeds both from one page response. Bundled asset JSON is bound first, then a network request
 * replaces it. A second chain of requests loads a paged, filterable list into the online fragment,
 * driven by the shared fields mPage, id and mFilter. RxBus events from the children and from
 * elsewhere change those fields and trigger reloads, and the scroll listener posts an event when
 * the outer scroll view reaches its bottom. Pull-to-refresh resets paging and reloads everything.
 */
package com.gallelix.supertao.ui.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.FragmentMainHuaBinding;
import com.gallelix.supertao.event.CjhxScrollEvent;
import com.gallelix.supertao.event.CjhxzhEvent;
import com.gallelix.supertao.event.HuaOnLineEvent;
import com.gallelix.supertao.event.HuaOnLineLoadMoreEvent;
import com.gallelix.supertao.event.HuaScrollChagedBottomEvent;
import com.gallelix.supertao.event.LogoutEvent;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.retrofit.main.DiscoverTab;
import com.gallelix.supertao.retrofit.main.Filter;
import com.gallelix.supertao.retrofit.main.MainHua;
import com.gallelix.supertao.util.FragmentUtil;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.FloatEggNew;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.FragmentEvent;

import ezy.lite.util.IoUtil;

import java.util.List;

/**
 * Both child fragments are created with this fragment, so setData and setCjhx can be called on
 * them before their views exist.
 */
public class HuaFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener {
    FragmentMainHuaBinding binding;
    HuaOnlineFragment mFragmentOnline = new HuaOnlineFragment();
    HuaLocalFragment mFragmentLocal = new HuaLocalFragment();
    /**
     * Set from the tab listener and from setChannel: 0 for the online tab, 1 for the local tab.
     */
    public int selectTabPosition = 0;
    /**
     * Current list page, reset to 1 whenever the filter, category id or network state changes, and
     * sent with HuaScrollChagedBottomEvent.
     */
    private int mPage = 1;
    private TextView viewOnline;
    private TextView viewLocal;
    /**
     * One instance is mutated by loadCjhxFiler and passed by reference into setCjhx, unless an
     * HuaOnLineEvent swaps in a new one.
     */
    Filter mFilter = new Filter();
    /**
     * Category id for the list request, updated only by CjhxScrollEvent, so refresh and network
     * reloads reuse the last one.
     */
    private int id = 0;
    public boolean isVisible = false;
    /**
     * Latest non-empty tab-list result, or null until one arrives.
     */
    private DiscoverTab discoverTab;
    private boolean isNeedLoadMore;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_hua, container, false);
        binding.refresh.setIsRefreshEnabled(true);
        // Load-more is enabled but not automatic, and onLoadMore is empty, so paging is driven by
        // HuaOnLineLoadMoreEvent instead.
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs are added in this order, so online is position 0 and local is position 1, matching
        // the branches in onTabSelected.
        addTabOnline("网上购物", R.drawable.bg_hua_online);
        addTabLocal("本地生活", R.drawable.bg_hua_local);
        // Only the online fragment is added here; the local one is only handed to showTab when a
        // tab is selected.
        FragmentUtil.add(getChildFragmentManager(), R.id.body, mFragmentOnline);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                KeyboardUtil.hide(binding.getRoot());
                if (tab.getPosition() == 0) {
                    selectTabPosition = 0;
                    // The two branches pass the fragments to showTab in opposite order, and the
                    // number passed to enterScene is the tab position plus one.
                    FragmentUtil.showTab(getChildFragmentManager(), R.id.body, mFragmentLocal, mFragmentOnline);
                    FloatEggNew.enterScene(1);
                } else {
                    selectTabPosition = 1;
                    //统计本地生活点击事件
                    StatService.trackCustomEvent(getContext(),"smoney_Local_life","CLICK");
                    FragmentUtil.showTab(getChildFragmentManager(), R.id.body, mFragmentOnline, mFragmentLocal);
                    FloatEggNew.enterScene(2);
                }
                selectTabText(tab.getPosition());
                selectTabPosition = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        try {
            // Binds the bundled asset data at once so the page has content before the network
            // result arrives; a read or parse failure is only printed.
            Result<MainHua> result = API.from(IoUtil.readString(getContext().getAssets().open("main/hua.json")),
                    new TypeToken<Result<MainHua>>() {
                    }.getType());
            fillData(result.data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.btnBackTop.setOnClickListener(v -> {
            binding.scroll.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        // All RxBus subscriptions below are bound to DESTROY, so they stay active while the
        // fragment is paused or hidden.
        binding.scroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int dy = binding.scroll.getScrollY(); //滚动距离
            // Shows the back-to-top button past 1600 pixels: scrollY 1700 shows it, 1500 hides it.
            if (dy > 1600) {
                binding.btnBackTop.setVisibility(View.VISIBLE);
            } else {
                binding.btnBackTop.setVisibility(View.GONE);
            }
            //NestedScrollView竖向最底部判断
            View contentView = v.getChildAt(0);
            // Zero exactly at the bottom: with content bottom 3000, view height 1200 and scroll
            // 1800, offset is 3000 - 3000 = 0, so the event is posted with the current page.
            int offset = contentView.getBottom() - (v.getHeight() + dy);
            if (offset == 0) {
                RxBus.post(new HuaScrollChagedBottomEvent(mPage));
            }
        });
        RxBus.ofType(HuaOnLineEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(huaOnLineEvent -> {
            // An event with a null filter is ignored; otherwise the new filter restarts the list
            // at page 1.
            if (huaOnLineEvent.filter != null) {
                mFilter = huaOnLineEvent.filter;
                mPage = 1;
                loadCjhx(id);
            }
        });
        RxBus.ofType(CjhxScrollEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(cjhxScrollEvent -> {
            // Negative ids are ignored; the stored id is reused by later refresh and network
            // reloads.
            if (cjhxScrollEvent.id >= 0) {
                id = cjhxScrollEvent.id;
                mPage = 1;
                loadCjhx(id);
            }
        });
        //监听网络变化
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(networkStateEvent -> {
            // Only type 1 triggers a reload, of both the page data and the list from page 1.
            if (networkStateEvent.type == 1) {
                mPage = 1;
                loadData();
                loadCjhx(id);
            }
        });
        //网上购物加载更多
        RxBus.ofType(HuaOnLineLoadMoreEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(huaOnLineLoadMoreEvent -> {
            // The event's page is stored even when isNeedLoadMore is false; when it is true the
            // next page is requested, so page 2 with true loads page 3.
            if (huaOnLineLoadMoreEvent.page >= 0) {
                mPage = huaOnLineLoadMoreEvent.page;
                isNeedLoadMore = huaOnLineLoadMoreEvent.isNeedLoadMore;
                if (isNeedLoadMore) {
                    mPage++;
                    loadCjhx(id);
                }
            }
        });

        RxBus.ofType(CjhxzhEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(cjhxzhEvent -> binding.scroll.scrollBy(0, cjhxzhEvent.y));
        RxBus.ofType(LogoutEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(logoutEvent -> binding.scroll.scrollTo(0, 0));
        // The first tab is selected automatically when added, before the listener existed, so
        // setChannel does not reselect it and the text colors are set explicitly.
        setChannel(0);
        selectTabText(0);
        loadData();
        loadCjhx(id);
    }

    /**
     * A failure ends the pull-to-refresh state as failed; a success goes through fillData, which
     * also handles null data.
     */
    void loadData() {
        API.main().hua()
                .compose(transform((context, e) -> binding.refresh.failure()))
                .subscribe(result -> fillData(result.data));

    }

    /**
     * The id parameter is used for the request while the field is left as is. The filter options
     * and tab list are requested again in parallel with the list on every call.
     */
    void loadCjhx(int id) {
        //加载筛选条件
        loadCjhxFiler();
        loadCjhxScrollList();
        // An empty price string is passed to the request as null.
        if (TextUtils.isEmpty(mFilter.price)) {
            mFilter.price = null;
        }
        API.main().discover(0, mPage, id, mFilter.price, mFilter.isTmall, mFilter.mSort, mFilter.discount, mFilter.ratio)
                .compose(transform((context, e) -> binding.refresh.failure()))
                .subscribe(discoverListPage -> {
                    // A response without data is dropped without ending the refresh state.
                    if (discoverListPage.data == null)
                        return;
                    // discoverTab is read when this response arrives, so it holds whichever tab
                    // result has come back by then, possibly null on the first load.
                    fillCjhx(discoverListPage.data.page, discoverListPage.data.total,
                            discoverListPage.data.items, discoverListPage.data.size, mFilter, discoverTab);
                });
    }

    void loadCjhxFiler() {
        //超会筛选条件
        API.main().discountItem()
                .compose(transform())
                .subscribe(discountItemResult -> {
                    // A result without data or with an empty discount list leaves the previous
                    // filter options in place.
                    if (discountItemResult.data == null || discountItemResult.data.discount.isEmpty()) return;
                    // isSuperGuest is true only when commissionRate is non-null and non-empty.
                    if (discountItemResult.data.commissionRate != null && discountItemResult.data.commissionRate.size() > 0) {
                        mFilter.isSuperGuest = true;
                    } else {
                        mFilter.isSuperGuest = false;
                    }
                    mFilter.screenItem = discountItemResult.data;
                });
    }

    void loadCjhxScrollList() {
        // The empty error handler makes a failed tab-list request leave no trace and keep the
        // previous discoverTab.
        API.Transformer<Result<DiscoverTab>> transformer = new API.Transformer<Result<DiscoverTab>>(getContext()).error((context, e) -> {
        });
        //超会往下滑动列表
        API.main().discoverTab(0).compose(transformer).subscribe(discoverTabResult -> {
            // An empty or missing item list keeps the previous value instead of clearing it.
            if (discoverTabResult.data == null || discoverTabResult.data.items == null || discoverTabResult.data.items.isEmpty())
                return;
            discoverTab = discoverTabResult.data;
        });
    }

    void fillData(MainHua data) {
        // Null data, from the asset or the network, marks the refresh as failed and leaves the
        // current bindings.
        if (data == null) {
            binding.refresh.failure();
            return;
        }
        binding.refresh.finish();
        binding.setItem(data);
        // The banner is hidden when banners is null or empty.
        if (null != data.banners && data.banners.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
        // Splits one response between the children: online data to the first tab, local data to
        // the second.
        mFragmentOnline.setData(data.online);
        mFragmentLocal.setData(data.local);
    }

    void fillCjhx(int page, int total, List<DiscoverList> items, int size, Filter filter, DiscoverTab discoverTab) {
        // A null item list marks the refresh as failed; an empty list is still passed on.
        if (items == null) {
            binding.refresh.failure();
            return;
        }
        mFragmentOnline.setCjhx(page, total, items, size, filter, discoverTab);
    }

    /**
     * Builds a full-width centered TextView as the tab's custom view and keeps it in viewOnline so
     * selectTabText can recolor it.
     */
    private void addTabOnline(String title, int background) {
        this.viewOnline = new TextView(getContext());
        this.viewOnline.setBackgroundResource(background);
        this.viewOnline.setGravity(Gravity.CENTER);
        this.viewOnline.setText(title);
        this.viewOnline.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(viewOnline));
    }

    private void addTabLocal(String title, int background) {
        this.viewLocal = new TextView(getContext());
        this.viewLocal.setBackgroundResource(background);
        this.viewLocal.setGravity(Gravity.CENTER);
        this.viewLocal.setText(title);
        this.viewLocal.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(viewLocal));
    }

    /**
     * Position 0 gives the online label 0xFFFF6742 and the local label 0xFF999999; any other
     * position swaps them.
     */
    private void selectTabText(int position) {
        if (position == 0) {
            viewOnline.setTextColor(0xFFFF6742);
            viewLocal.setTextColor(0xFF999999);
        } else {
            viewOnline.setTextColor(0xFF999999);
            viewLocal.setTextColor(0xFFFF6742);
        }
    }

    /**
     * 控制选择tab
     *
     * @param position tab的position
     */
    public void setChannel(int position) {
        // Selects the tab only when the view exists, the position is not negative and it differs
        // from the current one; selectTabPosition is stored in every case.
        if (binding != null && position > -1 && binding.tabs.getSelectedTabPosition() != position) {
            binding.tabs.getTabAt(position).select();
        }
        selectTabPosition = position;
    }

    @Override
    public void onRefresh() {
        loadData();
        mPage = 1;
        loadCjhx(id);
        //刷新未读消息
        ((MainActivity) getActivity()).getUnreadMsg();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The filter options are reloaded on every resume, whatever the visibility.
        loadCjhxFiler();
        // Each visibility path passes scene 2 for the local tab and 1 for the online tab, the same
        // as the tab listener.
        if (this.getUserVisibleHint()) {
            isVisible = true;
            if (binding.tabs.getSelectedTabPosition() == 1) {
                FloatEggNew.enterScene(2);
            } else if (binding.tabs.getSelectedTabPosition() == 0) {
                FloatEggNew.enterScene(1);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible becomes true only when the fragment is both visible to the user and resumed;
        // any other combination clears it.
        if (isVisibleToUser && isResumed()) {
            isVisible = true;
            if (binding.tabs.getSelectedTabPosition() == 1) {
                FloatEggNew.enterScene(2);
            } else if (binding.tabs.getSelectedTabPosition() == 0) {
                FloatEggNew.enterScene(1);
            }
        } else {
            isVisible = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaves the scene matching the selected tab only if the fragment was user-visible,
        // mirroring onResume.
        if (this.getUserVisibleHint()) {
            if (binding.tabs.getSelectedTabPosition() == 1) {
                FloatEggNew.leaveScene(2);
            } else if (binding.tabs.getSelectedTabPosition() == 0) {
                FloatEggNew.leaveScene(1);
            }
        }
    }

    @Override
    public void onLoadMore(int lastItemPosition) {
    }
}
