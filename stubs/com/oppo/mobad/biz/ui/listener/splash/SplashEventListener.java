// Stand-in for the OPPO ad SDK's listener.splash.SplashEventListener (what the splash widget reports); a presenter hears them as its actions: shown = expose, click, closed = close, error = dismiss.
package com.oppo.mobad.biz.ui.listener.splash;

import com.oppo.mobad.biz.ui.BannerActionListener;
import com.oppo.mobad.biz.ui.data.AdItemData;

public interface SplashEventListener extends BannerActionListener {
    default void onAdShow(AdItemData item) {
        onExpose(item);
    }

    default void onAdClick(AdItemData item) {
        onClick(item);
    }

    default void onAdClosed(AdItemData item) {
        onClose(item);
    }

    default void onAdError(AdItemData item) {
        onDismiss();
    }
}
