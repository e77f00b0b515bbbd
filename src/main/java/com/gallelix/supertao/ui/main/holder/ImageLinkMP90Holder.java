/*
 * Binds a Link into an image item whose click routes to the item's url through Route.go. A
 * StatService event is recorded only when the parent's tag reads "index/" and the url is
 * "daka/index"; every other click just routes.
 */
package com.gallelix.supertao.ui.main.holder;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemImageLinkMp90Binding;
import com.gallelix.supertao.retrofit.v2.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.item_image_link_mp90)
public class ImageLinkMP90Holder extends ItemBindingHolder<Link, ItemImageLinkMp90Binding> implements View.OnClickListener {

    public ImageLinkMP90Holder(View view) {
        super(view);
        // The layout's onClick binding variable receives this holder, which is how taps reach
        // onClick.
        binding.setOnClick(this);
    }

    @Override
    public void refresh() {
        super.refresh();
        binding.setItem(item);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Appending "" turns even a null grandparent into "null", so this outer test always
        // passes; the parent's tag and the url decide.
        if (!TextUtils.isEmpty(getParent().getParent() + ""))
            if ((getParent().getTag() + "").equals("index/"))
                if ("daka/index".equals(item.url))
                    StatService.trackCustomEvent(v.getContext(), "my_activity_early_challenge", "CLICK");
        Route.go(v.getContext(), item.url + "");
    }
}
