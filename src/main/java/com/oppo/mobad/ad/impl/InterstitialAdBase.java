/*
 * Shared base for interstitial ads. The constructor stores the activity, creates the interstitial
 * view helper with this object as its host, and registers the activity; the listener lookup never
 * returns null.
 */
package com.oppo.mobad.ad.impl;

import android.app.Activity;

import com.oppo.mobad.api.listener.IInterstitialAdListener;
import com.oppo.mobad.biz.ui.callback.InterstitialAdHost;
import com.oppo.mobad.biz.ui.view.interstitial.AdEventListener;
import com.oppo.mobad.biz.ui.view.interstitial.InterstitialEventListenerImpl;

public abstract class InterstitialAdBase extends BaseAd implements InterstitialAdHost {

    protected Activity activity;
    // 插屏广告交互事件监听接口
    protected IInterstitialAdListener adListener;
    // 插屏广告视图事件交互接口
    protected AdEventListener interstitialView;

    /**
     * 构造方法。
     *
     * @param posId      广告位ID值。
     * @param activity 上下文对象。
     */
    public InterstitialAdBase(int adType, Activity activity, String posId) {
        super(adType, activity, posId);
        this.activity = activity;
        // The helper gets this object as its host, so view events come back to the subclass's
        // callbacks.
        interstitialView = new InterstitialEventListenerImpl(this.activity, this);
        registerActivity(this.activity);
    }

    protected final IInterstitialAdListener getAdListener() {
        return adListener != null ? adListener : IInterstitialAdListener.NONE;
    }
}
