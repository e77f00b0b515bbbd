/*
 * Holder whose refresh first flushes pending binding work and then assigns the held item to the
 * binding through its numeric variable id.
 */
package com.gallelix.supertao.common.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemBindingHolder<Item, Binding extends ViewDataBinding> extends BindingHolder<Item, Binding> {

    public ItemBindingHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        binding.executePendingBindings();
        // 46 is the generated binding variable id for the item
        binding.setVariable(46, item);
    }
}
