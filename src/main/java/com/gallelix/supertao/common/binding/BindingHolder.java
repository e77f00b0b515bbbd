package com.gallelix.supertao.common.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import ezy.lite.itemholder.ItemHolder;

/**
 * A list row whose layout is a data-binding layout; binding is bound once to the row's view.
 */
public abstract class BindingHolder<Item, Binding extends ViewDataBinding> extends ItemHolder<Item> {
    public final Binding binding;

    public BindingHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }
}
