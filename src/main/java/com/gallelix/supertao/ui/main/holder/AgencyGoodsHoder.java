/*
 * Shows one goods entry and routes taps on it. Any tap first checks the session. Without a login
 * it opens LoginWeiXinActivity and stops. Otherwise a tap on ll_root builds a goods/detail route
 * from goods_id and platform.
 */
package com.gallelix.supertao.ui.main.holder;

import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemAgencyGoodsBinding;
import com.gallelix.supertao.retrofit.main.GoodsDetail;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.util.UIUtils;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

@ItemLayout(R.layout.item_agency_goods)
@ItemClass(GoodsDetail.class)
public class AgencyGoodsHoder extends BindingHolder<GoodsDetail, ItemAgencyGoodsBinding> implements View.OnClickListener {

    public AgencyGoodsHoder(View view) {
        super(view);
        // Both the binding's click handler and the whole row feed onClick, and only a view with id
        // ll_root leads anywhere.
        binding.setOnClick(this);
        view.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.executePendingBindings();
        if (item != null) {
            UIUtils.setTextFlag(binding.tvOldPrice, true);
            binding.setItem(item);
            binding.executePendingBindings();
        }
    }

    @Override
    public void onClick(View v) {
        if (!Global.session().isLoggedIn()) {
            ContextUtil.startActivity(v.getContext(), LoginWeiXinActivity.class);
            return;
        }
        if (v.getId() == R.id.ll_root) {
            // Platform 0 adds type=2 and platform 2 does not. For example, goods_id 7 on platform
            // 0 gives goods/detail?goodsId=7&platform=0&type=2.
            if (item.platform == 0) {
                Route.go(v.getContext(), "goods/detail?goodsId=" + item.goods_id + "&platform=" + item.platform + "&type=2");
            } else if (item.platform == 1) {
                if (Global.canOpenJdDetail) {
                }
            } else if (item.platform == 2) {
                Route.go(v.getContext(), "goods/detail?goodsId=" + item.goods_id + "&platform=" + item.platform);
            }
        }
    }
}
