/*
 * Binds a FriendCardItem to the item_friends_brand layout by handing the item to the data binding;
 * it sets no listeners and does nothing else.
 */
package com.gallelix.supertao.ui.order.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemFriendsBrandBinding;
import com.gallelix.supertao.retrofit.user.FriendCardItem;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * 好友品牌主页
 */
@ItemClass(FriendCardItem.class)
@ItemLayout(R.layout.item_friends_brand)
public class FriendsBrandHolder extends BindingHolder<FriendCardItem, ItemFriendsBrandBinding> {

    public FriendsBrandHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        // Pending bindings are not executed here, so the new item appears on the next frame.
        binding.setItem(item);
    }
}
