/*
 * Holds what banner presenters share: the host activity, the host listener, which may be null, and
 * the widget controller, which each subclass must assign itself.
 */
package com.oppo.mobad.biz.ui.presenter.banner;

import android.app.Activity;

import com.oppo.mobad.biz.ui.callback.BannerListener;
import com.oppo.mobad.biz.ui.presenter.BasePresenter;
import com.oppo.mobad.biz.ui.widget.banner.BannerWidgetController;

public class BaseBannerPresenter extends BasePresenter {

    protected Activity activity;

    protected BannerListener listener;

    protected BannerWidgetController widget;

    public BaseBannerPresenter(Activity activity, BannerListener bannerListener) {
        this.activity = activity;
        this.listener = bannerListener;
    }
}
