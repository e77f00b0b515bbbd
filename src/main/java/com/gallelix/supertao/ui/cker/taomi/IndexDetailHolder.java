/*
 * Binds one CjckDetailData.Detail entry to the item_index_detail_holder layout; the annotations
 * let the typed adapter choose this holder for that item class.
 */
package com.gallelix.supertao.ui.cker.taomi;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemIndexDetailHolderBinding;
import com.gallelix.supertao.retrofit.cker.CjckDetailData;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(CjckDetailData.Detail.class)
@ItemLayout(R.layout.item_index_detail_holder)
public class IndexDetailHolder extends BindingHolder<CjckDetailData.Detail, ItemIndexDetailHolderBinding> {

    public IndexDetailHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        if (item != null) {

            binding.setItem(item);
        }
        // Sits outside the null check, so pending bindings are applied at once even when no item
        // is set.
        binding.executePendingBindings();
    }
}
