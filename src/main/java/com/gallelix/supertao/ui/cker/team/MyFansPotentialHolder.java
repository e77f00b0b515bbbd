/*
 * Binds a potential-fan row from a MyFans item. The holder is its own click listener, and a tap on
 * the find button opens the row's link through Route.
 */
package com.gallelix.supertao.ui.cker.team;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemFansPotentialBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(MyFansModel.MyFans.class)
@ItemLayout(R.layout.item_fans_potential)
public class MyFansPotentialHolder extends BindingHolder<MyFansModel.MyFans, ItemFansPotentialBinding> implements View.OnClickListener {
    public MyFansPotentialHolder(View itemView) {
        super(itemView);
        // Sets the listener once per holder. Later rebinds reuse it and only swap the item.
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        if (item != null) {
            binding.setItem(item);
        }
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_find:
                // A row with an empty link does nothing on tap. Otherwise item.link is appended to
                // a fixed base address and handed to Route.go.
                if (!TextUtils.isEmpty(item.link)) {
                    Route.go(v.getContext(), "http://app.example/" + item.link);
                }
                break;
        }
    }
}
