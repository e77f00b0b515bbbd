/*
 * Shows one Link as a game image card and routes to its url when tapped.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2ItemImageLinkGameBinding;
import com.gallelix.supertao.retrofit.v2.Link;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.v2_item_image_link_game)
public class GameHolder extends ItemBindingHolder<Link, V2ItemImageLinkGameBinding> implements View.OnClickListener {
    public GameHolder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
        // Applies the new item at once instead of on the next frame, so a recycled view does not
        // briefly show the previous link.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Concatenation turns a null url into the text "null" before routing.
        Route.go(v.getContext(), item.url + "");
    }
}
