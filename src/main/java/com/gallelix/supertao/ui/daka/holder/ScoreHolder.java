/*
 * Binds one ClockScoreItems entry to an item_clock_score row. The annotations pair the item class
 * with its layout, and refresh pushes the holder's current item into the binding.
 */
package com.gallelix.supertao.ui.daka.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemClockScoreBinding;
import com.gallelix.supertao.retrofit.daka.ClockScoreItems;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(ClockScoreItems.class)
@ItemLayout(R.layout.item_clock_score)
public class ScoreHolder extends BindingHolder<ClockScoreItems, ItemClockScoreBinding> {

	public ScoreHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void refresh() {
		binding.setItem(item);
	}
}
