/*
 * Binds a date string to a header row and hides its top divider on the first row only.
 */
package com.gallelix.supertao.ui.tree.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemTreeDynamicDateBinding;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.LogUtil;

@ItemClass(String.class)
@ItemLayout(R.layout.item_tree_dynamic_date)
public class TreeDynamicDateHolder extends BindingHolder<String, ItemTreeDynamicDateBinding> {
    public TreeDynamicDateHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        // The divider is set on every bind, visible or gone, because a recycled row may come from
        // position 0 or move to it.
        if (position == 0)//去掉第一条日期的上分割线
            binding.dividerView.setVisibility(View.GONE);
        else
            binding.dividerView.setVisibility(View.VISIBLE);
        LogUtil.e("Dynamic----" + position);
    }
}
