/*
 * Binds a retrofit.v2 SignIndex.Month day entry to the item_sign_in layout, one calendar cell per
 * holder. The ItemClass and ItemLayout annotations link the item type to this layout.
 */
package com.gallelix.supertao.ui.yhb.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemSignInBinding;
import com.gallelix.supertao.retrofit.v2.SignIndex;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * 摇钱宝日期
 */

@ItemClass(value = SignIndex.Month.class)
@ItemLayout(R.layout.item_sign_in)
public class SignInHolder extends BindingHolder<SignIndex.Month, ItemSignInBinding> {
    public SignInHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        // Pending bindings are flushed before the new item is set, so the item is applied on the
        // next binding pass, not right away.
        binding.executePendingBindings();
        binding.setItem(item);
    }
}
