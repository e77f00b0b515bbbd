// Stand-in for the OPPO ad SDK's ISplashAd (what SplashAdImpl offers).
package com.oppo.mobad.api.ad;

import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.callback.AdResultCallback;

public interface ISplashAd extends AdResultCallback {
    void destroyAd();

    void onAdShow(AdItemData item);

    void onAdClick(AdItemData item);

    void onAdDismissed(AdItemData item);

    void onAdSkip(AdItemData item);
}
