/*
 * Shows a DiscoverList entry as a list row and opens its product when tapped. refresh trims a long
 * name, strikes through the price and passes the item to the data binding. onClick sends a user
 * who is not logged in to the WeChat login screen; otherwise a link tag read from the parent view
 * picks the search-result path or the item's own gotoTaobao handling.
 */
package com.gallelix.supertao.ui.discover;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemDiscountOrNineListBinding;
import com.gallelix.supertao.retrofit.main.DiscoverList;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.ContextUtil;

@ItemClass(DiscoverList.class)
@ItemLayout(R.layout.item_discount_or_nine_list)
public class DiscountOrNineListHoder extends BindingHolder<DiscoverList, ItemDiscountOrNineListBinding> implements View.OnClickListener {

    public DiscountOrNineListHoder(View itemView) {
        super(itemView);
        // The binding's click handler and the whole row both go to onClick, so a tap on a bound
        // view and a tap on the row act alike.
        binding.setOnClick(this);
        itemView.setOnClickListener(this);
    }

    @Override
    public void refresh() {
        binding.executePendingBindings();
        if (item != null){

            if (!TextUtils.isEmpty(item.name)) {
                int length = item.name.length();
                String name = item.name;
                // shorten long names to 28 characters plus an ellipsis
                if (length > 28) {
                    // The shortened name is written back into the model: a 40-character name
                    // becomes 31 characters, and a later refresh cuts it to the same string again.
                    item.name = name.substring(0, 28) + "...";
                }

            }
            // Strikes through the price text and keeps anti-aliasing on.
            binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

            binding.setItem(item);
        }

    }

    @Override
    public void onClick(View v) {
        if (!Global.session().isLoggedIn()) {
            ContextUtil.startActivity(v.getContext(), LoginWeiXinActivity.class);
            return;
        }
        // Only the tag value "search_result" takes the branch below; a missing tag falls to the
        // else branch.
        String link = (String) getParent().getTag(R.id.tag_link);

        if (!TextUtils.isEmpty(link) && link.equals("search_result")) {
            if (Global.canOpenTbDetail){
                // The click URL is Base64-encoded without line breaks and URL-encoded, so it
                // travels as one query value.
                Route.go(v.getContext(), "goods/detail?goodsId=" + item.sourceId + "&platform=0&type=4&url=" + android.net.Uri.encode(android.util.Base64.encodeToString((item.clickUrl == null ? "" : item.clickUrl).getBytes(), android.util.Base64.NO_WRAP)));
            } else {
                // The source id is preferred; the click URL is used only when the id is empty, and
                // with neither set nothing opens.
                if (!TextUtils.isEmpty(item.sourceId)){
                    TaobaoActivity.startDetail(v.getContext(), item.sourceId);
                } else if (!TextUtils.isEmpty(item.clickUrl)){
                    TaobaoActivity.start(v.getContext(), item.clickUrl);
                }
            }
        } else {
            item.gotoTaobao(v.getContext());//普通处理

        }
    }
}
