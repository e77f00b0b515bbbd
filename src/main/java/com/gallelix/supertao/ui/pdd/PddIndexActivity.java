/*
 * Shows a paged goods list with category tabs, sort tabs and a filter dialog. Category tabs come
 * from pddCatagory. Choosing a category, sort or filter, network recovery and pull-to-refresh all
 * call refresh(), which bumps mGeneration and requests page 1; scrolling to the end requests the
 * next page through EndlessLoadMore. Each request remembers the generation it started in and drops
 * its result or error if a newer refresh began since, so late replies to an old query can't
 * overwrite the list. After a first page loads, the adapter's last entry is mLoadMoreInfo, and
 * later pages are inserted before it.
 */
package com.gallelix.supertao.ui.pdd;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityPddIndexBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.retrofit.main.DiscoverTab;
import com.gallelix.supertao.retrofit.pdd.PddScreenDialog;
import com.gallelix.supertao.retrofit.pdd.PddScreenFilter;
import com.gallelix.supertao.retrofit.pdd.PddSearch;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;

import java.util.List;

/**
 * 拼多多首页
 */
public class PddIndexActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener {

    public static final String SORT = "0";//默认排序
    public static final String SORT_SALES = "6"; //按销量降序
    public static final String SORT_PRICE_A = "9"; //按价格升序
    public static final String SORT_PRICE_D = "10"; //按 价格降序
    /**
     * Static, so it outlives this activity and is shared by every instance. The selected category
     * tab's tag sets it, and it is sent as the category argument of each search.
     */
    public static String category_id = "";//全部分类
    private PddScreenDialog mDialog;

    /**
     * Scroll listener that calls onLoadMore(mPage) when the list nears its end.
     */
    private EndlessLoadMore mLoadMore;
    /**
     * Last requested page, starting at 1. It is stepped back when a later page fails, so the next
     * load asks for the same page again.
     */
    private int mPage = 1;
    /**
     * Bumped by each refresh; onPage compares it with its captured value to ignore stale replies.
     */
    private int mGeneration;
    /**
     * One shared object kept as the adapter's last item; its hasMore is changed in place on each
     * page.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private String mSort = SORT; // 筛选  综合

    ActivityPddIndexBinding binding;

    /**
     * Indexed by filter tab position: 0 default, 1 sales, 2 price ascending. Price descending is
     * reached only by reselecting the price tab.
     */
    public static final String[] SORTS_KEYS = {SORT, SORT_SALES, SORT_PRICE_A};
    private final String PRICE = "价格";

    PddScreenFilter mFilter = new PddScreenFilter();
    private ItemTypedAdapter mAdapter;

    public PddIndexActivity() {
        // The two holder classes cover goods rows and the LoadMore footer.
        mAdapter = new ItemTypedAdapter(new Class[]{PddGoodsItemHolder.class, LoadMoreHolder.class});
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdd_index);
        binding.setOnClick(this);
        // The immersive status bar is skipped on Vivo ROMs below Android M (API 23).
        if(!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.textWhite)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
        }

        // The refresh layout's own load-more is off, because paging is driven by the mLoadMore
        // scroll listener.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setOnRefreshListener(this);
        // The error button retries with a full refresh from page 1.
        binding.loading.errorButton(v -> onRefresh());

        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                PddIndexActivity.this.onLoadMore(mPage);
            }
        };

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(mAdapter);
        // The back-to-top button is rechecked whenever scrolling settles or flings, not while the
        // finger drags.
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });
        binding.btnBackTop.setOnClickListener((View v) -> {
            binding.list.scrollToPosition(0);
            binding.btnBackTop.setVisibility(View.GONE);
        });

        // Tabs are added in SORTS_KEYS order. The first one is selected as it is added, before any
        // listener is set, so adding it starts no load.
        addTab(this, "综合");
        addTab(this, "销量");
        addTab(this, PRICE);

        // The price tab starts with the neutral price icon.
        setTabNeed(this, binding.tabsFilter.getTabAt(2), R.mipmap.ic_discover_price, PRICE, 10);
        binding.tabsFilter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() != 3) {
                    mSort = SORTS_KEYS[tab.getPosition()];
                }

                // Selecting the price tab shows the up arrow with ascending sort; selecting any
                // other tab restores the neutral price icon. Every selection reloads page 1.
                if (tab.getPosition() == 2) {
                    setTabNeed(PddIndexActivity.this, tab, R.mipmap.ic_discover_price_up, PRICE, 10);
                } else {
                    TabLayout.Tab price = binding.tabsFilter.getTabAt(2);
                    setTabNeed(PddIndexActivity.this, price, R.mipmap.ic_discover_price, PRICE, 10);
                }
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting the price tab toggles the sort. If mSort is "9" it becomes "10" with
                // the down icon; anything else becomes "9" with the up icon.
                if (tab.getPosition() == 2) {
                    if (SORT_PRICE_A.equals(mSort)) {
                        mSort = SORT_PRICE_D;
                        setTabNeed(PddIndexActivity.this, tab, R.mipmap.ic_discover_price_down, PRICE, 10);
                    } else {
                        mSort = SORT_PRICE_A;
                        setTabNeed(PddIndexActivity.this, tab, R.mipmap.ic_discover_price_up, PRICE, 10);
                    }
                    refresh();
                }
            }
        });

        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag is the category id string. A tab with an empty id changes category_id
                // but doesn't reload.
                category_id = tab.getTag() + "";
                if (!TextUtils.isEmpty(category_id)) {
                    refresh();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A network event of type 1 reloads the categories and the list. The subscription ends
        // when the activity is destroyed.
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(networkStateEvent -> {
                    if (networkStateEvent.type == 1) {
                        loadPddCategoryList();
                        refresh();
                    }
                });

        // The first list request comes from here indirectly: adding the first category tab selects
        // it, which calls refresh(), and an empty or failed category load calls refresh()
        // directly.
        loadPddCategoryList();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_screen:
                // The dialog is rebuilt with the current filter each time it opens, and the screen
                // button stays highlighted while it is shown.
                initDialog();
                setIsShowScreen(true);
                mDialog.show();
                break;
            case R.id.txt_keyword:
            case R.id.ll_search:
                Route.go(v.getContext(), "pdd/search");
                break;
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore(int page) {
        // Turning hasMore off first stops the scroll listener from firing again while this page
        // loads; the response or error turns it back on.
        mLoadMore.setHasMore(false);
        mPage++;
        onPage(mPage);
    }

    private void refresh() {
        // A new generation makes replies still pending from earlier requests be ignored.
        mGeneration++;
        mPage = 1;
        onPage(mPage);
    }

    void refreshBackTop() {
        // The button shows only once a second page has been requested and the first visible row
        // index is at least 3.
        if (mPage >= 2) {
            RecyclerView.LayoutManager layoutManager = binding.list.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(firstVisibleItemPosition >= 3 ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    private void addTab(String text, String cid, Context context) {
        // The category id is kept as the tab's tag for onTabSelected to read.
        binding.tabs.addTab(binding.tabs.newTab().setText(text).setTag(cid));
    }

    private void addTab(Context context, String text) {
        // A custom view for a sort tab; its text color comes from a color state list, so the
        // selected tab looks different.
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.result_tab_item_new, binding.tabsFilter, false);
        TextView textView = view.findViewById(android.R.id.text1);
        textView.setTextColor(AppCompatResources.getColorStateList(context, R.color.item_hui_xuan_or_nine));
        textView.setTextSize(12); //sp
        textView.setGravity(Gravity.CENTER);
        binding.tabsFilter.addTab(binding.tabsFilter.newTab().setCustomView(view).setText(text));
    }

    private void setTabNeed(Context context, TabLayout.Tab tab, int imgId, String text, int size) {
        tab.setText(text);
        tab.setIcon(imgId);
    }


    private void initDialog() {
        // The dialog's callback replaces mFilter with the chosen filter and reloads from page 1.
        mDialog = new PddScreenDialog(this, binding.llScreenGoods, mFilter, mFilter.startPrice, mFilter.endPrice, mFilter.isCoupon,
                filter -> {
                    this.mFilter = filter;
                    refresh();
                });
        // On dismiss, the screen button's highlight follows mFilter.setScreenShow.
        mDialog.setOnDismissListener(dialog -> setIsShowScreen(mFilter.setScreenShow));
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

    private void addAllCategory(List<DiscoverTab.TabItems> items, Context context) {
        // Adding the first tab after the clear selects it, which sets category_id and reloads the
        // list.
        binding.tabs.removeAllTabs();
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                addTab(items.get(i).name, items.get(i).id + "", context);
            }
        }
    }

    void loadPddCategoryList() {
        API.Transformer<Result<List<DiscoverTab.TabItems>>> transformer = new API.Transformer<Result<List<DiscoverTab.TabItems>>>(this)
                .error((context, error) -> {
                    binding.llCategory.setVisibility(View.GONE);
                    refresh();
                });

        API.main().pddCatagory().compose(transformer).subscribe(result -> {
            if (result.data == null || result.data.isEmpty()) {
                binding.llCategory.setVisibility(View.GONE);
                refresh();
                return;
            }
            binding.llCategory.setVisibility(View.VISIBLE);
            addAllCategory(result.data, this);
        });
    }

    private void onPage(int page) {
        // Captured so the callbacks can tell whether a newer refresh has started since.
        final int generation = mGeneration;
        API.Transformer<Result<PddSearch>> transformer = new API.Transformer<Result<PddSearch>>(this)
                .error((context, error) -> {
                    if (generation != mGeneration) {
                        return;
                    }
                    binding.refresh.failure();
                    // A failed page 1 shows the error view. A failed later page steps mPage back
                    // and restores the previous hasMore, so scrolling retries that page.
                    if (page < 2) {
                        binding.loading.showError();
                    } else {
                        mPage--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });

        // Arguments are an empty keyword, category, page, 20 items per page, sort, coupon flag and
        // price range, all passed as strings.
        API.main().pddSearch(
                "",
                "" + category_id,
                "" + page,
                "" + 20,
                "" + mSort,
                "" + mFilter.isCoupon,
                "" + mFilter.startPrice,
                "" + mFilter.endPrice)
                .compose(transformer)
                .subscribe((Result<PddSearch> result) -> {
                    if (generation != mGeneration) {
                        return;
                    }
                    // An empty page 1 shows the empty view. An empty later page only updates
                    // hasMore and keeps the rows already shown.
                    if (result.data == null || result.data.items == null || result.data.items.isEmpty()) {
                        if (page < 2) {
                            binding.loading.emptyImage(0).emptyText("没有找到相关商品~");
                            binding.loading.showEmpty();
                        } else {
                            mLoadMoreInfo.hasMore = result.data != null && result.data.hasMore;
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                        binding.refresh.finish();
                        return;
                    }
                    binding.refresh.finish();
                    binding.loading.showContent();
                    if (page < 2) {
                        // Page 1 replaces all rows and puts the shared footer back at the end.
                        mAdapter.clear();
                        mAdapter.addAll(result.data.items);
                        mLoadMoreInfo.hasMore = result.data.hasMore;
                        mAdapter.add(mLoadMoreInfo);

                        if (result.data.items.isEmpty()) {
                            binding.loading.showEmpty();
                        }
                    } else {
                        mLoadMoreInfo.hasMore = result.data.hasMore;

                        // Insertion index just before the footer. With 20 goods plus the footer,
                        // the count is 21, so new items go in at 20 and the footer moves after
                        // them.
                        int size = mAdapter.getItemCount() - 1;
                        // Automatic notifying is off during the insert, so only the inserted range
                        // is announced instead of a full refresh.
                        mAdapter.setNotifyOnChange(false);
                        mAdapter.addAll(size, result.data.items);
                        mAdapter.notifyItemRangeInserted(size, result.data.items.size());
                        mAdapter.setNotifyOnChange(true);
                    }
                    // Re-enables loading by scroll only when the server reports more pages.
                    mLoadMore.setHasMore(mLoadMoreInfo.hasMore);

                });
    }

}
