/*
 * Callbacks an interstitial widget receives beyond BannerStateListener: item close and error
 * events, and dialog shown and dismissed notices.
 */
package com.oppo.mobad.biz.ui.widget.interstitial;

import com.oppo.mobad.biz.ui.BannerStateListener;
import com.oppo.mobad.biz.ui.data.AdItemData;

public interface InterstitialListener extends BannerStateListener {
	void onItemClosed(AdItemData adItemData);

	void onItemError(AdItemData adItemData);

	void onWidgetDismissed();

	void onWidgetShown();
}
