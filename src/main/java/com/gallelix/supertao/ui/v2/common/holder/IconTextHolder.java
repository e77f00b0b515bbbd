/*
 * Binds one Link as an icon with text and passes the enclosing list's tag to the layout on each
 * refresh.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2ItemIconTextBinding;
import com.gallelix.supertao.retrofit.v2.Link;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.v2_item_icon_text)
public class IconTextHolder extends ItemBindingHolder<Link, V2ItemIconTextBinding> {
    public IconTextHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        super.refresh();
        // The tag is read from the parent on every refresh, and a missing tag reaches the layout
        // as the text "null".
        binding.setTag(getParent().getTag()+"");
    }
}
