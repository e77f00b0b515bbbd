/*
 * Binds one MessageCenterItems row in the message-center list and handles its two tap targets.
 * refresh picks the icon from the item's type and hides the divider on the first row. The list
 * button opens MessageActivity for that type. Tapping the content marks a type-0 message read and
 * then opens ClockIndexActivity, or posts a type-1 message to RxBus so MessageCenterActivity can
 * route it and mark it read.
 */
package com.gallelix.supertao.ui.daka;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.DakaItemMessageCeterBinding;
import com.gallelix.supertao.ui.v2.setting.MessageActivity;
import com.gallelix.supertao.ui.v2.setting.MessageAdapterEvent;
import com.gallelix.supertao.util.RxBus;
import com.trello.rxlifecycle.android.ActivityEvent;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

@ItemClass(MessageCenterItems.class)
@ItemLayout(R.layout.daka_item_message_ceter)
public class MessageCenterAdapterHolder extends BindingHolder<MessageCenterItems, DakaItemMessageCeterBinding> implements View.OnClickListener {

    public MessageCenterAdapterHolder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        // Types 0, 1 and 2 each get their own icon; any other type leaves the icon background
        // unchanged.
        switch (item.type) {
            case 0:
                binding.imgIcon.setBackgroundResource(R.mipmap.daka_message_xitong);
                break;
            case 1:
                binding.imgIcon.setBackgroundResource(R.mipmap.daka_message_huodong);
                break;
            case 2:
                binding.imgIcon.setBackgroundResource(R.mipmap.daka_message_kefu);
                break;
        }
        binding.setItem(item);
        // The top row gets no divider, so lines appear only between rows.
        if (position == 0) {
            binding.dividerView.setVisibility(View.GONE);
        } else {
            binding.dividerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //查看消息列表
            case R.id.btn_list:
                Bundle bundle = new Bundle();
                // The item's type is passed under the key MessageType for MessageActivity to read.
                bundle.putInt("MessageType", item.type);
                ContextUtil.startActivity(v.getContext(), MessageActivity.class, bundle);
                break;
            //消息详情
            case R.id.btn_content:
                switch (item.type) {
                    case 0:
                        // The url only gates the call; the target is always ClockIndexActivity,
                        // opened once the read report emits a result.
                        if (!TextUtils.isEmpty(item.url)) {
                            API.main().hasReadMessage(Integer.parseInt(item.id), item.type)
                                    .compose(new API.Transformer<>(v.getContext(), ActivityEvent.DESTROY))
                                    .subscribe(resultVisited -> {
                                        ContextUtil.startActivity(v.getContext(), ClockIndexActivity.class);
                                    });
                        }
                        break;
                    case 1:
                        // Handled by MessageCenterActivity's RxBus subscriber, which listens only
                        // while that screen is resumed; other types such as 2 do nothing on this
                        // tap.
                        RxBus.post(new MessageAdapterEvent(position, item.id, item.url, item.title, 1));
                        break;
                }
                break;

        }
    }
}
