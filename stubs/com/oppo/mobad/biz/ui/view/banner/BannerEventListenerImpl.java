// Stand-in for the OPPO ad SDK's BannerEventListenerImpl: shows the banner through the in-tree BannerPresenter and passes its item events back to the banner ad.
package com.oppo.mobad.biz.ui.view.banner;

import android.app.Activity;
import android.view.View;

import com.oppo.mobad.ad.impl.BannerAdBase;
import com.oppo.mobad.ad.impl.InterBannerAd;
import com.oppo.mobad.biz.ui.callback.BannerListener;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.presenter.banner.BannerPresenter;

public class BannerEventListenerImpl implements BannerEventListener, BannerListener {
    private final InterBannerAd ad;
    private final BannerPresenter presenter;

    public BannerEventListenerImpl(Activity activity, BannerAdBase ad) {
        this.ad = (InterBannerAd) ad;
        this.presenter = new BannerPresenter(activity, this);
    }

    public void bindAdData(AdData adData) {
        presenter.show(adData);
    }

    public View getView() {
        return presenter.getView();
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

    public void onDismiss() {
        ad.onAdClose(null);
    }
}
