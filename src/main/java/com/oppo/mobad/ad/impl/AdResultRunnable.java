/*
 * Delivers the outcome of a banner ad fetch to an InterBannerAd's listener, but only while the
 * owner has not finished. A result with code 10000 and data is reported as request status "1"; if
 * it has not expired, the ad is marked ready and bound to the banner view. Any other result is
 * logged, passed to onAdFailed and reported as status "2". In every unfinished case notifyResult
 * then gets the same code and data.
 */
package com.oppo.mobad.ad.impl;

import com.oppo.cmn.an.log.AppLogger;
import com.oppo.mobad.biz.ui.data.AdData;

final class AdResultRunnable implements Runnable {
	
	final InterBannerAd owner;
	final int code;
	final AdData adData;
    final String message;

	AdResultRunnable(InterBannerAd interBannerAd, int code, AdData adData, String message) {
		owner = interBannerAd;
		this.code = code;
	    this.adData = adData;
	    this.message = message;
	}

	@Override
	public final void run() {
		if (!owner.finished) {
			if (10000 == code && adData != null) {
				String adSource = InterBannerAd.getAdSource(adData);
				owner.reportAdRequest(adSource, this.owner.posId, "1", InterBannerAd.getRespId(adData));
				long mExpireTime = adData.getExpireTime();
				long time = System.currentTimeMillis();
				// Wall-clock millis are compared against the expire time, and equality still
				// counts as valid: now 5000 with expire 5000 shows the ad.
				if (time <= mExpireTime) {
					owner.getAdListener().onAdReady();
					owner.bannerView.bindAdData(adData);
				} else {
					AppLogger.warn("InterBannerAd", "now time over ad expire time.");
					// Expired data turns into a failure with code 10003 even though the incoming
					// code was 10000; status "1" was already reported above.
					owner.getAdListener().onAdFailed("code=10003,msg=now time over ad exp time.");
				}
			} else {
				StringBuilder sb = new StringBuilder();
				sb.append("code=").append(code).append(",msg=");
				if (message != null) {
					sb.append(message);
				} else {
					sb.append("");
				}
				AppLogger.error("InterBannerAd", sb.toString());
				StringBuilder failMessage = new StringBuilder();
				failMessage.append("code=");
				failMessage.append(code).append(",msg=");
				if (message != null) {
					failMessage.append(message);
				} else {
					failMessage.append("");
				}
				owner.getAdListener().onAdFailed(failMessage.toString());
				owner.reportAdRequest("", owner.posId, 
						"2", "");
			}
			InterBannerAd.notifyResult(owner, code, adData);
		}
	}
}
