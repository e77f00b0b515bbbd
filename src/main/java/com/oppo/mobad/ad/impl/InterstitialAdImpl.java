/*
 * Drives an interstitial ad from request to close. loadAd starts a fetch through the shared ad
 * store. The result arrives in onResult, which passes it to an InterstitialResultTask on the
 * activity's UI thread, and that task stores the ad data under a read-write lock. showAd then
 * renders the stored data if its code is 10000 and it has not expired. Show, click, close and
 * back-key events from the view return to the callbacks here, which forward them to the app
 * listener, the reporting methods and the tracking URLs. Once destroyed is set, the event
 * callbacks, loadAd, setAdListener and showAd do nothing.
 */
package com.oppo.mobad.ad.impl;

import android.app.Activity;
import android.os.SystemClock;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.mobad.api.ad.IInterstitialAd;
import com.oppo.mobad.api.listener.IInterstitialAdListener;
import com.oppo.mobad.biz.tasks.fetch.FetchTask;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.net.AdNetHelper;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 插屏广告信息展示、广告行为事件和异步请求结果处理即接口实现。
 */
public final class InterstitialAdImpl extends
        InterstitialAdBase implements
        IInterstitialAd {

    /**
     * 并发读写锁对象。
     */
    final static ReadWriteLock adLock = new ReentrantReadWriteLock();
    private static final String logTag = "InterInterstitialAd";
    /**
     * 广告信息对象。
     */
    AdData adData;

    /**
     * 构造方法。
     *
     * @param posId      广告位ID值。
     * @param activity 上下文对象。
     */
    public InterstitialAdImpl(int adType, Activity activity, String posId) {
        super(adType, activity, posId);
    }

    /**
     * 插屏广告数据更新。
     *
     * @param adData 广告信息对象。
     */
    void setAdData(AdData adData) {
        // The write lock makes the new value visible to readers in getAdData. Because adLock is
        // static, the lock is shared by every interstitial instance, not just this one.
        try {
            adLock.writeLock().lock();
            this.adData = adData;
        } finally {
            adLock.writeLock().unlock();
        }
    }

    /**
     * 创建异步拉取任务。
     */
    @Override
    protected final FetchTask createTask() {
        return AdNetHelper.createFetchTask(owner, posId,
                2);
    }

    /**
     * 发起广告拉取任务。
     */
    private void scheduleFetch() {
        // The interstitial always passes a fixed 30000 ms timeout, while the native and splash ads
        // take theirs from caller parameters.
        adStore.onAdResult(posId, createTask(), this,
                30000L);
    }

    /**
     * 返回插屏广告数据。
     */
    final AdData getAdData() {
        try {
            adLock.readLock()
                    .lock();
            return adData;
        } finally {
            adLock.readLock()
                    .unlock();
        }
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
        // The result is applied on the activity's UI thread. If isActivityFinished reports the
        // activity as finished, the result is dropped with a warning and the app listener hears
        // nothing.
        if (!isActivityFinished(activity)) {
            activity.runOnUiThread(new InterstitialResultTask(this, errorCode,
                    adData, errorReason));
        } else {
            LogTool.warn(logTag, "activity is finished,do nothing!!!");
        }
    }

    /**
     * 广告展示事件。
     *
     * @param adItemData 广告信息对象。
     */
    @Override
    public final void onAdShow(AdItemData adItemData) {
        LogTool.debug(logTag, "onAdShow adItemData="
                + (adItemData != null ? adItemData.toString() : "null"));
        if (!destroyed) {
            // The app listener hears of the show first, then the show is reported, then the expose
            // URLs are sent, but only when that list is non-empty. A null adItemData still reaches
            // the listener and reportShow.
            getAdListener().onAdShow();
            reportShow(posId, adItemData);
            if (adItemData != null && adItemData.getExposeUrls() != null && adItemData.getExposeUrls().size() > 0) {
                sendTrackingUrls(adItemData.getExposeUrls());
            }
        }
    }

    /**
     * 广告点击事件。
     *
     * @param adItemData 广告信息对象。
     */
    @Override
    public final void onAdClick(AdItemData adItemData) {
        LogTool.debug(logTag, "onAdClick adItemData="
                + (adItemData != null ? adItemData.toString() : "null"));
        if (!destroyed) {
            // The click is reported and the app is notified before the confirmation decision, so
            // both happen on either path.
            reportClick(posId, adItemData, true);
            getAdListener().onAdClick();
            // When a confirmation is needed, the click goes to showClickConfirm and no click URLs
            // are sent here; only the direct path runs handleAdClick and the click tracking.
            if (needsClickConfirm(adItemData)) {
                showClickConfirm(posId, adItemData, true);
            } else {
                handleAdClick(posId, adItemData);
                if (adItemData != null && adItemData.getClickUrls() != null && adItemData.getClickUrls().size() > 0) {
                    sendTrackingUrls(adItemData.getClickUrls());
                }
            }
        }
    }

    /**
     * 广告关闭事件。
     *
     * @param adItemData 广告信息对象。
     */
    @Override
    public final void onAdClose(AdItemData adItemData) {
        LogTool.debug(logTag, "onAdClose adItemData="
                + (adItemData != null ? adItemData.toString() : "null"));
        if (!destroyed) {
            // The view is closed before anyone is notified. The close is reported with false here
            // and with true on the back-key path, which is otherwise identical.
            interstitialView.close();
            getAdListener().onAdClose();
            reportClose(posId, false, adItemData);
            if (adItemData != null && adItemData.getCloseUrls() != null && adItemData.getCloseUrls().size() > 0) {
                sendTrackingUrls(adItemData.getCloseUrls());
            }
        }
    }

    /**
     * 按返回键事件。
     *
     * @param adItemData 广告信息对象。
     */
    @Override
    public final void onBackKeyDown(AdItemData adItemData) {
        LogTool.debug(logTag, "onBackKeyDown adItemData="
                + (adItemData != null ? adItemData.toString() : "null"));
        if (!destroyed) {
            interstitialView.close();
            getAdListener().onAdClose();
            reportClose(posId, true, adItemData);
            if (adItemData != null && adItemData.getCloseUrls() != null && adItemData.getCloseUrls().size() > 0) {
                sendTrackingUrls(adItemData.getCloseUrls());
            }
        }
    }

    /**
     * 销毁广告实例。
     */
    @Override
    public final synchronized void destroyAd() {
        LogTool.debug(logTag, "destroyAd");
        // Until SDK init succeeds, the call is refused and destroyed stays false. Otherwise the
        // view is closed once, and later calls see destroyed and return.
        if (AdNetHelper.isInitSuccess() && !destroyed) {
            interstitialView.close();
            destroyed = true;
        }
    }

    /**
     * 加载广告数据。
     */
    @Override
    public final void loadAd() {
        LogTool.debug(logTag, "loadAd");
        if (AdNetHelper.isInitSuccess() && !destroyed) {
            // lastLoadTime is stamped from elapsedRealtime only after a fetch is scheduled, so a
            // call that canLoadAd refuses leaves the stored time unchanged.
            if (canLoadAd()) {
                scheduleFetch();
                lastLoadTime = SystemClock.elapsedRealtime();
            } else {
                LogTool.warn(logTag,
                        "you invoke loadAd method to often!!!please invoke after 1500 millisecond!");
            }
        }
    }

    /**
     * 设置广告交互事件监听接口。
     *
     * @param listener 应用实现的广告监听接口实例化对象。
     */
    @Override
    public final void setAdListener(IInterstitialAdListener listener) {
        LogTool.debug(logTag,
                "setAdListener " + (listener != null ? listener : "null"));
        if (AdNetHelper.isInitSuccess() && !destroyed) {
            // A null listener is stored as given, and getAdListener then substitutes the NONE
            // listener. Calls made before init succeeds or after destroy are ignored.
            adListener = listener;
        }
    }

    /**
     * 加载并展示广告界面。
     */
    @Override
    public final synchronized void showAd() {
        LogTool.debug(logTag, "showAd");
        // The ad is shown only if the stored data has code 10000 and now is no later than
        // getExpireTime in wall-clock milliseconds. With an expire time T, a call at T shows the
        // ad and a call at T+1 fails with 10003. With no data or another code, nothing happens and
        // no callback fires.
        if (AdNetHelper.isInitSuccess() && !destroyed && getAdData() != null
                && 10000 == getAdData().getCode()) {
            if (System.currentTimeMillis() <= getAdData().getExpireTime()) {
                interstitialView.show(getAdData());
            } else {
                getAdListener().onAdFailed("code=10003,msg=now time over ad exp time.");
                LogTool.error(logTag, "now time over ad expire time.");
            }
        }
    }

    /**
     * 以弹窗形式加载广告。
     */
    @Override
    public final void showAdAsPopupWindow() {
        LogTool.debug(logTag, "showAdAsPopupWindow");
        AdNetHelper.isInitSuccess();
    }

    /**
     * 关闭以弹窗形式加载的广告。
     */
    @Override
    public final void closeAdPopupWindow() {
        LogTool.debug(logTag, "closeAdPopupWindow");
        AdNetHelper.isInitSuccess();
    }

}
