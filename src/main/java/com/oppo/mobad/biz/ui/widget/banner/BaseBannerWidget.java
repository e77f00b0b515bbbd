/*
 * Holds what banner widgets share: the host activity and the BannerController presenter, which
 * BannerWidget checks for null before each callback.
 */
package com.oppo.mobad.biz.ui.widget.banner;

import android.app.Activity;

import com.oppo.mobad.biz.ui.presenter.banner.BannerController;
import com.oppo.mobad.biz.ui.widget.WidgetBase;

public class BaseBannerWidget extends WidgetBase {
    /**
     * host activity
     */
    protected Activity activity;
    /**
     * listener
     */
    protected BannerController presenter;

    public BaseBannerWidget(Activity activity, BannerController bannerController) {
        this.activity = activity;
        this.presenter = bannerController;
    }
}
