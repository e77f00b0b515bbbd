/*
 * Binds a DynamicItems item to the red-packet row. Each refresh hands the whole item to the
 * binding, so everything the row shows comes from the layout's binding expressions.
 */
package com.gallelix.supertao.ui.wallet.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemRedPacketBinding;
import com.gallelix.supertao.retrofit.main.DynamicItems;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(DynamicItems.class)
@ItemLayout(R.layout.item_red_packet)
public class RedPacketHolder extends BindingHolder<DynamicItems, ItemRedPacketBinding> implements View.OnClickListener {

    public RedPacketHolder(View v) {
        super(v);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
