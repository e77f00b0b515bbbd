// Stand-in for the OPPO ad SDK's InterstitialEventListenerImpl: shows the ad through the in-tree InterstitialPresenter and passes its item events back to the ad (expose = show, tap = click, closed = close).
package com.oppo.mobad.biz.ui.view.interstitial;

import android.app.Activity;

import com.oppo.mobad.ad.impl.InterstitialAdBase;
import com.oppo.mobad.api.ad.IInterstitialAd;
import com.oppo.mobad.biz.ui.callback.InterstitialListener;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.presenter.interstitial.InterstitialPresenter;

public class InterstitialEventListenerImpl implements AdEventListener, InterstitialListener {
    private final IInterstitialAd ad;
    private final InterstitialPresenter presenter;

    public InterstitialEventListenerImpl(Activity activity, InterstitialAdBase ad) {
        this.ad = (IInterstitialAd) ad;
        this.presenter = new InterstitialPresenter(activity, this);
    }

    public void show(AdData adData) {
        presenter.show(adData);
    }

    public void close() {
        presenter.onDismiss();
    }

    public void onItemExpose(AdItemData item) {
        ad.onAdShow(item);
    }

    public void onItemTap(AdItemData item) {
        ad.onAdClick(item);
    }

    public void onItemShow(AdItemData item) {
        ad.onAdClose(item);
    }

    public void onItemClick(AdItemData item) {
        ad.onBackKeyDown(item);
    }
}
