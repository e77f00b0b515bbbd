// Stand-in for the OPPO ad SDK's IInterstitialAd (what InterstitialAdImpl offers).
package com.oppo.mobad.api.ad;

import com.oppo.mobad.api.listener.IInterstitialAdListener;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.callback.AdResultCallback;

public interface IInterstitialAd extends AdResultCallback {
    void setAdListener(IInterstitialAdListener listener);

    void loadAd();

    void showAd();

    void showAdAsPopupWindow();

    void closeAdPopupWindow();

    void destroyAd();

    void onAdShow(AdItemData item);

    void onAdClick(AdItemData item);

    void onAdClose(AdItemData item);

    void onBackKeyDown(AdItemData item);
}
