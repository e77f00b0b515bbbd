/*
 * Binds the load-more row of a portrait list and turns taps on it into a ShowHidePortraitEvent
 * posted on RxBus for any listener to act on.
 */
package com.gallelix.supertao.ui.supershare.holder;

import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemPortraitLoadMoreBinding;
import com.gallelix.supertao.event.ShowHidePortraitEvent;
import com.gallelix.supertao.retrofit.user.PortraitLoadMore;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

import java.util.concurrent.TimeUnit;

@ItemClass(PortraitLoadMore.class)
@ItemLayout(R.layout.item_portrait_load_more)
public class PortraitLoadMoreHolder extends BindingHolder<PortraitLoadMore,ItemPortraitLoadMoreBinding> {
   public PortraitLoadMoreHolder(View v) {
      super(v);
   }

   @Override
   public void refresh() {
      binding.setItem(item);
      // Forces the binding to update its views now rather than on the next frame.
      binding.executePendingBindings();
      // throttleFirst lets the first tap through and drops taps for the next 3 seconds, so taps at
      // 0s, 1s and 2.5s post one event.
      RxView.clicks(itemView)
            .throttleFirst(3, TimeUnit.SECONDS)
            .subscribe(v -> RxBus.post(new ShowHidePortraitEvent()));
   }
}
