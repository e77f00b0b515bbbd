/*
 * Shows one LocalShopItem row with a running countdown to its end time, and opens the merchant
 * detail route with the item id on tap. Each refresh rebinds the item and replaces the countdown
 * view inside countDownLayout. When a countdown finishes, a CountDownEvent is posted on RxBus for
 * other subscribers to react to.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.util.Log;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemLocalShopBinding;
import com.gallelix.supertao.event.CountDownEvent;
import com.gallelix.supertao.retrofit.v2.LocalShopItem;
import com.gallelix.supertao.ui.widget.countdownview.CountDownView;
import com.gallelix.supertao.widget.OnCountDownTimerListener;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.Utils;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(LocalShopItem.class)
@ItemLayout(R.layout.item_local_shop)
public class LocalShopHolder extends BindingHolder<LocalShopItem, ItemLocalShopBinding>
        implements View.OnClickListener {



    public LocalShopHolder(View itemView) {
        super(itemView);
        // The holder is the row's own click listener, and onClick acts only when the clicked view
        // is the row itself.
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
       //增加倒计时的刷新
        if (binding.countDownLayout.getChildAt(0)!= null){
            ((CountDownView) binding.countDownLayout.getChildAt(0)).stop();
        }
        binding.countDownLayout.removeAllViews();
        final CountDownView countDownView = new CountDownView(getParent().getContext(),null);
        // endTime is parsed as a count of seconds and multiplied by 1000 to get milliseconds
        // before it goes to Utils.getCurrentLeftTime, e.g. "90" becomes 90000. A non-numeric
        // endTime throws NumberFormatException here.
        countDownView.setLeftTime(Utils.getCurrentLeftTime(Long.parseLong(item.endTime)*1000));
        countDownView.start();
        countDownView.setCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onFinish() {
                RxBus.post(new CountDownEvent(3));
                Log.e("=======","-----------商户倒计时结束了");
            }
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
