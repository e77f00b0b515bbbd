/*
 * Applies one splash fetch result on the UI thread. It checks in turn that the ad is not
 * destroyed, that the fetch succeeded with data, that the ad has not expired, and that the
 * activity is full screen and portrait. The ad is shown only when every check passes. Each other
 * branch sends a coded failure to the listener and closes the splash view.
 */
package com.oppo.mobad.ad.impl;

import android.app.Activity;
import android.content.Context;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.an.syssvc.screen.ScreenTool;
import com.oppo.mobad.biz.ui.data.AdData;

final class SplashResultTask implements Runnable {

    final SplashAdImpl owner;
    final int errorCode;
    final AdData adData;
    final String message;

    SplashResultTask(SplashAdImpl splashAd, int errorCode, AdData adData, String errorReason) {
        this.owner = splashAd;
        this.errorCode = errorCode;
        this.adData = adData;
        this.message = errorReason;
    }

    @Override
    public final void run() {
        // A destroyed ad still gets a callback here with code 11001, while the interstitial task
        // drops the result silently.
        if (!owner.destroyed) {
            if (10000 == errorCode
                    && null != adData) {
                // Success is reported before the display checks, so an ad rejected for expiry or
                // screen mode still counts as fetched.
                owner.reportFetchResult(BaseAd.getAdId(adData),
                        owner.posId, "1", BaseAd.getExtraInfo(adData));
                if (System.currentTimeMillis() <= adData.getExpireTime()) {
                    // The full-screen check comes first, so an activity that is neither full
                    // screen nor portrait fails with 10206, not 10205.
                    if (ScreenTool.isFullScreen((Activity) owner.activityRef.get())) {//判断是否是全屏
                        if (ScreenTool.isPortrait((Context) owner.activityRef.get())) {//判断是否是竖屏
                            owner.splashView.show(adData);
                        } else {
                            LogTool.error("InterSplashAd",
                                    "splash ads can not be displayed in landscape mode.");
                            owner.getAdListener().onAdFailed(
                                    "code=10205,msg=splash ads can not be displayed in landscape mode.");
                            owner.splashView.close();
                        }
                    } else {
                        LogTool.error("InterSplashAd",
                                "splash ads must be displayed in full screen mode.");
                        owner.getAdListener().onAdFailed(
                                "code=10206,msg=splash ads must be displayed in full screen mode.");
                        owner.splashView.close();
                    }
                } else {
                    LogTool.error("InterSplashAd", "now time over ad expire time.");
                    owner.getAdListener().onAdFailed("code=10003,msg=now time over ad exp time.");
                    owner.splashView.close();
                }
            } else {
                // On failure the fetch is reported before the listener is told, and a null message
                // shows as empty text after "msg=".
                owner.reportFetchResult("", owner.posId, "2", "");
                LogTool.warn("InterSplashAd",
                        "code=" + errorCode + ",msg=" + (message != null ? message : ""));
                owner.getAdListener().onAdFailed(
                        "code=" + errorCode + ",msg=" + (message != null ? message : ""));
                owner.splashView.close();
            }
        } else {
            owner.getAdListener().onAdFailed("code=11001,msg=ad has destroyed.");
            owner.splashView.close();
        }
    }
}
