/*
 * Shows the outcome of opening a red packet from its status code, which picks the image, the
 * notice text and its size, and whether the time text appears. Status 1 shows the claimed amount,
 * 2 and 4 show a question mark, and 3 hides the notice. Only status 3 reacts to a click, opening a
 * PacketFailDialog with loseText.
 */
package com.gallelix.supertao.ui.tthb.holder;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemRedpacketStatusBinding;
import com.gallelix.supertao.retrofit.tthb.RedpacketDetail;
import com.gallelix.supertao.ui.tthb.PacketFailDialog;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Device;

import java.text.DecimalFormat;

@ItemClass(RedpacketDetail.PacketStatus.class)
@ItemLayout(R.layout.item_redpacket_status)
public class RedpacketStatusHolder extends BindingHolder<RedpacketDetail.PacketStatus, ItemRedpacketStatusBinding> implements View.OnClickListener {
    public RedpacketStatusHolder(View v) {
        super(v);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();
        if (item.status == 1) {//成功
            // Text sizes go through Device.px2sp; statuses 2 and 4 use 62 instead of 42 to draw a
            // larger question mark.
            binding.tvNotify.setTextSize(Device.px2sp(42f));
            binding.root.setImageResource(R.mipmap.redpacket_open_succ);
            binding.tvNotify.setVisibility(View.VISIBLE);
            // claimAmount must parse as a float. The 0.000 pattern always prints three decimals,
            // so "1.5" shows as 1.500 and "0.12345" as 0.123.
            float money = Float.parseFloat(item.claimAmount);
            binding.tvNotify.setText("" + (new DecimalFormat("0.000").format(money)));
        } else if (item.status == 2 || item.status == 4) {//进行中
            binding.root.setImageResource(R.mipmap.redpacket_open_growing);
            binding.tvNotify.setVisibility(View.VISIBLE);
            binding.tvNotify.setTextSize(Device.px2sp(62f));
            binding.tvNotify.setText("?");

        } else if (item.status == 3) {//失败
            binding.tvNotify.setTextSize(Device.px2sp(42f));
            binding.root.setImageResource(R.mipmap.redpacket_open_fail);
            binding.tvNotify.setVisibility(View.GONE);
        }


        // When text exists but status is 2 or 4, the description is hidden.
        if (TextUtils.isEmpty(item.timeText)) {
            binding.txtDesc.setVisibility(View.INVISIBLE);
        } else {
            //成功、失败才需要显示时间提示
            if (item.status == 1 || item.status == 3) {
                // INVISIBLE rather than GONE keeps the description's space, so the row height
                // stays the same across statuses.
                binding.txtDesc.setVisibility(View.VISIBLE);
                binding.txtDesc.setText((item.timeText));
            } else {
                binding.txtDesc.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (item.status == 3) {
            PacketFailDialog dialog = new PacketFailDialog(v.getContext(), item.loseText);
            dialog.show();
        }
    }
}
