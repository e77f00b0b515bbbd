/*
 * Shows a DiscoverTab item as a row of TabLayout tabs and sends the id of each selected tab over
 * RxBus as a CjhxScrollEvent. The constructor sets a one-time flag, so refresh copies item.items
 * into a local list and builds the tabs only the first time a non-null item arrives. Later
 * refreshes keep that first tab set, even if the item changes. Each refresh installs the selection
 * listener again, and the listener uses the tab's position as an index into the same local list.
 */
package com.gallelix.supertao.ui.discover.holder;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.HolderCjhxScorllListBinding;
import com.gallelix.supertao.retrofit.main.DiscoverTab;
import com.gallelix.supertao.ui.discover.CjhxScrollEvent;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

import java.util.ArrayList;
import java.util.List;

@ItemClass(DiscoverTab.class)
@ItemLayout(R.layout.holder_cjhx_scorll_list)
public class CjhxScrollListHolder extends ItemBindingHolder<DiscoverTab, HolderCjhxScorllListBinding> {

    /**
     * Holds the tab data in the order the tabs were added, so a tab's position is its index in
     * this list.
     */
    private List<DiscoverTab.TabItems> mtabItemLists = new ArrayList<>();
    private boolean isFirst = false;
    private Context mContext;

    public CjhxScrollListHolder(View v) {
        super(v);
        this.mContext = v.getContext();
        isFirst = true;
    }

    @Override
    public void refresh() {
        if (item == null){
            binding.content.setVisibility(View.GONE);
        }else {
            binding.content.setVisibility(View.VISIBLE);
        }
        // isFirst is set to true only in the constructor, so a reused holder bound to a different
        // item keeps showing the tabs of its first item.
        if (item != null && isFirst) {
            isFirst = false ;
            mtabItemLists.clear();
            mtabItemLists.addAll(item.items);
            addAllCategory(mtabItemLists, mContext);
        }
        if (mtabItemLists != null){
            discoverTab();
        }

    }

    private void discoverTab() {
        binding.tabs.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting the tab at position 2 sends mtabItemLists.get(2).id; this works
                // because addAllCategory adds the tabs in list order.
                int position = tab.getPosition();
                // 通过总线把点击的标签id 发送出去
                RxBus.post(new CjhxScrollEvent(mtabItemLists.get(position).id));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void addAllCategory(List<DiscoverTab.TabItems> list ,Context context) {
        // Removing the old tabs first keeps each tab position equal to its list index.
        binding.tabs.removeAllTabs() ;
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                addTab(list.get(i).name,context);
            }
        }
    }

    private void addTab(String text,Context context) {
        // The tab view is inflated with the TabLayout as parent but not attached, so it gets
        // layout params from the tabs while addTab attaches it.
        ViewGroup vg = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_home_tab, binding.tabs, false);
        TextView view = vg.findViewById(R.id.button);
        view.setText(text);
        binding.tabs.addTab(binding.tabs.newTab().setCustomView(vg));
    }
}
