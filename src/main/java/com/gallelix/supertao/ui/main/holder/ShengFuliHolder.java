/*
 * Renders a Link as a welfare card through data binding. On tap it logs a StatService event when
 * the title matches one of two known entries, then opens the link's url through Route.go.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemShengFuliBinding;
import com.gallelix.supertao.retrofit.common.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_sheng_fuli)
@ItemClass(Link.class)
public class ShengFuliHolder extends ItemBindingHolder<Link, ItemShengFuliBinding> implements View.OnClickListener {
    public ShengFuliHolder(View itemView) {
        super(itemView);
        // The binding's click handler is set once here, so every tap in the layout reaches onClick
        // with whatever item is bound at that time.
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
        if("免费体验智能锁".equals(item.title)) {
            StatService.trackCustomEvent(v.getContext(),"mmoney_welfare_zhiwenwensuo", "CLICK");
        }else if("超级借".equals(item.title)) {
            StatService.trackCustomEvent(v.getContext(),"mmoney_welfare_chaojijie", "CLICK");
        }
        // Navigation happens for every title; a null url reaches Route.go as the text null because
        // of the concatenation.
        Route.go(v.getContext(), item.url + "");
    }
}
