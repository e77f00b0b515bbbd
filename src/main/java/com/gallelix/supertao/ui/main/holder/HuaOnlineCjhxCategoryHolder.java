/*
 * Builds a row of custom tabs from a DiscoverTab item's entries. When the user picks one, it posts
 * a CjhxScrollEvent on RxBus carrying that entry's id. Tabs are built only on the first refresh
 * that has a non-null item, so later rebinds keep the original tabs. The selection listener is set
 * again on every refresh and reads mtabItemLists by tab position. That lookup works because
 * addAllCategory adds exactly one tab per list entry, in list order.
 */
package com.gallelix.supertao.ui.main.holder;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemHuaOnlineCjhxCategoryBinding;
import com.gallelix.supertao.event.CjhxScrollEvent;
import com.gallelix.supertao.retrofit.main.DiscoverTab;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

import java.util.ArrayList;
import java.util.List;

@ItemClass(DiscoverTab.class)
@ItemLayout(R.layout.item_hua_online_cjhx_category)
public class HuaOnlineCjhxCategoryHolder extends ItemBindingHolder<DiscoverTab, ItemHuaOnlineCjhxCategoryBinding> {

    /**
     * Entries the tabs were built from; tab position i maps to element i, and the selection
     * listener relies on that alignment.
     */
    private List<DiscoverTab.TabItems> mtabItemLists = new ArrayList<>();
    /**
     * Set by the constructor and cleared once tabs are built, so a later refresh with a different
     * item keeps the first item's tabs.
     */
    private boolean isFirst = false;
    private Context mContext;

    public HuaOnlineCjhxCategoryHolder(View v) {
        super(v);
        mContext = v.getContext();
        isFirst = true;
    }

    @Override
    public void refresh() {

        // A null item hides the content, but the listener below is still installed over whatever
        // tabs already exist.
        if (item == null) {
            binding.content.setVisibility(View.GONE);
        } else {
            binding.content.setVisibility(View.VISIBLE);
            if (isFirst) {
                isFirst = false;
                mtabItemLists.clear();
                mtabItemLists.addAll(item.items);
                addAllCategory(mtabItemLists, mContext);
            }
        }
        if (mtabItemLists != null)
            discoverTab();
    }

    private void discoverTab() {
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int homePosition = tab.getPosition();
                // Example: selecting the third tab posts the id of mtabItemLists.get(2).
                RxBus.post(new CjhxScrollEvent(mtabItemLists.get(homePosition).id));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    private void addAllCategory(List<DiscoverTab.TabItems> items, Context context) {
        // Removing old tabs first keeps the tab count equal to the list size if this runs again on
        // the same TabLayout.
        binding.tabs.removeAllTabs();
        if (items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                addTab(items.get(i).name, context);
            }
        }
    }

    private void addTab(String tabName, Context context) {
        // Inflated with attachToRoot false so the view isn't added to the TabLayout directly; it
        // is attached only as the new tab's custom view.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_cjhx_category_tab, binding.tabs, false);
        TextView button = viewGroup.findViewById(R.id.button);
        button.setText(tabName);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(viewGroup));
    }
}
