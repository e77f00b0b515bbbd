/*
 * Binds a WalletBusiness entry to its row and makes the whole row clickable. A click opens the
 * entry's url with its title through Route.
 */
package com.gallelix.supertao.ui.wallet.holder;

import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemBusinessBinding;
import com.gallelix.supertao.retrofit.main.WalletBusiness;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(WalletBusiness.class)
@ItemLayout(R.layout.item_business)
public class WalletBusinessHolder extends BindingHolder<WalletBusiness,ItemBusinessBinding> {

    public WalletBusinessHolder(View v) {
        super(v);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item field is read when the click happens, so this opens whatever item the
                // latest refresh bound, not the one present at construction.
                Route.go(v.getContext(), item.url, item.title);
            }
        });
    }

    @Override
    public void refresh() {
        binding.setItem(item);
    }
}
