package com.gallelix.supertao.ui.daka.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemAvatarBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/** One participant avatar (url) in the check-in screens. */
@ItemClass(String.class)
@ItemLayout(R.layout.item_avatar)
public class AvatarHolder extends BindingHolder<String, ItemAvatarBinding> {
    public AvatarHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();
    }
}
