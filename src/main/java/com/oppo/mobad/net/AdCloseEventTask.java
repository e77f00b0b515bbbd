/*
 * Sends a close statistics event for one ad through StatTool.onEvent, created by
 * EventTracker.recordAdCloseEvent and run on the stat pool. The map matches AdCloseAltEventTask's
 * except for how clsType is chosen: a true flag gives "3", otherwise the ad's own close type picks
 * the value. Null adData skips everything, and any exception is only logged.
 */
package com.oppo.mobad.net;

import android.content.Context;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.third.stat.StatTool;
import com.oppo.mobad.biz.ui.data.AdItemData;

import java.util.HashMap;
import java.util.Map;

final class AdCloseEventTask implements Runnable {

    final AdItemData adData;

    final String adPosId;

    final boolean valid;

    final Context context;

    AdCloseEventTask(final AdItemData adData, final String adPosId, final boolean valid, final Context context) {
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
                adEvent.put(AdConstants.KEY_EVT_TYPE, AdConstants.VAL_TWO_B);
                adEvent.put("planId", adData.getPlanId());
                adEvent.put("uSdkVC", "243");
                adEvent.put("mtId", adData.getMaterialId());
                if (valid) {
                    adEvent.put(AdConstants.KEY_CLS_TYPE, AdConstants.VAL_THREE);
                } else {
                    // When the flag is false, closeType 1 yields clsType "1" and 2 yields "2"; any
                    // other value, such as 0, leaves clsType out of the map, so the event is still
                    // sent but without that key.
                    int closeType = adData.getCloseType();
                    switch (closeType) {
                        case 1:
                            adEvent.put(AdConstants.KEY_CLS_TYPE, AdConstants.VAL_ONE_C);
                            break;
                        case 2:
                            adEvent.put(AdConstants.KEY_CLS_TYPE, AdConstants.VAL_TWO_C);
                            break;
                        default:
                            // do nothing
                    }
                }
                // The map is logged only once it is complete, so the log shows exactly what
                // StatTool receives.
                LogTool.debug("STEventUtils", "recordAdCloseEvent map=" + adEvent.toString());
                StatTool.onEvent(context, adData.getStatInfo(), adEvent);
            }
        } catch (Exception e) {
            LogTool.error("STEventUtils", "", e);
        }
    }
}
