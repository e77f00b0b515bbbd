/*
 * Binds a Link into the item_hua_local_icon_text row and passes the binding the parent list's tag
 * as a string. An untagged list passes the text null.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemHuaLocalIconTextBinding;
import com.gallelix.supertao.retrofit.common.Link;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_hua_local_icon_text)
@ItemClass(Link.class)
public class HuaLocalIconTextHolder extends ItemBindingHolder<Link, ItemHuaLocalIconTextBinding> {
    public HuaLocalIconTextHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
        binding.executePendingBindings();
        binding.setTag(getParent().getTag() + "");
    }
}
