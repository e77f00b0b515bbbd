/*
 * Binds one message-center category row: refresh picks the icon from item.type, hands the item to
 * the layout binding and hides the divider on the first row. The constructor registers this holder
 * as the binding's click handler, so a tap on the row opens MessageInfoActivity for that type.
 */
package com.gallelix.supertao.ui.message.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemMessageCenterBinding;
import com.gallelix.supertao.retrofit.message.MessageCenterInfo;
import com.gallelix.supertao.ui.message.MessageInfoActivity;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(value = MessageCenterInfo.class)
@ItemLayout(value = R.layout.item_message_center)
public class MessageCenterHolder extends BindingHolder<MessageCenterInfo, ItemMessageCenterBinding> implements View.OnClickListener {

    public MessageCenterHolder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        // Only types 0, 1 and 2 set an icon; any other type leaves the background as it already
        // was on this view.
        switch (item.type) {
            case 0:
                binding.ivIcon.setBackgroundResource(R.mipmap.ic_message_xitong);
                break;
            case 1:
                binding.ivIcon.setBackgroundResource(R.mipmap.ic_message_huodong);
                break;
            case 2:
                binding.ivIcon.setBackgroundResource(R.mipmap.ic_message_kefu);
                break;
        }
        binding.setItem(item);
        // Position 0 is the top row, so it gets no separator line.
        binding.setLineIsShow(position != 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_list:
                MessageInfoActivity.start(v.getContext(), item.type);
                break;
        }
    }
}
