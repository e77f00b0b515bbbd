/*
 * Binds a Link into the icon-and-text item layout through data binding, with no click handling of
 * its own.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemHuaOnlineIconTextBinding;
import com.gallelix.supertao.retrofit.common.Link;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.item_hua_online_icon_text)
public class HuaOnlineIconTextHolder extends ItemBindingHolder<Link, ItemHuaOnlineIconTextBinding> {


    public HuaOnlineIconTextHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
        // Running pending bindings now applies the new item immediately, instead of on the next
        // frame, so a recycled row never briefly shows its previous item.
        binding.executePendingBindings();
    }
}
