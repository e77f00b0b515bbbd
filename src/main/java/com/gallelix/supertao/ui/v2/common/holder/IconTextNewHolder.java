/*
 * Binds one Link to the icon-with-text "new" layout; refresh only defers to the base holder, and
 * the holder keeps no state or click handling of its own.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2ItemIconTextNewBinding;
import com.gallelix.supertao.retrofit.v2.Link;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.v2_item_icon_text_new)
public class IconTextNewHolder extends ItemBindingHolder<Link, V2ItemIconTextNewBinding> {
    public IconTextNewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        super.refresh();
    }
}
