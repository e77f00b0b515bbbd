// Stand-in for the OPPO ad SDK's InterstitialEventListener (what the interstitial widget reports).
package com.oppo.mobad.biz.ui.listener.interstitial;

import com.oppo.mobad.biz.ui.data.AdItemData;

public interface InterstitialEventListener {
    void onAdShow(AdItemData item);

    void onAdClick(AdItemData item);

    void onAdClosed(AdItemData item);

    void onAdError(AdItemData item);
}
