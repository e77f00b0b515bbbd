/*
 * Displays a plain String item as one line of text; the adapter routes String items here through
 * the class annotation.
 */
package com.gallelix.supertao.ui.cker.tixian;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemTixianStateBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(String.class)
@ItemLayout(R.layout.item_tixian_state)
public class TixianStateHolder extends BindingHolder<String, ItemTixianStateBinding> {
    public TixianStateHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void refresh() {
        // The string goes to the layout's text variable unchanged.
        binding.setText(item);
    }
}
