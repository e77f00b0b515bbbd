/*
 * Shows one DiscoverAdv navigation entry with its image loaded by Glide, and sends taps to its
 * url. When the tapped entry has isNew equal to 1, the tap also reports the entry as read through
 * setMenuread. If that request succeeds, the flag is cleared and the holder is redrawn.
 */
package com.gallelix.supertao.ui.discover.holder;

import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemDiscoverNavBinding;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.LogUtil;

@ItemLayout(R.layout.item_discover_nav)
public class DiscoverNavHoder extends BindingHolder<DiscoverAdv, ItemDiscoverNavBinding> {
    View view;

    public DiscoverNavHoder(View v) {
        super(v);
        this.view = v;
        v.setOnClickListener(clickedView -> {
            LogUtil.e("item.isNew = " + item.isNew);
            // Navigation does not wait for the report: Route.go runs right away, and the isNew
            // reset happens whenever the request succeeds.
            if (item.isNew == 1){
                // Keeping this reference lets the success callback clear the flag on the entry
                // that was tapped, even if the holder has been rebound by then.
                DiscoverAdv clickedItem = item;
                API.main().setMenuread(item.id)
                        .compose(new API.Transformer<>(clickedView))
                        .subscribe(result -> {
                            clickedItem.isNew = 0;
                            // Redraws the holder with whatever item it holds now, which may no
                            // longer be clickedItem.
                            refresh();
                        });
            }
            Route.go(v.getContext(),item.url,item.title);
        });
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        RequestOptions options = new RequestOptions();
        Glide.with(view.getContext()).load(item.image).apply(options).into(binding.ivDiscoverNav);
        // Applies the binding now instead of on the next frame.
        binding.executePendingBindings();

    }
}
