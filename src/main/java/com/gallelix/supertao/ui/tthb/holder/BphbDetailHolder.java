/*
 * Binds a BphbDetail.Item to its row and gives only the row at position 0 a 45dp top margin.
 */
package com.gallelix.supertao.ui.tthb.holder;

import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemBphbDetailBinding;
import com.gallelix.supertao.retrofit.tthb.BphbDetail;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Device;

@ItemClass(BphbDetail.Item.class)
@ItemLayout(R.layout.item_bphb_detail)
public class BphbDetailHolder extends BindingHolder<BphbDetail.Item, ItemBphbDetailBinding> {


    public BphbDetailHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        // The cast expects the parent to supply margin-capable layout params. The margin is reset
        // to 0 at other positions because holders are recycled, and a view first used at position
        // 0 would otherwise keep its 45dp gap further down.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();
        if(position==0)
            layoutParams.topMargin = Device.dp2px(45f);
        else
            layoutParams.topMargin = 0;
        itemView.setLayoutParams(layoutParams);
        binding.executePendingBindings();
        binding.setItem(item);
    }
}
