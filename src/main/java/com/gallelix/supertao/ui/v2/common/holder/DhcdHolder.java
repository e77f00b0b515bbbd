/*
 * Shows a navigation block as a four-column vertical grid, with each cell drawn by
 * ImageLinkMP86IndexHolder, and hands the block's item list to that grid's adapter on every
 * refresh.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.V2IndexItemDhcdBinding;
import com.gallelix.supertao.retrofit.v2.MainIndex;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(MainIndex.ShouYeDaoHang.class)
@ItemLayout(R.layout.v2_index_item_dhcd)
public class DhcdHolder extends BindingHolder<MainIndex.ShouYeDaoHang, V2IndexItemDhcdBinding> {
    /**
     * One adapter is created with each holder, so a recycled holder reuses its grid and only the
     * contents change.
     */
    ItemAdapter adapter = new ItemAdapter<>(ImageLinkMP86IndexHolder.class);

    public DhcdHolder(View itemView) {
        super(itemView);
        binding.list.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4, LinearLayoutManager.VERTICAL, false));
        binding.list.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        adapter.addAll(item.items, true);
    }
}
