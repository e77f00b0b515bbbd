/*
 * Binds a Link into the icon-and-text "more" layout through data binding, with no click handling
 * in this holder.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemHuaOnlineIconTextMoreBinding;
import com.gallelix.supertao.retrofit.common.Link;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.item_hua_online_icon_text_more)
public class HuaOnlineIconTextMoreHolder extends ItemBindingHolder<Link, ItemHuaOnlineIconTextMoreBinding> {

    public HuaOnlineIconTextMoreHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
        // Forces the binding to apply at once, so the rebound row shows the new Link before it is
        // drawn rather than one frame later.
        binding.executePendingBindings();
    }
}
