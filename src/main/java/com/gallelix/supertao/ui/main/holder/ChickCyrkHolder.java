/*
 * Binds a Link into the item_chick_cyrk row after the base refresh. Pending bindings run at once,
 * so a recycled row shows the new item without waiting for the next frame.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemChickCyrkBinding;
import com.gallelix.supertao.retrofit.common.Link;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_chick_cyrk)
@ItemClass(Link.class)
public class ChickCyrkHolder extends ItemBindingHolder<Link, ItemChickCyrkBinding> {
    public ChickCyrkHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
        binding.executePendingBindings();
    }
}
