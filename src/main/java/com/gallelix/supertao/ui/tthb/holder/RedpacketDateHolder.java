/*
 * Binds a plain String item to the date row layout and logs the bound position each time the row
 * is refreshed.
 */
package com.gallelix.supertao.ui.tthb.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemTthbRedpacketDateBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.LogUtil;

@ItemClass(String.class)
@ItemLayout(R.layout.item_tthb_redpacket_date)
public class RedpacketDateHolder extends BindingHolder<String, ItemTthbRedpacketDateBinding> {

    public RedpacketDateHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        LogUtil.e("Dynamic----" + position);
    }

}
