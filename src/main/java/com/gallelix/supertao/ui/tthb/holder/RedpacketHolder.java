/*
 * Shows a red packet over a glove image and opens that packet's page on any click routed through
 * the binding.
 */
package com.gallelix.supertao.ui.tthb.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemRedpacketInfoBinding;
import com.gallelix.supertao.retrofit.tthb.RedpacketInfo;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(RedpacketInfo.class)
@ItemLayout(R.layout.item_redpacket_info)
public class RedpacketHolder extends BindingHolder<RedpacketInfo, ItemRedpacketInfoBinding> implements View.OnClickListener {
    public RedpacketHolder(View v) {
        super(v);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {

        binding.setItem(item);
        binding.executePendingBindings();
        // A surplusOpenNum of 0 hides the info block with INVISIBLE, so it keeps its space, and
        // swaps in the empty glove. Any other value, including a negative one, restores both,
        // which matters because a recycled holder may still carry the empty state.
        if (item.surplusOpenNum == 0) {
            binding.llPacketInfo.setVisibility(View.INVISIBLE);
            binding.root.setImageResource(R.mipmap.tthb_duoshou_empty);//空手套
        } else {
            binding.llPacketInfo.setVisibility(View.VISIBLE);
            binding.root.setImageResource(R.mipmap.tthb_duoshou);//正常的手套

        }
    }

    @Override
    public void onClick(View v) {
        Route.go(v.getContext(), "tthb/open?id=" + item.packetId);
    }

}
