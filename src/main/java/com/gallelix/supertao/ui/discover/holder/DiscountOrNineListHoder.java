/*
 * Shows one DiscoverList product in the list layout. A tap sends a signed-out user to
 * LoginWeiXinActivity and a signed-in user to the product through gotoTaobao. refresh trims long
 * names and sets the price paint before binding, so the binding shows the trimmed name.
 */
package com.gallelix.supertao.ui.discover.holder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemDiscountOrNineListBinding;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

/**
 * 发现页单条布局
 */
@ItemClass(DiscoverList.class)
@ItemLayout(R.layout.item_discount_or_nine_list)
public class DiscountOrNineListHoder extends BindingHolder<DiscoverList, ItemDiscountOrNineListBinding> implements View.OnClickListener {

    public DiscountOrNineListHoder(View v) {
        super(v);
        binding.setOnClick(this);
        v.setOnClickListener(this);
    }


    @Override
    public void refresh() {
        // Applies any bindings still pending from the previous item before the new item is
        // prepared.
        binding.executePendingBindings();
        if (item != null) {
            if (!TextUtils.isEmpty(item.name)) {
                final int length = item.name.length();
                String name = item.name;
                // Uses a 28-character limit: a 35-character name is cut to 28 characters plus
                // "...", and the cut text is written back to the item, so it stays shortened.
                if (length > 28) {
                    item.name = name.substring(0, 28) + "...";
                }
            }

            // Replaces all paint flags with only strike-through and anti-aliasing, instead of
            // adding strike-through to the existing flags.
            binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            binding.setItem(item);

        }

    }

    @Override
    public void onClick(View view) {
        // The session is checked on every tap, so a user who signs in later goes straight to the
        // product on the next tap.
        if (!Global.session().isLoggedIn()) {
            ContextUtil.startActivity(view.getContext(), LoginWeiXinActivity.class);
        } else {
            item.gotoTaobao(view.getContext());

        }

    }
}
