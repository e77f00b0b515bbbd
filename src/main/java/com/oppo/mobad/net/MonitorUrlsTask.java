/*
 * Fans out a list of monitor URLs from the stat pool onto the net pool, as one TriggerUrlTask per
 * non-empty URL.
 */
package com.oppo.mobad.net;

import android.content.Context;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.an.threadpool.ThreadPoolTool;

import java.util.List;

final class MonitorUrlsTask implements Runnable {

    final List urls;

    final Context context;

    MonitorUrlsTask(List urls, final Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            if (urls != null && urls.size() > 0) {
                LogTool.debug("STEventUtils", "triggerThirdMonitorLinkUrls=" + urls.toString());
                // Each element is cast to String; a non-String element throws, is logged below,
                // and stops the remaining ones. Null or empty entries are skipped.
                for (String url : (List<String>) urls) {
                    if (!StringUtils.isEmpty(url)) {
                        ThreadPoolTool.executeNetTask(new TriggerUrlTask(url, context));
                    }
                }

            }
        } catch (Exception e) {
            LogTool.error("STEventUtils", "", e);
        }
    }
}
