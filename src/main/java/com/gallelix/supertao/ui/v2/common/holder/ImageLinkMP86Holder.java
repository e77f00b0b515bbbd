/*
 * Binds one Link to the image-link layout and adds no refresh, click or state logic of its own
 * beyond the base holder.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2ItemImageLinkMp86Binding;
import com.gallelix.supertao.retrofit.v2.Link;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.v2_item_image_link_mp86)
public class ImageLinkMP86Holder extends ItemBindingHolder<Link, V2ItemImageLinkMp86Binding> {
    public ImageLinkMP86Holder(View itemView) {
        super(itemView);
    }
}
