// Stand-in for the OPPO common library's StatTool: events go to the in-tree StatisticsHelper.
package com.oppo.cmn.third.stat;

import android.content.Context;

import com.oppo.cmn.third.stats.StatisticsHelper;

import java.util.Map;

public class StatTool {
    public static void onEvent(Context context, String eventName, Map params) {
        StatisticsHelper.reportEvent(context, eventName, params);
    }

    public static void onEvent(Context context, Map params) {
        StatisticsHelper.reportEventMap(context, params);
    }
}
