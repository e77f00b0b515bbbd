package com.gallelix.supertao.ui.supershare.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemHeadPortraitBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/** One sharer portrait (url) in the article detail grid. */
@ItemClass(String.class)
@ItemLayout(R.layout.item_head_portrait)
public class HeadPortraitHolder extends BindingHolder<String, ItemHeadPortraitBinding> {
    public HeadPortraitHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();
    }
}
