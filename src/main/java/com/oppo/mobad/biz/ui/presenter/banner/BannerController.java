package com.oppo.mobad.biz.ui.presenter.banner;

import android.view.View;

import com.oppo.mobad.biz.ui.BannerActionListener;
import com.oppo.mobad.biz.ui.data.AdData;

/**
 * Presenter side of the banner, called back by BannerWidget; onDismiss2 carries the back-key
 * dismissal on to the host.
 */
public interface BannerController extends BannerActionListener {

    void onDismiss2();

    boolean isShowing();

    void show(AdData adData);

    void refresh(AdData adData);

    View getView();
}
