/*
 * Binds one harvest record, giving the first row extra top space and choosing the icon and title
 * from the record's type.
 */
package com.gallelix.supertao.ui.tree.holder;

import android.view.View;
import android.view.ViewGroup;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemHarvestListBinding;
import com.gallelix.supertao.retrofit.user.Harvest;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Device;

@ItemClass(Harvest.HarvestItem.class)
@ItemLayout(R.layout.item_harvest_list)
public class HarvestListHolder extends BindingHolder<Harvest.HarvestItem, ItemHarvestListBinding> {
    public HarvestListHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.llRecord.getLayoutParams();
        // The margin goes on the inner llRecord view. Position 0 gets 10 dp, and every other row
        // is reset to 0 so a recycled view does not keep it.
        if (position == 0) {
            layoutParams.topMargin = Device.dp2px(10);
        } else {
            layoutParams.topMargin = 0;
        }
        binding.llRecord.setLayoutParams(layoutParams);
        setTypeValue(item.type);
        binding.setItem(item);
        binding.executePendingBindings();

    }

    /**
     * Types 1, 2 and 3 each set a matching icon and title. Any other type leaves the icon and
     * title from this view's previous bind in place.
     */
    private void setTypeValue(int type) {
        switch (type) {
            case 1://个人
                binding.imgTypeImage.setImageResource(R.mipmap.icon_red_packet);
                binding.txtTitle.setText("个人红包");
                break;
            case 2:
                binding.imgTypeImage.setImageResource(R.mipmap.icon_friends_red_packet);
                binding.txtTitle.setText("好友红包");
                break;
            case 3:
                binding.imgTypeImage.setImageResource(R.mipmap.icon_cash_red_packet);
                binding.txtTitle.setText("现金红包");
                break;
        }
    }
}
