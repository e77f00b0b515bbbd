package com.oppo.mobad.biz.ui.banner.template;

import android.view.View;

import com.oppo.mobad.biz.ui.data.AdItemData;

/**
 * Forwards a tap on an ad item to the banner's listener, which must be non-null when it fires.
 */
final class ItemClickListener implements View.OnClickListener {
    final TemplateBanner banner; final AdItemData data;
    ItemClickListener(final TemplateBanner banner, final AdItemData data) {
        this.banner = banner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // Reports the item bound at creation time, not the banner's current item.
        banner.listener.onClick(data);
    }
}
