/*
 * Binds one account-log entry into its list row, then sets the colour of the amount text from the
 * entry's type.
 */
package com.gallelix.supertao.ui.cjqx.holder;

import android.graphics.Color;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemCjqxAccountlogBinding;
import com.gallelix.supertao.retrofit.v2.CjqxListLog;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(CjqxListLog.ItemLog.class)
@ItemLayout(R.layout.item_cjqx_accountlog)
public class AccountLogHolder extends BindingHolder<CjqxListLog.ItemLog, ItemCjqxAccountlogBinding> {
    public AccountLogHolder(View view) {
        super(view);
    }


    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();
        // Type 2 gets one fixed text colour and every other type gets the other. Because a colour
        // is set on every refresh, a recycled row never keeps the previous entry's colour.
        if(item.type == 2){
            binding.txtAmount.setTextColor(Color.parseColor("#3D9C4A"));
        }else{
            binding.txtAmount.setTextColor(Color.parseColor("#C78A4C"));
        }
    }
}
