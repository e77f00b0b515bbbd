/*
 * Shows one DakaMyScoreItems row. The ItemClass and ItemLayout annotations tie this holder to that
 * type and the daka_item_my_score layout, and refresh pushes the current item into the binding.
 */
package com.gallelix.supertao.ui.daka;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.DakaItemMyScoreBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(DakaMyScoreItems.class)
@ItemLayout(R.layout.daka_item_my_score)
public class DakaMyScoreHolder extends BindingHolder<DakaMyScoreItems, DakaItemMyScoreBinding>{
    public DakaMyScoreHolder(View v) {
        super(v);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
