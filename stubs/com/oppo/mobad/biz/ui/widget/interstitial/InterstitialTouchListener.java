// Stand-in for the OPPO ad SDK's InterstitialTouchListener: touches on the ad content go on to its own views.
package com.oppo.mobad.biz.ui.widget.interstitial;

import android.view.MotionEvent;
import android.view.View;

final class InterstitialTouchListener implements View.OnTouchListener {
    final InterstitialWidgetImpl owner;

    InterstitialTouchListener(InterstitialWidgetImpl owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
