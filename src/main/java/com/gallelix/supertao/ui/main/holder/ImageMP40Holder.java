/*
 * Renders a CardImage list item through its data binding; each refresh hands the current item to
 * the binding after the base class's own refresh work.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemImageMp40Binding;
import com.gallelix.supertao.retrofit.v2.CardImage;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_image_mp40)
@ItemClass(CardImage.class)
public class ImageMP40Holder extends ItemBindingHolder<CardImage, ItemImageMp40Binding> {

    public ImageMP40Holder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
        // Flushing at once means a recycled row shows the new image in this frame rather than
        // briefly showing the previous item.
        binding.executePendingBindings();
    }
}
