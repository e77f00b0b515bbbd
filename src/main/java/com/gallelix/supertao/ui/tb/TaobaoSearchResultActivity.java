/*
 * Shows paged search results for a keyword taken from the launching intent, with a suggestion
 * dropdown, three sort tabs and a filter dialog. The search button, the keyboard search action, a
 * suggestion click, tab changes, an applied filter, pull-to-refresh and a NetworkStateEvent of
 * type 1 all go through refresh(), which loads page 1. Scrolling the list loads the next page
 * through onLoadMore. onPage reads keyword, mSort, mFilter and mPage when it is called, so callers
 * set those fields before calling refresh(). One shared footer item, mLoadMoreInfo, is kept as the
 * last adapter entry and carries the latest hasMore flag.
 */
package com.gallelix.supertao.ui.tb;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.common.holder.LoadMoreHolder;
import com.gallelix.supertao.databinding.ActivityTaobaoSearchResultBinding;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.common.LoadMore;
import com.gallelix.supertao.retrofit.main.Filter;
import com.gallelix.supertao.ui.tb.holder.SearchResultHolder;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.widget.pullrefresh.EndlessLoadMore;
import com.gallelix.supertao.widget.pullrefresh.PullRefreshLayout;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.assist.compat.RomUtil;
import ezy.lite.itemholder.adapter.ItemTypedAdapter;
import ezy.lite.util.UI;

public class TaobaoSearchResultActivity extends BaseActivity implements View.OnClickListener, PullRefreshLayout.OnRefreshListener, TextView.OnEditorActionListener {
    //综合
    public static final String SORT = "0";
    //销量
    public static final String SORT_SALES = "6";
    //价格A
    public static final String SORT_PRICE_A = "9";
    //价格D
    public static final String SORT_PRICE_D = "10";
    /**
     * Indexed by tab position 0 to 2, so picking the price tab always starts ascending;
     * SORT_PRICE_D is reached only by tapping the price tab again.
     */
    public static final String[] SORTS_KEYS = {SORT, SORT_SALES, SORT_PRICE_A};
    ActivityTaobaoSearchResultBinding binding;
    private EndlessLoadMore mLoadMore;
    /**
     * One-based page of the last request: refresh() resets it to 1, onLoadMore raises it before
     * the request, and a failed later page lowers it again.
     */
    private int mPage = 1;
    private final String PRICE = "价格";
    /**
     * The single footer entry that every page removes and re-adds at the end of the adapter; its
     * hasMore mirrors the latest response.
     */
    private LoadMore mLoadMoreInfo = new LoadMore(false);
    private String keyword = "";
    private String mSort = SORT;
    private ItemTypedAdapter mAdapter = new ItemTypedAdapter(SearchResultHolder.class, LoadMoreHolder.class);
    /**
     * Replaced whole by the filter dialog's callback; its price, isTmall and hasCoupon fields go
     * into every search request.
     */
    private Filter mFilter = new Filter();
    private ArrayAdapter mSearchAdapter;
    @Override
    protected void onCreate(@Nullable Bundle state) {
        super.onCreate(state);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taobao_search_result);
        binding.setListener(this);
        //状态栏颜色设置
        if (!RomUtil.isVivo() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ImmersionBar.with(this).statusBarColor(R.color.textWhite).fitsSystemWindows(true).statusBarDarkFont(true).init();
        }
        // Null when the extra is absent; TextUtils.isEmpty treats null as empty, so the field is
        // then left blank.
        keyword = getIntent().getStringExtra("keyword");
        if (!TextUtils.isEmpty(keyword)) {
            binding.txtKeyword.setText("" + keyword);
        }
        // The watcher is added after the initial setText, so the prefilled keyword does not call
        // searchSuggest before init() has created mSearchAdapter.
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
                // Any text shows the suggestion list; callers that set text programmatically must
                // hide the list afterwards.
                binding.searchList.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                searchSuggest(s.toString());
            }
        });

        binding.txtKeyword.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.btnDelete.setVisibility(binding.txtKeyword.getText().toString().length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.txtKeyword.setOnEditorActionListener(this);

        // The layout's own load-more is turned off; paging comes from the EndlessLoadMore scroll
        // listener added below.
        binding.refresh.setIsAutoLoadMore(false);
        binding.refresh.setIsLoadMoreEnabled(false);
        binding.refresh.setOnRefreshListener(this);
        binding.loading.errorButton(v -> onRefresh());
        mLoadMore = new EndlessLoadMore() {
            @Override
            public void onLoadMore() {
                // Passes the current page, but the activity's onLoadMore ignores it and increments
                // mPage itself.
                TaobaoSearchResultActivity.this.onLoadMore(mPage);
            }
        };
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        binding.list.addOnScrollListener(mLoadMore);
        binding.list.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.list.setAdapter(mAdapter);
        binding.list.setTag(R.id.tag_link, "search_result");
        binding.list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The back-to-top check runs when scrolling settles or stops, not on every drag
                // step.
                if (newState != RecyclerView.SCROLL_STATE_DRAGGING) {
                    refreshBackTop();
                }
            }
        });
        binding.btnBackTop.setOnClickListener(v -> {
            binding.list.scrollToPosition(0);

            binding.btnBackTop.setVisibility(View.GONE);
        });


        // Tab order must match SORTS_KEYS: 0 is the default sort, 1 sales, 2 price.
        addTab(this, "综合");
        addTab(this, "销量");
        addTab(this, "价格");
        setTabNeed(this, binding.tabsFilter.getTabAt(2), R.mipmap.ic_discover_price, "价格", 10);
        binding.tabsFilter.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() != 3) {
                    // Example: selecting the sales tab (position 1) sets mSort to "6"; selecting
                    // price (2) sets "9".
                    mSort = SORTS_KEYS[tab.getPosition()];
                }
                if (tab.getPosition() == 2) {
                    setTabNeed(TaobaoSearchResultActivity.this, tab, R.mipmap.ic_discover_price_up, "价格", 10);
                } else {
                    // Leaving the price tab puts its neutral arrow icon back.
                    setTabNeed(TaobaoSearchResultActivity.this, binding.tabsFilter.getTabAt(2), R.mipmap.ic_discover_price, "价格", 10);
                }
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the price tab again flips the order: "9" becomes "10" with a down arrow,
                // and "10" or any other value becomes "9" with an up arrow. Re-tapping other tabs
                // does nothing.
                if (tab.getPosition() == 2) {
                    if (SORT_PRICE_A.equals(mSort)) {
                        //结果是升序时
                        mSort = SORT_PRICE_D;
                        setTabNeed(TaobaoSearchResultActivity.this, tab, R.mipmap.ic_discover_price_down, "价格", 10);
                    } else {
                        //默认升序
                        mSort = SORT_PRICE_A;
                        setTabNeed(TaobaoSearchResultActivity.this, tab, R.mipmap.ic_discover_price_up, "价格", 10);
                    }
                    refresh();
                }
            }
        });

        // bindUntilEvent ends this subscription when the activity is destroyed.
        RxBus.ofType(NetworkStateEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> {
                    if (event.type == 1) {
                        refresh();
                    }
                });
        refresh();

        // Creates mSearchAdapter; it must exist before the user can edit the keyword, since the
        // text watcher uses it.
        init();
    }

    private void init() {
        mSearchAdapter = new ArrayAdapter(this, R.layout.item_dropdown_search);
        binding.searchList.setAdapter(mSearchAdapter);
        binding.searchList.setOnItemClickListener((parent, view, position, id) -> {
            // Picking a suggestion becomes the new keyword and starts page 1 at once.
            String word = (String) mSearchAdapter.getItem(position);
            binding.txtKeyword.setText(word);
            keyword = word;
            refresh();
            // Hidden after setText, because the text watcher has just made the list visible again.
            binding.searchList.setVisibility(View.GONE);
            KeyboardUtil.hide(binding.txtKeyword);
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id for the buttons wired through the layout binding.
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();

        } else if (id == R.id.btn_delete) {
            // Clearing the text makes the watcher hide the delete button and the list and empty
            // the suggestions.
            binding.txtKeyword.setText("");

        } else if (id == R.id.btn_search) {
            // keyword is overwritten before the empty check, so a rejected empty entry still
            // leaves keyword empty for later tab or filter refreshes.
            keyword = binding.txtKeyword.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                UI.showToast(v.getContext(), "请输入搜索关键词");
                return;
            }
            refresh();
            binding.searchList.setVisibility(View.GONE);
            KeyboardUtil.hide(binding.txtKeyword);

        } else if (id == R.id.btn_screen) {
            // A new dialog is built on each click from the current mFilter, so it opens with the
            // last applied choices.
            initDialog(v.getContext());
            setIsShowScreen(v.getContext(), true);
            mDialog.show();

        }
    }

    private void initDialog(Context context) {
        if (binding.llScreenGoods != null) {
            mDialog = new SearchScreenDialog(context, binding.llScreenGoods, mFilter,
                    mFilter.price, mFilter.isTmall, mFilter.hasCoupon, filter -> {
                        this.mFilter = filter;
                        // The chosen filter replaces mFilter before the refresh, so page 1 is
                        // requested with it.
                        onRefresh();
                    });
            // After closing, the screen button stays highlighted only if the filter's
            // setScreenShow flag is set.
            mDialog.setOnDismissListener(dialog -> setIsShowScreen(context, mFilter.setScreenShow));
        }
    }

    private SearchScreenDialog mDialog;

    private void setIsShowScreen(Context context, boolean isShowScreen) {
        if (isShowScreen) {
            binding.imgScreen.setImageResource(R.mipmap.ic_discover_screen_select);
            binding.btnScreenTxt.setTextColor(context.getResources().getColor(R.color.textAccent));
        } else {
            binding.imgScreen.setImageResource(R.mipmap.ic_discover_screen);
            binding.btnScreenTxt.setTextColor(context.getResources().getColor(R.color.textPrimary));
        }
    }

    /**
     * The button appears only once at least page 2 has loaded and the first visible row index is 3
     * or more; for example mPage 2 with row 5 on top shows it, while mPage 1 always hides it.
     */
    void refreshBackTop() {
        if (mPage >= 2) {
            if (binding.list.getLayoutManager() instanceof LinearLayoutManager) {
                LinearLayoutManager lm = (LinearLayoutManager) binding.list.getLayoutManager();
                int position = lm.findFirstVisibleItemPosition();
                binding.btnBackTop.setVisibility(position >= 3 ? View.VISIBLE : View.GONE);
            }
        } else {
            binding.btnBackTop.setVisibility(View.GONE);
        }
    }

    private void addTab(Context context, String tabText) {
        // Inflated with the tab bar as parent for layout params but not attached, since addTab
        // attaches the view.
        RelativeLayout tabLeft = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.result_tab_item_new, binding.tabsFilter, false);
        TextView textLeft = (TextView) tabLeft.findViewById(android.R.id.text1);
        // A color state list lets the text color follow the tab's state.
        textLeft.setTextColor(AppCompatResources.getColorStateList(context, R.color.item_hui_xuan_or_nine));
        textLeft.setTextSize(12);
        textLeft.setGravity(Gravity.CENTER);
        binding.tabsFilter.addTab(binding.tabsFilter.newTab().setCustomView(tabLeft).setText(tabText));
    }

    private void setTabNeed(Context context, TabLayout.Tab tab, int drawable, String text, int x) {
        // Only the tab's text and icon are changed.
        tab.setText(text);
        tab.setIcon(drawable);
    }

    private void searchSuggest(String query) {
        // Empty input clears the suggestions without a request.
        if (TextUtils.isEmpty(query)) {
            mSearchAdapter.clear();
            return;
        }
        API.main().searchSuggest(query, 0, "index").compose(transform()).subscribe(data -> {
            // Each response replaces the whole suggestion list.
            mSearchAdapter.clear();
            mSearchAdapter.addAll(data.getResult());
        });
    }

    private void search() {
        // Records the keyword on the server; the response is ignored.
        API.user()
                .saveSearch(keyword, 0, "index")
                .compose(transform())
                .subscribe(response -> {
                });
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is handled. The keyboard is hidden even when the keyword
        // turns out empty. Returning false leaves the event unconsumed.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {//当按了搜索之后关闭软键盘
            ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // Hides the keyboard while the input view is still attached.
        KeyboardUtil.hide(binding.txtKeyword);
        super.finish();
    }

    private void refresh() {
        mPage = 1;
        // The old rows stay on screen until page 1 returns, where they are replaced.
        binding.list.scrollToPosition(0);
        onPage(mPage);
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore(int page) {
        // Load-more stays off until a response (or a failed request) sets hasMore again, so a
        // second page request cannot start while one is in flight.
        mLoadMore.setHasMore(false);
        // Raised before the request; the error handler in onPage lowers it again on failure.
        mPage++;
        onPage(mPage);
    }

    private void onPage(int page) {
        // Any failed page marks the refresh as failed; a failed first page shows the error view
        // with its retry button, a failed later page steps back and re-arms paging.
        API.Transformer<Page<DiscoverList>> transformer = new API.Transformer<Page<DiscoverList>>(this)
                .error((ctx, e) -> {
                    binding.refresh.failure();
                    if (page < 2) {
                        binding.loading.showError();
                    } else {
                        // Example: page 3 fails, mPage goes back to 2, and the next scroll asks
                        // for page 3 again.
                        mPage--;
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    }
                });
        //保存搜索关键词
        search();
        // search() just before this records the keyword on every page request, load-more pages
        // included.
        API.main()

                .searchResult(keyword + "", page, null, mFilter.price, this.mFilter.isTmall, mSort + "", mFilter.hasCoupon)
                .compose(transformer)
                .subscribe(result -> {
                    //有数据
                    if (result.data != null && result.data.items != null && !result.data.items.isEmpty()) {
                        binding.refresh.finish();
                        binding.loading.showContent();
                        // Page 1 replaces all rows and puts the footer last; later pages append.
                        if (page < 2) {
                            mAdapter.clear();
                            mAdapter.addAll(result.data.items);
                            mLoadMoreInfo.hasMore = result.data.hasMore;
                            mAdapter.add(mLoadMoreInfo);
                            if (result.data.items.isEmpty()) {
                                binding.loading.showEmpty();
                            }
                        } else {
                            // The footer is taken out and added back after the new rows so it
                            // stays the last entry.
                            mAdapter.remove(mLoadMoreInfo);
                            mAdapter.addAll(result.data.items);
                            mLoadMoreInfo.hasMore = result.data.hasMore;
                            mAdapter.add(mLoadMoreInfo);
                        }
                        //设置加载更多控件
                        mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                    } else {
                        // With no items, page 1 shows the empty message, and a later page only
                        // updates hasMore; null data counts as no more pages.
                        if (page < 2) {
                            binding.loading.emptyImage(0).emptyText("没有找到相关商品~");
                            binding.loading.showEmpty();
                        } else {
                            mLoadMoreInfo.hasMore = result.data != null && result.data.hasMore;
                            mLoadMore.setHasMore(mLoadMoreInfo.hasMore);
                        }
                        binding.refresh.finish();
                    }
                });
    }
}
