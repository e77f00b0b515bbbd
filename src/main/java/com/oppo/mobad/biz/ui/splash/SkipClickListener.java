/*
 * Reports an ad click once, then closes the splash after CLOSE_DELAY_MS through the shared
 * finishTask.
 */
package com.oppo.mobad.biz.ui.splash;

import android.view.View;

import com.oppo.mobad.biz.ui.data.AdItemData;

final class SkipClickListener implements View.OnClickListener {
    final BaseSplashCreative creative;
    final AdItemData adData;

    SkipClickListener(final BaseSplashCreative creative, final AdItemData adItemData) {
        this.creative = creative;
        this.adData = adItemData;
    }

    @Override
    public final void onClick(final View view) {
        if (this.creative.clicked) {
            return;
        }
        this.creative.listener.onItemClick(this.adData);
        // Setting this flag also silences CountdownTask, so only the delayed finishTask can close
        // from here on.
        this.creative.clicked = true;
        // close shortly after the click
        creative.handler.postDelayed(creative.finishTask, BaseSplashCreative.CLOSE_DELAY_MS);
    }
}
