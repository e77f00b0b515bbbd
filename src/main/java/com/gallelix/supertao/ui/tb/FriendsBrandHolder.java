/*
 * Binds one friend card item into a cell of the grid shown by FriendsBrandListDialog; each refresh
 * only hands the item to the binding, and the cell has no click handling.
 */
package com.gallelix.supertao.ui.tb;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemFriendsBrandBinding;
import com.gallelix.supertao.retrofit.user.FriendCardItem;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * 助力好友品牌收益dialog holder
 */
@ItemClass(FriendCardItem.class)
@ItemLayout(R.layout.item_friends_brand)
public class FriendsBrandHolder extends BindingHolder<FriendCardItem, ItemFriendsBrandBinding> {

   public FriendsBrandHolder(View v) {
      super(v);
   }

   @Override
   public void refresh() {
      binding.setItem(item);
   }
}
