/*
 * Delivers one native fetch result to the app listener on the main thread. A successful result
 * that has not expired becomes a list of wrappers, and anything else becomes a NativeAdError.
 */
package com.oppo.mobad.ad.impl;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.mobad.api.params.NativeAdError;
import com.oppo.mobad.biz.ui.data.AdData;

/**
 * 用于构建INativeAdData数据类
 */
final class NativeResultTask implements Runnable {

    final NativeAdImpl owner;
    final int errorCode;
    final AdData adData;
    final String message;

    NativeResultTask(NativeAdImpl nativeAd, int errorCode, AdData adData, String message) {
        this.owner = nativeAd;
        this.errorCode = errorCode;
        this.adData = adData;
        this.message = message;
    }

    @Override
    public final void run() {
        // No destroyed check is made here. NativeAdImpl.onResult checks before posting, so a task
        // already queued still runs if the ad is destroyed in the meantime.
        if (10000 == errorCode
                && null != adData) {
            // Success is reported before the expiry check, so an expired ad still counts as
            // fetched while the listener receives error 10003.
            owner.reportFetchResult(BaseAd.getAdId(adData),
                    owner.posId, "1", BaseAd.getExtraInfo(adData));
            if (System.currentTimeMillis() <= adData.getExpireTime()) {
                owner.getAdListener().onAdSuccess(owner.convertToNativeAdList(adData));
            } else {
                LogTool.error("InterNativeAd", "now time over ad expire time.");
                owner.getAdListener().onAdFailed(
                        new NativeAdError(10003, "now time over ad exp time."));
            }
        } else {
            LogTool.warn("InterNativeAd", "code=" + errorCode + ",msg=" + (message != null ? message : ""));
            // The message is passed through as given and may be null.
            owner.getAdListener().onAdFailed(new NativeAdError(errorCode, message));
            owner.reportFetchResult("", owner.posId, "2", "");
        }
    }
}
