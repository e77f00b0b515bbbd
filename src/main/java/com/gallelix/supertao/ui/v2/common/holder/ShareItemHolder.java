/*
 * Renders one ShareItem row in a share list. On tap, it logs a StatService event picked by the
 * item's title, then routes to the item's url. Only the row at position 0 shows its divider.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.V2ShareItemBinding;
import com.gallelix.supertao.retrofit.v2.ShareItem;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(ShareItem.class)
@ItemLayout(value = R.layout.v2_share_item)
public class ShareItemHolder extends BindingHolder<ShareItem, V2ShareItemBinding>
        implements View.OnClickListener {
    public ShareItemHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.executePendingBindings();
        binding.setItem(item);
        // Both branches set visibility because a recycled holder keeps whatever visibility was
        // left from its previous position.
        if (position == 0) {
            binding.dividerView.setVisibility(View.VISIBLE);
        } else {
            binding.dividerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            // The title is matched against three fixed strings, and any other title routes without
            // logging an event.
            if(item.title.equals("分享超级淘"))
            {
                StatService.trackCustomEvent(v.getContext(), "share_sharesupertao", "CLICK");
            }else if(item.title.equals("分享海报"))
            {
                StatService.trackCustomEvent(v.getContext(), "share_shareposter", "CLICK");
            }else if(item.title.equals("分享链接"))
            {
                StatService.trackCustomEvent(v.getContext(), "share_sharelink", "CLICK");
            }
            Route.go(v.getContext(), item.url);
        }

    }
}
