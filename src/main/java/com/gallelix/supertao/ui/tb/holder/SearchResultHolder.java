/*
 * Binds one search-result entry into a list row and routes taps on it to a goods detail screen.
 * refresh() shortens long names, sets the price style and pushes the item into the data binding.
 * onClick() first requires a logged-in session, then picks the in-app goods route when
 * Global.canOpenTbDetail is set, otherwise the Taobao page, keyed by sourceId or by clickUrl.
 */
package com.gallelix.supertao.ui.tb.holder;

import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemSearchResultBinding;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

@ItemClass(DiscoverList.class)
@ItemLayout(R.layout.item_search_result)
public class SearchResultHolder extends BindingHolder<DiscoverList, ItemSearchResultBinding> implements View.OnClickListener {
    /**
     * Child views wired through the binding's onClick variable and the row itself both send taps
     * to the same onClick below.
     */
    public SearchResultHolder(View itemView) {
        super(itemView);
        binding.setOnClick(this);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.executePendingBindings();
        if(item!=null) {
            if(!TextUtils.isEmpty(item.name)) {
                int length=item.name.length();
                String name=item.name;
                // This rewrites item.name itself, not just the displayed text. A 40-character name
                // becomes its first 28 characters plus "..." (31 characters), and a later refresh
                // cuts it back to those same 28 plus "...", so repeated refreshes leave it
                // unchanged.
                if(length>28){
                    item.name=name.substring(0,28)+"...";
                }
            }
            // setFlags replaces the paint's whole flag set, so only strike-through and
            // anti-aliasing stay on for the price text.
            binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            binding.setItem(item);
        }
    }

    @Override
    public void onClick(View v) {
        // Logged-out users are sent to the WeChat login screen, and no detail page is opened.
        if (!Global.session().isLoggedIn()) {
            ContextUtil.startActivity(v.getContext(), LoginWeiXinActivity.class);
            return;
        }
        if(Global.canOpenTbDetail){
            // clickUrl is Base64-encoded so it can travel as a single query parameter inside the
            // route string.
            Route.go(v.getContext(),"goods/detail?goodsId="+item.sourceId+"&platform=0&type=4&url="+ Uri.encode(Base64.encodeToString((item.clickUrl == null ? "" : item.clickUrl).getBytes(), Base64.NO_WRAP)));
        }else {
            // sourceId takes precedence over clickUrl. When both are empty the tap does nothing.
            if (!TextUtils.isEmpty(item.sourceId)) {
                TaobaoActivity.startDetail(v.getContext(), item.sourceId);
            } else if (!TextUtils.isEmpty(item.clickUrl)) {
                TaobaoActivity.start(v.getContext(), item.clickUrl);
            }
        }
    }
}
