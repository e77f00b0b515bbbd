package com.gallelix.supertao.ui.qmhb.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemInviteRecordBinding;
import com.gallelix.supertao.retrofit.user.InviteRecord;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

/** One invited friend in the invite record list. */
@ItemClass(InviteRecord.Item.class)
@ItemLayout(R.layout.item_invite_record)
public class InviteRecordHolder extends BindingHolder<InviteRecord.Item, ItemInviteRecordBinding> {
    public InviteRecordHolder(View view) {
        super(view);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        binding.executePendingBindings();
    }
}
