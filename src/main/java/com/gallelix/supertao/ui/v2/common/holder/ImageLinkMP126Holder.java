/*
 * Shows one Link as an image card and routes to its url when tapped, logging a goods click only
 * inside a list tagged "hua/haohuo".
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2ItemImageLinkMp126Binding;
import com.gallelix.supertao.retrofit.v2.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.v2_item_image_link_mp126)
public class ImageLinkMP126Holder extends ItemBindingHolder<Link, V2ItemImageLinkMp126Binding> implements View.OnClickListener {
    public ImageLinkMP126Holder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        // The parent tag is compared as text, so a null tag becomes "null" and no event is sent;
        // the route below happens either way.
        if (!TextUtils.isEmpty(getParent().getTag() + "")&& "hua/haohuo".equals(getParent().getTag() + "")) {

            StatService.trackCustomEvent(v.getContext(), "smoney_online_goods", "CLICK");
        }
        Route.go(v.getContext(), item.url + "");
    }
}
