/*
 * Shows one DiscoverAdv banner with its image loaded by Glide, and sends taps to the banner's url
 * through Route.go. refresh also sets the row's left margin, so only position 0 gets a 10 dp
 * inset.
 */
package com.gallelix.supertao.ui.discover.holder;

import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.BindingHolder;
import com.gallelix.supertao.databinding.ItemDiscoverAdvBinding;
import com.gallelix.supertao.retrofit.main.DiscoverAdv;

import ezy.lite.itemholder.annotation.ItemLayout;
import ezy.lite.util.Device;

@ItemLayout(R.layout.item_discover_adv)
public class DiscoverAdvHoder extends BindingHolder<DiscoverAdv, ItemDiscoverAdvBinding> {
    View view;

    public DiscoverAdvHoder(View v) {
        super(v);
        this.view = v;
        // The listener reads item when the click happens, so a reused holder opens whichever
        // banner it is bound to at that moment.
        v.setOnClickListener(clickedView -> {
            Route.go(v.getContext(),item.url,item.title);
        });
    }

    @Override
    public void refresh() {
        binding.setItem(item);
        RequestOptions options = new RequestOptions();
        Glide.with(view.getContext()).load(item.image).apply(options).into(binding.ivDiscoverAdv);

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) itemView.getLayoutParams();

        // Both branches set the margin because holders are reused: a view first shown at position
        // 0 would otherwise keep its 10 dp inset at every other position.
        if (position == 0) {
            layoutParams.leftMargin = Device.dp2px(10);
        } else {
            layoutParams.leftMargin = 0;
        }
        // Setting the params again asks for a new layout pass, so the changed margin takes effect.
        itemView.setLayoutParams(layoutParams);
    }
}
