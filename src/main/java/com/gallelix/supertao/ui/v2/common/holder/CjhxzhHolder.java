/*
 * Renders a sort-and-filter bar above a product list, with three tabs that choose the sort order
 * and a screen button that opens a filter dialog. Tab changes and dialog results both write into
 * one shared Filter, mFilter, and post it on RxBus as a HuaOnLineEvent so the list can reload.
 * mSort mirrors mFilter.mSort, so a filter coming back from the dialog keeps the sort already
 * chosen. Opening the dialog also posts a CjhxzhEvent with a scroll offset that brings the filter
 * bar just under the title bar.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v7.content.res.AppCompatResources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2HuaItemCjhxZongheBinding;
import com.gallelix.supertao.retrofit.main.Filter;
import com.gallelix.supertao.ui.discover.CjhxzhEvent;
import com.gallelix.supertao.ui.discover.DiscoverScreenDialog;
import com.gallelix.supertao.ui.v2.shopping.mall.HuaOnLineEvent;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Device;

@ItemClass(Filter.class)
@ItemLayout(R.layout.v2_hua_item_cjhx_zonghe)
public class CjhxzhHolder extends ItemBindingHolder<Filter, V2HuaItemCjhxZongheBinding> implements View.OnClickListener {
    public static final String SORT = "sort";
    public static final String SORT_SALES = "sales";
    public static final String SORT_PRICE_A = "price_a";
    public static final String SORT_PRICE_D = "price_d";
    /**
     * Indexed by tab position: tab 0 sorts by "sort", tab 1 by "sales", tab 2 starts at "price_a";
     * "price_d" is reached only by reselecting the price tab.
     */
    public static final String[] SORTS_KEYS = new String[]{SORT, SORT_SALES, SORT_PRICE_A};
    /**
     * Filter posted with every event; it is replaced by the dialog's result, so later tab changes
     * edit that result.
     */
    Filter mFilter = new Filter();
    private DiscoverScreenDialog mDialog;
    private String mSort = SORT;

    public CjhxzhHolder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
        mContext = itemView.getContext();
        // Tabs must be added in this order because their positions index SORTS_KEYS.
        addTab(itemView.getContext(), "综合");
        addTab(itemView.getContext(), "销量");
        addTab(itemView.getContext(), PRICE);
        setTabNeed(itemView.getContext(), binding.tabs.getTabAt(2), R.mipmap.ic_discover_price, PRICE, 10);
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() != 3) {
                    // The key comes from the position, so moving from sales (1) to price (2)
                    // always restarts at "price_a" and the up icon, whatever direction price had
                    // before.
                    mSort = SORTS_KEYS[tab.getPosition()];
                    mFilter.mSort = mSort;
                }
                if (tab.getPosition() == 2) {
                    setTabNeed(itemView.getContext(), tab, R.mipmap.ic_discover_price_up, PRICE, 10);
                } else {
                    setTabNeed(itemView.getContext(), binding.tabs.getTabAt(2), R.mipmap.ic_discover_price, PRICE, 10);
                }
                RxBus.post(new HuaOnLineEvent(mFilter));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // reselecting the price tab toggles between ascending and descending
                if (tab.getPosition() == 2) {
                    // Anything other than "price_a" flips to ascending, so the first reselect
                    // after choosing price goes to descending and the next goes back to ascending.
                    if (SORT_PRICE_A.equals(mSort)) {
                        mSort = SORT_PRICE_D;
                        mFilter.mSort = SORT_PRICE_D;
                        setTabNeed(itemView.getContext(), tab, R.mipmap.ic_discover_price_down, PRICE, 10);
                    } else {
                        mSort = SORT_PRICE_A;
                        mFilter.mSort = SORT_PRICE_A;
                        setTabNeed(itemView.getContext(), tab, R.mipmap.ic_discover_price_up, PRICE, 10);
                    }
                    RxBus.post(new HuaOnLineEvent(mFilter));
                }
            }
        });
    }

    private void addTab(final Context c, String text) {
        RelativeLayout view = (RelativeLayout) LayoutInflater.from(c).inflate(R.layout.result_tab_item_new, binding.tabs, false);
        ImageView img = view.findViewById(android.R.id.icon);
        TextView txt = view.findViewById(android.R.id.text1);
        txt.setTextColor(AppCompatResources.getColorStateList(c, R.color.item_hui_xuan_or_nine));
        txt.setTextSize(12f);
        txt.setGravity(Gravity.CENTER);

        binding.tabs.addTab(binding.tabs.newTab().setCustomView(view).setText(text));
    }

    /**
     * A compile-time constant, so the constructor can use it even though it is declared below.
     */
    private final String PRICE = "价格";

    void setTabNeed(Context c, TabLayout.Tab tab, int res_id, String text, int img_width) {
        int size1 = Device.dp2px(13f);
        int size2 = Device.dp2px(img_width);
        int padding = Device.dp2px(1.8f);
        tab.setText(text);
        tab.setIcon(res_id);
    }

    /**
     * Highlights the screen button with the selected icon and accent text while the dialog is
     * open, and restores the plain look otherwise.
     */
    private void setIsShowScreen(Context c, boolean isShow) {
        if (isShow) {
            binding.imgScreen.setImageResource(R.mipmap.ic_discover_screen_select);
            binding.btnScreenTxt.setTextColor(c.getResources().getColor(R.color.textAccent));
        } else {
            binding.imgScreen.setImageResource(R.mipmap.ic_discover_screen);
            binding.btnScreenTxt.setTextColor(c.getResources().getColor(R.color.textPrimary));
        }
    }

    /**
     * Builds a new dialog from the current item each time it runs; with no item or no anchor view
     * it returns and leaves mDialog as it was.
     */
    private void initDialog(final Context c) {
        if (item == null || binding.llScreenGoods == null) {
            return;
        }

        mDialog = new DiscoverScreenDialog(c, binding.llScreenGoods, item, new DiscoverScreenDialog.OnResult() {
            @Override
            public void onResult(Filter filter) {
                // The chosen filter replaces both the bound item and mFilter and takes the current
                // sort, so a filter picked while sorting by price descending is posted with
                // "price_d".
                item = filter;
                filter.mSort = mSort;
                mFilter = filter;
                RxBus.post(new HuaOnLineEvent(item));
            }
        });

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                setIsShowScreen(c, item.setScreenShow);
            }
        });

    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_screen:
                // Order matters: the dialog is rebuilt from the current item and the button is
                // highlighted before the list scrolls and the dialog shows.
                initDialog(v.getContext());
                setIsShowScreen(v.getContext(), true);
                scrollToBelowTitleBar();
                mDialog.show();
                break;

        }

    }

    private void scrollToBelowTitleBar() {
        int statusBarHeight = Utils.getStatusBarHeight(mContext);
        int titleBarHeight = UIUtils.dp2px(mContext, 48);
        // This offset lifts the filter bar to just below the 48dp title bar and the status bar.
        // For example, a bar at 800px on screen, a 144px title bar at 3x density and a 72px status
        // bar give 584.
        int y = getScreenGoodsY() - titleBarHeight - statusBarHeight;
        scroll(y);
    }

    private int getScreenGoodsY() {
        int[] location = new int[2];
        binding.llScreenGoods.getLocationOnScreen(location);
        return location.length > 1 ? location[1] : -1;
    }

    private void scroll(int yOffset) {
        RxBus.post(new CjhxzhEvent(yOffset));
    }

    private Context mContext;
}
