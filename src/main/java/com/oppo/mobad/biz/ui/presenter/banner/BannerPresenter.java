/*
 * Links a banner host to its BannerWidget. Host calls for show, refresh, isShowing and getView go
 * straight to the widget, and the widget's close, dismiss, click and exposure events come back
 * here to be forwarded to the BannerListener. The widget is built in the constructor with this
 * presenter as its controller, so each holds the other. Every listener call is skipped when the
 * listener is null.
 */
package com.oppo.mobad.biz.ui.presenter.banner;

import android.app.Activity;
import android.view.View;

import com.oppo.mobad.biz.ui.callback.BannerListener;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.widget.banner.BannerWidget;

public final class BannerPresenter extends BaseBannerPresenter implements BannerController {
    public BannerPresenter(Activity activity, BannerListener bannerListener) {
        super(activity, bannerListener);
        // The base constructor leaves widget unset, and every method here dereferences it, so it
        // must be assigned before the constructor returns.
        this.widget = new BannerWidget(activity, this);
    }

    @Override
    public final void show(AdData adData) {
        this.widget.onDataLoaded(adData);
    }

    @Override
    public final void refresh(AdData adData) {
        // Same as show: BannerWidgetImpl releases the current template and attaches one built from
        // the new data.
        this.widget.onDataLoaded(adData);
    }

    @Override
    public final boolean isShowing() {
        return this.widget.isReady();
    }

    @Override
    public final View getView() {
        return this.widget.getView();
    }

    @Override
    public final void onClose(AdItemData adItemData) {
        // Views are released before the host hears of the close, and the host is told through
        // onItemShow with the closed item.
        this.widget.onRelease();
        if (this.listener != null) {
            this.listener.onItemShow(adItemData);
        }
    }

    /**
     * Tears down the views only; the host is not told. onBackKeyDismiss is the path that reaches the
     * listener.
     */
    @Override
    public final void onDismiss() {
        this.widget.onRelease();
    }

    @Override
    public final void onBackKeyDismiss() {
        if (this.listener != null) {
            this.listener.onDismiss();
        }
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
