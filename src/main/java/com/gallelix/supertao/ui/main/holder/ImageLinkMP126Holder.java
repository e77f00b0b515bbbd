/*
 * Shows a Link as an image item and, on click, hands its url to Route.go. When the parent view's
 * tag, turned into a string, equals "hua/haohuo", a StatService custom click event is recorded
 * first.
 */
package com.gallelix.supertao.ui.main.holder;

import android.text.TextUtils;
import android.view.View;

import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.binding.ItemBindingHolder;
import com.gallelix.supertao.databinding.ItemImageLinkMp126Binding;
import com.gallelix.supertao.retrofit.v2.Link;
import com.tencent.stat.StatService;

import ezy.lite.itemholder.annotation.ItemClass;
import ezy.lite.itemholder.annotation.ItemLayout;

@ItemClass(Link.class)
@ItemLayout(R.layout.item_image_link_mp126)
public class ImageLinkMP126Holder extends ItemBindingHolder<Link, ItemImageLinkMp126Binding> implements View.OnClickListener {

    public ImageLinkMP126Holder(View view) {
        super(view);
        // The layout's onClick binding variable receives this holder, so clicks wired in the
        // layout arrive at onClick below.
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
        // String concatenation turns a null tag into "null", so the emptiness test passes even
        // then; the equals test alone decides whether the event is sent.
        if (!TextUtils.isEmpty(getParent().getTag() + ""))
            if ((getParent().getTag() + "").equals("hua/haohuo"))
                StatService.trackCustomEvent(v.getContext(), "smoney_online_goods", "CLICK");
        // Appending "" passes the string "null" rather than null when url is missing.
        Route.go(v.getContext(), item.url + "");
    }
}
