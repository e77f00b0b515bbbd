/*
 * Shows one DiscoverList product in the plain list layout and opens it with gotoTaobao on any tap.
 * refresh trims the name and sets the price paint before binding, so the binding shows the
 * shortened name.
 */
package com.gallelix.supertao.ui.discover.holder;

import android.graphics.Paint;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemDisconverListBinding;
import com.gallelix.supertao.retrofit.main.DiscoverList;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * 发现页单条布局
 */
@ItemClass(DiscoverList.class)
@ItemLayout(R.layout.item_disconver_list)
public class DiscoverListHoder extends BindingHolder<DiscoverList, ItemDisconverListBinding> implements View.OnClickListener {

    public DiscoverListHoder(View v) {
        super(v);
        binding.setOnClick(this);
        v.setOnClickListener(this);
    }

    @Override
    public void refresh() {

        // A name longer than 22 characters becomes 22 characters plus "...", and the change is
        // written into the item itself.
        if (item.name != null) {
            final int length = item.name.length();
            String name = item.name;
            if (length > 22) {
                item.name = name.substring(0, 22) + "...";
            }
        }
        // Existing paint flags are kept and strike-through is added.
        binding.tvPrice.getPaint().setFlags(binding.tvPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.setItem(item);
    }

    @Override
    public void onClick(View view) {
        item.gotoTaobao(view.getContext());
    }
}
