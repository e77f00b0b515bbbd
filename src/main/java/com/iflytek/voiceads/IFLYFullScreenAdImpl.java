package com.iflytek.voiceads;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.voiceads.util.AdLog;
import com.iflytek.voiceads.util.PermissionUtil;
import com.iflytek.voiceads.view.FullScreenAdView;

public class IFLYFullScreenAdImpl extends IFLYFullScreenAd {

	private static IFLYFullScreenAd instance = null;
	/**
	 * adView is static, so building a second ad replaces the view that every instance's methods
	 * delegate to.
	 */
	public static FullScreenAdView adView;

	private IFLYFullScreenAdImpl(Context context, String adUnitId) {
		super(context);
		adView = new FullScreenAdView(context, this, adUnitId,
				mInternalListener);
	}

	// Always creates a new ad; returns null on bad arguments or missing permissions.
	public static synchronized IFLYFullScreenAd createFullScreenAd(
			Context context, String adUnitId) {
		IFLYFullScreenAd ad = null;
		if (!TextUtils.isEmpty(adUnitId) && null != context) {
			// A missing permission returns null without logging; only bad arguments are logged.
			if (PermissionUtil.hasPermissions(context)) {
				instance = new IFLYFullScreenAdImpl(context, adUnitId);
				ad = instance;
			}
		} else {
			AdLog.debug("Ad_Android_SDK", "Ad constructor parameters error!");
		}
		return ad;
	}

	@Override
	public void destroy() {
		try {
			// A null adView marks the ad as destroyed, so calling destroy() a second time does
			// nothing.
			if (adView != null) {
				super.destroy();
				adView.release();
				adView = null;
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
			// The listener hears onAdDestroy before the superclass handles the detach.
			mInternalListener.onAdDestroy();
			super.onDetachedFromWindow();
		} catch (Exception e) {
			AdLog.error("Ad_Android_SDK", "Error in FullscreenAd's onDetachedFromWindow: "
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
