/*
 * Callbacks a splash widget receives beyond BannerStateListener: preload splash data, and item
 * close and error events.
 */
package com.oppo.mobad.biz.ui.widget.splash;

import com.oppo.mobad.biz.ui.BannerStateListener;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.SplashData;

public interface SplashListener extends BannerStateListener {
	void loadSplash(SplashData splashData);

	void onItemClosed(AdItemData adItemData);

	void onItemError(AdItemData adItemData);
}
