package com.oppo.mobad.biz.ui.presenter.banner;

import android.view.View;

import com.oppo.mobad.biz.ui.BannerActionListener;
import com.oppo.mobad.biz.ui.data.AdData;

/**
 * Presenter side of the banner, called back by BannerWidget; onBackKeyDismiss carries the back-key
 * dismissal on to the host.
 */
public interface BannerController extends BannerActionListener {

    void onBackKeyDismiss();

    boolean isShowing();

    void show(AdData adData);

    void refresh(AdData adData);

    View getView();
}
