/*
 * Shared base for banner ads. It keeps the hosting activity, builds the banner view helper with
 * this object as its host, and registers the activity once during construction.
 */
package com.oppo.mobad.ad.impl;

import android.app.Activity;

import com.oppo.mobad.api.listener.IBannerAdListener;
import com.oppo.mobad.biz.ui.callback.BannerAdHost;
import com.oppo.mobad.biz.ui.view.banner.BannerEventListener;
import com.oppo.mobad.biz.ui.view.banner.BannerEventListenerImpl;

/**
 * Banner广告基类。
 *
 */
public abstract class BannerAdBase extends BaseAd implements BannerAdHost {

    protected Activity activity;
    // banner广告交互事件监听接口
    protected IBannerAdListener adListener;
    // banner广告视图事件交互接口
    protected BannerEventListener bannerView;

    /**
     * 构造方法。
     *
     * @param posId Banner广告位ID值。
     * @param activity 上下文对象。
     */
    public BannerAdBase(int adType, Activity activity, String posId) {
        super(adType, activity, posId);
        this.activity = activity;
        bannerView = new BannerEventListenerImpl(
                this.activity, this);
        registerActivity(this.activity);
    }

    protected final IBannerAdListener getAdListener() {
        // Returns the NONE listener until the app sets one, so subclasses can fire callbacks
        // without null checks.
        return adListener != null ? adListener : IBannerAdListener.NONE;
    }

}
