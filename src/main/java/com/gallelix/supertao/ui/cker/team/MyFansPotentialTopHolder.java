/*
 * Binds the header above the potential-fan list. The item is a plain String description, and a
 * null String hides the whole text block.
 */
package com.gallelix.supertao.ui.cker.team;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemFansPotentialTopBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(String.class)
@ItemLayout(R.layout.item_fans_potential_top)
public class MyFansPotentialTopHolder extends BindingHolder<String, ItemFansPotentialTopBinding> {
    public MyFansPotentialTopHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        // A non-null description shows the block and sets its text. A null one makes the block
        // GONE, so the header takes no space.
        if (item != null) {
            binding.layFansText.setVisibility(View.VISIBLE);
            binding.tvLatentFansDesc.setText(item);
        } else {
            binding.layFansText.setVisibility(View.GONE);
        }
        binding.executePendingBindings();
    }
}
