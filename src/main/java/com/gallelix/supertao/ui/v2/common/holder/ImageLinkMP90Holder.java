/*
 * Shows one Link as an image card and routes to its url when tapped; only in a list tagged
 * "index/" does a tap on the "daka/index" link also log an event.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2ItemImageLinkMp90Binding;
import com.gallelix.supertao.retrofit.v2.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.v2_item_image_link_mp90)
public class ImageLinkMP90Holder extends ItemBindingHolder<Link, V2ItemImageLinkMp90Binding> implements View.OnClickListener {
    public ImageLinkMP90Holder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        // The parent's tag is compared as text, so both the tag and the url must match exactly for
        // the event to be logged; routing below happens regardless.
        if(!TextUtils.isEmpty(getParent().getParent()+"")&&(getParent().getTag()+"").equals("index/"))
        {
           if("daka/index".equals(item.url)) {
               StatService.trackCustomEvent(v.getContext(), "my_activity_early_challenge","CLICK");
           }
        }
        Route.go(v.getContext(), item.url + "");
    }
}
