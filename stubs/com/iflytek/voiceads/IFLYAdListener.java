// Stand-in for the iFlytek ad SDK's IFLYAdListener (interstitial / full-screen ad callbacks).
package com.iflytek.voiceads;

public interface IFLYAdListener {
    void onAdReceive();

    void onAdFailed(AdError error);

    void onAdClick();

    void onAdClose();

    /** Passes events on to the listener given to loadAd; it drops it when the ad goes away. */
    class Relay implements IFLYAdListener {
        private IFLYAdListener target;

        public void setTarget(IFLYAdListener target) {
            this.target = target;
        }

        public void onAdReceive() {
            if (target != null) target.onAdReceive();
        }

        public void onAdFailed(AdError error) {
            if (target != null) target.onAdFailed(error);
        }

        public void onAdClick() {
            if (target != null) target.onAdClick();
        }

        public void onAdClose() {
            if (target != null) target.onAdClose();
        }

        public void onAdDestroy() {
            onAdClose();
            target = null;
        }
    }
}
