/*
 * Shows a ShouYeDaoHang section as a nested four-column grid whose cells are
 * ImageLinkMP86IndexHolder rows. The grid and its adapter are built once in the constructor, and
 * each refresh only changes the adapter's contents.
 */
package com.gallelix.supertao.ui.main.holder;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemIndexDhcdBinding;
import com.gallelix.supertao.retrofit.main.MainIndexNew;

import ezy.lite.itemholder.adapter.ItemAdapter;
import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_index_dhcd)
@ItemClass(MainIndexNew.ShouYeDaoHang.class)
public class IndexDhcdHolder extends BindingHolder<MainIndexNew.ShouYeDaoHang, ItemIndexDhcdBinding> {

    /**
     * One adapter per holder, reused on every rebind so the nested list is never rebuilt.
     */
    ItemAdapter adapter = new ItemAdapter(ImageLinkMP86IndexHolder.class);

    public IndexDhcdHolder(View itemView) {
        super(itemView);
        // Four spans per row: eight entries fill exactly two rows, and nine start a third.
        binding.list.setLayoutManager(new GridLayoutManager(itemView.getContext(), 4, GridLayoutManager.VERTICAL, false));
        binding.list.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        adapter.addAll(item.items, true);
    }
}
