/*
 * Renders a CardEmpty with the item_empty layout. It adds no behaviour, so binding and refresh are
 * entirely those of ItemBindingHolder.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemEmptyBinding;
import com.gallelix.supertao.retrofit.common.CardEmpty;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemLayout(R.layout.item_empty)
@ItemClass(CardEmpty.class)
public class EmptyHolder extends ItemBindingHolder<CardEmpty, ItemEmptyBinding> {
    public EmptyHolder(View view) {
        super(view);
    }
}
