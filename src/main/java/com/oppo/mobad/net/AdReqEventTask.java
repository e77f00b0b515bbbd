/*
 * Reports the outcome of an ad position request as a statistics event. Unlike the per-ad tasks it
 * needs no AdItemData, so it has no null check and calls the StatTool.onEvent overload that takes
 * no stat info.
 */
package com.oppo.mobad.net;

import android.content.Context;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.third.stat.StatTool;

import java.util.HashMap;
import java.util.Map;

/**
 * Package: com.oppo.mobad.net Description：广告位请求事件
 */
final class AdReqEventTask implements Runnable {

    final String adPosId;

    final String adSource;

    final String ret;

    final String respId;

    final Context context;

    AdReqEventTask(final String adPosId, final String adSource, final String ret, final String respId,
                   final Context context) {
        this.adPosId = adPosId;
        this.adSource = adSource;
        this.ret = ret;
        this.respId = respId;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            Map adEvent = new HashMap();
            adEvent.put("appId", AppInfo.getAppId());
            // Request events are tagged lm-show; ret and respId are copied unchanged from the
            // caller, with none of the boolean-to-string mapping the other tasks apply.
            adEvent.put("dataType", AdConstants.EVENT_SHOW);
            adEvent.put("adposId", adPosId);
            adEvent.put(AdConstants.KEY_AD_SOURCE, adSource);
            adEvent.put("ret", ret);
            adEvent.put("respId", respId);
            LogTool.debug("STEventUtils", "recordAdReqEvent map=" + adEvent.toString());
            StatTool.onEvent(context, adEvent);
        } catch (Exception e) {
            LogTool.error("STEventUtils", "", e);
        }
    }
}
