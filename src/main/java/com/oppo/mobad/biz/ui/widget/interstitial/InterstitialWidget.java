/*
 * Connects the interstitial dialog implementation to the app's InterstitialEventListener. Loaded
 * data goes to the implementation for display. Item events coming back are forwarded as onAdClick,
 * onAdShow, onAdClosed or onAdError, and each is skipped when no listener was given. Ready means
 * the dialog is on screen now, and release tears the dialog down.
 */
package com.oppo.mobad.biz.ui.widget.interstitial;

import android.app.Activity;

import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.listener.interstitial.InterstitialEventListener;

public final class InterstitialWidget extends InterstitialWidgetBase implements
		InterstitialListener {
	private InterstitialWidgetImpl impl;

	public InterstitialWidget(Activity activity, InterstitialEventListener eventListener) {
		super(activity, eventListener);
		// Passes itself so the dialog and both ad views report item events back through this
		// widget.
		this.impl = new InterstitialWidgetImpl(activity, this);
	}

	@Override
	public final boolean isReady() {
		return this.impl.isShowing();
	}

	@Override
	public final void onDataLoaded(AdData adData)
    {
        this.impl.show(adData);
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
		this.impl.destroy();
	}

	@Override
	public final void onWidgetDismissed() {
	}

	@Override
	public final void onWidgetShown() {
	}
}
