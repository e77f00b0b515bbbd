/*
 * Binds one cash-out record row to its layout; the adapter chooses this holder for TixianListItem
 * objects through the class annotation, and refresh pushes the item into the binding.
 */
package com.gallelix.supertao.ui.cker.tixian;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemTixianListHolderBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(TixianListModel.TixianListItem.class)
@ItemLayout(R.layout.item_tixian_list_holder)
public class TixianListHolder extends BindingHolder<TixianListModel.TixianListItem, ItemTixianListHolderBinding> {

    public TixianListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        if(item != null){
            binding.setItem(item);
        }
        // Runs pending bindings immediately, even when item is null, so the row updates in the
        // same frame.
        binding.executePendingBindings();
    }
}
