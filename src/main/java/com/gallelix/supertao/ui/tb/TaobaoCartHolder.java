/*
 * Binds one TaobaoCartModel row of the cart list and reacts to taps on its icon by recording
 * StatService events. For items whose type is "weichakan" it also posts a TaobaoCartClickItemEvent
 * on RxBus so a subscriber can act on the item id.
 */
package com.gallelix.supertao.ui.tb;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemCartBinding;
import com.gallelix.supertao.util.RxBus;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

import java.util.Properties;

@ItemClass(TaobaoCartModel.class)
@ItemLayout(R.layout.item_cart)
public class TaobaoCartHolder extends ItemBindingHolder<TaobaoCartModel, ItemCartBinding> implements View.OnClickListener {

    public TaobaoCartHolder(View itemView) {
        super(itemView);
        // Routes clicks from the bound layout to onClick below.
        this.binding.setOnClick(this);
    }

    @Override
    public void onClick(View v) {
        // Only the icon is handled; clicks on other views do nothing.
        switch (v.getId()) {
            case R.id.img_icon:
                StatService.trackCustomEvent(v.getContext(), "click_product_shopping", "CLICK");
                StatService.trackCustomEvent(v.getContext(), "click_product_tabbar_shopping", "CLICK");
                // The two general click events are counted for every icon tap; the key-value event
                // with good_id, the extra click event and the bus post happen only when type
                // equals "weichakan".
                if (!TextUtils.isEmpty(item.type)) {
                    if (item.type.equals("weichakan")) {
                        Properties prop = new Properties();
                        prop.setProperty("good_id", item.itemId);
                        StatService.trackCustomKVEvent(v.getContext(), "quantity_product_tabbar_unknown_shopping", prop);
                        StatService.trackCustomEvent(v.getContext(), "click_product_tabbar_unknown_shopping", "CLICK");
                        RxBus.post(new TaobaoCartClickItemEvent(item.itemId));
                    }
                }
                break;
        }
    }
}
