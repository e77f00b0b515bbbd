/*
 * Handles refresh messages (what 0) for an InterBannerAd. If the owner's activity is unfinished
 * and AppUtils deems it valid, the ad is refreshed. If it is unfinished but invalid, notifyResult
 * gets code -1 with no data; a finished activity does nothing.
 */
package com.oppo.mobad.ad.impl;

import android.os.Handler;
import android.os.Message;

import com.oppo.cmn.an.log.AppLogger;
import com.oppo.mobad.net.AppUtils;

/**
 * 广告刷新handler，调用刷新广告方法
 */
final class RefreshHandler extends Handler {

	final InterBannerAd ad;

	RefreshHandler(InterBannerAd interBannerAd) {
		super();
		ad = interBannerAd;
	}
	
	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			AppLogger.debug("InterBannerAd", "adHandler WHAT_REFRESH_AD:");
			if (!InterBannerAd.isActivityFinished(ad.activity) && AppUtils.isActivityValid(ad.activity)) {
				ad.refreshAd();
				break;
			} else if (!InterBannerAd.isActivityFinished(ad.activity)) {
				InterBannerAd.notifyResult(ad, -1, null);
				break;
			}
			break;
		default:
			break;
		}
	}
}
