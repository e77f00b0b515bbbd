/*
 * Binds a BphbIndexDynamic.Item to its row and alternates the content background by the item's id.
 */
package com.gallelix.supertao.ui.tthb.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemBphbIndexBinding;
import com.gallelix.supertao.retrofit.tthb.BphbIndexDynamic;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(BphbIndexDynamic.Item.class)
@ItemLayout(R.layout.item_bphb_index)
public class BphbIndexHolder extends BindingHolder<BphbIndexDynamic.Item, ItemBphbIndexBinding> {


    public BphbIndexHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        binding.executePendingBindings();
        binding.setItem(item);
        // Parity comes from item.id, not from the adapter position, so the stripes follow the
        // data; ids 4 and 6 placed next to each other would both get the deep background.
        if(item.id % 2 ==0){
            binding.content.setBackgroundResource(R.mipmap.bphb_bg_item_deep);
        }else{
            binding.content.setBackgroundResource(R.mipmap.bphb_bg_item_shallow);
        }

    }
}
