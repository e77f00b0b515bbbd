/*
 * Turns a JSON response body into public fields that callers read directly. parse logs the body,
 * clears earlier values with reset, then copies the return code, both info texts, the ad type,
 * batch count, voice flag, voice info and batch array out of the object. Malformed JSON is
 * rethrown as AdError 70500 before any field is touched.
 */
package com.iflytek.voiceads.request;

import android.content.Context;

import com.iflytek.voiceads.AdError;
import com.iflytek.voiceads.util.AdLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: Ad response.
 */
public class AdResponse {

    private Context context;
    public JSONArray batchMa;
    public JSONObject voiceAdInfo;
    public String infoCn;
    public String infoEn;
    public String maType;
    public int returnCode;
    public int batchCount;
    public int isVoiceAd;

    public AdResponse(Context context) {
        this.context = context;
    }

    public void reset() {
        // batchMa is not cleared here; parse assigns it a new value after reset.
        returnCode = -1;
        infoEn = "";
        infoCn = "";
        maType = "";
        batchCount = 0;
        isVoiceAd = -1;
        voiceAdInfo = null;
        handleBatchAds(batchMa);
    }

    public void parse(String data) throws AdError {
        try {
            JSONObject json = new JSONObject(data);
            AdLog.debug("Ad_Android_SDK", "reponse:" + json.toString());
            AdLog.log(context, "reponse data:" + json.toString(), 2);
            // Runs only after the text has parsed, so a malformed body leaves the previous
            // response's fields in place.
            reset();
            // The opt getters fill in missing keys with 0 for numbers, an empty string for text
            // and null for the object and array, so a missing "rc" gives 0 rather than reset's -1.
            returnCode = json.optInt("rc");
            infoEn = json.optString("info_en");
            infoCn = json.optString("info_cn");
            maType = json.optString("matype");
            batchCount = json.optInt("batch_cnt");
            isVoiceAd = json.optInt("is_voice_ad");
            voiceAdInfo = json.optJSONObject("voice_ad_info");
            batchMa = json.optJSONArray("batch_ma");

            if (returnCode == 70200) {
                JSONArray batchAds = batchMa;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AdLog.error("Ad_Android_SDK", "Invalid response data!");
            throw new AdError(70500);
        }
    }

    public void handleBatchAds(JSONArray jsonArray) {

    }
}
