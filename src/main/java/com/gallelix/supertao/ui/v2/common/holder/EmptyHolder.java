/*
 * Binds a CardEmpty to its empty-card layout and adds nothing beyond what the base holder does,
 * keeping no state or click handling of its own.
 */
package com.gallelix.supertao.ui.v2.common.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.V2ItemEmptyBinding;
import com.gallelix.supertao.retrofit.v2.CardEmpty;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(CardEmpty.class)
@ItemLayout(R.layout.v2_item_empty)
public class EmptyHolder extends ItemBindingHolder<CardEmpty, V2ItemEmptyBinding> {

    public EmptyHolder(View itemView) {
        super(itemView);
    }
}
