/*
 * Renders a Link as a game entry card. Tapping it logs a per-game StatService event when the title
 * matches one of two known games, then opens the link's url through Route.go.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemImageLinkGameBinding;
import com.gallelix.supertao.retrofit.common.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_image_link_game)
@ItemClass(Link.class)
public class ShengGameHolder extends ItemBindingHolder<Link, ItemImageLinkGameBinding> implements View.OnClickListener {

    public ShengGameHolder(View itemView) {
        super(itemView);
        // Registered once per holder; onClick reads whichever item is bound when the tap happens,
        // so recycling needs no re-registration.
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        if ("石头剪刀布".equals(item.title)) {
            StatService.trackCustomEvent(v.getContext(),"shengqian_game_shitoujiandaobu", "CLICK");
        } else if ("猜大小".equals(item.title)) {
            StatService.trackCustomEvent(v.getContext(),"shengqian_game_caidaxiao", "CLICK");
        }
        // Titles without an event still navigate, and a null url is passed on as the text null
        // because of the empty-string concatenation.
        Route.go(v.getContext(), item.url + "");
    }
}
