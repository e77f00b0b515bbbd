/*
 * Interstitial host callbacks, adding item show and item click to BannerItemListener's events.
 */
package com.oppo.mobad.biz.ui.callback;

import com.oppo.mobad.biz.ui.BannerItemListener;
import com.oppo.mobad.biz.ui.data.AdItemData;

public interface InterstitialListener extends BannerItemListener {

    void onItemShow(AdItemData adItemData);

    void onItemClick(AdItemData adItemData);

}
