/*
 * Binds one BrandGoodsList item into a cell of the brand goods grid and opens that item's url
 * through Route when the cell is tapped.
 */
package com.gallelix.supertao.ui.tb;

import android.graphics.Paint;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemTbBrandGoodsBinding;
import com.gallelix.supertao.retrofit.main.BrandGoodsList;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(BrandGoodsList.class)
@ItemLayout(R.layout.item_tb_brand_goods)
public class TbBrandGoodsHolder extends BindingHolder<BrandGoodsList, ItemTbBrandGoodsBinding> implements View.OnClickListener{

    public TbBrandGoodsHolder(View v) {
        super(v);
        v.setOnClickListener(this);
        // Sets the paint flags so the market price is drawn struck through and anti-aliased,
        // replacing any flags set before.
        binding.marketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void refresh() {
        binding.executePendingBindings();
        binding.setItem(item);
    }


    @Override
    public void onClick(View v) {
        // The listener is only registered on the whole item view in the constructor, so only a tap
        // on the cell navigates.
        if (v == itemView) {
            Route.go(v.getContext(), item.url);
        }
    }
}
