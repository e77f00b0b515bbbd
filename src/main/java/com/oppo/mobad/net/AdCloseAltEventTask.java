/*
 * Reports an ad close as a statistics event through StatTool.onEvent, built when
 * EventTracker.recordAdCloseAltEvent is called and run later on the stat pool. It sends the same
 * base keys as the click tasks, but with evtType "2" and a clsType in place of traceId, respId and
 * valid; null adData means nothing is sent.
 */
package com.oppo.mobad.net;

import android.content.Context;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.third.stat.StatTool;
import com.oppo.mobad.biz.ui.data.AdItemData;

import java.util.HashMap;
import java.util.Map;

final class AdCloseAltEventTask implements Runnable {

    final AdItemData adData;

    final String adPosId;

    final boolean valid;

    final Context context;

    AdCloseAltEventTask(final AdItemData adData, final String adPosId, final boolean valid, final Context context) {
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
                // dataType stays lm-click even for close events; evtType is what tells a close
                // apart from a click.
                adEvent.put("dataType", AdConstants.EVENT_CLICK);
                adEvent.put("adposId", adPosId);
                adEvent.put(AdConstants.KEY_AD_SOURCE, adData.getAdSource());
                adEvent.put("adId", adData.getAdId());
                adEvent.put(AdConstants.KEY_EVT_TYPE, AdConstants.VAL_TWO_B);
                adEvent.put("planId", adData.getPlanId());
                adEvent.put("uSdkVC", "243");
                adEvent.put("mtId", adData.getMaterialId());
                // A true flag gives clsType "5" and false gives "4"; unlike AdCloseEventTask, the
                // ad's own close type is never read.
                if (valid) {
                    adEvent.put(AdConstants.KEY_CLS_TYPE, AdConstants.VAL_FIVE);
                } else {
                    adEvent.put(AdConstants.KEY_CLS_TYPE, AdConstants.VAL_FOUR_B);
                }
                LogTool.debug("STEventUtils", "recordAdCloseEvent map=" + adEvent.toString());
                StatTool.onEvent(context, adData.getStatInfo(), adEvent);
            }
        } catch (Exception e) {
            LogTool.error("STEventUtils", "", e);
        }
    }
}
