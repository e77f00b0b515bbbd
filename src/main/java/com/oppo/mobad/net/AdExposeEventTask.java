/*
 * Builds an exposure statistics event for one ad and passes it, with the ad's stat info, to
 * StatTool.onEvent; EventTracker.recordAdExpEvent creates it and queues it on the stat pool. The
 * constructor only captures its arguments, run does nothing for null adData, and exceptions are
 * logged rather than rethrown.
 */
package com.oppo.mobad.net;

import android.content.Context;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.third.stat.StatTool;
import com.oppo.mobad.biz.ui.data.AdItemData;

import java.util.HashMap;
import java.util.Map;

final class AdExposeEventTask implements Runnable {

    final AdItemData adData;

    final String adPosId;

    final boolean valid;

    final Context context;

    AdExposeEventTask(final AdItemData adData, final String adPosId, final boolean valid, final Context context) {
        this.adData = adData;
        this.adPosId = adPosId;
        this.valid = valid;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            if (adData != null) {
                Map adEvent = new HashMap();
                adEvent.put("appId", AppInfo.getAppId());
                // Uses lm-expose and, unlike the click and close tasks, writes no evtType key.
                adEvent.put("dataType", AdConstants.EVENT_EXPOSE);
                adEvent.put("adposId", adPosId);
                adEvent.put(AdConstants.KEY_AD_SOURCE, adData.getAdSource());
                adEvent.put("adId", adData.getAdId());
                adEvent.put("planId", adData.getPlanId());
                adEvent.put("uSdkVC", "243");
                adEvent.put("mtId", adData.getMaterialId());
                adEvent.put("traceId", adData.getTraceId());
                adEvent.put("respId", adData.getRespId());
                // The caller's isSuccess arrives here and is sent as "1" or "0".
                adEvent.put("valid", valid ? AdConstants.VAL_ONE_B : AdConstants.VAL_ZERO);
                LogTool.debug("STEventUtils", "recordAdExpEvent map=" + adEvent.toString());
                StatTool.onEvent(context, adData.getStatInfo(), adEvent);
            }
        } catch (Exception e) {
            LogTool.error("STEventUtils", "", e);
        }
    }
}
