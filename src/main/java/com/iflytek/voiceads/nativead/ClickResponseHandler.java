/*
 * Handles the server's reply to a click request from NativeAdData. The UTF-8 JSON body is parsed
 * and, when "ret" is 0, the returned click id is put into the ad's four install-tracking URL
 * arrays before the returned dstlink goes to NativeAdData.startInstall. Parse or lookup failures
 * are only logged and transport errors are dropped, so the ad listener hears nothing about a
 * failed click request.
 */
package com.iflytek.voiceads.nativead;

import android.app.Activity;

import com.iflytek.voiceads.request.HttpRequest;
import com.iflytek.voiceads.utils.Logger;

import org.apache.http.util.EncodingUtils;
import org.json.JSONArray;
import org.json.JSONObject;

class ClickResponseHandler implements HttpRequest.Callback {
    final NativeAdData adData;

    ClickResponseHandler(NativeAdData data) {
        adData = data;

    }

    @Override
    public void onSuccess(byte[] data) {
        try {
            // A context that is not an Activity always passes this check; an Activity passes only
            // while it is not finishing.
            if (!(adData.context instanceof Activity)
                    || (!((Activity) adData.context).isFinishing())) {
                if (null != data) {
                    String response = EncodingUtils.getString(data, "utf-8");
                    JSONObject clickJson = new JSONObject(response);
                    // optInt returns 0 when "ret" is absent or not numeric, so such a reply counts
                    // as success; any other value is dropped without a log.
                    if (clickJson.optInt("ret") == 0) {
                        // A missing "data" object throws NullPointerException; the catch
                        // below logs it.
                        String clickId = clickJson.optJSONObject("data")
                                .optString("clickid");
                        String dstlink = clickJson.optJSONObject("data")
                                .optString("dstlink");
                        // Each array is rewritten only if it contains __CLICK_ID__; absent arrays
                        // stay null and are passed on as null.
                        JSONArray dstDownStart = adData.replaceClickId(clickId,
                                adData.data.optJSONArray("inst_downstart_url"));
                        JSONArray dstDownSucc = adData.replaceClickId(clickId,
                                adData.data.optJSONArray("inst_downsucc_url"));
                        JSONArray dstInstallStart = adData
                                .replaceClickId(clickId, adData.data
                                        .optJSONArray("inst_installstart_url"));
                        JSONArray dstInstallSucc = adData
                                .replaceClickId(clickId, adData.data
                                        .optJSONArray("inst_installsucc_url"));

                        adData.startInstall(dstlink, dstDownStart, dstDownSucc,
                                dstInstallStart, dstInstallSucc);
                    }
                } else {
                    Logger.error("Ad_Android_SDK", "Invalid response data!");
                }
            }
        } catch (Exception e) {
            Logger.error("Ad_Android_SDK", "Invalid click response: " + e);
        }
    }

    /**
     * Transport failures are dropped without logging or notifying any listener.
     */
    @Override
    public void onError(Exception e, int statusCode) {

    }

    @Override
    public void onReceive(byte[] data) {
    }
}
