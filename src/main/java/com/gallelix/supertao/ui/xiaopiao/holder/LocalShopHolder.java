/*
 * Binds one local shop item into a list row that shows a live countdown to the item's end time and
 * opens the merchant detail route when the row is tapped. Each refresh stops and discards the
 * countdown view left in the row by an earlier bind before building a new one, so a recycled row
 * never keeps the previous item's timer. When a countdown finishes it posts a CountDownEvent with
 * type 3 on RxBus.
 */
package com.gallelix.supertao.ui.xiaopiao.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemLocalShopBinding;
import com.gallelix.supertao.event.CountDownEvent;
import com.gallelix.supertao.retrofit.v2.LocalShopItem;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.widget.CountDownView;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(LocalShopItem.class)
@ItemLayout(R.layout.item_local_shop)
public class LocalShopHolder extends BindingHolder<LocalShopItem, ItemLocalShopBinding> implements View.OnClickListener {

    public LocalShopHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        if (binding.countDownLayout.getChildAt(0) != null) {
            ((CountDownView) binding.countDownLayout.getChildAt(0)).stop();
        }
        binding.countDownLayout.removeAllViews();
        CountDownView countDownView = new CountDownView(getParent().getContext(), null);
        // endTime is parsed as seconds and multiplied by 1000 for milliseconds; a null or
        // non-numeric endTime throws NumberFormatException here.
        countDownView.setLeftTime(Utils.getCurrentLeftTime(Long.parseLong(item.endTime) * 1000L));
        countDownView.start();
        countDownView.setCountDownTimerListener(() -> {
            RxBus.post(new CountDownEvent(3));
        });
        binding.countDownLayout.addView(countDownView);
    }

    @Override
    public void onClick(View v) {
        if (v == itemView) {
            Route.go(v.getContext(), "receipt/merchant/detail?id=" + item.id);
        }
    }
}
