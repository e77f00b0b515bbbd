/*
 * Receives the ad-request reply for NativeAdLoader, decodes it as UTF-8 and hands it to
 * parseResponse, turning each failure into message 1 carrying an AdError on the loader's
 * dispatcher.
 */
package com.iflytek.voiceads.nativead;

import android.app.Activity;

import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.request.HttpRequest;
import com.iflytek.voiceads.utils.Logger;

import org.apache.http.util.EncodingUtils;

class LoadResponseHandler implements HttpRequest.Callback {
    final NativeAdLoader owner;

    LoadResponseHandler(NativeAdLoader nativeAdLoader) {
        owner = nativeAdLoader;
    }

    @Override
    public void onSuccess(byte[] data) {
        try {
            if (!(owner.context instanceof Activity)
                    || (!((Activity) owner.context).isFinishing())) {
                if (null != data) {
                    String response = EncodingUtils.getString(data, "utf-8");
                    owner.parseResponse(response);
                } else {
                    // A null body is only logged, so the listener gets neither success nor
                    // failure.
                    Logger.error("Ad_Android_SDK", "Invalid response data!");
                }
            }
        } catch (AdError e) {
            // An AdError thrown by parseResponse keeps its own code; any other exception is mapped
            // to 71003.
            owner.adDispatcher.sendMessage(1, e);
        } catch (Exception e) {
            AdError adError = new AdError(71003);
            owner.adDispatcher.sendMessage(1, adError);
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Exception e, int statuscode) {
        // The status code passed in becomes the AdError code as is.
        AdError adError = new AdError(statuscode);
        owner.adDispatcher.sendMessage(1, adError);
    }

    @Override
    public void onReceive(byte[] data) {
    }
}
