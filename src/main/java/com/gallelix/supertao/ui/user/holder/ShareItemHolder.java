/*
 * Clickable list row for a ShareItem: a click records an analytics event chosen by the item's
 * title, then routes to the item's url.
 */
package com.gallelix.supertao.ui.user.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.HolderShareItemBinding;
import com.gallelix.supertao.retrofit.user.ShareItem;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(ShareItem.class)
@ItemLayout(R.layout.holder_share_item)
public class ShareItemHolder extends BindingHolder<ShareItem, HolderShareItemBinding> implements View.OnClickListener {

    public ShareItemHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        // Pending bindings are flushed before the new item is set, so the new item's values are
        // applied on a later binding pass rather than at once.
        binding.executePendingBindings();
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        if (v != null) {

            // Each comparison puts the constant first, so a null title does not throw. A title
            // that matches none of them records no event.
            if ("分享超级淘".equals(item.title)) {
                StatService.trackCustomEvent(v.getContext(), "knowannualizedrate_sharesupertao", "CLICK");
            } else if ("分享海报".equals(item.title)) {
                StatService.trackCustomEvent(v.getContext(), "share_shareposter", "CLICK");
            } else if ("分享链接".equals(item.title)) {
                StatService.trackCustomEvent(v.getContext(), "share_sharelink", "CLICK");
            } else if ("分享好文".equals(item.title)) {
                StatService.trackCustomEvent(v.getContext(), "knowannualizedrate_sharearticle", "CLICK");
            } else if ("摇红包".equals(item.title)) {
                StatService.trackCustomEvent(v.getContext(), "knowannualizedrate_", "CLICK");
            } else if ("频繁购物".equals(item.title)) {
                StatService.trackCustomEvent(v.getContext(), "knowannualizedrate_shakepacket", "CLICK");

            }
            // Routing happens for every click, whatever the title.
            Route.go(v.getContext(), item.url);
        }
    }
}
