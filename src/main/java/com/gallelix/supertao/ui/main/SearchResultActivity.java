/*
 * Lists results for a keyword and type, with three sort tabs in a header layout. Selecting a tab
 * maps its position to a sort key in mSort and triggers a refresh. The base list then calls
 * onPage, which requests that page with the keyword, type and sort. The price tab toggles between
 * ascending and descending on reselect, and its arrow icon shows the state. onBodyCreated uses
 * mBinding, so it relies on onHeaderCreated having bound the header first.
 */
package com.gallelix.supertao.ui.main;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BackTopListActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Page;
import com.gallelix.supertao.databinding.ActivitySearchResultBinding;
import com.gallelix.supertao.ui.discover.holder.DiscoverListHoder;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.Device;
import ezy.lite.util.Spans;

import rx.functions.Action1;

public class SearchResultActivity extends BackTopListActivity implements View.OnClickListener {

    private ActivitySearchResultBinding mBinding;
    private String mKw;
    private int mType;
    /**
     * Starts as SORT so the first load matches tab 0, which is selected by default.
     */
    private String mSort = SORT;

    public static final String SORT = "sort";
    public static final String SORT_SALES = "sales";
    public static final String SORT_PRICE_A = "price_a";
    public static final String SORT_PRICE_D = "price_d";
    /**
     * Indexed by tab position; the price tab starts at ascending, and onTabReselected switches it
     * between ascending and descending.
     */
    public static final String[] SORTS_KEYS = new String[]{SORT, SORT_SALES, SORT_PRICE_A};

    public static void start(Context context, String kw, int type) {
        Bundle args = new Bundle();
        args.putString("kw", kw);
        args.putInt("type", type);
        ContextUtil.startActivity(context, SearchResultActivity.class, args);
    }

    @Override
    protected Class getItemHolderClass() {
        return DiscoverListHoder.class;
    }

    @Override
    protected int getHeaderLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // The base toolbar is hidden because the header layout supplies its own back button and
        // search bar.
        getToolbar().setVisibility(View.GONE);
    }

    @Override
    protected void onHeaderCreated(View view) {
        mBinding = DataBindingUtil.bind(view);
        addTab("人气排序");
        addTab("销量优先");
        addTab("价格排序");
        // Starts the price tab with the inactive arrow, since tab 0 is selected first.
        setTabNeed(mBinding.tabs.getTabAt(2),R.mipmap.ic_result_disable);

        mBinding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Choosing another tab resets the price arrow to inactive. Choosing the price tab
                // always restarts at ascending with an up arrow.
                mSort = SORTS_KEYS[tab.getPosition()];
                if(tab.getPosition() == 2){
                    setTabNeed(tab,R.mipmap.ic_result_up);
                }else{
                    setTabNeed(mBinding.tabs.getTabAt(2),R.mipmap.ic_result_disable);
                }
                SearchResultActivity.super.onRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Reselecting the price tab flips the order: price_a becomes price_d with a
                    // down arrow, and anything else becomes price_a with an up arrow. Each flip
                    // refreshes the list.
                    if(tab.getPosition() == 2) {
                        if (SORT_PRICE_A.equals(mSort)) {
                            mSort = SORT_PRICE_D;
                            setTabNeed(tab, R.mipmap.ic_result_down);
                        } else {
                            mSort = SORT_PRICE_A;
                            setTabNeed(tab, R.mipmap.ic_result_up);
                        }
                        SearchResultActivity.super.onRefresh();
                    }
                }
        });
    }

    @Override
    protected void onBodyCreated() {
        super.onBodyCreated();
        mBinding.setListener(this);
        mKw = getIntent().getStringExtra("kw");
        // Defaults to -1 when no type extra was passed; the value goes unchanged to discoverSearch
        // and to DiscoverSearchActivity.
        mType = getIntent().getIntExtra("type",-1);
        mBinding.tvSearch.setText(mKw);
        binding.loading.emptyImage(0).emptyText("没有找到相关商品~");
    }

    @Override
    protected void onPage(int page) {
        API.main().discoverSearch(mType,page,mKw,mSort).compose(transform()).subscribe(new Action1<Page>() {
            @Override
            public void call(Page subjectPage) {
                onPageLoaded(subjectPage);
            }
        });
    }

    private void addTab(String title) {
        TextView item = ((TextView) LayoutInflater.from(this).inflate(R.layout.result_tab_item, mBinding.tabs, false));
        mBinding.tabs.addTab(mBinding.tabs.newTab().setCustomView(item).setText(title));
    }

    /**
     * Rebuilds the tab text as the fixed price-sort label followed by the arrow image. Any tab
     * passed here gets that label, so it is only called for tab 2.
     */
    void setTabNeed(TabLayout.Tab tab, @DrawableRes int res) {
        int height = Device.dp2px(13);
        int width = Device.dp2px(10);
        int space = Device.dp2px(1.8f);
        // Pads the icon by 1.8 dp on each side, doubled on the right, before bounds are set from
        // the 13 and 10 dp sizes.
        Drawable dw = new InsetDrawable(getResources().getDrawable(res), space, space, space * 2, space);
        dw.setBounds(0, 0, width, height);
        tab.setText(Spans.with(this).font("价格排序").img(dw).build());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.ll_search:
                // Opens the search screen with the same type and closes this one, so a new search
                // replaces these results.
                DiscoverSearchActivity.start(v.getContext(),mType);
                finish();
                break;
        }
    }
}
