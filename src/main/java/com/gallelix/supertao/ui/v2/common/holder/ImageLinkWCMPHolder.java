/*
 * Shows one Link as an image card; a tap logs a click event named after the link's url when it is
 * one of five known urls, then routes to the url.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2ItemImageLinkRcmpBinding;
import com.gallelix.supertao.retrofit.v2.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.v2_item_image_link_rcmp)
public class ImageLinkWCMPHolder extends ItemBindingHolder<Link, V2ItemImageLinkRcmpBinding> implements View.OnClickListener {
    public ImageLinkWCMPHolder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        // Checks run in order and stop at the first match, so "yaohb/index" logs only the
        // share-envelope event; any other url, including null, logs nothing.
        if ("cjt://tthb/index".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "mmoney_makemoremoney_envelopeeveryday","CLICK");
        }else if ("yaohb/index".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "mmoney_makemoremoney_shareenvelope","CLICK");
        }else if ("superfx/index".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "mmoney_makemoremoney_supershare","CLICK");
        }else if ("zhuli/share".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "mmoney_makemoremoney_assistance","CLICK");
        }else if ("zsjd/index".equals(item.url)) {
            StatService.trackCustomEvent(v.getContext(), "SQ_Question_entry","CLICK");

        }
        // Routing happens after logging and for every url; a null url is passed as the text
        // "null".
        Route.go(v.getContext(), item.url + "");

    }

}
