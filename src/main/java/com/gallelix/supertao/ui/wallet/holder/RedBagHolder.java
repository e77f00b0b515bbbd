/*
 * Binds a DynamicList item to the red-bag row and hands the holder itself to the binding as its
 * click handler. Clicks are dispatched by view id. Only the open-advert button reacts, with a
 * short toast; any other id falls through the switch with no action.
 */
package com.gallelix.supertao.ui.wallet.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemRedBagBinding;
import com.gallelix.supertao.retrofit.v2.DynamicList;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.UI;

@ItemClass(DynamicList.class)
@ItemLayout(R.layout.item_red_bag)
public class RedBagHolder extends BindingHolder<DynamicList, ItemRedBagBinding> implements View.OnClickListener {

    public RedBagHolder(View v) {
        super(v);
        // The binding's click variable receives this holder. Which child views forward their
        // clicks to it is decided by the layout's binding expressions.
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_open_advert:
                UI.showToast(view.getContext(), "打开");
                break;
        }
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
