/*
 * Binds one DiscountItem.Discount to the item_discount layout; the layout's data binding does all
 * the display work, and there is no click handling or state here.
 */
package com.gallelix.supertao.ui.discover.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemDiscountBinding;
import com.gallelix.supertao.retrofit.main.DiscountItem;

import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_discount)
public class DiscountHolder extends BindingHolder<DiscountItem.Discount, ItemDiscountBinding> {

    public DiscountHolder(View v) {
        super(v);

    }


    @Override
    public void refresh() {
        binding.setItem(item);
    }

}
