/*
 * Shows a paged product list for one category, loaded through API.main().discover. The request
 * uses the filter type, the "gcId" argument, the current sort key and the filter's price, Tmall,
 * discount and ratio fields. The tabs choose the sort key, the screen dialog replaces the filter,
 * and a button swaps between list and two-column grid adapters. refresh() resets mPage to 1 and
 * loads; scrolling near the end calls onLoadMore, which loads the next page into the same adapter.
 * mLoadMoreInfo stays the trailing footer item across pages, and an optional external
 * PtrFrameLayout is told when a first-page load finishes.
 */
package com.gallelix.supertao.ui.main;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.FragmentHuiXuanOrNineBinding;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.retrofit.main.Filter;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.discover.DiscoverScreenDialog;
import com.gallelix.supertao.ui.discover.holder.DiscountOrNineGridHoder;
import com.gallelix.supertao.ui.discover.holder.DiscountOrNineListHoder;
import com.gallelix.supertao.ui.holder.LoadMoreHolder;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.gallelix.supertao.widget.scroll.ScrollableHelper;

import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.Device;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Spans;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

public class DiscountOrNineListFragment extends BaseFragment implements View.OnClickListener, PullRefreshLayout.OnRefreshListener, ScrollableHelper.ScrollableContainer {
    public static final String SORT_SALES = "sales";
    public static final String SORT_PRICE_A = "price_a";
    public static final String SORT_PRICE_D = "price_d";
    private final String PRICE = "价格";
    public static final String SORT = "sort";
    /**
     * Indexed by tab position: 0 gives SORT, 1 gives SORT_SALES and 2 gives SORT_PRICE_A, so
     * selecting the price tab always starts with ascending price.
     */
    public static final String[] SORTS_KEYS = new String[]{SORT, SORT_SALES, SORT_PRICE_A};
    FragmentHuiXuanOrNineBinding binding;

    /**
     * After a successful first page, the last item is always mLoadMoreInfo; the page-append index
     * and the grid span lookup rely on this.
     */
    private ItemTypedAdapter mAdapter = new ItemTypedAdapter(DiscountOrNineListHoder.class, LoadMoreHolder.class);
    /**
     * One-based; raised before each load-more request and lowered again when that request fails.
     */
    private int mPage = 1;
    private int mGcId = 0;
    Filter mFilter = new Filter();
    private boolean isGrid = false;
    private String mSort = SORT;
    private DiscoverScreenDialog mDialog;

    /**
     * A single footer item shared by every page; only its hasMore flag changes after it is first
     * added.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private EndlessLoadMore mLoadMore;
    private PtrFrameLayout vRefresh;//如果不为null,在刷新完成时调用

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_hui_xuan_or_nine, null, false);
        binding.setOnClick(this);
        binding.refresh.setOnRefreshListener(this);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setNestedScrollingEnabled(false);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(mAdapter);
        // Passes mPage, but onLoadMore ignores its argument and advances mPage itself.
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                DiscountOrNineListFragment.this.onLoadMore(mPage);
            }
        };
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                // The back-to-top state is recomputed only when a drag ends or the list settles,
                // not on every drag movement.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });
        binding.btnBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.list.scrollToPosition(0);
                binding.btnBackTop.setVisibility(View.GONE);
            }
        });
        // Retry from the error view reloads from page 1.
        binding.loading.errorButton(v -> onRefresh());

        addTab("综合");
        addTab("销量");
        addTab("价格");
        // Replaces the plain price label with text plus a neutral price icon.
        setTabNeed(binding.tabs.getTabAt(2), R.mipmap.ic_discover_price, PRICE, 10);
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() != 3) {
                    mSort = SORTS_KEYS[tab.getPosition()];
                }
                // Selecting the price tab shows the up icon to match SORT_PRICE_A; selecting any
                // other tab resets the price icon to neutral.
                if (tab.getPosition() == 2) {
                    setTabNeed(tab, R.mipmap.ic_discover_price_up, PRICE, 10);
                } else {
                    setTabNeed(binding.tabs.getTabAt(2), R.mipmap.ic_discover_price, PRICE, 10);
                }
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only the price tab reacts to reselection, toggling the sort: price_a becomes
                // price_d with the down icon, and any other value becomes price_a with the up
                // icon, then page 1 is reloaded.
                if (tab.getPosition() == 2) {
                    if (SORT_PRICE_A.equals(mSort)) {
                        mSort = SORT_PRICE_D;
                        setTabNeed(tab, R.mipmap.ic_discover_price_down, PRICE, 10);
                    } else {
                        mSort = SORT_PRICE_A;
                        setTabNeed(tab, R.mipmap.ic_discover_price_up, PRICE, 10);
                    }
                    refresh();
                }
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before refresh() so that the first request already carries the category id; a
        // missing key yields 0.
        mGcId = getArguments().getInt("gcId");
        refresh();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore(int index) {
        // The page is advanced before the request; onPage's error handler steps it back if the
        // request fails.
        mPage++;
        onPage(mPage);
    }

    private void addTab(String text) {
        // Inflated against the tab layout for its layout params but not attached to it; addTab
        // attaches it. The color state list lets the text color follow the tab state.
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.result_tab_item, binding.tabs, false);
        view.setTextColor(getResources().getColorStateList(R.color.item_hui_xuan_or_nine));
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(view).setText(text));
    }

    //如果刷新到顶部,需要调用该方法完成刷新
    public void setRefreshView(PtrFrameLayout ptr) {
        vRefresh = ptr;
    }

    /**
     * The type must be set to a nonzero value before loading, because onPage makes no request
     * while mFilter.type is 0.
     */
    public void setType(int type) {
        mFilter.type = type;
    }

    //这里要控制图片与文字之间的距离
    void setTabNeed(TabLayout.Tab tab, int indicator, String fontName, int icSize) {

        // The icon's height is the 13dp text size and its width is icSize dp, so with icSize 10
        // the icon is 10dp wide. The inset adds pad on the left, top and bottom and twice pad on
        // the right, setting the gap beside the text.
        int font = Device.dp2px(13);
        int size = Device.dp2px(icSize);
        int pad = Device.dp2px(1.8f);
        Drawable drawable = new InsetDrawable(getResources().getDrawable(indicator), pad, pad, 2 * pad, pad);
        drawable.setBounds(0, 0, size, font);
        tab.setText(Spans.with(getContext())
                .font(fontName)
                .img(drawable)
                .build());
    }

    void refreshBackTop() {
        // The button shows only after at least a second page has been requested and the first
        // visible item is at index 3 or later; on page 1 it is always hidden.
        if (mPage >= 2) {
            if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager manager = ((LinearLayoutManager) binding.list.getLayoutManager());
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first >= 3 ? View.VISIBLE : View.GONE);
            } else if (binding.list.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager manager = ((LinearLayoutManager) binding.list.getLayoutManager());
                int first = manager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(first >= 3 ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    private boolean isInit() {
        // True only before anything is loaded with default settings: page 1, no price, not Tmall,
        // the default sort, an empty adapter, and discount and ratio positions both -1. It decides
        // whether the screen bar is hidden and which empty message appears.
        return mPage == 1 && (mFilter.price == "" || mFilter.price == null) && mFilter.isTmall == 0 && mSort == SORT && mAdapter.getItemCount() == 0 && mFilter.discountPosition == -1 && mFilter.ratioPosition == -1;
    }

    private void onPage(int page) {
        // A zero type makes refreshes and load-mores do nothing, including for the external
        // refresh view, which is not completed.
        if (mFilter.type == 0) {
            return;
        }
        // A failed first page shows the error view. A failed later page rolls mPage back, so the
        // next scroll retries the same page, and re-applies the previous hasMore.
        API.Transformer<Page<DiscoverList>> tf = new API.Transformer<Page<DiscoverList>>(this).error(new API.OnErrorListener() {
            @Override
            public void onError(Context context, Throwable throwable) {
                if (isInit()) {
                    binding.loading.emptyImage(R.mipmap.img_discover_empty).emptyText("服务器飞到月球去咯~");
                    binding.llScreenGoods.setVisibility(View.GONE);
                } else {
                    binding.loading.emptyImage(0).emptyText("没有找到相关商品~");
                    binding.llScreenGoods.setVisibility(View.VISIBLE);
                }
                if (page < 2) {
                    binding.loading.showError();
                } else {
                    mPage--;
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
                if (vRefresh != null) {
                    vRefresh.refreshComplete();
                }
            }
        });
        // Runs on every page request, separately from the list request and without the error
        // handler above. It stores the result in mFilter.screenItem for the screen dialog and sets
        // isSuperGuest when commission rates are present.
        API.main().discountItem().compose(transform()).subscribe(result -> {
            if (result.data != null && !result.data.discount.isEmpty()) {
                if (result.data.commissionRate != null && result.data.commissionRate.size() > 0) {
                    mFilter.isSuperGuest = true;
                }
                mFilter.screenItem = result.data;
            }
        });
        API.main().discover(mFilter.type, page, mGcId, mFilter.price, mFilter.isTmall, mSort, mFilter.discount, mFilter.ratio).compose(tf).subscribe(result -> {
            // Treats a null body, null items or an empty list the same way: an empty first page
            // shows the empty view, and an empty later page only updates hasMore.
            if (result.data == null || result.data.items == null || result.data.items.isEmpty()) {
                if (page < 2) {
                    binding.loading.emptyImage(0).emptyText("没有找到相关商品~");
                    if (isInit()) {
                        binding.llScreenGoods.setVisibility(View.GONE);
                    } else {
                        binding.llScreenGoods.setVisibility(View.VISIBLE);
                    }
                    binding.loading.showEmpty();
                    if (vRefresh != null) {
                        vRefresh.refreshComplete();
                    }
                } else {
                    // With size 20, page 3 and total 50, 60 < 50 is false, so loading stops; a
                    // null body also gives false.
                    mLoadMoreInfo.hasMore = result.data != null && result.data.size * page < result.data.total;
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                }
                return;
            }
            binding.llScreenGoods.setVisibility(View.VISIBLE);


            // The first page replaces all content and appends the footer after the items.
            if (page < 2) {
                mAdapter.clear();
                mAdapter.addAll(result.data.items);
                // With size 20, page 1 and total 45, 20 >= 45 is false, so hasMore is true.
                mLoadMoreInfo.hasMore = result.data.size * page >= result.data.total ? false : true;
                mAdapter.add(mLoadMoreInfo);
                if (vRefresh != null) {
                    vRefresh.refreshComplete();
                }
            } else {
                LogUtil.e(result.data.size + " * " + page + " = " + result.data.total);
                mLoadMoreInfo.hasMore = result.data.size * page >= result.data.total ? false : true;
                // New items go just before the footer: with 20 items plus the footer, the count is
                // 21 and insertion starts at index 20.
                int size = mAdapter.getItemCount() - 1;
                // Automatic change notification is paused during addAll, so the list receives a
                // single range-insert notice for the new rows.
                mAdapter.setNotifyOnChange(false);
                mAdapter.addAll(size, result.data.items);
                mAdapter.notifyItemRangeInserted(size, result.data.items.size());
                mAdapter.setNotifyOnChange(true);
            }
            binding.loading.showContent();
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        });
    }

    private void setIsShowScreen(boolean isShowScreen) {
        if (isShowScreen) {
            binding.imgScreen.setImageResource(R.mipmap.ic_discover_screen_select);
            binding.btnScreenTxt.setTextColor(getResources().getColor(R.color.textAccent));
        } else {
            binding.imgScreen.setImageResource(R.mipmap.ic_discover_screen);
            binding.btnScreenTxt.setTextColor(getResources().getColor(R.color.textPrimary));
        }
    }


    //重新刷新
    private void refresh() {
        mPage = 1;
        onPage(mPage);
    }

    private void initDialog() {
        // A new dialog is built on each screen click from the current filter; its result replaces
        // mFilter and reloads from page 1.
        mDialog = new DiscoverScreenDialog(getContext(), binding.llScreenGoods, mFilter, new DiscoverScreenDialog.OnResult() {
            @Override
            public void onResult(Filter filter) {
                mFilter = filter;
                refresh();
            }
        });
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // After dismissal, the screen icon stays highlighted only if the filter's
                // setScreenShow flag is set.
                setIsShowScreen(mFilter.setScreenShow);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_search:
                DiscoverSearchActivity.start(v.getContext(), mFilter.type);
                break;
            case R.id.btn_change_state:
                // The current rows, footer included, are handed to the new adapter, so switching
                // layouts keeps the loaded pages without a new request.
                List items = mAdapter.getList();
                if (!isGrid) {
                    mAdapter = new ItemTypedAdapter(DiscountOrNineGridHoder.class, LoadMoreHolder.class);
                    binding.btnChangeState.setImageResource(R.mipmap.icon_grid_pressed);
                    GridLayoutManager glm = new GridLayoutManager(getActivity(), 2);
                    glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            // The footer, which is the last position, spans both columns; every
                            // product takes one column.
                            return mAdapter.getItemCount() - 1 == position ? 2 : 1;
                        }
                    });
                    binding.list.setLayoutManager(glm);
                    isGrid = true;
                } else {
                    mAdapter = new ItemTypedAdapter(DiscountOrNineListHoder.class, LoadMoreHolder.class);
                    binding.btnChangeState.setImageResource(R.mipmap.icon_mode_1);
                    binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
                    isGrid = false;
                }
                binding.list.setAdapter(mAdapter);
                mAdapter.addAll(items);
                break;
            case R.id.btn_screen:
                initDialog();
                // Highlighted while the dialog is open; the dismiss listener restores the state
                // from the filter.
                setIsShowScreen(true);
                mDialog.show();
                break;
        }
    }

    @Override
    public View getScrollableView() {
        return binding.list;
    }
}
