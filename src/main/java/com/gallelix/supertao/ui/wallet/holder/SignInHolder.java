/*
 * Binds one SignIndex.Month entry to the sign-in row.
 */
package com.gallelix.supertao.ui.wallet.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemSignInBinding;
import com.gallelix.supertao.retrofit.v2.SignIndex;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(SignIndex.Month.class)
@ItemLayout(R.layout.item_sign_in)
public class SignInHolder  extends BindingHolder<SignIndex.Month, ItemSignInBinding> {

    public SignInHolder(View itemView) {
        super(itemView);
    }

    @Override public void refresh() {
        // Pending changes are flushed before the new item is set, so the item assigned on the next
        // line is applied on the binding's next scheduled pass rather than immediately.
        binding.executePendingBindings();
        binding.setItem(item);
    }
}
