/*
 * Hosts a two-tab screen whose first tab shows an online-shopping child fragment and whose second
 * shows a local-life child fragment, switched by hiding and showing them in one container. Page
 * data is first filled from a bundled JSON asset, then replaced by a network load; a separate
 * paged "discover" list is fetched with the shared filter, tab id and page number, and handed to
 * the online fragment. Other screens drive paging, filtering and scrolling by posting bus events,
 * which this fragment handles until it is destroyed. Pull-to-refresh reloads everything and resets
 * paging to page 1.
 */
package com.gallelix.supertao.ui.v2.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.V2FragmentMainHuaBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.UserMsgEvent;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.retrofit.main.DiscoverTab;
import com.gallelix.supertao.retrofit.main.Filter;
import com.gallelix.supertao.retrofit.v2.MainHua;
import com.gallelix.supertao.ui.discover.CjhxScrollEvent;
import com.gallelix.supertao.ui.discover.CjhxzhEvent;
import com.gallelix.supertao.ui.discover.HuaScrollChagedBottomEvent;
import com.gallelix.supertao.ui.v2.shopping.mall.HuaOnLineEvent;
import com.gallelix.supertao.ui.v2.shopping.mall.HuaOnLineLoadMoreEvent;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.FragmentEvent;

import ezy.lite.util.IoUtil;

import java.util.List;

import rx.functions.Action1;

public class HuaFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener {
    V2FragmentMainHuaBinding binding;
    Filter mFilter = new Filter();
    /**
     * Page number for the discover request; reset to 1 on a new filter, a new tab id, a reconnect
     * or a refresh, and advanced only through load-more events.
     */
    private int mPage = 1;
    /**
     * Discover tab id passed to every discover request; starts at 0 and is replaced only by
     * non-negative ids from scroll-tab events.
     */
    private int id = 0;
    private boolean isNeedLoadMore;
    /**
     * Latest discover tab list whose items were non-empty; an empty or failed response leaves the
     * previous value in place.
     */
    private DiscoverTab discoverTab;

    /**
     * Both children are created with this fragment; the online one is added in onViewCreated,
     * while the local one is first added by showTab when its tab is selected.
     */
    HuaOnlineFragment mFragmentOnline = new HuaOnlineFragment();
    HuaLocalFragment mFragmentLocal = new HuaLocalFragment();
    /**
     * Stays -1 until a channel is set; setChannel may store a value before the view exists, and
     * onViewCreated applies it.
     */
    int mChannel = -1;        //当前频道

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.v2_fragment_main_hua, container, false);

        // Load-more stays enabled but does not fire automatically, and onLoadMore does nothing, so
        // paging comes from load-more events instead.
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(true);
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);
        return binding.getRoot();
    }

    public static void add(FragmentManager fm, int id, Fragment f) {
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(id, f);
        ft.setTransition(FragmentTransaction.TRANSIT_NONE);
        ft.commitAllowingStateLoss();
    }

    /**
     * Hides pre (if any) and shows f, adding f the first time; visibility hints are set directly
     * so the child's own visibility callbacks run. Returns f.
     */
    public static Fragment showTab(FragmentManager fm, int id, @Nullable Fragment pre, Fragment f) {
        FragmentTransaction ft = fm.beginTransaction();
        if (pre != null) {
            pre.setMenuVisibility(false);
            pre.setUserVisibleHint(false);
            ft.hide(pre);
        }
        if (!f.isAdded()) {
            ft.add(id, f);
            f.setMenuVisibility(true);
            f.setUserVisibleHint(true);
        } else {
            f.setMenuVisibility(true);
            f.setUserVisibleHint(true);
            ft.show(f);
        }
        // State loss is allowed, so a switch made after state saving is not thrown away with an
        // exception.
        ft.commitAllowingStateLoss();
        return f;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tab order fixes the positions: 0 is online and 1 is local, which the listener,
        // selectTabText and the lifecycle methods all assume.
        addTabOnline("网上购物", R.drawable.v2_hua_online);
        addTabLocal("本地生活", R.drawable.v2_hua_local);
        add(getChildFragmentManager(), R.id.body, mFragmentOnline);
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Hides the soft keyboard before switching, so a keyboard opened in one child does
                // not stay over the other.
                Utils.hideKeyword(binding.getRoot());
                if (tab.getPosition() == 0) {
                    showTab(getChildFragmentManager(), R.id.body, mFragmentLocal, mFragmentOnline);
                    //浮蛋进入网上购物维度
                    FloatEggNew.enterScene(FloatEggNew.HUA_ONLINE);


                } else {
                    StatService.trackCustomEvent(getContext(), "smoney_Local_life", "CLICK");
                    showTab(getChildFragmentManager(), R.id.body, mFragmentOnline, mFragmentLocal);
                    //浮蛋进入线下维度
                    FloatEggNew.enterScene(FloatEggNew.HUA_LOCAL);
                }
                selectTabText(tab.getPosition());
                //记录频道
                mChannel = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        try {
            // Fills the page right away from the bundled asset, so content shows before the
            // network reply; any read or parse failure is only logged, and loadData still runs.
            String json = IoUtil.readString(getContext().getAssets().open("v2/hua.json"));
            Result<MainHua> result = API.from(json, new TypeToken<Result<MainHua>>() {
            }.getType());
            fillData(result.data);
        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.btnBackTop.setOnClickListener(v -> {
            binding.scroll.smoothScrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
        });

        binding.scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int sy = binding.scroll.getScrollY();
                // The back-to-top button shows only once the scroll offset passes 1600 pixels.
                if (sy > 1600) {
                    binding.btnBackTop.setVisibility(View.VISIBLE);
                } else {
                    binding.btnBackTop.setVisibility(View.GONE);
                }
                int d = v.getChildAt(0).getBottom();
                // Bottom is reached when the child's bottom equals the visible height plus the
                // offset, e.g. bottom 3000, height 1200, offset 1800; the current page is then
                // posted so the list can ask for more.
                if ((d - (v.getHeight() + sy)) == 0) {
                    RxBus.post(new HuaScrollChagedBottomEvent(mPage));
                }
            }
        });

        // A new filter restarts paging at page 1; events with a null filter are ignored.
        RxBus.ofType(HuaOnLineEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            if (event.filter != null) {
                mFilter = event.filter;
                mPage = 1;
                loadCjhx(id);
            }
        });

        RxBus.ofType(CjhxScrollEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            if (event.id >= 0) {
                this.id = event.id;
                mPage = 1;
                loadCjhx(id);
            }
        });

        // A type 1 network event reloads the page data and the discover list from page 1.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            if (event.type == 1) {
                mPage = 1;
                loadData();
                loadCjhx(id);
            }
        });

        // The event gives the page already shown; when more is needed the next one is requested,
        // e.g. page 2 with more needed leads to a request for page 3.
        RxBus.ofType(HuaOnLineLoadMoreEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            if (event.page >= 0) {
                this.mPage = event.page;
                isNeedLoadMore = event.isNeedLoadMore;
                if (isNeedLoadMore) {
                    mPage = mPage + 1;
                    loadCjhx(id);
                }
            }
        });

        // Scrolls the outer container by the vertical distance carried in the event.
        RxBus.ofType(CjhxzhEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            binding.scroll.scrollBy(0, event.y);
        });
        // Selecting another tab here fires the listener, which shows the right child; for channel
        // 1 it hides the online fragment and adds the local one. With no channel stored, 0 is
        // used; TabLayout already selects the first tab added, so nothing changes then.
        setChannel(Math.max(mChannel, 0)); // a channel asked for before the view existed
        selectTabText(mChannel);
        //数据加载
        loadData();
        loadCjhx(this.id);
    }

    /**
     * 加载网上购物和本地生活
     */
    void loadData() {
        // On failure, ends the refresh as failed; on success FillDataAction passes the reply's
        // data to fillData.
        API.v2().hua().compose(transform((context, throwable) -> {
            binding.refresh.failure();
        })).subscribe(new FillDataAction(this));
    }

    /**
     * 加载超级惠选
     */
    void loadCjhx(int id) {
        // Starts the filter-options, tab-list and discover requests together, so the discover
        // reply uses whatever discoverTab holds when that reply arrives, which may come from an
        // earlier call.
        loadCjhxFiler();
        loadCjhxScrollList();
        //超级惠选
        API.main().discover(0, mPage, id, mFilter.price, mFilter.isTmall, mFilter.mSort, mFilter.discount, mFilter.ratio)
                .compose(transform(new CjhxErrorListener(this))).subscribe(result -> {
            if (result.data != null) {
                // A null data block is skipped; a null item list inside it makes fillCjhx end the
                // refresh as failed.
                fillCjhx(result.data.page, result.data.total, result.data.items, result.data.size, mFilter, discoverTab);
            }
        });
    }

    void loadCjhxScrollList() {
        // Errors from the tab-list request are passed to an empty listener, so a failure only
        // leaves discoverTab unchanged.
        API.Transformer<Result<DiscoverTab>> tF = new API.Transformer<Result<DiscoverTab>>(getContext()).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable err) {

            }
        });

        API.main().discoverTab(0).compose(tF).subscribe(result -> {
            if (result.data != null && result.data.items != null && !result.data.items.isEmpty()) {
                this.discoverTab = result.data;
            }
        });
    }

    void loadCjhxFiler() {
        API.main().discountItem().compose(transform()).subscribe(result -> {
            if (result.data != null && !result.data.discount.isEmpty()) {
                // The filter is marked for super guests only when the reply has at least one
                // commission-rate entry.
                if (result.data.commissionRate != null && result.data.commissionRate.size() > 0) {
                    mFilter.isSuperGuest = true;
                } else {
                    mFilter.isSuperGuest = false;
                }
                // Stored only when the discount list is non-empty, so an empty reply keeps the
                // earlier screen items.
                mFilter.screenItem = result.data;
            }
        });
    }

    void show() {
    }

    /**
     * Null data, from the asset or the network, ends the refresh as failed; otherwise the page
     * binding is updated and each child gets its own section.
     */
    void fillData(MainHua data) {
        if (data == null) {
            binding.refresh.failure();
        } else {
            binding.refresh.finish();
            binding.setItem(data);
            // The banner shows only when there is at least one banner.
            if (data.banners != null && data.banners.size() > 0) {
                binding.banner.setVisibility(View.VISIBLE);
            } else {
                binding.banner.setVisibility(View.GONE);
            }
            mFragmentOnline.setData(data.online);
            mFragmentLocal.setData(data.local);
        }
    }

    void fillCjhx(int page, int total, List<DiscoverList> discoverList, int size, Filter filter, DiscoverTab discoverTab) {
        if (discoverList == null) {
            binding.refresh.failure();
        } else {
            // Passes the filter and tab list along, so the online fragment gets the state used for
            // this request.
            mFragmentOnline.setCjhx(page, total, discoverList, size, filter, discoverTab);
        }
    }

    @Override
    public void onRefresh() {
        //加载数据
        loadData();
        // The page is reset after loadData starts, but before loadCjhx reads it, so the refresh
        // always fetches page 1 of the discover list.
        mPage = 1;
        loadCjhx(id);
        getUnreadMsg();
    }

    @Override
    public void onLoadMore(int index) {
    }

    private TextView viewOnline;
    private TextView viewLocal;

    /**
     * The TextView is kept so that selectTabText can recolor this tab's title later.
     */
    private void addTabOnline(String title, int icon) {
        viewOnline = new TextView(getContext());
        viewOnline.setBackgroundResource(icon);
        viewOnline.setGravity(Gravity.CENTER);
        viewOnline.setText(title);
        viewOnline.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(viewOnline));
    }

    private void addTabLocal(String title, int icon) {
        viewLocal = new TextView(getContext());
        viewLocal.setBackgroundResource(icon);
        viewLocal.setGravity(Gravity.CENTER);
        viewLocal.setText(title);
        viewLocal.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(viewLocal));
    }

    /**
     * Any position other than 0 highlights the local tab, so -1 does as well.
     */
    private void selectTabText(int position) {
        if (position == 0) {
            viewOnline.setTextColor(0xffff6742);
            viewLocal.setTextColor(0xff999999);
        } else {
            viewOnline.setTextColor(0xff999999);
            viewLocal.setTextColor(0xffff6742);
        }
    }

    public void setChannel(int channel) {
        // Moves the tab only when the view exists, the channel is not negative, and the tab is not
        // already selected; the value is stored either way for onViewCreated.
        if (binding != null && channel > -1 && binding.tabs.getSelectedTabPosition() != channel) {
            binding.tabs.getTabAt(channel).select();
        }
        mChannel = channel;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCjhxFiler();
        // Tells the float egg which scene is active only when this fragment is visible, matching
        // the scene to the selected tab.
        if (getUserVisibleHint()) {
            show();
            if (binding.tabs.getSelectedTabPosition() == 1) {
                FloatEggNew.enterScene(FloatEggNew.HUA_LOCAL);
            } else if (binding.tabs.getSelectedTabPosition() == 0) {
                FloatEggNew.enterScene(FloatEggNew.HUA_ONLINE);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs only when the fragment is both resumed and visible, so a hint given before resume
        // leaves onResume to enter the scene.
        if (isVisibleToUser && isResumed()) {
            show();
            //浮蛋进入场景
            if (binding.tabs.getSelectedTabPosition() == 1) {
                FloatEggNew.enterScene(FloatEggNew.HUA_LOCAL);
            } else if (binding.tabs.getSelectedTabPosition() == 0) {
                FloatEggNew.enterScene(FloatEggNew.HUA_ONLINE);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Leaves the scene that onResume or setUserVisibleHint entered, chosen by the currently
        // selected tab.
        if (getUserVisibleHint()) {
            if (binding.tabs.getSelectedTabPosition() == 1) {
                //浮蛋离开场景
                FloatEggNew.leaveScene(FloatEggNew.HUA_LOCAL);
            } else if (binding.tabs.getSelectedTabPosition() == 0) {
                FloatEggNew.leaveScene(FloatEggNew.HUA_ONLINE);
            }

        }
    }

    void getUnreadMsg() {
        API.main().unreadMessageNum().compose(transform()).subscribe(result -> {
            if (result.data != null) {
                // The count is read from the data's text form as a decimal, then truncated, e.g.
                // "3.0" becomes 3, and posted for badge listeners.
                int msgNum = (int) (Double.parseDouble((result.data.toString())));
                RxBus.post(new UserMsgEvent(msgNum));
            }
        });
    }

    /**
     * A static class holding the fragment explicitly as the success handler for loadData; create
     * is another way to make one.
     */
    private static final class FillDataAction implements Action1 {
        private final HuaFragment fragment;

        FillDataAction(HuaFragment huaFragment) {
            this.fragment = huaFragment;
        }

        public static Action1 create(HuaFragment huaFragment) {
            return new FillDataAction(huaFragment);
        }

        @Override // rx.functions.Action1
        public void call(Object result) {
            // Casts the emitted value to Result and hands its data to the fragment's fillData.
            this.fragment.fillData(((Result<MainHua>) result).data);
        }
    }

    /**
     * Error listener for HuaFragment's loadCjhx request, carrying the fragment it was created for.
     */
    private static final class CjhxErrorListener implements API.OnErrorListener {
        /**
         * The fragment whose refresh layout is marked failed when the discover request errors.
         */
        private final HuaFragment fragment;

        CjhxErrorListener(HuaFragment huaFragment) {
            this.fragment = huaFragment;
        }

        public static API.OnErrorListener create(HuaFragment huaFragment) {
            return new CjhxErrorListener(huaFragment);
        }

        @Override // com.gallelix.supertao.common.api.API.OnErrorListener
        public void onError(Context context, Throwable throwable) {
            // Ends the fragment's refresh as failed, as loadData's error handler does.
            this.fragment.binding.refresh.failure();
        }
    }
}
