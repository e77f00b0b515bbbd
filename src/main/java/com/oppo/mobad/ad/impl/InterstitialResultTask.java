/*
 * Applies one interstitial fetch result on the UI thread. On success it stores the ad and signals
 * ready; otherwise it passes the failure to the listener. The outcome is reported either way.
 */
package com.oppo.mobad.ad.impl;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.mobad.biz.ui.data.AdData;

final class InterstitialResultTask implements Runnable {

    final InterstitialAdImpl owner;
    final int errorCode;
    final AdData adData;
    final String message;

    InterstitialResultTask(InterstitialAdImpl interstitialAd, int errorCode, AdData adData,
                           String message) {
        this.owner = interstitialAd;
        this.errorCode = errorCode;
        this.adData = adData;
        this.message = message;
    }

    @Override
    public final void run() {
        // A result that arrives after destroyAd is dropped without any callback or report.
        if (!owner.destroyed) {
            if (10000 == errorCode
                    && null != adData) {
                owner.setAdData(adData);
                owner.getAdListener().onAdReady();
                owner.reportFetchResult(BaseAd.getAdId(owner.getAdData()),
                        owner.posId,
                        "1", BaseAd.getExtraInfo(adData));
            } else {
                // A null message becomes empty text, so error 20001 with no reason reads
                // "code=20001,msg=".
                LogTool.warn("InterInterstitialAd",
                        "code=" + errorCode + ",msg=" + (message != null ? message : ""));
                owner.getAdListener().onAdFailed(
                        "code=" + errorCode + ",msg=" + (message != null ? message : ""));
                owner.reportFetchResult("", owner.posId,
                        "2", "");
            }
        }
    }
}
