// Stand-in for the OPPO ad SDK's ISplashAdListener.
package com.oppo.mobad.api.listener;

public interface ISplashAdListener {
    ISplashAdListener NONE = new ISplashAdListener() {
        public void onAdFailed(String msg) {
        }

        public void onAdShow() {
        }

        public void onAdClick() {
        }

        public void onAdDismissed() {
        }
    };

    void onAdFailed(String msg);

    void onAdShow();

    void onAdClick();

    void onAdDismissed();
}
