/*
 * Binds one TreeDynamic entry, picking an icon and building HTML text from the entry's type and
 * bagType. Types 1 and 2 format a string resource with the friend's name, cut to six characters,
 * and bagText, while type 3 formats one with bagText only. The resource markup is rendered through
 * Html.fromHtml.
 */
package com.gallelix.supertao.ui.tree.holder;

import android.text.Html;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemTreeDynamicBinding;
import com.gallelix.supertao.retrofit.main.TreeDynamic;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(TreeDynamic.class)
@ItemLayout(R.layout.item_tree_dynamic)
public class TreeDynamicHolder extends BindingHolder<TreeDynamic, ItemTreeDynamicBinding> {
    public TreeDynamicHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        // type 3 wins over bagType for the icon. When type is not 3 and bagType is neither 1 nor
        // 2, the icon from the previous bind stays.
        if (item.type == 3) {
            binding.typeIv.setImageResource(R.mipmap.icon_tree_upgrade);
        } else if (item.bagType == 1) {
            binding.typeIv.setImageResource(R.mipmap.icon_tree_cash);
        } else if (item.bagType == 2) {
            binding.typeIv.setImageResource(R.mipmap.icon_tree_gold);
        }
        // Only types 1, 2 and 3 set contentTv, so any other type keeps the old text. Within types
        // 1 and 2, any bagType other than 1 takes the gold string.
        if (item.type == 1) {//偷取
            if (item.bagType == 1) {//现金
                String nameStr = "";
                // Names longer than six characters are cut, so "abcdefgh" becomes "abcdef...".
                // friendName must be non-null here because its length is read.
                if (item.friendName.length() > 6) {
                    nameStr = item.friendName.substring(0, 6) + "...";
                } else {
                    nameStr = item.friendName;
                }
                // The resource is a format string that takes the name and then bagText. The "" +
                // prefix turns a null bagText into the text "null" instead of failing.
                String touCash = String.format(getParent().getContext().getResources().getString(R.string.tree_dynamic_tou_cash), "" + nameStr, "" + item.bagText);
                binding.contentTv.setText(Html.fromHtml(touCash));
            } else {//金币
                String nameStr = "";
                if (item.friendName.length() > 6) {
                    nameStr = item.friendName.substring(0, 6) + "...";
                } else {
                    nameStr = item.friendName;
                }
                String touGold = String.format(getParent().getContext().getResources().getString(R.string.tree_dynamic_tou_gold), "" + nameStr, "" + item.bagText);
                binding.contentTv.setText(Html.fromHtml(touGold));
            }
        } else if (item.type == 2) {//被偷取
            if (item.bagType == 1) {//现金
                String nameStr = "";
                if (item.friendName.length() > 6) {
                    nameStr = item.friendName.substring(0, 6) + "...";
                } else {
                    nameStr = item.friendName;
                }
                String beiCash = String.format(getParent().getContext().getResources().getString(R.string.tree_dynamic_bei_cash), "" + nameStr, "" + item.bagText);
                binding.contentTv.setText(Html.fromHtml(beiCash));
            } else {//金币
                String nameStr = "";
                if (item.friendName.length() > 6) {
                    nameStr = item.friendName.substring(0, 6) + "...";
                } else {
                    nameStr = item.friendName;
                }
                String beiGold = String.format(getParent().getContext().getResources().getString(R.string.tree_dynamic_bei_gold), "" + nameStr, "" + item.bagText);
                binding.contentTv.setText(Html.fromHtml(beiGold));
            }
        } else if (item.type == 3) {//升级
            String upgrade = String.format(getParent().getContext().getResources().getString(R.string.tree_dynamic_upgrade), "" + item.bagText);
            binding.contentTv.setText(Html.fromHtml(upgrade));
        }
    }
}
