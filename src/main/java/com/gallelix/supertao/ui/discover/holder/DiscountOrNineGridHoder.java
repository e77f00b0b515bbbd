/*
 * Shows one DiscoverList product in the grid layout and opens it through gotoTaobao when the row,
 * or any view wired to the binding's onClick, is tapped. refresh binds the item first, then
 * shortens a long name and adds strike-through to the price.
 */
package com.gallelix.supertao.ui.discover.holder;

import android.graphics.Paint;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemDisconverGridListBinding;
import com.gallelix.supertao.retrofit.main.DiscoverList;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * 发现页单条布局
 */
@ItemClass(DiscoverList.class)
@ItemLayout(R.layout.item_disconver_grid_list)
public class DiscountOrNineGridHoder extends BindingHolder<DiscoverList, ItemDisconverGridListBinding> implements View.OnClickListener {

    public DiscountOrNineGridHoder(View v) {
        super(v);
        // The same handler serves views in the layout through the binding and the whole row
        // through the root view.
        binding.setOnClick(this);
        v.setOnClickListener(this);
    }


    @Override
    public void refresh() {
        binding.setItem(item);

        // Shortens the name in place on the item, so later binds see the cut text: a 30-character
        // name becomes its first 22 characters plus "...", 25 characters in all.
        if (item.name != null) {
            final int length = item.name.length();
            String name = item.name;
            if (length > 22) {
                item.name = name.substring(0, 22) + "...";
            }
        }
        // Adds the strike-through on the original price, keeping the other paint flags,
        // anti-aliasing included.
        binding.tvPrice.getPaint().setFlags(binding.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onClick(View view) {
        item.gotoTaobao(view.getContext());
    }
}
