package com.iflytek.voiceads;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.voiceads.util.AdLog;
import com.iflytek.voiceads.util.PermissionUtil;
import com.iflytek.voiceads.view.InterstitialAdView;

public class IFLYInterstitialAdImpl extends IFLYInterstitialAd {

	private static IFLYInterstitialAd instance = null;
	public static InterstitialAdView adView;

	private IFLYInterstitialAdImpl(Context context, String adUnitId) {
		super(context);
		adView = new InterstitialAdView(context, this, adUnitId,
				mInternalListener);
	}

	// Reuses the existing instance until it is destroyed.
	public static synchronized IFLYInterstitialAd createInterstitialAd(
			Context context, String adUnitId) {
		IFLYInterstitialAd ad = null;
		if (!TextUtils.isEmpty(adUnitId) && null != context) {
			if (PermissionUtil.hasPermissions(context)) {
				// A later call with a different context or ad unit id still gets the first
				// instance.
				if (instance == null) {
					instance = new IFLYInterstitialAdImpl(context, adUnitId);
				}
				ad = instance;
			}
		}
		return ad;
	}

	@Override
	public void destroy() {
		try {
			if (adView != null) {
				super.destroy();
				adView.release();
				adView = null;
				// Clearing instance lets the next createInterstitialAd call build a fresh ad.
				instance = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public synchronized void loadAd(IFLYAdListener listener) {
		if (adView != null)
			adView.loadAd(listener);
	}

	@Override
	protected void onDetachedFromWindow() {
		try {
			// The superclass detaches first, then the listener hears onAdDestroy; an exception in
			// either is only logged.
			super.onDetachedFromWindow();
			mInternalListener.onAdDestroy();
		} catch (Exception e) {
			AdLog.error("Ad_Android_SDK", "Error in InterstitialAd's onDetachedFromWindow: "
							+ e.toString());
		}
	}

	public void setAdSize(IFLYAdSize adSize) {
		if (adView != null)
			adView.setAdSize(adSize);
	}

	public void setParameter(String key, String value) {
		if (adView != null)
			adView.setParameter(key, value);
	}

	public synchronized void showAd() {
		if (adView != null)
			adView.showAd();
	}

}
