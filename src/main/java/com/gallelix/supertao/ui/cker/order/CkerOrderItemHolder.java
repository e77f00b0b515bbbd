/*
 * Binds one AgencyOrderItem into an order row: it sets the item on the binding, colours the row by
 * status, labels the order type and shortens long goods names. A long press on the name offers to
 * copy it.
 */
package com.gallelix.supertao.ui.cker.order;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemCkerOrderBinding;
import com.gallelix.supertao.retrofit.cker.AgencyOrderItem;
import com.gallelix.supertao.util.UIUtils;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(AgencyOrderItem.class)
@ItemLayout(R.layout.item_cker_order)
public class CkerOrderItemHolder extends BindingHolder<AgencyOrderItem, ItemCkerOrderBinding> {

    public CkerOrderItemHolder(View itemView) {
        super(itemView);
        //长按商品名复制
        binding.tvGoodsName.setOnLongClickListener((v)->{
            if(item!=null&&!TextUtils.isEmpty(item.gname)){
                UIUtils.showCopyPopWindow(v.getContext(),item.gname, v,UIUtils.getScreenWidth(v.getContext())/2-UIUtils.dp2px(v.getContext(),134), - v.getHeight()-UIUtils.dp2px(v.getContext(),45));
            }
            return true;
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void refresh() {
        // Pending bindings are flushed before the null check, so a row with no item still settles
        // its earlier binding state.
        binding.executePendingBindings();
        if (item == null) {
            return;
        }
        binding.setItem(item);
        // Both branches set every colour and the text flag, because a recycled holder keeps the
        // previous row's styling.
        if (item.status == 2) {
            binding.tvGoodsName.setTextColor(Color.parseColor("#FF9B9B9B"));
            binding.tvAmount.setTextColor(Color.parseColor("#FF9B9B9B"));
            binding.tvTaomiNum.setTextColor(Color.parseColor("#FF9B9B9B"));
            UIUtils.setTextFlag(binding.tvTaomiNum, true);
        } else {
            UIUtils.setTextNoFlag(binding.tvTaomiNum, true);
            binding.tvGoodsName.setTextColor(Color.parseColor("#FF000000"));
            binding.tvAmount.setTextColor(Color.parseColor("#FF000000"));
            binding.tvTaomiNum.setTextColor(Color.parseColor("#FF000000"));
        }
        // Only types 1 and 2 get a label, matching the values the activity sends for its type
        // tabs.
        if (item.type == 1) {
            binding.tvOrderType.setText("自然订单");
        } else if (item.type == 2) {
            binding.tvOrderType.setText("推广订单");
        }

        if (!TextUtils.isEmpty(item.gname)) {
            // Names longer than 38 characters are cut to 38 plus an ellipsis, so a 50-character
            // name shows as 41 characters.
            if (item.gname.length() > 38) {
                String substring = item.gname.substring(0, 38);
                binding.tvGoodsName.setText(substring + "...");
            } else {
                binding.tvGoodsName.setText(item.gname);
            }
        }
    }
}
