package com.oppo.mobad.biz.ui.splash;

import android.view.View;

import com.oppo.mobad.biz.ui.data.AdItemData;

/**
 * The skip button's listener. A skip is not an ad click: it stops the countdown and reports the
 * close at once. Clicks after clicked has been set are dropped.
 */
final class AdClickListener implements View.OnClickListener {
    final BaseSplashCreative creative;
    final AdItemData adData;

    AdClickListener(final BaseSplashCreative creative, final AdItemData adItemData) {
        this.creative = creative;
        this.adData = adItemData;
    }

    @Override
    public final void onClick(final View view) {
        if (!this.creative.clicked) {
            this.creative.clicked = true;
            this.creative.listener.onItemClosed(this.adData);
        }
    }
}
