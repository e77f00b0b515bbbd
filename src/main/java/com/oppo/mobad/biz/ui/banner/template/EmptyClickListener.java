/*
 * Click handler that does nothing. GraphicMixBanner puts it on the download button until bindItem
 * replaces it with an item click handler.
 */
package com.oppo.mobad.biz.ui.banner.template;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
    final GraphicMixBanner banner;

    EmptyClickListener(final GraphicMixBanner banner) {
        this.banner = banner;
    }

    @Override
    public final void onClick(final View v) {
        // empty
    }
}
