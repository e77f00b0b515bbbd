/*
 * Binds a Link into the item_hua_local_shangjia row and stripes the list by layout position.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemHuaLocalShangjiaBinding;
import com.gallelix.supertao.retrofit.common.Link;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_hua_local_shangjia)
@ItemClass(Link.class)
public class HuaLocalShangJiaHolder extends ItemBindingHolder<Link, ItemHuaLocalShangjiaBinding> {
    static int[] colors = {0xffffffff, 0xfff9f9f9};

    public HuaLocalShangJiaHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
        binding.executePendingBindings();

        // Even positions get white and odd ones f9f9f9, so position 0 is white and 1 is grey. The
        // colour is applied on every refresh because a recycled row may change parity.
        binding.getRoot().setBackgroundColor(colors[getLayoutPosition() % 2]);
    }
}
