/*
 * Binds one record to its row and picks the amount text color from the record's prize type. The
 * layout's own color list is captured once in the constructor, before any refresh. Each refresh
 * then sets a color for every branch, so a row shown again with another record never keeps the
 * color of an earlier one.
 */
package com.gallelix.supertao.ui.wallet.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemMinePacketRecordBinding;
import com.gallelix.supertao.retrofit.main.MinePacketRecord;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/**
 * Shows one MinePacketRecord. Only prizeType 1 and 2 set a color. Any other type shows the layout's
 * default color.
 */
@ItemClass(MinePacketRecord.class)
@ItemLayout(R.layout.item_mine_packet_record)
public class MinePacketRecordHolder extends BindingHolder<MinePacketRecord, ItemMinePacketRecordBinding> {

    /**
     * Holds the text colors from the inflated layout. It is read before the first refresh recolors
     * anything, so it is the untouched layout value.
     */
    private final ColorStateList defaultAmountColors;

    public MinePacketRecordHolder(View v) {
        super(v);
        defaultAmountColors = binding.txtAmount.getTextColors();
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        // amount color depends on the prize type
        if(item.prizeType ==1){
            binding.txtAmount.setTextColor(Color.parseColor("#ffaa07"));

        }else if(item.prizeType ==2){
            binding.txtAmount.setTextColor(Color.parseColor("#ff4545"));
        }else{
            // Without this branch, a holder last refreshed with type 1 or 2 would keep orange or
            // red for a record of any other type.
            binding.txtAmount.setTextColor(defaultAmountColors);
        }

    }
}
