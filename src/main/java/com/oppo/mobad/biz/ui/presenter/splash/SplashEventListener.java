/*
 * Splash presenter contract: extends the listener package's SplashEventListener of the same name
 * with splash data binding, show, visibility and item clicks.
 */
package com.oppo.mobad.biz.ui.presenter.splash;

import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.SplashData;

public interface SplashEventListener extends com.oppo.mobad.biz.ui.listener.splash.SplashEventListener {

    void bindExtra(SplashData splashData);

    boolean isShowing();

    void show(AdData adData);

    void onItemClick(AdItemData adItemData);

}
