/*
 * Binds a retrofit.v2 DynamicList item to the item_red_bag layout for a list adapter, using the
 * ItemClass and ItemLayout annotations. The constructor makes this holder the click handler, and
 * refresh pushes the current item into the binding.
 */
package com.gallelix.supertao.ui.yhb.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemRedBagBinding;
import com.gallelix.supertao.retrofit.v2.DynamicList;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.UI;

@ItemClass(value = DynamicList.class)
@ItemLayout(R.layout.item_red_bag)
public class RedBagHolder extends BindingHolder<DynamicList, ItemRedBagBinding> implements View.OnClickListener {

    public RedBagHolder(View itemView) {
        super(itemView);
        // Each holder registers itself, so clicks on btn_open_advert in any row reach onClick,
        // which shows a short toast.
        this.binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_open_advert:
                UI.showToast(v.getContext(),"打开");
                break;
        }
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
