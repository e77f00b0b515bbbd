/*
 * Turns one ad click into a statistics event map and passes it, with the ad's own stat info, to
 * StatTool.onEvent; EventTracker.recordAdClickEvent creates it and runs it on the stat thread
 * pool. Nothing is sent when adData is null, and any exception from the getters or StatTool is
 * logged and swallowed so the pool thread keeps running.
 */
package com.oppo.mobad.net;

import android.content.Context;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.third.stat.StatTool;
import com.oppo.mobad.biz.ui.data.AdItemData;

import java.util.HashMap;
import java.util.Map;

final class AdClickEventTask implements Runnable {

    final AdItemData adData;

    final String adPosId;

    final boolean valid;

    final Context context;

    AdClickEventTask(final AdItemData adData, final String adPosId, final boolean valid, final Context context) {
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
                adEvent.put("dataType", AdConstants.EVENT_CLICK);
                adEvent.put("adposId", adPosId);
                adEvent.put(AdConstants.KEY_AD_SOURCE, adData.getAdSource());
                adEvent.put("adId", adData.getAdId());
                // evtType "1" is what sets this event apart from AdClickAltEventTask, which sends
                // "4" with otherwise the same keys.
                adEvent.put(AdConstants.KEY_EVT_TYPE, AdConstants.VAL_ONE_B);
                adEvent.put("planId", adData.getPlanId());
                adEvent.put("uSdkVC", "243");
                adEvent.put("mtId", adData.getMaterialId());
                adEvent.put("traceId", adData.getTraceId());
                adEvent.put("respId", adData.getRespId());
                adEvent.put("valid", valid ? AdConstants.VAL_ONE_B : AdConstants.VAL_ZERO);
                // The tag and message text reuse EventTracker's tag and the name of the method
                // that queued this task.
                LogTool.debug("STEventUtils", "recordAdClickEvent map=" + adEvent.toString());
                StatTool.onEvent(context, adData.getStatInfo(), adEvent);
            }
        } catch (Exception e) {
            LogTool.error("STEventUtils", "", e);
        }
    }
}
