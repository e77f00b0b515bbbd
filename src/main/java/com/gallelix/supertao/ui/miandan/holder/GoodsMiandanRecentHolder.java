/*
 * Binds one recent free-order item into its row layout and hides the row's divider only on
 * position 0, so no line is drawn above the top row while every other row shows its divider.
 */
package com.gallelix.supertao.ui.miandan.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemGoodsRecentBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanRecentItem;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(MiandanRecentItem.class)
@ItemLayout(R.layout.item_goods_recent)
public class GoodsMiandanRecentHolder extends BindingHolder<MiandanRecentItem, ItemGoodsRecentBinding> {
    public GoodsMiandanRecentHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        // Forcing the binding now means a recycled row does not keep the previous item's values
        // until the next frame.
        binding.executePendingBindings();
        if (position == 0) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
    }
}
