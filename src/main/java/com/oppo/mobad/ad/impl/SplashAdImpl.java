/*
 * Runs a splash ad whose fetch starts in the constructor, with no separate load call. The result
 * arrives in onResult, which runs a SplashResultTask on the UI thread of the weakly held activity.
 * That task either shows the ad or reports a failure and closes the view. Show, click, dismiss and
 * skip events from the view come back here and go to reporting, tracking URLs and the app
 * listener. The dismissed flag lets only the first dismiss or skip take effect.
 */
package com.oppo.mobad.ad.impl;

import android.app.Activity;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.mobad.api.ad.ISplashAd;
import com.oppo.mobad.api.listener.ISplashAdListener;
import com.oppo.mobad.api.params.SplashAdParams;
import com.oppo.mobad.biz.tasks.fetch.FetchTask;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.biz.ui.data.SplashData;
import com.oppo.mobad.net.AdNetHelper;

/**
 * 开屏广告信息展示、广告行为事件和异步请求结果处理。
 */
public class SplashAdImpl extends SplashAdBase implements ISplashAd {

    private static final String logTag = "InterSplashAd";
    /**
     * Set by the first onAdDismissed or onAdSkip, and read and written only under the class lock
     * in those two methods.
     */
    private boolean dismissed = false;

    /**
     * 构造方法，广告展示，逻辑封装。
     *
     * @param posId        广告位ID值。
     * @param activity   上下文对象。
     * @param adListener   应用注册的开屏广告交互事件监听接口。
     * @param splashParams 开屏广告位信息。
     */
    public SplashAdImpl(int adType, Activity activity, String posId,
                        ISplashAdListener adListener, SplashAdParams splashParams) {
        super(adType, activity, posId, adListener, splashParams);
        // If init has failed, the ad fails with code 11000; if it is destroyed, it fails with
        // 11001, and both close the view. Only the good path reads splashParams, which must then
        // be non-null because its title, desc and fetchTimeout are read.
        if (AdNetHelper.isInitSuccess()) {
            if (!destroyed) {
                initSplashView();
                scheduleFetch();
            } else {
                getAdListener().onAdFailed(
                        "code=11001,msg=ad has destroyed.");
                splashView.close();
            }

        } else {
            getAdListener()
                    .onAdFailed("code=11000,msg=init sdk failed.");
            splashView.close();
        }
    }

    /**
     * 启动开屏广告拉取流程。
     */
    private void scheduleFetch() {
        // The timeout comes from the caller's splash parameters, not from a fixed default.
        adStore.onAdResult(posId, createTask(), this,
                splashParams.fetchTimeout);
    }

    /**
     * 初始化开屏广告。
     */
    private void initSplashView() {
        splashView.init(new SplashData(splashParams.title,
                splashParams.desc));
    }

    /**
     * 异步请求结果返回事件方法，当网络返回广告数据时加载广告素材。
     *
     * @param errorCode   错误码，10000表示成功。
     * @param errorReason 错误原因说明。
     * @param adData      广告数据。
     */
    @Override
    public final synchronized void onResult(int errorCode, String errorReason, AdData adData) {
        LogTool.debug(logTag, "onResult adData=" + (adData != null ? adData.toString() : "null"));
        // If the activity has been collected or is finishing, the result is dropped with only a
        // warning, so neither the listener nor splashView.close is called.
        if (activityRef.get() != null && !isActivityFinished(((Activity) activityRef.get()))) {
            ((Activity) activityRef.get()).runOnUiThread(new SplashResultTask(this, errorCode,
                    adData, errorReason));
        } else {
            LogTool.warn(logTag,
                    "activity is finished,do nothing!!!");
        }
    }

    /**
     * 开屏广告展示事件。
     *
     * @param adItemData 广告信息对象。
     */
    @Override
    public final void onAdShow(AdItemData adItemData) {
        LogTool.debug(logTag, "onAdShow adItemData="
                + (adItemData != null ? adItemData.toString() : "null"));
        if (!destroyed) {
            // Unlike the interstitial, the show is reported and the expose URLs are sent before
            // the app listener is notified.
            reportShow(posId, adItemData);
            if (adItemData != null && adItemData.getExposeUrls() != null && adItemData.getExposeUrls().size() > 0) {
                sendTrackingUrls(adItemData.getExposeUrls());
            }
            getAdListener().onAdShow();
        }
    }

    /**
     * 开屏广告拉取广告和资源。
     */
    @Override
    protected final FetchTask createTask() {
        return AdNetHelper.createFetchTask(owner, posId,
                3);
    }

    /**
     * 开屏广告点击事件。
     *
     * @param adItemData 广告信息对象。
     */
    @Override
    public final void onAdClick(AdItemData adItemData) {
        LogTool.debug(logTag, "onAdClick adItemData="
                + (adItemData != null ? adItemData.toString() : "null"));
        if (!destroyed) {
            reportClick(posId, adItemData, true);
            // Click URLs go out only on the direct path; when a confirmation is needed,
            // handleAdClick and the click tracking are skipped here.
            if (needsClickConfirm(adItemData)) {
                showClickConfirm(posId, adItemData, true);
            } else {
                handleAdClick(posId, adItemData);
                if (adItemData != null && adItemData.getClickUrls() != null && adItemData.getClickUrls().size() > 0) {
                    sendTrackingUrls(adItemData.getClickUrls());
                }
            }
            // The app listener is notified last, after the click has been reported and handled on
            // either path.
            getAdListener().onAdClick();
        }
    }

    /**
     * 开屏广告关闭事件。
     *
     * @param adItemData 广告信息对象。
     */
    @Override
    public final void onAdDismissed(AdItemData adItemData) {
        LogTool.debug(logTag, "onAdDismissed adItemData="
                + (adItemData != null ? adItemData.toString() : "null"));
        if (!destroyed) {
            // The lock is on the class, so all splash instances share it. Together with the
            // dismissed flag, it lets at most one of dismiss or skip run for this ad, even if both
            // arrive.
            synchronized (SplashAdImpl.class) {
                if (!dismissed) {
                    reportDismiss(posId, false, adItemData);
                    if (adItemData != null && adItemData.getCloseUrls() != null && adItemData.getCloseUrls().size() > 0) {
                        sendTrackingUrls(adItemData.getCloseUrls());
                    }
                    getAdListener().onAdDismissed();
                    splashView.close();
                    dismissed = true;
                }
            }
        }
    }

    /**
     * 开屏广告跳过事件。
     *
     * @param adItemData 广告信息对象。
     */
    @Override
    public final void onAdSkip(AdItemData adItemData) {
        LogTool.debug(logTag, "onAdSkip adItemData="
                + (adItemData != null ? adItemData.toString() : "null"));
        if (!destroyed) {
            synchronized (SplashAdImpl.class) {
                if (!dismissed) {
                    // Same steps as onAdDismissed, except that the dismissal is reported with true
                    // instead of false.
                    reportDismiss(posId, true, adItemData);
                    if (adItemData != null && adItemData.getCloseUrls() != null && adItemData.getCloseUrls().size() > 0) {
                        sendTrackingUrls(adItemData.getCloseUrls());
                    }
                    getAdListener().onAdDismissed();
                    splashView.close();
                    dismissed = true;
                }
            }
        }
    }

    /**
     * 销毁广告实例。
     */
    @Override
    public void destroyAd() {
        LogTool.debug(logTag, "destroyAd");
        if (AdNetHelper.isInitSuccess() && !destroyed) {
            // The view is closed before the flag is set. Before SDK init succeeds, the call does
            // nothing.
            splashView.close();
            destroyed = true;
        }
    }
}
