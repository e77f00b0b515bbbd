/*
 * Binds one fan row. The annotations link MyFansModel.MyFans items to the item_fans_one layout,
 * and refresh pushes the current item into the binding.
 */
package com.gallelix.supertao.ui.cker.team;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemFansOneBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(MyFansModel.MyFans.class)
@ItemLayout(R.layout.item_fans_one)
public class MyFansOneHolder extends BindingHolder<MyFansModel.MyFans, ItemFansOneBinding> {

    public MyFansOneHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        if (item != null) {
            binding.setItem(item);
        }
        // Runs even when item is null, so pending binding changes are applied to the row at once.
        binding.executePendingBindings();
    }
}
