/*
 * Links a splash host to its SplashWidget. show and bindExtra pass ad data and splash data to the
 * widget, and isShowing asks it. Exposure, click, item click and close events from the widget
 * reach the SplashListener when one is set. Dismiss only releases the widget's views.
 */
package com.oppo.mobad.biz.ui.presenter.splash;

import android.app.Activity;

import com.oppo.mobad.biz.ui.callback.SplashListener;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.SplashData;
import com.oppo.mobad.biz.ui.widget.splash.SplashWidget;

public final class SplashPresenter extends BaseSplashPresenter implements SplashEventListener {
    public SplashPresenter(Activity activity, SplashListener splashListener) {
        super(activity, splashListener);
        // The widget gets the weak activity reference, not the activity itself.
        this.splashView = new SplashWidget(this.activityRef, this);
    }

    @Override
    public final void show(AdData adData) {
        this.splashView.onDataLoaded(adData);
    }

    @Override
    public final void onExpose(AdItemData adItemData) {
        if (this.listener != null) {
            this.listener.onItemExpose(adItemData);
        }
    }

    @Override
    public final void bindExtra(SplashData splashData) {
        // Splash-specific data goes through loadSplash, separate from the ad data given to show.
        this.splashView.loadSplash(splashData);
    }

    @Override
    public final boolean isShowing() {
        return this.splashView.isReady();
    }

    @Override
    public final void onItemClick(AdItemData adItemData) {
        if (this.listener != null) {
            this.listener.onItemClick(adItemData);
        }
    }

    @Override
    public final void onClose(AdItemData adItemData) {
        // A close is reported to the host as onItemShow with the closed item.
        if (this.listener != null) {
            this.listener.onItemShow(adItemData);
        }
    }

    @Override
    public final void onDismiss() {
        this.splashView.onRelease();
    }

    @Override
    public final void onClick(AdItemData adItemData) {
        if (this.listener != null) {
            this.listener.onItemTap(adItemData);
        }
    }
}
