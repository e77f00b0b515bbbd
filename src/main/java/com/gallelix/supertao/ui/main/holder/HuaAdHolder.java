/*
 * Shows a CardAd banner. On a tap routed through the binding, it may record a statistics event,
 * then follows the link stored on the tapped view.
 */
package com.gallelix.supertao.ui.main.holder;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemHuaAdBinding;
import com.gallelix.supertao.retrofit.main.CardAd;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_hua_ad)
@ItemClass(CardAd.class)
public class HuaAdHolder extends ItemBindingHolder<CardAd, ItemHuaAdBinding> implements View.OnClickListener {

    public HuaAdHolder(View view) {
        super(view);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        //列表标签为 hua/online 时统计横幅点击
        if (!TextUtils.isEmpty(getParent().getTag() + "") && "hua/online". equals(getParent().getTag() + "")) {
            StatService.trackCustomEvent(v.getContext(), "smoney_online_banner", "CLICK");
        }
        // The link comes from the clicked view's tag under R.id.tag_link, not from item, and a
        // missing or empty link navigates nowhere.
        String url = (String) v.getTag(R.id.tag_link);
        if (!TextUtils.isEmpty(url)) {
            Route.go(v.getContext(), url);
        }
    }
}
