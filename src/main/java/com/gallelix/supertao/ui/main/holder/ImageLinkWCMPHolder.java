/*
 * Binds a Link into an image item whose click records a StatService custom event, chosen by an
 * exact url match among five urls. It then routes to the url through Route.go. Urls outside that
 * set route without any event. Each comparison puts the literal first, so a null url matches none
 * of them and reaches Route.go as the string "null".
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemImageLinkRcmpBinding;
import com.gallelix.supertao.retrofit.v2.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.item_image_link_rcmp)
public class ImageLinkWCMPHolder extends ItemBindingHolder<Link, ItemImageLinkRcmpBinding> implements View.OnClickListener {

    public ImageLinkWCMPHolder(View view) {
        super(view);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
        // Applying the binding now shows the new Link immediately on a recycled row.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // The chain stops at the first match and the urls are all distinct, so each click sends at
        // most one event, always before routing.
        if ("cjt://tthb/index".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "mmoney_makemoremoney_envelopeeveryday", "CLICK");
        } else if ("yaohb/index".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "mmoney_makemoremoney_shareenvelope", "CLICK");
        } else if ("superfx/index".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "mmoney_makemoremoney_supershare", "CLICK");
        } else if ("zhuli/share".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "mmoney_makemoremoney_assistance", "CLICK");
        } else if ("zsjd/index".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "SQ_Question_entry", "CLICK");
        }

        Route.go(v.getContext(), item.url + "");
    }
}
