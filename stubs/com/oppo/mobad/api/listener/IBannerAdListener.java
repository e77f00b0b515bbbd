// Stand-in for the OPPO ad SDK's IBannerAdListener.
package com.oppo.mobad.api.listener;

public interface IBannerAdListener {
    IBannerAdListener NONE = new IBannerAdListener() {
        public void onAdReady() {
        }

        public void onAdFailed(String msg) {
        }

        public void onAdShow() {
        }

        public void onAdClick() {
        }

        public void onAdClose() {
        }
    };

    void onAdReady();

    void onAdFailed(String msg);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
