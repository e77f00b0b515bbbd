/*
 * Binds a DiscountItem.Discount model to the item_discount layout as a list row holder; each
 * refresh hands the current item to the data binding, which fills the row's views.
 */
package com.gallelix.supertao.ui.discover;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemDiscountBinding;
import com.gallelix.supertao.retrofit.main.DiscountItem;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(DiscountItem.Discount.class)
@ItemLayout(R.layout.item_discount)
public class DiscountHolder extends BindingHolder<DiscountItem.Discount, ItemDiscountBinding> {

    public DiscountHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

}
