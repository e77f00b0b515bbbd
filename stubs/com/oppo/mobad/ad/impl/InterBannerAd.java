// Stand-in for the OPPO ad SDK's InterBannerAd: the banner ad on the in-tree BannerAdBase. It loads through the ad store, shows the result with AdResultRunnable on the main thread and reloads every 30 s through RefreshHandler while its activity lives.
package com.oppo.mobad.ad.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.oppo.mobad.api.listener.IBannerAdListener;
import com.oppo.mobad.biz.tasks.fetch.FetchAdRequest;
import com.oppo.mobad.biz.tasks.fetch.FetchTask;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.net.AdNetHelper;

public final class InterBannerAd extends BannerAdBase {
    private static final long REFRESH_INTERVAL = 30000L;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final RefreshHandler refreshHandler = new RefreshHandler(this);

    public InterBannerAd(Activity activity, String posId, IBannerAdListener listener) {
        super(FetchAdRequest.AD_TYPE_1, activity, posId);
        this.adListener = listener;
    }

    @Override
    protected FetchTask createTask() {
        return AdNetHelper.createFetchTask(owner, posId, FetchAdRequest.AD_TYPE_1);
    }

    public View getView() {
        return bannerView.getView();
    }

    public void loadAd() {
        if (AdNetHelper.isInitSuccess() && !finished && canLoadAd()) {
            adStore.onAdResult(posId, createTask(), this, LOAD_TIMEOUT);
            lastLoadTime = SystemClock.elapsedRealtime();
        }
    }

    void refreshAd() {
        loadAd();
    }

    @Override
    public void onResult(int code, String msg, AdData adData) {
        if (!finished) mainHandler.post(new AdResultRunnable(this, code, adData, msg));
    }

    /** After each result the next load is due in 30 s. */
    static void notifyResult(InterBannerAd ad, int code, AdData adData) {
        if (!ad.finished) {
            ad.refreshHandler.removeMessages(0);
            ad.refreshHandler.sendEmptyMessageDelayed(0, REFRESH_INTERVAL);
        }
    }

    public void onAdShow(AdItemData item) {
        if (finished) return;
        reportShow(posId, item);
        if (item != null && item.getExposeUrls() != null && item.getExposeUrls().size() > 0)
            sendTrackingUrls(item.getExposeUrls());
        getAdListener().onAdShow();
    }

    public void onAdClick(AdItemData item) {
        if (finished) return;
        reportClick(posId, item, true);
        getAdListener().onAdClick();
        if (needsClickConfirm(item)) {
            showClickConfirm(posId, item, true);
        } else {
            handleAdClick(posId, item);
            if (item != null && item.getClickUrls() != null && item.getClickUrls().size() > 0)
                sendTrackingUrls(item.getClickUrls());
        }
    }

    public void onAdClose(AdItemData item) {
        if (finished) return;
        reportClose(posId, true, item);
        if (item != null && item.getCloseUrls() != null && item.getCloseUrls().size() > 0)
            sendTrackingUrls(item.getCloseUrls());
        getAdListener().onAdClose();
        destroyAd();
    }

    @Override
    public void destroyAd() {
        if (finished) return;
        finished = true;
        refreshHandler.removeMessages(0);
        bannerView.close();
    }
}
