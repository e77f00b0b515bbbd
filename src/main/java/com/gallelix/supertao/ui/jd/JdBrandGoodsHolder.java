/*
 * Binds one BrandGoodsList into a grid row and draws the market price struck through. Tapping the
 * row asks redirectMenu to resolve item.url, then opens JingDongActivity with the resolved url or
 * with item.url as a fallback.
 */
package com.gallelix.supertao.ui.jd;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemTbBrandGoodsBinding;
import com.gallelix.supertao.retrofit.main.BrandGoodsList;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(BrandGoodsList.class)
@ItemLayout(R.layout.item_tb_brand_goods)
public class JdBrandGoodsHolder extends BindingHolder<BrandGoodsList, ItemTbBrandGoodsBinding>
        implements View.OnClickListener {
    public JdBrandGoodsHolder(View v) {
        super(v);
        // The whole row is the click target, and onClick reacts only when the view is itemView.
        v.setOnClickListener(this);
        //中划线
        binding.marketPriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            API.main()
                    .redirectMenu(item.url)
                    .compose(new API.Transformer<>(v.getContext()))
                    .subscribe(result -> {

                        // The original item.url is used when the result, its data or its url is
                        // missing or empty.
                        if (result==null||result.data==null||TextUtils.isEmpty(result.data.url)){
                            JingDongActivity.start(v.getContext(), item.url);
                        }else {
                            JingDongActivity.start(v.getContext(), result.data.url);
                        }
                    });
        }
    }
}
