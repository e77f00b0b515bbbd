// Stand-in for the OPPO ad SDK's SplashEventListenerImpl: shows the splash through the in-tree SplashPresenter and passes its item events back to the ad (expose = show, tap = click, closed = dismissed, skip).
package com.oppo.mobad.biz.ui.view.splash;

import android.app.Activity;

import com.oppo.mobad.ad.impl.SplashAdBase;
import com.oppo.mobad.api.ad.ISplashAd;
import com.oppo.mobad.biz.ui.callback.SplashListener;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.SplashData;
import com.oppo.mobad.biz.ui.presenter.splash.SplashPresenter;

public class SplashEventListenerImpl implements SplashEventListener, SplashListener {
    private final ISplashAd ad;
    private final SplashPresenter presenter;

    public SplashEventListenerImpl(Activity activity, SplashAdBase ad) {
        this.ad = (ISplashAd) ad;
        this.presenter = new SplashPresenter(activity, this);
    }

    public void init(SplashData data) {
        presenter.bindExtra(data);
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
        ad.onAdDismissed(item);
    }

    public void onItemClick(AdItemData item) {
        ad.onAdSkip(item);
    }
}
