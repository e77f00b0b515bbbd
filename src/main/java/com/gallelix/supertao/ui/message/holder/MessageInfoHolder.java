/*
 * Binds one message row and reacts to taps on it. refresh pushes the MessageInfo into the layout
 * binding and, for type 0 items, shows either the read-link or the no-link variant. onClick clears
 * the new-message dot for items with a url and posts a MessageClickEvent on RxBus, so another
 * component can act on the tap.
 */
package com.gallelix.supertao.ui.message.holder;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemMessageInfoBinding;
import com.gallelix.supertao.event.MessageClickEvent;
import com.gallelix.supertao.retrofit.main.Message;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(value = Message.class)
@ItemLayout(value = R.layout.item_message_info)
public class MessageInfoHolder extends BindingHolder<Message, ItemMessageInfoBinding> implements View.OnClickListener {

    public MessageInfoHolder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        switch (v.getId()){
            case R.id.lay_message:
                //判断用户是否将本条消息阅读，并删除小红点
                if (!TextUtils.isEmpty(item.url)){
                binding.imgNew.setVisibility(View.GONE);
                item.isNew=false;
                }
                RxBus.post(new MessageClickEvent(position, item.id, item.url, item.title, item.type));
                break;
        }
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        //通知
        if (item.type == 0) {
            //判断该消息内容是否有url ，有则有“去阅读图标”没有则隐藏“去阅读图标”
            if (!TextUtils.isEmpty(item.url)) {
                binding.layYuedu.setVisibility(View.VISIBLE);
                binding.layNoYuedu.setVisibility(View.GONE);
            } else {
                binding.layYuedu.setVisibility(View.GONE);
                binding.layNoYuedu.setVisibility(View.VISIBLE);
            }
        }
    }
}
