/*
 * Binds one fan row in FindFansActivity's list and opens the row's link when its find button is
 * tapped. refresh pushes the current item into the layout binding, and the click handler reads the
 * link that FindFansActivity.getData copied onto each row. A row with an empty link ignores the
 * tap.
 */
package com.gallelix.supertao.ui.cker.team;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemFansFindBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(MyFansModel.MyFans.class)
@ItemLayout(R.layout.item_fans_find)
public class MyFansFindHolder extends BindingHolder<MyFansModel.MyFans, ItemFansFindBinding> implements View.OnClickListener {

    public MyFansFindHolder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        if (item != null) {
            binding.setItem(item);
        }
        // Runs even when item is null, so pending binding changes apply at once instead of on the
        // next frame.
        binding.executePendingBindings();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_find:
                // The link is appended to the fixed base address before routing; rows without a
                // link do nothing.
                if (!TextUtils.isEmpty(item.link)) {
                    Route.go(v.getContext(), "http://app.example/" + item.link);
                }
                break;
        }
    }


}
