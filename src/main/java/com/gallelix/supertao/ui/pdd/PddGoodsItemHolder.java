/*
 * Binds one goods row. refresh() shortens long names, strikes through the old price, sets the item
 * on the binding, and attaches a throttled click that opens the goods detail.
 * Global.canOpenPddDetail chooses between a Route path carrying goods_id and
 * PinduoduoActivity.startJump.
 */
package com.gallelix.supertao.ui.pdd;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemPddGoodsBinding;
import com.gallelix.supertao.retrofit.pdd.PddGoodsItem;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

import java.util.concurrent.TimeUnit;

/**
 * 拼多多item
 */
@ItemClass(PddGoodsItem.class)
@ItemLayout(R.layout.item_pdd_goods)
public class PddGoodsItemHolder extends BindingHolder<PddGoodsItem, ItemPddGoodsBinding> {
    public PddGoodsItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        // Runs before the null check and before setItem, so it flushes bindings already pending;
        // the new item set below is applied by the binding afterwards.
        binding.executePendingBindings();
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.name)) {
            int limitSize = 28;
            int count = item.name.length();
            String name = item.name;
            // Names longer than 28 characters are cut to 28 characters followed by "...".
            // The result is written back into the item,
            // so later binds see the shortened name.
            if (count > limitSize) {
                // A 30-character name, for example, becomes its first 28 characters plus "...", 31
                // characters in all.
                item.name = name.substring(0, limitSize) + "...";
            }
        }
        // setFlags replaces every paint flag, so only strike-through and anti-aliasing stay set.
        binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.setItem(item);
        //跳转锁详情页
        RxView.clicks(itemView).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            if (Global.canOpenPddDetail) {
                Route.go(itemView.getContext(), "goods/detail?goodsId=" + item.goods_id + "&platform=2");
            } else {
                PinduoduoActivity.startJump(itemView.getContext(), "拼多多", item.goods_id);
            }
        });
    }
}
