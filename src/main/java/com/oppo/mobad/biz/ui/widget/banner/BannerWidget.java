/*
 * Sits between BannerPresenter and BannerWidgetImpl. Presenter calls for data, readiness, view and
 * release go down to the impl, and user events from the impl go back up to the presenter. The back
 * key arrives as onDismiss and leaves as onBackKeyDismiss, and close clicks leave as onClose. Item
 * shows are posted to a handler and become exposure reports only after the delay.
 */
package com.oppo.mobad.biz.ui.widget.banner;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.presenter.banner.BannerController;

public final class BannerWidget extends BaseBannerWidget implements BannerWidgetController {
    static final String ARG_ADITEMDATA = "adItemData";
    private static final long DELAY_SHOW = 300;
    static final int MSG_SHOW = 1;
    private static final String TAG = "BannerWidget";
    /**
     * Built with this widget as its owner; when a message fires it reads widget and presenter from
     * here.
     */
    private final Handler handler = new BannerMessageHandler(this);
    BannerWidgetImpl widget;

    public BannerWidget(Activity activity, BannerController bannerController) {
        super(activity, bannerController);
        // The impl's constructor installs a window callback on the activity that hands key events
        // to the impl.
        this.widget = new BannerWidgetImpl(activity, this);
    }

    @Override
    public final void onDataLoaded(AdData adData) {
        this.widget.show(adData);
    }

    @Override
    public final void onItemClick(AdItemData adItemData) {
        if (this.presenter != null) {
            this.presenter.onClick(adItemData);
        }
    }

    @Override
    public final boolean isReady() {
        return this.widget.isShowing();
    }

    @Override
    public final View getView() {
        return this.widget.getView();
    }

    @Override
    public final void onCloseClick(AdItemData adItemData) {
        if (this.presenter != null) {
            this.presenter.onClose(adItemData);
        }
    }

    @Override
    public final void onRelease() {
        this.widget.destroy();
    }

    @Override
    public final void onDismiss() {
        if (this.presenter != null) {
            this.presenter.onBackKeyDismiss();
        }
    }

    /**
     * Reports the exposure after a short delay, once the banner is really on screen.
     */
    @Override
    public final void onItemShow(AdItemData adItemData) {
        Message message = this.handler.obtainMessage(MSG_SHOW);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_ADITEMDATA, adItemData);
        message.setData(bundle);
        // Each call posts its own message 300 ms later; the handler then checks whether the banner
        // is still visible.
        this.handler.sendMessageDelayed(message, DELAY_SHOW);
    }
}
