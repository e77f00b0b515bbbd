/*
 * Links an interstitial host to its InterstitialWidget. show and isShowing go to the widget, and
 * close, click, item click and exposure events from the widget are forwarded to the
 * InterstitialListener when one is set. Dismiss only releases the widget's views and tells the
 * host nothing.
 */
package com.oppo.mobad.biz.ui.presenter.interstitial;

import android.app.Activity;

import com.oppo.mobad.biz.ui.callback.InterstitialListener;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.widget.interstitial.InterstitialWidget;

public final class InterstitialPresenter extends BaseInterstitialPresenter implements AdEventListener {
    public InterstitialPresenter(Activity activity, InterstitialListener interstitialListener) {
        super(activity, interstitialListener);
        // Every method dereferences widget, so it is assigned before the constructor returns.
        this.widget = new InterstitialWidget(activity, this);
    }

    @Override
    public final void show(AdData adData) {
        this.widget.onDataLoaded(adData);
    }

    @Override
    public final void resume() {
    }

    @Override
    public final void pause() {
    }

    @Override
    public final boolean isShowing() {
        return this.widget.isReady();
    }

    @Override
    public final void onItemClick(AdItemData adItemData) {
        if (this.listener != null) {
            this.listener.onItemClick(adItemData);
        }
    }

    @Override
    public final void onClose(AdItemData adItemData) {
        // The close reaches the host as onItemShow with the closed item; the widget is not
        // released here, only in onDismiss.
        if (this.listener != null) {
            this.listener.onItemShow(adItemData);
        }
    }

    @Override
    public final void onDismiss() {
        this.widget.onRelease();
    }

    @Override
    public final void onClick(AdItemData adItemData) {
        if (this.listener != null) {
            this.listener.onItemTap(adItemData);
        }
    }

    @Override
    public final void onExpose(AdItemData adItemData) {
        if (this.listener != null) {
            this.listener.onItemExpose(adItemData);
        }
    }
}
