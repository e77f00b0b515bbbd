/*
 * Shows an ad card bound from a CardAd and opens its link when tapped, recording a click event
 * first only when the list it sits in is tagged "hua/online".
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2ItemAd1Binding;
import com.gallelix.supertao.retrofit.v2.CardAd;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(CardAd.class)
@ItemLayout(R.layout.v2_item_ad1)
public class Ad1Holder extends ItemBindingHolder<CardAd, V2ItemAd1Binding> implements View.OnClickListener {
    public Ad1Holder(View itemView) {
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
        // The parent tag is turned into text by concatenation, so a null tag reads as "null" and
        // fails the equality; only the exact tag "hua/online" logs the banner click.
        if (!TextUtils.isEmpty(getParent().getTag() + "")&&"hua/online".equals(getParent().getTag() + "")) {
            StatService.trackCustomEvent(v.getContext(), "smoney_online_banner", "CLICK");
        }
        Route.go(v.getContext(), item.link.url + "");
    }
}
