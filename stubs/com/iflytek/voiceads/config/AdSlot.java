// Stand-in for the iFlytek ad SDK's AdSlot: the native loader's view of the in-tree request.AdConfig.
package com.iflytek.voiceads.config;

import android.content.Context;

import com.iflytek.voiceads.request.AdConfig;
import com.iflytek.voiceads.util.ad.AdType;

public class AdSlot extends AdConfig {
    public AdSlot(Context context, AdType adType, String adUnitId) {
        super(context, adType, adUnitId);
    }

    public String getParameter(String key) {
        return getParam(key);
    }

    public void setParameter(String key, String value) {
        setParam(key, value);
    }

    public int getTimeout() {
        return getRequestTimeout();
    }

    public String getAdUnitId() {
        return getUnitId();
    }

    public boolean isBoot() {
        return "1".equals(getBootFlag());
    }
}
