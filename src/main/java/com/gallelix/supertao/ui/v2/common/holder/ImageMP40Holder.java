/*
 * Declares a list row holder that its annotations tie to CardImage items and the
 * v2_item_image_mp40 layout, adding no behavior beyond its ItemBindingHolder base.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2ItemImageMp40Binding;
import com.gallelix.supertao.retrofit.v2.CardImage;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(CardImage.class)
@ItemLayout(R.layout.v2_item_image_mp40)
public class ImageMP40Holder extends ItemBindingHolder<CardImage, V2ItemImageMp40Binding>{


    /**
     * Only hands the inflated row view to the base class.
     */
    public ImageMP40Holder(View itemView) {
        super(itemView);

    }





}
