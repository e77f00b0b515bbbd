/*
 * Binds one taomi log row, colours its amount by sign, and opens the matching order list when the
 * row's order button is tapped. The string type field picks the order category and status passed
 * to CkerOrderActivity, while the colour comes from getType(), which reads taomi instead.
 */
package com.gallelix.supertao.ui.cker.tmmx;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemCjckTmmxBinding;
import com.gallelix.supertao.ui.cker.order.CkerOrderActivity;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

@ItemClass(CjckTmmxModel.CjckTmmxModelItems.class)
@ItemLayout(R.layout.item_cjck_tmmx)
public class CjckTmmxHoder extends BindingHolder<CjckTmmxModel.CjckTmmxModelItems, ItemCjckTmmxBinding> implements View.OnClickListener {


    public CjckTmmxHoder(View rootView) {
        super(rootView);
        // Registers the holder as the click handler for the layout's clickable views.
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        if (item != null) {
            binding.setItem(item);
            // getType() returns 1 for a non-negative taomi: "12" gives orange, while "-12" or a
            // blank value gives grey.
            if (item.getType() == 1) {
                binding.tvTaomi.setTextColor(Color.parseColor("#ff6742"));
            } else {
                binding.tvTaomi.setTextColor(Color.parseColor("#999999"));
            }
        }
        // Applies bindings immediately so a recycled row shows its new item without waiting a
        // frame.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_to_order) {
            // A null or empty type skips navigation entirely.
            if (!TextUtils.isEmpty(item.type)) {
                // "1" opens type 1 status 0, "2" type 2 status 0, "-7" type 1 status 2, "-8" type
                // 2 status 2; any other value does nothing.
                switch (item.type) {
                    case "1":
                        Bundle naturalOrders = new Bundle();
                        naturalOrders.putString("cker_order_type", "1");
                        naturalOrders.putString("cker_order_type_status", "0");
                        ContextUtil.startActivity(v.getContext(), CkerOrderActivity.class, naturalOrders);
                        break;
                    case "2":
                        Bundle promotedOrders = new Bundle();
                        promotedOrders.putString("cker_order_type", "2");
                        promotedOrders.putString("cker_order_type_status", "0");
                        ContextUtil.startActivity(v.getContext(), CkerOrderActivity.class, promotedOrders);
                        break;
                    case "-7":
                        Bundle invalidNaturalOrders = new Bundle();
                        invalidNaturalOrders.putString("cker_order_type", "1");
                        invalidNaturalOrders.putString("cker_order_type_status", "2");
                        ContextUtil.startActivity(v.getContext(), CkerOrderActivity.class, invalidNaturalOrders);
                        break;
                    case "-8":
                        Bundle invalidPromotedOrders = new Bundle();
                        invalidPromotedOrders.putString("cker_order_type", "2");
                        invalidPromotedOrders.putString("cker_order_type_status", "2");
                        ContextUtil.startActivity(v.getContext(), CkerOrderActivity.class, invalidPromotedOrders);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
