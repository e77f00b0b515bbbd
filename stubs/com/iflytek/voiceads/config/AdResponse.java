// Stand-in for the iFlytek ad SDK's config.AdResponse: the in-tree request.AdResponse under the names the native loader reads.
package com.iflytek.voiceads.config;

import android.content.Context;

import com.iflytek.voiceads.AdError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdResponse extends com.iflytek.voiceads.request.AdResponse {
    public int code;
    public JSONArray ads;
    public JSONObject extra;
    public int extraType;

    public AdResponse(Context context) {
        super(context);
    }

    @Override
    public void parse(String data) throws AdError {
        super.parse(data);
        code = returnCode;
        ads = batchMa != null ? batchMa : new JSONArray();
        try {
            JSONObject json = new JSONObject(data);
            extra = json.optJSONObject("extra");
            extraType = json.optInt("extra_type");
        } catch (JSONException e) {
            throw new AdError(70500);
        }
    }
}
