// Stand-in for the iFlytek ad SDK's UrlReporter: requests each tracking url of an ad once, ignoring the answer.
package com.iflytek.voiceads.utils;

import android.content.Context;

import com.iflytek.voiceads.request.HttpRequest;

import org.json.JSONArray;

public class UrlReporter {
    private static final HttpRequest.Callback IGNORE = new HttpRequest.Callback() {
        public void onSuccess(byte[] data) {
        }

        public void onError(Exception e, int statusCode) {
            Logger.warn("Ad_Android_SDK", "report failed: " + e);
        }

        public void onReceive(byte[] data) {
        }
    };

    public static void report(Context context, JSONArray urls) {
        if (urls == null) return;
        for (int i = 0; i < urls.length(); i++) {
            String url = urls.optString(i);
            if (url.length() == 0) continue;
            HttpRequest request = new HttpRequest();
            request.setRequestType(0);
            request.prepare(url, null, null);
            request.execute(IGNORE);
        }
    }
}
