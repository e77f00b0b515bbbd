/*
 * Connects the splash implementation to the app's SplashEventListener. loadSplash places a preload
 * layout first, and onDataLoaded then hands the ad data over for display. Item click, show, close
 * and error events are forwarded to the matching onAd methods when a listener exists. Ready means
 * the splash view is on screen, and release detaches the splash views.
 */
package com.oppo.mobad.biz.ui.widget.splash;

import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.SplashData;
import com.oppo.mobad.biz.ui.listener.splash.SplashEventListener;

import java.lang.ref.WeakReference;

public final class SplashWidget extends SplashWidgetBase implements SplashListener {
	private SplashWidgetImpl widget;

	public SplashWidget(WeakReference activityRef, SplashEventListener eventListener) {
		super(activityRef, eventListener);
		// The implementation shares the weak activity reference and reports item events back
		// through this widget.
		this.widget = new SplashWidgetImpl(activityRef, this);
	}

	@Override
	public final void loadSplash(SplashData splashData) {
		this.widget.loadSplash(splashData);
	}

	@Override
	public final void onDataLoaded(AdData adData) {
		this.widget.show(adData);
	}

	@Override
	public final void onItemClick(AdItemData adItemData) {
		if (this.listener != null) {
			this.listener.onAdClick(adItemData);
		}
	}

	@Override
	public final void onItemClosed(AdItemData adItemData) {
		if (this.listener != null) {
			this.listener.onAdClosed(adItemData);
		}
	}

	@Override
	public final void onItemError(AdItemData adItemData) {
		if (this.listener != null) {
			this.listener.onAdError(adItemData);
		}
	}

	@Override
	public final void onItemShow(AdItemData adItemData) {
		if (this.listener != null) {
			this.listener.onAdShow(adItemData);
		}
	}

	@Override
	public final void onRelease() {
		this.widget.destroy();
	}

	@Override
	public final boolean isReady() {
		return this.widget.isShowing();
	}
}
