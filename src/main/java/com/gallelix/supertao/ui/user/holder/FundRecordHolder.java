/*
 * Data-bound list row for a FundRecord that gives only the first row in the list a top gap.
 */
package com.gallelix.supertao.ui.user.holder;

import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemFundRecordBinding;
import com.gallelix.supertao.retrofit.user.FundRecord;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Device;

@ItemClass(FundRecord.class)
@ItemLayout(R.layout.item_fund_record)
public class FundRecordHolder extends BindingHolder<FundRecord, ItemFundRecordBinding> {

    public FundRecordHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        // The margin is set in both branches because holders are reused. A holder that once sat at
        // position 0 would otherwise keep its gap at a later position. For example, position 0
        // gets Device.dp2px(10) and position 3 gets 0.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.llRecord.getLayoutParams();
        if (position == 0) {
            params.topMargin = Device.dp2px(10);
        } else {
            params.topMargin = 0;
        }
        binding.llRecord.setLayoutParams(params);
        binding.setItem(item);
    }
}
