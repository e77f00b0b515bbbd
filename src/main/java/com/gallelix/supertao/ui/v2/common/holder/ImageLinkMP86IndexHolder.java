/*
 * Draws one navigation cell of the index grid by loading the link image with Glide, binding the
 * link, and managing a red dot shared through Global.needShowRP. A tap sends an analytics event
 * for four known urls, routes to the url, and clears the dot for positions 0 and 2.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.V2ItemImageLinkMp86IndexBinding;
import com.gallelix.supertao.retrofit.v2.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.v2_item_image_link_mp86_index)
public class ImageLinkMP86IndexHolder extends BindingHolder<Link, V2ItemImageLinkMp86IndexBinding> implements View.OnClickListener {
    public ImageLinkMP86IndexHolder(View itemView) {
        super(itemView);
        // The whole cell is the click target, not a view inside the binding.
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        if(!TextUtils.isEmpty(item.image)) {
            // The suffix match is case-sensitive: a url ending in "gif" loads as an animation,
            // while one ending in "GIF" loads as a still image.
            if (item.image.endsWith("gif")) {
                Glide.with(getParent().getContext()).asGif().load(item.image).into(binding.imgChannel);
            } else {
                Glide.with(getParent().getContext()).load(item.image).into(binding.imgChannel);
            }
        }

        binding.setItem(item);
        binding.executePendingBindings();
        // The red dot is only shown for position 0; position 2 keeps the dot that IndexFragment's
        // unread-count callback sets, and other positions always hide it.
        if(position==0)
        {
            if (Global.needShowRP) {
                binding.iconRedPoint.setVisibility(View.VISIBLE);
            } else {
                binding.iconRedPoint.setVisibility(View.GONE);
            }
        } else if (position != 2) {
            binding.iconRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the first matching url logs an event; any other url routes without one.
        if ("order/list".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "my_navigation_smoneyorder","CLICK");
        }else if ("daka/index".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "my_navigation_early_challenge","CLICK");
        }else if("cjt://user/help".equals(item.url)){
            StatService.trackCustomEvent(v.getContext(), "my_navigation_help","CLICK");
        }else if ("share/list".equals(item.url)){
            StatService.trackCustomEvent(v.getContext(), "my_navigation_share","CLICK");
        }

        Route.go(v.getContext(), item.url + "");

        // Clearing the global flag keeps the dot hidden on later refreshes of position 0, because
        // refresh reads the flag again.
        if (position == 0||position==2){
            Global.needShowRP = false;
            binding.iconRedPoint.setVisibility(View.GONE);
        }

    }
}
