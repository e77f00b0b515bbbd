/*
 * Shows an earnings screen in two parts: a header filled from one index request, and a paged goods
 * list under it. loadData fetches the index and fillData draws the taomi value, entries,
 * recommendations, banners and platform segment. For the first platform it calls loadGoodsFilter,
 * which rebuilds the sort and category tabs; selecting those tabs, the filter dialog, the segment
 * and scrolling all call loadGoodsList. That method calls goodsFilter.getFilter(), so a filter
 * must have loaded before any list request runs. The shared state is mPage, mSort, platform,
 * goodsFilter and the static category_id. RxBus events, unsubscribed on DESTROY, trigger reloads.
 */
package com.gallelix.supertao.ui.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.joooonho.SelectableRoundedImageView;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.cker.AgencyGoodsList;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.common.ws.WSEvents;
import com.gallelix.supertao.databinding.FragmentMainZhuanBinding;
import com.gallelix.supertao.event.LoginInfoChangedEvent;
import com.gallelix.supertao.event.LogoutEvent;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.SelectZhuanFragment;
import com.gallelix.supertao.event.ZhuanJiantouEvent;
import com.gallelix.supertao.event.ZhuanTextSwitcherEvent;
import com.gallelix.supertao.event.freshZhuanEvent;
import com.gallelix.supertao.retrofit.cker.AgencyIndex;
import com.gallelix.supertao.retrofit.cker.GoodsFilter;
import com.gallelix.supertao.retrofit.common.Link;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.retrofit.main.ZhuanDynamicData;
import com.gallelix.supertao.ui.cker.tixian.TixianRefreshEvent;
import com.gallelix.supertao.ui.dialog.ZhuanScreenDialog;
import com.gallelix.supertao.ui.main.holder.AgencyGoodsHoder;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.NoFastClickUtils;
import com.gallelix.supertao.util.RiseAnimator;
import com.gallelix.supertao.util.RiseDoubleAnimator;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableHelper;
import com.trello.rxlifecycle.android.FragmentEvent;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.Network;
import ezy.ui.view.BannerView;

import java.util.ArrayList;
import java.util.List;

public class ZhuanFragment extends BaseFragment implements PullRefreshLayout.OnRefreshListener, View.OnClickListener, ScrollableHelper.ScrollableContainer {

    /**
     * Sort codes sent to the server; SORTS_KEYS maps sort-tab positions 0, 1 and 2 to these three
     * values in order.
     */
    public static final String SORT = "1";
    public static final String SORT_RECOMMEND = "2";
    public static final String SORT_SALES = "6";
    /**
     * Static, so every instance of this class reads and writes the same category id; it is sent
     * with every list request.
     */
    public static String category_id = "";

    FragmentMainZhuanBinding binding;
    private EndlessLoadMore mLoadMore;
    private GoodsFilter goodsFilter;
    private String mSort = SORT;
    private AgencyIndex.Platform platform;
    private final String PRICE = "价格";
    public static final String[] SORTS_KEYS = {SORT, SORT_RECOMMEND, SORT_SALES};
    /**
     * The one footer item shared by every page: it is re-added at the end of the adapter after
     * each load, and its hasMore drives the footer's state.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private ItemTypedAdapter mAdapter = new ItemTypedAdapter(AgencyGoodsHoder.class, LoadMoreHolder.class);
    /**
     * Page of the goods list last requested; 1 means the list is replaced rather than appended.
     * Paging and the back-to-top button both read it.
     */
    private int mPage = 1;

    /**
     * Two animators for the same text view: the ten-decimal one is used when the session
     * identity's wsStatus is set, the three-decimal one otherwise.
     */
    private RiseDoubleAnimator taomiValueAnim10;
    private RiseAnimator taomiValueAnim3;
    private ZhuanScreenDialog mDialog;
    private AgencyIndex item;
    /**
     * Holds the items of the last dynamic fetch that are handed to the text switcher.
     */
    private ArrayList<Link> reArrayList = new ArrayList<>();
    private ZhuanDynamicData dynamicData;
    /**
     * Target of the lay_lunbo click, set by ZhuanJiantouEvent; an empty value makes that click do
     * nothing.
     */
    private String clickUrl;
    /**
     * Route suffix of the single taomi banner, set only when exactly one taomi banner arrives.
     */
    private String zhuanUrl;

    /**
     * Set only while the fragment is both resumed and visible to the user; ZhuanTextSwitcherEvent
     * refreshes the dynamic text only when it is set.
     */
    private boolean isSelectZhuanFragment = false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_zhuan, container, false);
        binding.setOnClick(this);
        binding.refresh.setIsRefreshEnabled(true);
        binding.refresh.setIsLoadMoreEnabled(true);
        // Auto load-more is off in the pull layout; paging is instead driven by the
        // EndlessLoadMore scroll listener added to the list below.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setOnRefreshListener(this);
        taomiValueAnim10 = new RiseDoubleAnimator(binding.tvTaomiValue, "###,###,##0.0000000000", 50, 550);
        taomiValueAnim3 = new RiseAnimator(binding.tvTaomiValue, "###,###,##0.000", 50, 150);
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // hasMore is cleared before the request goes out, so repeated scroll callbacks
                // cannot fire a second request for the same page. loadGoodsList sets it again from
                // the server's hasmore flag when that page comes back non-empty, and restores it
                // when the request fails.
                if (mLoadMore.hasMore()) {
                    mLoadMore.setHasMore(false);
                    mPage++;
                    loadGoodsList(platform.type, mPage, mSort, category_id);

                }
            }
        };
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(mAdapter);
        // Re-checks the back-to-top button whenever a drag ends or the list settles, so it is not
        // recalculated on every scroll frame.
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sort tabs. Adding the first tab to an empty TabLayout selects it and runs onTabSelected,
        // so rebuilding the tabs in addSortTabs also starts a page-1 load.
        binding.tabsFilter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 3 would run past the three-entry SORTS_KEYS, so for it the previous
                // sort is kept and only the reload happens.
                if (tab.getPosition() != 3) {
                    mSort = SORTS_KEYS[tab.getPosition()];
                }
                mPage = 1;

                binding.list.scrollToPosition(0);

                loadGoodsList(platform.type, mPage, mSort, category_id);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the selected sales tab (position 2) again reloads from page 1;
                // reselecting any other tab does nothing.
                if (tab.getPosition() == 2){
                    mPage = 1;
                    binding.list.scrollToPosition(0);
                    loadGoodsList(platform.type, mPage, mSort, category_id);
                }

            }
        });


        // Category tabs store the category id as their tag. A tab with an empty tag updates
        // category_id but starts no request.
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                category_id = tab.getTag() + "";
                if (!TextUtils.isEmpty(category_id)) {
                    mPage = 1;
                    binding.list.scrollToPosition(0);
                    loadGoodsList(platform.type, mPage, mSort, category_id);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //返回顶部
        binding.btnBackTop.setOnClickListener(v -> {
            // Both the outer scroll view and the inner list are reset, because the goods list
            // scrolls inside the outer container.
            binding.scroll.scrollTo(0, 0);
            binding.btnBackTop.setVisibility(View.GONE);
            binding.list.scrollToPosition(0);
        });


        // Switching platform reloads only the filter; the list reload follows when loadGoodsFilter
        // rebuilds the tabs. The lambda's platform parameter hides the field, hence the explicit
        // ZhuanFragment.this.
        binding.segment.setOnSegmentClicker((v, platform) -> {
            if (platform != null){
                mPage = 1;
                ZhuanFragment.this.platform = platform;
                binding.list.scrollToPosition(0);
                loadGoodsFilter(this.platform.type);
            }
        });
        // Registers the goods list as the inner scroll target, which getScrollableView returns.
        binding.scroll.getHelper().setCurrentScrollableContainer(this);
        // Outer-scroll rule for the back-to-top button: shown past 1600 px, hidden at or below it.
        // refreshBackTop applies a separate list-based rule.
        binding.scroll.setOnScrollListener((currentY, maxY) -> {
            if (currentY > 1600){
                binding.btnBackTop.setVisibility(View.VISIBLE);
            }else {
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        binding.tvSwitcherZhuan.setText("分享赚淘米，淘米天天涨");
        RxBus.ofType(ZhuanTextSwitcherEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event ->{
            if (isSelectZhuanFragment){
                getZhuanDynamic();
            }
        } );
        // Type 1 reloads the index from page 1, drops the cached dynamic items, and then posts
        // ZhuanTextSwitcherEvent so the text refreshes if this tab is selected.
        RxBus.ofType(NetworkStateEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event ->{
            if (event.type == 1){
                mPage = 1;
                loadData();
                dynamicData = null;
                reArrayList.clear();
                RxBus.post(new ZhuanTextSwitcherEvent());
            }
        });
        RxBus.ofType(WSEvents.TaomiIndexesEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(event -> getActivity().runOnUiThread(() -> {
                    if (event != null && event.indexes != null && item != null && Global.session().getIdentity() != null) {
                        try {
                            binding.tvRmbSymbol.setVisibility(View.VISIBLE);
                            if (Global.session().getIdentity().wsStatus) {
                                // Shown value is taomi × index ÷ 100. For example taomi "200" with
                                // indexes 150 gives 300. A taomi string that does not parse falls
                                // back to the raw taomiValue text without the currency symbol.
                                taomiValueAnim10.riseTo(Double.parseDouble(item.taomi) * event.indexes.indexes / 100);
                            }else {
                                taomiValueAnim3.riseTo((float) (Double.parseDouble(item.taomi) * event.indexes.indexes / 100));
                            }
                        } catch (Exception e) {
                            binding.tvRmbSymbol.setVisibility(View.GONE);
                            binding.tvTaomiValue.setText(item.taomiValue + "");
                        }
                    }
                }));
        // On logout, scroll positions reset and the bound item and dynamic cache are cleared. The
        // goods list itself is left as it is.
        RxBus.ofType(LogoutEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            binding.list.scrollToPosition(0);
            binding.scroll.scrollTo(0,0);
            binding.setItem(null);
            dynamicData = null;
        });
        RxBus.ofType(LoginInfoChangedEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> loadData());
        RxBus.ofType(TixianRefreshEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> loadData());
        RxBus.ofType(freshZhuanEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            loadData();
            binding.list.scrollToPosition(0);
            binding.scroll.scrollTo(0,0);
        });//刷新赚Fragment的tab页
        RxBus.ofType(SelectZhuanFragment.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            dynamicData = null;
            getZhuanDynamic();
        });//赚Fragment的tab页被选中时
        // Shows or hides the arrow and stores the event's url as the lay_lunbo click target; a
        // missing url becomes "" so the click is ignored.
        RxBus.ofType(ZhuanJiantouEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(event -> {
            if (event.isShow){
                binding.imgMore.setVisibility(View.VISIBLE);
            }else {
                binding.imgMore.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(event.url)){
                clickUrl = event.url;
            }else {
                clickUrl = "";
            }
        });
        // First index load when the view is created; each later reload comes from refresh, events
        // or onResume.
        loadData();
    }

    /**
     * Only from page 2 onward: the button shows once the first visible row is at index 3 or more.
     * For example mPage 2 with first visible item 5 shows it, and mPage 1 always hides it.
     */
    void refreshBackTop(){
        if (mPage >= 2){
            if (!(binding.list.getLayoutManager() instanceof LinearLayoutManager)) {
                return;
            }
           int firstItemPosition = ((LinearLayoutManager) binding.list.getLayoutManager()).findFirstVisibleItemPosition();
            binding.btnBackTop.setVisibility(firstItemPosition >= 3 ? View.VISIBLE : View.GONE);
        }else {
            binding.btnBackTop.setVisibility(View.GONE);
        }

    }



    /**
     * Loads the index for the header. A transport error stops the refresh spinner and clears the
     * bound item. A result code of 400 clears the item but still passes result.data on to
     * fillData.
     */
    void loadData() {

        API.main()
                .agencyIndex()
                .compose(transform((context, e) -> {
                    binding.refresh.failure();
                    binding.setItem(null);

                }))
                .subscribe(result -> {
                    if (result.code == 400) {
                        binding.setItem(null);
                    }

                    fillData(result.data);
                });
    }

    /**
     * A null item ends the refresh as a failure and leaves the current screen as it is. Otherwise
     * the item is bound, stored for the taomi index events, and every header section is redrawn
     * from it.
     */
    void fillData(AgencyIndex item) {
        if (item == null) {
            binding.refresh.failure();
            return;
        }
        binding.refresh.finish();
        binding.setItem(item);
        this.item = item;
        try {
            binding.tvRmbSymbol.setVisibility(View.VISIBLE);
            if (Global.session().getIdentity() != null && Global.session().getIdentity().wsStatus) {
                // The ten-decimal animator takes the full double; the three-decimal one takes a
                // float parse. Any parse failure hides the symbol and shows the raw text.
                taomiValueAnim10.riseTo(Double.parseDouble(item.taomiValue));
            }else {
                taomiValueAnim3.riseTo(Float.parseFloat(item.taomiValue));
            }
        } catch (Exception e) {
            binding.tvRmbSymbol.setVisibility(View.GONE);
            binding.tvTaomiValue.setText(item.taomiValue + "");
        }

        setEntry(item.entrance);

        setRecommend(item.recommend);

        // Both main-banner views are hidden first, so a banner count that dropped since the last
        // load leaves no stale banner on screen.
        binding.banner.setVisibility(View.GONE);
        binding.ivBannerSingle.setVisibility(View.GONE);

        // Text colours follow the taomi banner: dark text on the plain background when there is no
        // banner, light text over any banner image.
        if (item.taomiBanners == null || item.taomiBanners.isEmpty()) {
            binding.setIsShowBannersTaomi(false);
            binding.tvTaomiValue.setTextColor(Color.parseColor("#000000"));
            binding.tvRmbSymbol.setTextColor(Color.parseColor("#000000"));
            binding.tvTaomiZhuan.setTextColor(Color.parseColor("#666666"));
        } else if (item.taomiBanners.size() > 1) {
            binding.tvTaomiValue.setTextColor(Color.parseColor("#FAFAFA"));
            binding.tvRmbSymbol.setTextColor(Color.parseColor("#FAFAFA"));
            binding.tvTaomiZhuan.setTextColor(Color.parseColor("#FAFAFA"));
            binding.setIsShowBannersTaomi(true);
            bannerList(binding.bannerTaomi, item.taomiBanners);
        } else if (item.taomiBanners.size() == 1) {
            binding.tvTaomiValue.setTextColor(Color.parseColor("#FAFAFA"));
            binding.tvRmbSymbol.setTextColor(Color.parseColor("#FAFAFA"));
            binding.tvTaomiZhuan.setTextColor(Color.parseColor("#FAFAFA"));
            binding.ivBannerSingleTaomi.setVisibility(View.VISIBLE);
            zhuanUrl = item.taomiBanners.get(0).url;
            Glide.with(getContext()).load(item.taomiBanners.get(0).image).into(binding.ivBannerSingleTaomi);
        }

        if (item.banners == null || item.banners.isEmpty()) {
            binding.setIsShowBanners(false);
        } else if (item.banners.size() > 1) {
            binding.setIsShowBanners(true);
            bannerList(binding.banner, item.banners);
        } else if (item.banners.size() == 1) {
            binding.ivBannerSingle.setVisibility(View.VISIBLE);
            binding.ivBannerSingle.setTag(R.id.tag_link, item.banners.get(0).url);
            Glide.with(getContext()).load(item.banners.get(0).image).into(binding.ivBannerSingle);
        }


        // The platform switcher is only useful with two or more platforms, so with exactly one it
        // stays hidden while goods still load below.
        if (item.platform != null && item.platform.size() > 1) {
            binding.llSegment.setVisibility(View.VISIBLE);
            binding.segment.setData(item.platform);
        } else {
            binding.llSegment.setVisibility(View.GONE);
        }

        if (item.platform == null || item.platform.isEmpty()) {
            binding.llGoods.setVisibility(View.GONE);
            binding.list.setVisibility(View.GONE);
            binding.loading.setVisibility(View.GONE);
        } else {
            binding.llGoods.setVisibility(View.VISIBLE);
            binding.loading.setVisibility(View.VISIBLE);
            binding.list.setVisibility(View.VISIBLE);
            // Each index load resets to the first platform and page 1, then loads that platform's
            // filter, which in turn starts the list load.
            platform = item.platform.get(0);
            mPage = 1;
            loadGoodsFilter(platform.type);
        }


    }

    /**
     * Fetches the filter for a platform and rebuilds both tab rows from it. A null result keeps
     * the previous goodsFilter and tabs. needReset is set so the next dialog open starts from the
     * new filter's defaults.
     */
    void loadGoodsFilter(int shopType) {

        API.Transformer<Result<GoodsFilter>> transformer = new API.Transformer<>(getContext())
                .error((context, e) -> {
                    binding.loading.showEmpty();
                });
        API.main()
                .agencyGoodsFilter(shopType + "")
                .compose(transformer)
                .subscribe(result -> {
                    if (result.data == null) {
                        return;
                    }
                    goodsFilter = result.data;
                    goodsFilter.needReset = true;
                    setIsShowScreen(false);
                    // An empty category list leaves category_id empty.
                    category_id = goodsFilter.category == null || goodsFilter.category.isEmpty() ? "" : goodsFilter.category.get(0).id + "";
                    // category_id must be set before the sort tabs are rebuilt, because selecting
                    // the first sort tab immediately requests the list with the current
                    // category_id.
                    addSortTabs();
                    addAllCategory(goodsFilter.category, getContext());

                });


    }

    /**
     * Loads one page. Page 1 replaces the adapter contents and later pages append; the load-more
     * footer is kept as the last item either way. An empty later page changes nothing, so hasMore
     * stays false (onLoadMore cleared it) and paging stops.
     */
    void loadGoodsList(int shopType, int page, String sort, String categoryId) {
        API.Transformer<Result<AgencyGoodsList>> transformer = new API.Transformer<>(getContext())
                .error((context, e) -> {
                    // A failed later page rolls mPage back only if no newer request has moved it
                    // on. For example page 3 fails with mPage still 3: mPage becomes 2 and hasMore
                    // true, so the next scroll asks for page 3 again.
                    if (page < 2) {
                        binding.loading.showEmpty();
                    } else if (ZhuanFragment.this.mPage == page) {
                        ZhuanFragment.this.mPage = page - 1;
                        mLoadMore.setHasMore(true);
                    }
                });
        API.main()
                .agencyGoodsList(shopType + "", page + "", sort, categoryId, goodsFilter.getFilter() + "")
                .compose(transformer)
                .subscribe(result -> {
                    if (result.data == null || result.data.list.isEmpty()) {
                        if (page < 2) {
                            binding.loading.showEmpty();
                        }

                    } else {
                        binding.loading.showContent();

                        if (page < 2) {
                            mAdapter.clear();
                            mAdapter.addAll(result.data.list);
                            mLoadMoreInfo.hasMore = result.data.hasmore;
                            mAdapter.add(mLoadMoreInfo);
                        } else {
                            // The footer is removed before appending and then added back, so new
                            // rows land above it rather than after it.
                            mAdapter.remove(mLoadMoreInfo);
                            mAdapter.addAll(result.data.list);
                            mLoadMoreInfo.hasMore = result.data.hasmore;
                            mAdapter.add(mLoadMoreInfo);
                        }
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }

                });

    }


    /**
     * Fetches the scrolling dynamic text. On error the default text is restored only when the
     * network is up, and the refresh spinner stops. A null payload restores the default text. A
     * payload whose dynamicData list is null leaves the switcher unchanged.
     */
    private void getZhuanDynamic() {
        API.Transformer<Result<ZhuanDynamicData>> transformer = new API.Transformer<>(this).error(new API.OnErrorListener() {

            @Override
            public void onError(Context context, Throwable throwable) {
                if (context != null && Network.checkNetwork(context)) {
                    binding.tvSwitcherZhuan.setText("分享赚淘米，淘米天天涨");
                }
                binding.refresh.failure();
            }
        });

        API.main().agencyDynamic()
                .compose(transformer)
                .subscribe(result ->{
                    if (result.data == null){
                       binding.tvSwitcherZhuan.setText("分享赚淘米，淘米天天涨");
                       return;
                    }
                    if (result.data.dynamicData != null){
                        if (dynamicData == null) {
                            dynamicData = new ZhuanDynamicData();
                        }
                        dynamicData = result.data;
                        int size = result.data.dynamicData.size();
                        reArrayList.clear();
                        for (int i = 0; i < size; i++) {
                            // Each fetch replaces the items held in reArrayList.
                            reArrayList.add(result.data.dynamicData.get(i));
                        }
                        // The switcher gets the new items together with the server's interval
                        // value.
                        binding.tvSwitcherZhuan.getResourceZhuan(reArrayList,result.data.interval);
                    }
                });


    }



    @Override
    public void onLoadMore(int page) {

    }

    /**
     * Pull-to-refresh reloads the index from page 1 and asks the host for unread messages; the
     * cast needs the host activity to be MainActivity.
     */
    @Override
    public void onRefresh() {
        mPage = 1;
        loadData();
        ((MainActivity) getActivity()).getUnreadMsg();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Only the visible page fetches. The index reloads only when nothing is bound yet, for
        // example after logout or a failed first load.
        if (getUserVisibleHint()){
            isSelectZhuanFragment = true;
            getZhuanDynamic();
            Global.session().getUserIdentity();
            if (binding.getItem() == null){
                loadData();
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the flag only if this page was the visible one; for a hidden page it is already
        // false.
        if (getUserVisibleHint()){
            isSelectZhuanFragment = false;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isResumed() ensures the view, and so binding, exists before it is used. Becoming visible
        // loads the index only if none is bound, and every other case clears the flag.
        if(isVisibleToUser && isResumed()){
            isSelectZhuanFragment = true;
            Global.session().getUserIdentity();
            if (binding.getItem() == null){
                loadData();
            }
        }else {
            isSelectZhuanFragment = false;
        }
    }



    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // This entry also dismisses the guide overlay: the view is hidden at once and the
            // close request is sent without waiting for its result.
            case R.id.ll_entry_three:
                closeIncreaseGuide();
                binding.flIncreaseGuide.setVisibility(View.GONE);
                // falls through to open the entry's link
            case R.id.ll_entry_one:
            case R.id.ll_entry_two:
            case R.id.ll_entry_four:
            case R.id.ll_entry_five:
            case R.id.iv_banner_single:
            case R.id.iv_five_1:
            case R.id.iv_five_2:
            case R.id.iv_five_3:
            case R.id.iv_five_4:
            case R.id.iv_five_5:
            case R.id.iv_four_1:
            case R.id.iv_four_2:
            case R.id.iv_four_3:
            case R.id.iv_four_4:
            case R.id.iv_three_1:
            case R.id.iv_three_2:
            case R.id.iv_three_3:
                // Entry and recommendation views carry their url in the tag_link tag, set by
                // setEntryData, setRecommendData and fillData; views without a url do nothing.
                String url = (String) v.getTag(R.id.tag_link);
                if (!TextUtils.isEmpty(url)) {
                    Route.go(v.getContext(), url);
                }
                break;

            case R.id.ll_my_taomi:
                Route.go(v.getContext(), "cker/my/taomi");
                break;
            case R.id.iv_banner_single_taomi:
                if (!TextUtils.isEmpty(zhuanUrl)){
                    Route.go(v.getContext(), "http://mall.example/" + zhuanUrl);
                }
                break;

            case R.id.lay_lunbo:
                // Taps within 1000 ms of the last one are dropped, as are taps with no url from
                // ZhuanJiantouEvent.
                if (NoFastClickUtils.isFastClick(1000) || TextUtils.isEmpty(clickUrl)){
                    return;
                }
                Route.go(v.getContext(), clickUrl);
                break;
            case R.id.btn_screen:
                // Ignored until a filter has loaded. The page first scrolls so the filter bar sits
                // under the title bar, then opens the dialog.
                if (goodsFilter == null) {
                    break;
                }
                scrollToBelowTitleBar();
                if (mDialog == null) {
                    initDialog();
                    mDialog.show();
                } else {
                    // Later opens pass the current filter values; needReset is true only for the
                    // first open after a filter load, since it is cleared just below.
                    mDialog.setFilter(goodsFilter.needReset, goodsFilter.searchCondition, goodsFilter.startPrice, goodsFilter.endPrice, goodsFilter.isCoupon, ZhuanScreenDialog.getSelectList(goodsFilter.select));
                    mDialog.show();
                }
                goodsFilter.needReset = false;
                setIsShowScreen(true);
                break;
        }
    }

    /**
     * Creates the dialog once, anchored to the filter bar. Its callback copies the chosen options
     * into goodsFilter and reloads from page 1, so the next request's getFilter() sees them. On
     * dismiss the icon shows as active when setScreenShow is set.
     */
    private void initDialog() {
        if (mDialog == null) {
            mDialog = new ZhuanScreenDialog(getContext(), binding.llScreenGoods, goodsFilter, filter -> {
                goodsFilter.setScreenShow = filter.setScreenShow;
                goodsFilter.select.clear();
                goodsFilter.select.addAll(filter.select);
                goodsFilter.isCoupon = filter.isCoupon;
                goodsFilter.startPrice = filter.startPrice;
                goodsFilter.endPrice = filter.endPrice;

                mPage = 1;
                binding.list.scrollToPosition(0);
                loadGoodsList(platform.type, mPage, mSort, category_id);
            });
        }
        mDialog.setOnDismissListener(dialog -> setIsShowScreen(goodsFilter.setScreenShow));
    }

    /**
     * Switches the filter button's icon and text colour between the active and normal look.
     */
    private void setIsShowScreen(boolean isShow) {
        if (isShow) {
            binding.imgScreen.setImageResource(R.mipmap.ic_discover_screen_select);
            binding.btnScreenTxt.setTextColor(getResources().getColor(R.color.textAccent));
        } else {
            binding.imgScreen.setImageResource(R.mipmap.ic_discover_screen);
            binding.btnScreenTxt.setTextColor(getResources().getColor(R.color.textPrimary));
        }
    }

    /**
     * Scrolls the outer view by the filter bar's screen y minus the status bar and a 48 dp title
     * bar. For example y 900, status bar 60 px and 48 dp at density 3 (144 px) scrolls by 696.
     */
    private void scrollToBelowTitleBar(){
        int statusBarHeight = KeyboardUtil.getStatusBarHeight(getContext());
        int titleBarHeight = UIUtils.dp2px(getContext(), 48);
        int hideY = getScreenGoodsY() - titleBarHeight - statusBarHeight;
        binding.scroll.scrollBy(0, hideY);
    }

    private int getScreenGoodsY(){
        int[] location = new int[2];
        binding.llScreenGoods.getLocationOnScreen(location);
        if (location.length > 1) {
            return location[1];
        }
        return -1;
    }


    /**
     * All three layouts are hidden first, and lists shorter than three show none. Three and four
     * items use matching layouts; five or more use the five-slot layout, so a list of 7 shows only
     * its first five.
     */
    private void setRecommend(List<Link> link) {

        binding.llRecommendThree.setVisibility(View.GONE);
        binding.llRecommendFour.setVisibility(View.GONE);
        binding.llRecommendFive.setVisibility(View.GONE);

        if (link == null || link.isEmpty()){
            return;
        }

        if (link.size() < 3){
            return;
        }

        if (link.size() == 3) {
            binding.llRecommendThree.setVisibility(View.VISIBLE);

            setRecommendData(binding.ivThree1, link.get(0));
            setRecommendData(binding.ivThree2, link.get(1));
            setRecommendData(binding.ivThree3, link.get(2));

        }else if(link.size() == 4) {
            binding.llRecommendFour.setVisibility(View.VISIBLE);
            setRecommendData(binding.ivFour1, link.get(0));
            setRecommendData(binding.ivFour2, link.get(1));
            setRecommendData(binding.ivFour3, link.get(2));
            setRecommendData(binding.ivFour4, link.get(3));
        }else if (link.size() >= 5){
            binding.llRecommendFive.setVisibility(View.VISIBLE);
            setRecommendData(binding.ivFive1, link.get(0));
            setRecommendData(binding.ivFive2, link.get(1));
            setRecommendData(binding.ivFive3, link.get(2));
            setRecommendData(binding.ivFive4, link.get(3));
            setRecommendData(binding.ivFive5, link.get(4));
        }

    }

    /**
     * Stores the url in the tag_link tag for onClick and loads the image into the slot.
     */
    private void setRecommendData(@NonNull SelectableRoundedImageView iv, @NonNull Link link) {
        iv.setTag(R.id.tag_link, link.url);
        Glide.with(getContext()).load(link.image).into(iv);
    }


    private void setEntry(List<Link> link) {
        if (link == null || link.isEmpty()) {
            return;
        }
        // Entries beyond the end of a shorter list are skipped.
        if (link.get(0) != null) {
            setEntryData(binding.llEntryOne, binding.tvEntryOne, binding.ivEntryOne, link.get(0));
        }
        if (link.size() > 1 && link.get(1) != null) {
            setEntryData(binding.llEntryTwo, binding.tvEntryTwo, binding.ivEntryTwo, link.get(1));
        }
        if (link.size() > 2 && link.get(2) != null) {
            setEntryData(binding.llEntryThree, binding.tvEntryThree, binding.ivEntryThree, link.get(2));
        }
        if (link.size() > 3 && link.get(3) != null) {
            setEntryData(binding.llEntryFour, binding.tvEntryFour, binding.ivEntryFour, link.get(3));
        }
        if (link.size() > 4 && link.get(4) != null) {
            setEntryData(binding.llEntryFive, binding.tvEntryFive, binding.ivEntryFive, link.get(4));
        }
    }

    /**
     * The url goes on the clickable container (ll), not on the image, since the container's id is
     * the one onClick handles.
     */
    private void setEntryData(@NonNull View ll, @NonNull TextView tv, @NonNull ImageView iv, @NonNull Link link) {
        ll.setTag(R.id.tag_link, link.url);
        tv.setText(link.title + "");
        Glide.with(getContext()).load(link.image).into(iv);
    }

    /**
     * DATA caches the downloaded source data on disk; skipMemoryCache(false) keeps memory caching
     * on.
     */
    RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).dontAnimate().skipMemoryCache(false);
    /**
     * Builds one carousel page per link. A non-empty link field is routed with a fixed prefix,
     * otherwise the url field is used. Glide is bound to the application context rather than the
     * fragment.
     */
    BannerView.ViewFactory IMAGE_FACTORY = (BannerView.ViewFactory<Link>) (link ,index ,parent) -> {
                 ImageView iv = (ImageView) LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_banner_item, parent, false);
            iv.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(link.link)) {
                    Route.go(v.getContext(), "http://mall.example/" + link.link);
                } else {
                    Route.go(v.getContext(), link.url);
                }
            });

                Glide.with(Global.context())
                        .load(link.image)
                        .apply(options)
                        .into(iv);
                return iv;

    };

    /**
     * A null or empty list returns without showing the carousel. The factory and data are set
     * before start(), which begins auto-scrolling.
     */
    public void bannerList(BannerView bannerView, List<Link> slider) {
        if (slider == null || slider.size() == 0) {
            return;
        }
        bannerView.setVisibility(View.VISIBLE);
        bannerView.setViewFactory(IMAGE_FACTORY);
        bannerView.setDataList(slider);
        bannerView.setIsAuto(true);
        bannerView.start();
    }



    /**
     * Tabs are cleared even when the new list is empty, so categories from a previous platform
     * never remain. Each tab's tag is the category id as a string.
     */
    private void addAllCategory(List<GoodsFilter.CategoryItem> categories, Context context) {
        binding.tabs.removeAllTabs();
        if (categories == null || categories.size() <= 0) return;
        for (int i = 0; i < categories.size(); i++) {
            addTab(categories.get(i).name, categories.get(i).id + "", context);
        }
    }


    /**
     * The "0" sort lasts only until the first re-added tab is selected, which sets mSort to
     * SORTS_KEYS[0].
     */
    private void addSortTabs() {
        mSort = "0";
        if (binding.tabsFilter.getTabCount() != 0) {
            binding.tabsFilter.removeAllTabs();
        }
        addTab(getContext(), "最新");
        addTab(getContext(), "推荐");
        addTab(getContext(), "销量");

    }

    private void addTab(String name, String tag, Context context) {
        binding.tabs.addTab(binding.tabs.newTab().setText(name).setTag(tag));
    }

    /**
     * Uses a custom tab view; TabLayout writes the tab's text into the view's android.R.id.text1,
     * which is styled here with a selected/unselected colour list.
     */
    private void addTab(Context context, String name) {
        RelativeLayout tab = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.result_tab_item_new, binding.tabsFilter, false);
        TextView tv = (TextView) tab.findViewById(android.R.id.text1);
        tv.setTextColor(AppCompatResources.getColorStateList(context, R.color.item_hui_xuan_or_nine));
        tv.setTextSize(12);
        tv.setGravity(Gravity.CENTER);
        binding.tabsFilter.addTab(binding.tabsFilter.newTab().setCustomView(tab).setText(name));
    }

    private void setTabNeed(Context context, TabLayout.Tab tab, int res, String text,int priceType) {
        if (tab != null) {
            tab.setText(text);
            tab.setIcon(res);
        }
    }

    private void closeIncreaseGuide() {
        API.main().closeIncreaseGuide()
                .compose(transform())
                .subscribe(result -> {

                });
    }



    /**
     * Returns the goods list as the inner scrolling view, registered with the scroll helper in
     * onViewCreated.
     */
    @Override
    public View getScrollableView() {
        return binding.list;
    }
}
