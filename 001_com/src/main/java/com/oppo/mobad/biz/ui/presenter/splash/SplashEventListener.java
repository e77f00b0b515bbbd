package com.oppo.mobad.biz.ui.presenter.splash;

import com.oppo.mobad.biz.ui.BannerActionListener;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.SplashData;

/**
 * Presenter-side contract for the splash widget; bindExtra carries splash-specific data separately
 * from show.
 */
public interface SplashEventListener extends BannerActionListener {

    void bindExtra(SplashData splashData);

    boolean isShowing();

    void show(AdData adData);

    void onItemClick(AdItemData adItemData);

}
