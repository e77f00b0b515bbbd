/*
 * Binds a BannerItem to the banner row layout and makes the whole row clickable. A click opens the
 * item's url through Route after recording an analytics event. When the url is empty, it shows a
 * toast instead, whose text is read from a tag stored on the view returned by getParent().
 */
package com.gallelix.supertao.ui.tthb.holder;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemBannerBinding;
import com.gallelix.supertao.retrofit.tthb.BannerItem;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.UI;

@ItemClass(BannerItem.class)
@ItemLayout(R.layout.item_banner)
public class BannerItemHolder extends BindingHolder<BannerItem, ItemBannerBinding> implements View.OnClickListener {


    public BannerItemHolder(View itemView) {
        super(itemView);
        // The holder handles clicks itself, so onClick reads whichever item is bound when the
        // click happens.
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.executePendingBindings();
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        if(v != null) {
            if(TextUtils.isEmpty(item.url))
                UI.showToast(v.getContext(),"" + getParent().getTag(R.id.tthb_index_nourl_desc));
            else {
                StatService.trackCustomEvent(v.getContext(), "tiantianenvelopes_clickchunjie", "CLICK");
                Route.go(v.getContext(), item.url);
            }
        }
    }
}
