/*
 * Shows one Goods entry bound straight from the item. Each tap sends a click report with advLog,
 * tagged with the page label and "click", before the product opens.
 */
package com.gallelix.supertao.ui.discover.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemDiscoverBinding;
import com.gallelix.supertao.retrofit.main.Goods;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.LogUtil;

@ItemLayout(R.layout.item_discover)
public class DisoverHoder extends BindingHolder<Goods,ItemDiscoverBinding> {

    public DisoverHoder(View v) {
        super(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The product opens once the click log is answered, or when the report fails.
                API.main().advLog(item.id,"发现","click")
                        .compose(new API.Transformer<>(v.getContext()).error((context, throwable) -> item.gotoTaobao(v.getContext())))
                        .subscribe(result -> {
                            // item is read when the answer arrives, so a holder rebound in the
                            // meantime opens its new item.
                            LogUtil.e("上报成功！");
                            item.gotoTaobao(v.getContext());
                        });
            }
        });
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }

}
