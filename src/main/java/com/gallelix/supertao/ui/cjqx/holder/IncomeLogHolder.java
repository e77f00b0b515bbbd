package com.gallelix.supertao.ui.cjqx.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemCjqxDaycashBinding;
import com.gallelix.supertao.retrofit.v2.CjqxListLog;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/** One row of the daily cash (income) log. */
@ItemClass(CjqxListLog.ItemLog.class)
@ItemLayout(R.layout.item_cjqx_daycash)
public class IncomeLogHolder extends BindingHolder<CjqxListLog.ItemLog, ItemCjqxDaycashBinding> {
    public IncomeLogHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();
    }
}
