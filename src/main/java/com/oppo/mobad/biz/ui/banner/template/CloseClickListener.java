/*
 * Click handler that reports a close for the one ad item bound to it. It reads the banner's
 * listener field at click time, so a replaced listener receives the call.
 */
package com.oppo.mobad.biz.ui.banner.template;

import android.view.View;

import com.oppo.mobad.biz.ui.data.AdItemData;

final class CloseClickListener implements View.OnClickListener {
    final TemplateBanner banner; final AdItemData data;
    CloseClickListener(final TemplateBanner banner, final AdItemData data) {
        this.banner = banner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        banner.listener.onClose(data);
    }
}
