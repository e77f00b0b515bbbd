/*
 * Shows one product link as a cell in a two-column list and opens the link's URL when tapped.
 * refresh works out which of the two side layouts to show from the adapter position, marks the
 * visible market price as struck through, and then pushes the Link into the data binding. onClick
 * logs an analytics event chosen by the parent view's tag and then routes to the item's url.
 */
package com.gallelix.supertao.ui.v2.shopping.mall;

import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.V2ItemShoppingMallGoodsBinding;
import com.gallelix.supertao.retrofit.v2.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.v2_item_shopping_mall_goods)
public class ShoppingMallGoodHolder extends BindingHolder<Link, V2ItemShoppingMallGoodsBinding>
        implements View.OnClickListener {


    /**
     * The binding's onClick variable points at this holder, so every view the layout wires to it
     * reaches onClick below.
     */
    public ShoppingMallGoodHolder(View v) {
        super(v);
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        // two-column grid: alternate which side is shown and its background in a 4-cell pattern
        int index = position % 4;
        // Odd positions show the left layout and even positions show the right one, and the grey
        // and white backgrounds alternate like a checkerboard. Traced: position 5 gives index 1
        // (left, grey), 6 gives 2 (right, white), 7 gives 3 (left, white), and 8 gives 0 (right,
        // grey).
        if (index == 1) {
            binding.layBgLeft.setVisibility(View.VISIBLE);
            binding.layBgRight.setVisibility(View.GONE);
            binding.layBgLeft.setBackgroundColor(Color.parseColor("#F9F9F9"));
        } else if (index == 2) {
            binding.layBgLeft.setVisibility(View.GONE);
            binding.layBgRight.setVisibility(View.VISIBLE);
            binding.layBgRight.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else if (index == 3) {
            binding.layBgLeft.setVisibility(View.VISIBLE);
            binding.layBgRight.setVisibility(View.GONE);
            binding.layBgLeft.setBackgroundColor(Color.parseColor("#FFFFFF"));
        } else if (index == 0) {
            binding.layBgLeft.setVisibility(View.GONE);
            binding.layBgRight.setVisibility(View.VISIBLE);
            binding.layBgRight.setBackgroundColor(Color.parseColor("#F9F9F9"));
        }
        // setFlags replaces every paint flag, so anti-aliasing is set again together with the
        // strike-through that marks the original price. Only the side shown for this position is
        // touched.
        if (binding.layBgLeft.getVisibility() == View.VISIBLE) {
            binding.marketPriceTvLeft.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        if (binding.layBgRight.getVisibility() == View.VISIBLE) {
            binding.marketPriceTvRight.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        // executePendingBindings applies the new item at once rather than on the next frame, so a
        // recycled cell does not briefly show the previous product.
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Only the tags taobao, tmall and jd log an event. Any other tag skips tracking, but the
        // routing below still runs.
        if (!TextUtils.isEmpty(getParent().getTag() + "")) {
            String type = getParent().getTag() + "";
            if (type.equals("taobao")) {
                StatService.trackCustomEvent(v.getContext(), "tb_selectedgoods", "CLICK");
            } else if (type.equals("tmall")) {
                StatService.trackCustomEvent(v.getContext(), "tm_selectedgoods", "CLICK");
            } else if (type.equals("jd")) {
                StatService.trackCustomEvent(v.getContext(), "jd_selectedgoods", "CLICK");
            }
        }
        // Navigation happens on every click, whether or not an event was logged.
        Route.go(v.getContext(), item.url + "");

    }
}
