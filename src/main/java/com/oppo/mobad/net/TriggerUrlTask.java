/*
 * Sends one GET request to a tracking URL through NetTool and only logs whether the reply was HTTP
 * 200; nothing is returned or retried. MonitorUrlsTask and EventTracker queue it on the net pool.
 */
package com.oppo.mobad.net;

import android.content.Context;

import com.oppo.cmn.an.log.LogTool;
import com.oppo.cmn.an.net.NetRequest;
import com.oppo.cmn.an.net.NetResponse;
import com.oppo.cmn.an.net.NetTool;
import com.oppo.mobad.biz.tasks.request.EnvUtils;

import java.net.HttpURLConnection;

final class TriggerUrlTask implements Runnable {

    final String url;

    final Context context;

    TriggerUrlTask(String url, final Context context) {
        this.url = url;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            // The request id links execute to the release in the finally block, so the id is freed
            // whether execute returns or throws.
            long requestId = NetTool.newRequestId();
            // 仅在需要时使用单独的 SSL 配置
            NetRequest request = new NetRequest.Builder().setUrl(url).setRequestType(1)
                    .setHttpMethod("GET")
                    .setSslSocketFactory(EnvUtils.shouldSkipSslVerify(context)
                            ? SslUtils.getNoVerifySslContext().getSocketFactory() : null)
                    .setHostnameVerifier(EnvUtils.shouldSkipSslVerify(context)
                            ? SslUtils.getNoVerifyHostnameVerifier() : null)
                    .build();
            // response starts as null so the log below can tell a missing response from a non-200
            // code.
            NetResponse response = null;
            try {
                response = NetTool.execute(context, requestId, request);
                // Any status other than 200, including other 2xx codes such as 204, counts as a
                // failure and is logged as an error.
                if (response != null && HttpURLConnection.HTTP_OK == response.code) {
                    LogTool.debug("STEventUtils", "triggerUrl url=" + url + " success.");
                } else {
                    LogTool.error("STEventUtils", "triggerUrl url=" + url + " fail.netResponse=" + (response != null ? response.toString()
                            : "null"));
                }
            } finally {
                NetTool.release(requestId);
            }
        } catch (Exception e) {
            LogTool.error("STEventUtils", "", e);
        }
    }
}
