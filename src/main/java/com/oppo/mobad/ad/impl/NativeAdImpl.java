/*
 * Implements the native ad. loadAd starts a fetch through the shared ad store, and onResult posts
 * a NativeResultTask to the main looper. That task uses convertToNativeAdList to turn the returned
 * AdData into wrapper objects for the app listener. There is no view here, so destroying only sets
 * the destroyed flag, which blocks later loads and results.
 */
package com.oppo.mobad.ad.impl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.mobad.ad.data.NativeAdDataWrapper;
import com.oppo.mobad.api.ad.INativeAd;
import com.oppo.mobad.api.listener.INativeAdListener;
import com.oppo.mobad.api.params.NativeAdParams;
import com.oppo.mobad.biz.tasks.fetch.FetchTask;
import com.oppo.mobad.biz.ui.data.AdData;
import com.oppo.mobad.biz.ui.data.AdItemData;
import com.oppo.mobad.net.AdNetHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告信息展示、广告行为事件和异步请求结果处理即接口实现。
 */
public final class NativeAdImpl extends NativeAdBase implements INativeAd {
    private static final String logTag = "InterNativeAd";
    // 请求结果在主线程回调，这里是主线程的Handler
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 初始化，设置广告位ID，上下文对象。
     *
     * @param adType     广告类型
     * @param context    上下文对象。
     * @param posId      广告位ID值。
     * @param adListener 广告行为监听接口。
     */
    public NativeAdImpl(int adType, Context context, String posId, INativeAdListener adListener) {
        super(adType, context, posId, adListener);
    }

    private void fetchNativeAd(NativeAdParams nativeAdParams) {
        LogTool.debug(logTag, "fetchNativeAd");
        // When params is null, the 30000 ms timeout is used; otherwise its fetchTimeout is used.
        adStore
                .onAdResult(posId, createTask(), this,
                        nativeAdParams != null ? nativeAdParams.fetchTimeout : 30000L);
    }

    /**
     * 根据广告实体数据发起异步拉取广告素材资源和埋点请求。
     */
    @Override
    protected final FetchTask createTask() {
        return AdNetHelper.createFetchTask(owner, posId, 4);
    }

    /**
     * 将AdData转换为List<INativeAdData>
     */
    List convertToNativeAdList(AdData adData) {
        // Returns null, not an empty list, when adData or its item list is null or empty. Null
        // items are skipped, so three items with one null give a list of two, and an all-null item
        // list gives an empty list.
        List<NativeAdDataWrapper> adDataList = null;
        if (null != adData) {
            List<AdItemData> itemDataList = adData.getAdItemDataList();
            if (null != itemDataList && itemDataList.size() > 0) {
                adDataList = new ArrayList<NativeAdDataWrapper>();
                for (AdItemData adItemData : itemDataList) {
                    if (null != adItemData) {
                        adDataList.add(new NativeAdDataWrapper(this, adItemData));
                    }
                }
            }
        }
        LogTool.debug(logTag,
                "adDataToINativeAdDataList =" + (adDataList != null ? adDataList : "null"));
        return adDataList;
    }

    /**
     * 异步请求结果返回事件方法，当网络返回广告数据时触发构建INativeAdData数据类。
     *
     * @param errorCode   错误码，10000表示成功。
     * @param errorResult 错误原因说明。
     * @param adData      广告数据。
     */
    @Override
    public final void onResult(int errorCode, String errorResult, AdData adData) {
        LogTool.debug(logTag, "onResult adData=" + (adData != null ? adData.toString() : "null"));
        if (!destroyed) {
            // Posting to the main-looper handler makes the listener callback run on the main
            // thread, whichever thread delivers the result. Once the ad is destroyed, results are
            // dropped here, but a task already posted still runs.
            mainHandler.post(new NativeResultTask(this, errorCode, adData, errorResult));
        }
    }

    /**
     * 当前广告是否已销毁。
     *
     * @return true：已销毁，false：未销毁。
     */
    public final boolean isDestroyed() {
        return destroyed;
    }

    /**
     * 销毁广告实例。
     */
    @Override
    public final void destroyAd() {
        LogTool.debug(logTag, "destroyAd");
        if (AdNetHelper.isInitSuccess() && !destroyed) {
            // Nothing else is torn down; the flag alone stops loadAd and onResult.
            destroyed = true;
        }
    }

    /**
     * 加载原生广告数据。
     *
     * @param nativeAdParams 批量拉取广告配置参数。
     */
    @Override
    public final void loadAd(NativeAdParams nativeAdParams) {
        LogTool.debug(logTag, "loadAd nativeAdParams=" + (nativeAdParams != null ? nativeAdParams.toString() : "null"));
        if (AdNetHelper.isInitSuccess() && !destroyed) {
            // lastLoadTime is stamped only after a fetch is scheduled, so a call that canLoadAd
            // refuses leaves it unchanged.
            if (canLoadAd()) {
                fetchNativeAd(nativeAdParams);
                lastLoadTime = SystemClock.elapsedRealtime();
            } else {
                LogTool.warn(logTag, "you invoke loadAd method to often!!!please invoke after 1500 millisecond!");
            }
        }
    }

}
