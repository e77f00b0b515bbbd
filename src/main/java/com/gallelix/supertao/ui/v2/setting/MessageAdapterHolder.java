/*
 * Binds one Message to a list row and reports taps. refresh shows one of two layouts for system
 * messages. A click hides the new badge, clears isNew and posts a MessageAdapterEvent on RxBus for
 * MessageActivity.
 */
package com.gallelix.supertao.ui.v2.setting;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.V2AdapterMessageBinding;
import com.gallelix.supertao.retrofit.main.Message;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Message.class) @ItemLayout(R.layout.v2_adapter_message)
public class MessageAdapterHolder extends BindingHolder<Message, V2AdapterMessageBinding> implements View.OnClickListener {
	public MessageAdapterHolder(View itemView) {
		super(itemView);
		itemView.setOnClickListener(this);
	}

	@Override public void refresh() {
		binding.setItem(item);
		// Only type 0 switches layouts: a url shows layYuedu and no url shows layNoYuedu; other
		// types leave both views as they are.
		if (item.type==0){
			if (!TextUtils.isEmpty(item.url)) {
				binding.layYuedu.setVisibility(View.VISIBLE);
				binding.layNoYuedu.setVisibility(View.GONE);
			}else {
				binding.layYuedu.setVisibility(View.GONE);
				binding.layNoYuedu.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override public void onClick(View v) {
		if (v != null) {
			binding.imgNew.setVisibility(View.GONE);
			item.isNew = false;
			RxBus.post(new MessageAdapterEvent(position,item.id,item.url,item.title,item.type));
		}
	}
}
