/*
 * Drives a sort-and-filter bar whose changes are all posted on RxBus as a HuaOnLineEvent carrying
 * mFilter. Three fixed tabs choose a sort key, and a screen button opens DiscoverScreenDialog for
 * further filters. mSort and mFilter are shared between these paths: tab handlers write the sort
 * key into mFilter. The dialog callback replaces mFilter with its result and copies mSort into it,
 * so sort and filters survive each other's updates. Before the dialog is shown, a CjhxzhEvent is
 * posted with a y offset taken from the bar's on-screen position.
 */
package com.gallelix.supertao.ui.main.holder;

import android.content.Context;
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
import com.gallelix.supertao.databinding.ItemHuaOnlineCjhxScreenBinding;
import com.gallelix.supertao.event.CjhxzhEvent;
import com.gallelix.supertao.event.HuaOnLineEvent;
import com.gallelix.supertao.retrofit.main.Filter;
import com.gallelix.supertao.ui.discover.DiscoverScreenDialog;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Filter.class)
@ItemLayout(R.layout.item_hua_online_cjhx_screen)
public class HuaOnlineCjhxScreenHolder extends ItemBindingHolder<Filter, ItemHuaOnlineCjhxScreenBinding> implements View.OnClickListener {

    private DiscoverScreenDialog mDialog;
    private Context mContext;

    /**
     * A fresh Filter until the dialog returns one; until then tab handlers set only its mSort.
     */
    private Filter mFilter = new Filter();
    /**
     * Starts as SORT to match the first tab. TabLayout selects that tab when it is added, but the
     * listener is not set yet, so no event is posted during construction.
     */
    private String mSort = SORT;

    private final String PRICE = "价格";
    private static final String SORT = "sort";
    private static final String SORT_PRICE_D = "price_d";
    private static final String SORT_PRICE_A = "price_a";
    private static final String SORT_SALES = "sales";

    /**
     * Indexed by tab position: 0 gives SORT, 1 gives SORT_SALES and 2 gives SORT_PRICE_A, so
     * selecting the price tab always starts with ascending price.
     */
    private static final String[] SORTS_KEYS = {SORT, SORT_SALES, SORT_PRICE_A};

    public HuaOnlineCjhxScreenHolder(View v) {
        super(v);
        binding.setOnClick(this);
        mContext = v.getContext();
        addTab(v.getContext(), "综合");
        addTab(v.getContext(), "销量");
        addTab(v.getContext(), PRICE);
        // The third tab starts with the neutral price icon and switches to an arrow icon once it
        // is selected.
        setTabNeed(v.getContext(), binding.tabs.getTabAt(2), R.mipmap.ic_discover_price, PRICE, 10);
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() != 3) {
                    // Each selection resets the sort from SORTS_KEYS, so returning to the price
                    // tab restarts at SORT_PRICE_A even if it was last descending.
                    mSort = SORTS_KEYS[tab.getPosition()];
                    mFilter.mSort = mSort;
                }
                // Leaving the price tab restores its neutral icon, so an arrow shows only while a
                // price sort is active.
                if (tab.getPosition() == 2) {
                    setTabNeed(v.getContext(), tab, R.mipmap.ic_discover_price_up, PRICE, 10);
                } else {
                    setTabNeed(v.getContext(), binding.tabs.getTabAt(2), R.mipmap.ic_discover_price, PRICE, 10);
                }
                RxBus.post(new HuaOnLineEvent(mFilter));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A repeated tap on the price tab toggles the direction: SORT_PRICE_A becomes
                // SORT_PRICE_D, and anything else becomes SORT_PRICE_A. For example, select gives
                // A, the next tap gives D and the one after gives A again.
                if (tab.getPosition() == 2) {
                    if (SORT_PRICE_A.equals(mSort)) {
                        mSort = SORT_PRICE_D;
                        mFilter.mSort = mSort;
                        setTabNeed(v.getContext(), tab, R.mipmap.ic_discover_price_down, PRICE, 10);
                    } else {
                        mSort = SORT_PRICE_A;
                        mFilter.mSort = mSort;
                        setTabNeed(v.getContext(), tab, R.mipmap.ic_discover_price_up, PRICE, 10);
                    }
                    RxBus.post(new HuaOnLineEvent(mFilter));
                }
            }
        });
    }

    private void addTab(Context context, String tab) {
        // The custom view uses the android.R.id.text1 and android.R.id.icon ids, which TabLayout
        // fills from Tab.setText and Tab.setIcon. That is how setTabNeed updates the label and
        // arrow.
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.result_tab_item_new, binding.tabs, false);
        ImageView icon = root.findViewById(android.R.id.icon);
        TextView txt = root.findViewById(android.R.id.text1);
        // A color state list lets the label color follow the tab's selected state without extra
        // code in the listener.
        txt.setTextColor(AppCompatResources.getColorStateList(context, R.color.item_hui_xuan_or_nine));
        txt.setTextSize(12);
        txt.setGravity(Gravity.CENTER);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(root).setText(tab));
    }

    /**
     * 设置带icon的文本
     */
    private void setTabNeed(Context context, TabLayout.Tab tab, int iconId, String text, int padding) {
        tab.setText(text);
        tab.setIcon(iconId);
    }

    /**
     * 设置筛选
     */
    private void setIsShowScreen(Context context, boolean show) {
        // The button is highlighted while the dialog opens; on dismiss, the item's setScreenShow
        // flag decides whether it stays highlighted.
        if (show) {
            binding.imgScreen.setImageResource(R.mipmap.ic_discover_screen_select);
            binding.btnScreenTxt.setTextColor(context.getResources().getColor(R.color.textAccent));
        } else {
            binding.imgScreen.setImageResource(R.mipmap.ic_discover_screen);
            binding.btnScreenTxt.setTextColor(context.getResources().getColor(R.color.textPrimary));
        }
    }

    private void initDialog(Context context) {
        // With no bound item or no anchor layout, the method returns without touching mDialog.
        if (item == null || binding.llScreenGoods == null) return;
        // Each click builds a new dialog anchored to llScreenGoods and seeded with the currently
        // bound item.
        mDialog = new DiscoverScreenDialog(context, binding.llScreenGoods, item, item -> {
            // The dialog's result replaces the bound item, keeps the current tab sort and becomes
            // mFilter, so later tab events keep its filters.
            this.item = item;
            this.item.mSort = mSort;
            mFilter = this.item;
            RxBus.post(new HuaOnLineEvent(mFilter));
        });
        // Dismissing the dialog reflects whether any filter is active by reading setScreenShow
        // from the item captured here.
        mDialog.setOnDismissListener(dialog -> setIsShowScreen(context, item.setScreenShow));
    }

    @Override
    public void refresh() {

        // Only pushes the item into the layout binding; tab selection, mSort and mFilter are left
        // as they are on rebind.
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_screen:
                initDialog(v.getContext());
                if (mDialog == null) break;
                // Highlight and scroll happen before show, so both are requested by the time the
                // dialog appears.
                setIsShowScreen(v.getContext(), true);
                scrollToBelowTitleBar();    //滚动到筛选项下方
                // initDialog can return early without creating mDialog; that case leaves above.
                mDialog.show();
                break;
        }
    }

    private void scrollToBelowTitleBar() {
        // Example: if the bar's top is at 900px, dp2px gives 144 for 48dp and the status bar is
        // 72px, the posted offset is 900 - 144 - 72 = 684.
        int statusBarHeight = KeyboardUtil.getStatusBarHeight(mContext);
        int titleBarHeight = UIUtils.dp2px(mContext, 48);
        scroll(getScreenGoodsY() - titleBarHeight - statusBarHeight);
    }

    /**
     * 获取筛选框布局的y坐标值
     */
    private int getScreenGoodsY() {
        // getLocationOnScreen writes x into index 0 and the view's top edge, in screen pixels,
        // into index 1.
        int[] location = new int[2];
        binding.llScreenGoods.getLocationOnScreen(location);
        if (location.length > 1) {
            return location[1];
        }
        return -1;
    }

    /**
     * 滑动到筛选下方
     */
    private void scroll(int y) {
        // The holder doesn't scroll anything itself; it only posts the offset on RxBus for whoever
        // handles CjhxzhEvent.
        RxBus.post(new CjhxzhEvent(y));
    }
}
