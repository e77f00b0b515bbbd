/*
 * Shared base for splash ads. The constructor stores the app listener and the splash parameters,
 * holds the activity only through a weak reference, and builds the splash view helper with this
 * object as its host.
 */
package com.oppo.mobad.ad.impl;

import android.app.Activity;

import com.oppo.mobad.api.listener.ISplashAdListener;
import com.oppo.mobad.api.params.SplashAdParams;
import com.oppo.mobad.biz.ui.callback.SplashAdHost;
import com.oppo.mobad.biz.ui.view.splash.SplashEventListener;
import com.oppo.mobad.biz.ui.view.splash.SplashEventListenerImpl;

import java.lang.ref.WeakReference;

/**
 * 开屏广告信息展示、广告行为事件和异步请求结果处理及模板引擎视图接口。
 */
public abstract class SplashAdBase extends BaseAd implements SplashAdHost {

    // 开屏广告交互事件监听接口
    protected ISplashAdListener adListener;
    // 开屏广告视图事件交互接口
    protected SplashEventListener splashView;
    // 开屏广告请求入口参数
    protected SplashAdParams splashParams;
    /**
     * Raw weak reference to the activity. get() returns null once the activity is collected, so
     * each use must check for null and cast back to Activity.
     */
    protected WeakReference activityRef;

    /**
     * 构造方法。
     *
     * @param posId        广告位ID值。
     * @param activity   上下文对象。
     * @param adListener   应用注册的开屏广告交互事件监听接口。
     * @param splashParams 开屏广告位信息。
     */
    public SplashAdBase(int adType, Activity activity, String posId,
                        ISplashAdListener adListener, SplashAdParams splashParams) {
        super(adType, activity, posId);
        activityRef = new WeakReference(activity);
        this.adListener = adListener;
        this.splashParams = splashParams;
        splashView = new SplashEventListenerImpl(
                activity, this);
    }

    /**
     * 获取开屏广告交互事件监听接口。
     */
    protected final ISplashAdListener getAdListener() {
        // Returns the NONE listener when the app passed null.
        return adListener != null ? adListener : ISplashAdListener.NONE;
    }
}
