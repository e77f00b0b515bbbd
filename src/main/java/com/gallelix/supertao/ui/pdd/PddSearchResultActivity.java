/*
 * Shows goods search results in a paged list with sort tabs, a keyword box and a screening dialog.
 * Every reload goes through refresh(), which resets to page 1 and calls onPage. Scrolling to the
 * end calls onLoadMore, which raises mPage and calls onPage for the next page. onPage sends
 * keyword, mSort and mFilter to pddSearch; it replaces the list on page 1 and inserts before the
 * load-more footer on later pages. mPage, mSort, mFilter and keyword are the state each request
 * reads.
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
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityPddSearchResultBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.retrofit.pdd.PddScreenDialog;
import com.gallelix.supertao.retrofit.pdd.PddScreenFilter;
import com.gallelix.supertao.retrofit.pdd.PddSearch;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.UI;

public class PddSearchResultActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener {

    /**
     * Sort codes sent to pddSearch as given.
     */
    public static final String SORT = "0";
    public static final String SORT_SALES = "6";

    public static final String SORT_PRICE_A = "9";   //价格升序
    public static final String SORT_PRICE_D = "10";   //价格降序

    /**
     * Title of the price tab, set again whenever its icon changes.
     */
    private final String PRICE = "价格";

    public static String category_id = "";
    /**
     * Indexed by tab position: 0 is default, 1 is sales and 2 is ascending price. Descending price
     * is reached only by reselecting tab 2.
     */
    public static final String[] SORTS_KEYS = { SORT, SORT_SALES, SORT_PRICE_A };

    ActivityPddSearchResultBinding binding;

    private EndlessLoadMore mLoadMore;
    private String keyword = "";
    private ItemTypedAdapter mAdapter = new ItemTypedAdapter(PddGoodsItemHolder.class, LoadMoreHolder.class);
    /**
     * Page last requested. refresh() sets it to 1 and onLoadMore raises it.
     */
    private int mPage = 1;
    /**
     * Raised by refresh(); responses of requests sent before the latest reload are ignored.
     */
    private int mGeneration = 0;
    /**
     * Footer row kept at the end of the adapter; its hasMore follows the last response.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private String mSort = SORT;
    private PddScreenDialog mDialog;
    /**
     * Current screening values, replaced by the dialog callback.
     */
    PddScreenFilter mFilter = new PddScreenFilter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdd_search_result);
        binding.setOnClick(this);
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            ImmersionBar.with(this).statusBarColor(R.color.textWhite).fitsSystemWindows(true)
                    .statusBarDarkFont(true).init();
        // The keyword arrives as an intent extra and fills the box, and the first refresh below
        // searches for it.
        keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            binding.txtKeyword.setText(keyword + "");
        }
        binding.txtKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.btnDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        //搜索框焦点监听
        binding.txtKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus)
                binding.btnDelete.setVisibility(binding.txtKeyword.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
        });
        binding.txtKeyword.setOnEditorActionListener(this);
        // The layout's own load-more is off; paging is driven by the EndlessLoadMore scroll
        // listener instead.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setOnRefreshListener(this);
        // The error view's button retries from page 1.
        binding.loading.errorButton(v -> onRefresh());
        //滚动加载更多
        mLoadMore = new EndlessLoadMore(){
            @Override
            public void onLoadMore() {
                // Passes the current page; onLoadMore raises it before requesting.
                PddSearchResultActivity.this.onLoadMore(mPage);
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
                // Back-to-top visibility is checked again once dragging ends, whether the list is
                // settling or idle.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });
        binding.btnBackTop.setOnClickListener(v -> {
            binding.list.scrollToPosition(0);
            binding.btnBackTop.setVisibility(View.GONE);
        });
        addTab(this, "综合");
        addTab(this, "销量");
        addTab(this, PRICE);
        // The price tab shows its neutral icon before any price sort is chosen.
        setTabNeed(this, binding.tabsFilter.getTabAt(2), R.mipmap.ic_discover_price, PRICE, 10);
        binding.tabsFilter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting price toggles the direction: ascending becomes descending and
                // anything else becomes ascending. The arrow icon is swapped and page 1 reloads.
                if (tab.getPosition() == 2) {
                    if (SORT_PRICE_A.equals(mSort)) {
                        mSort = SORT_PRICE_D;
                        setTabNeed(PddSearchResultActivity.this, tab, R.mipmap.ic_discover_price_down, PRICE, 10);
                    } else {
                        mSort = SORT_PRICE_A;
                        setTabNeed(PddSearchResultActivity.this, tab, R.mipmap.ic_discover_price_up, PRICE, 10);
                    }
                    refresh();
                }
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps to SORTS_KEYS, so selecting price always starts ascending.
                if (tab.getPosition() != 3)
                    mSort = SORTS_KEYS[tab.getPosition()];

                if (tab.getPosition() == 2) {
                    setTabNeed(PddSearchResultActivity.this, tab, R.mipmap.ic_discover_price_up, PRICE, 10);
                } else {
                    // Leaving price resets its icon to neutral.
                    setTabNeed(PddSearchResultActivity.this, binding.tabsFilter.getTabAt(2), R.mipmap.ic_discover_price, PRICE, 10);
                }
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // A NetworkStateEvent of type 1 reloads page 1, and the subscription ends when the
        // activity is destroyed.
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(networkStateEvent -> {
                    if (networkStateEvent.type == 1)
                        refresh();
                });
        refresh();
    }

    private void refresh() {
        // Every reload path resets to page 1 so that onPage replaces the list instead of
        // appending.
        mPage = 1;
        mGeneration++;
        onPage(mPage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_search:
                // The button hides the keyboard, reads the box and stops with a toast when it is
                // empty. Otherwise it records the keyword under the same scope values
                // PddSearchActivity uses and reloads.
                InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                keyword = binding.txtKeyword.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    UI.showToast(v.getContext(), "请输入搜索关键词");
                    return;
                }
                API.user().saveSearch(keyword, 2, "index")
                        .compose(transform())
                        .subscribe(response -> {});
                refresh();
                break;
            case R.id.btn_delete:
                binding.txtKeyword.setText("");
                break;
            case R.id.btn_screen:
                // A new dialog is built each time from the current mFilter values, and the screen
                // button is highlighted while it shows.
                initDialog();
                setIsShowScreen(true);
                mDialog.show();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The keyboard search reads the box the same way as the button; an empty box shows a
            // toast and returns false.
            keyword = binding.txtKeyword.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                UI.showToast(v.getContext(), "请输入搜索关键词");
                return false;
            }
            refresh();
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void finish() {
        KeyboardUtil.hide(binding.txtKeyword);
        super.finish();
    }

    @Override
    public void onLoadMore(int page) {
        // Loading more is switched off before the request so the scroll listener does not fire
        // again meanwhile. onPage turns it back on from the response.
        mLoadMore.setHasMore(false);
        mPage++;
        onPage(mPage);
    }

    /**
     * 刷新IB_TOP状态
     */
    void refreshBackTop() {
        // The button shows only after a second page has been requested and the first visible row
        // is index 3 or later. For example, with mPage at 1 it stays hidden wherever the list is.
        if (mPage >= 2) {
            if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.list.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(firstVisiblePosition >= 3 ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    /**
     * 为tabLayout添加tab
     */
    private void addTab(Context context, String title) {
        // Each tab uses a custom view whose text1 gets the selector colors, 12sp text and
        // centering.
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context)
                .inflate(R.layout.result_tab_item_new, binding.tabsFilter, false);
        TextView textView = relativeLayout.findViewById(android.R.id.text1);
        textView.setTextColor(AppCompatResources.getColorStateList(context, R.color.item_hui_xuan_or_nine));
        textView.setTextSize(12f);
        textView.setGravity(Gravity.CENTER);
        binding.tabsFilter.addTab(binding.tabsFilter.newTab().setCustomView(relativeLayout).setText(title));
    }

    private void setTabNeed(Context context, TabLayout.Tab tab, int imgId, String title, int padding) {
        // Only the title and icon are applied to the tab.
        tab.setText(title);
        tab.setIcon(imgId);
    }

    private void initDialog() {
        // The callback replaces mFilter with the dialog's result and reloads page 1.
        mDialog = new PddScreenDialog(PddSearchResultActivity.this, binding.llScreenGoods, mFilter,
                mFilter.startPrice, mFilter.endPrice, mFilter.isCoupon, filter -> {
            mFilter = filter;
            refresh();
        });
        // On dismiss, the highlight follows the filter's setScreenShow flag instead of staying on.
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

    private void onPage(int page) {
        // Failures mark the pull refresh as failed; a failed first page shows the error view, whose
        // button retries through onRefresh, while a failed later page of the current search steps
        // back and re-arms paging.
        final int generation = mGeneration;
        API.Transformer<Result<PddSearch>> transformer = new API.Transformer<Result<PddSearch>>(this).error((context, e) -> {
            binding.refresh.failure();
            if (page < 2) {
                binding.loading.showError();
            } else if (generation == mGeneration) {
                mPage--;
                mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
            }
        });
        // Page size is fixed at 20, and all numbers and flags are sent as strings.
        API.main().pddSearch(keyword + "", "", page + "", "20", mSort + "",
                mFilter.isCoupon + "", mFilter.startPrice + "", mFilter.endPrice + "")
                .compose(transformer).subscribe((Result<PddSearch> result) -> {
            if (generation != mGeneration) {
                return;
            }
            // With no items, page 1 shows the empty view. A later page only records hasMore, which
            // is false when data is null, so scrolling stops asking for more.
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
            // Page 1 replaces everything and adds the footer last.
            if (page < 2) {
                mAdapter.clear();
                mAdapter.addAll(result.data.items);
                mLoadMoreInfo.hasMore = result.data.hasMore;
                mAdapter.add(mLoadMoreInfo);
                if (result.data.items.isEmpty())
                    binding.loading.showEmpty();
            } else {
                mLoadMoreInfo.hasMore = result.data.hasMore;
                // Later pages insert before the footer. Example: 20 goods plus the footer give 21
                // rows, so length is 20. Twenty new goods fill rows 20 to 39 and the footer moves
                // to row 40.
                int length = mAdapter.getItemCount() - 1;
                // Automatic notification is paused so that only the inserted range is announced.
                mAdapter.setNotifyOnChange(false);
                mAdapter.addAll(length, result.data.items);
                mAdapter.notifyItemRangeInserted(length, result.data.items.size());
                mAdapter.setNotifyOnChange(true);
            }
            // Turns scroll loading back on, or leaves it off, based on the latest hasMore.
            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
        });
    }
}
