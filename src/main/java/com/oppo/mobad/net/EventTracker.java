/*
 * Offers the static entry points for recording ad events: each public method wraps its arguments
 * in a Runnable task and hands it to ThreadPoolTool.executeStatTask, so the caller never waits on
 * map building, StatTool or network work. Monitor URLs go to MonitorUrlsTask, which queues one
 * TriggerUrlTask per URL on the net pool. Parameter order differs between these methods and the
 * task constructors, so each call reorders the arguments.
 */
package com.oppo.mobad.net;

import android.content.Context;

import com.oppo.cmn.an.threadpool.ThreadPoolTool;
import com.oppo.mobad.biz.ui.data.AdItemData;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventTracker {
    private final static String TAG = "STEventUtils";

    /**
     * 记录广告位请求事件埋点
     *
     * @param context
     * @param adSource
     * @param adPosId
     * @param ret
     * @param respId
     */
    public static void recordAdReqEvent(final Context context, final String adSource,
                                        final String adPosId, final String ret, final String respId) {
        // adPosId and adSource swap places between this method's parameters and the task
        // constructor.
        ThreadPoolTool.executeStatTask(new AdReqEventTask(adPosId, adSource, ret, respId, context));
    }

    /**
     * 记录广告曝光事件埋点
     *
     * @param context
     * @param adPosId
     * @param adItemData
     */
    public static void recordAdExpEvent(final Context context, final String adPosId,
                                        final AdItemData adItemData, final boolean isSuccess) {
        ThreadPoolTool.executeStatTask(new AdExposeEventTask(adItemData, adPosId, isSuccess, context));
    }

    /**
     * 记录广告点击事件埋点
     *
     * @param context
     * @param adPosId
     * @param adItemData
     */
    public static void recordAdClickEvent(final Context context, final String adPosId,
                                          final AdItemData adItemData, final boolean isClickSuccess) {
        ThreadPoolTool.executeStatTask(new AdClickEventTask(adItemData, adPosId, isClickSuccess, context));
    }

    public static void recordAdClickAltEvent(final Context context, final String adPosId,
                                             final AdItemData adItemData, final boolean isClickSuccess) {
        ThreadPoolTool.executeStatTask(new AdClickAltEventTask(adItemData, adPosId, isClickSuccess, context));
    }

    /**
     * 记录广告关闭事件埋点
     *
     * @param context
     * @param adPosId
     * @param adItemData
     */
    public static void recordAdCloseEvent(final Context context, final String adPosId, final boolean isClickSuccess,
                                          final AdItemData adItemData) {
        // The close methods take the flag before adItemData, the reverse of the click methods; the
        // task turns the flag into a clsType value.
        ThreadPoolTool.executeStatTask(new AdCloseEventTask(adItemData, adPosId, isClickSuccess, context));
    }

    public static void recordAdCloseAltEvent(final Context context, final String adPosId, final boolean isClickSuccess,
                                             final AdItemData adItemData) {
        ThreadPoolTool.executeStatTask(new AdCloseAltEventTask(adItemData, adPosId, isClickSuccess, context));
    }

    /**
     * 发出第三方监测链接
     *
     * @param context
     * @param urls
     */
    public static void recordThirdMonitorUrls(final Context context, final List urls) {
        // The list reference is passed as is and iterated later on a pool thread, so changes made
        // to it after this call may show up in what gets requested.
        ThreadPoolTool.executeStatTask(new MonitorUrlsTask(urls, context));
    }

    /**
     * 生成基本参数map
     *
     * @return
     */
    private static Map newBaseParams() {
        // Starts a mutable map holding only appId, the key every event task also writes first.
        Map params = new HashMap();
        params.put("appId", AppInfo.getAppId());
        return params;
    }

    /**
     * Delegates to the async path, so the URL is requested on the net pool rather than on the
     * caller's thread.
     */
    private static void triggerUrl(final Context context, final String url) {
        triggerUrlAsync(context, url);
    }

    /**
     * use async trigger
     *
     * @param context
     * @param url
     */
    private static void triggerUrlAsync(final Context context, final String url) {
        ThreadPoolTool.executeNetTask(new TriggerUrlTask(url, context));
    }


}
