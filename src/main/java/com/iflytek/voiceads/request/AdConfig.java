/*
 * Holds the settings for one ad request in a string-keyed ParamStore and fills in defaults when it
 * is built. The constructor stores the context, ad type and unit id before initDefaults runs,
 * because the boot flag and cache key are derived from those fields. Width, height, unit id, boot
 * flag and timeout are read back through typed getters over the same store.
 */
package com.iflytek.voiceads.request;

import android.content.Context;
import android.text.TextUtils;

import com.iflytek.voiceads.util.ad.AdType;

/**
 * Describe: Ad config.
 */
public class AdConfig {

    private ParamStore paramStore;
    private AdType adType;
    private Context context;
    private String unitId;

    public AdConfig(Context context, AdType adType, String unitId) {
        this.paramStore = new ParamStore();
        this.context = context;
        this.adType = adType;
        this.unitId = unitId;
        // Must stay after the field assignments, since updateBootFlag, updateCacheKey and
        // setUnitId read adType and unitId.
        initDefaults();
    }

    public int getAdw() {
        return paramStore.getInt("adw");
    }

    public void setParam(String key, String value) {
        // touch coordinates are stored without their fractional part
        if (("ACTION_DOWN_X".equals(key) || "ACTION_DOWN_Y".equals(key) || "ACTION_UP_X".equals(key) || "ACTION_UP_Y".equals(key))
                && !TextUtils.isEmpty(value) && value.contains(".")) {
            // Splitting on a literal dot keeps the whole-number part, so "12.7" becomes "12" and
            // ".5" becomes an empty string; the "-999" defaults have no dot and pass through
            // unchanged.
            value = value.split("\\.")[0];
        }
        paramStore.put(key, value);
    }

    public String getParam(String key) {
        return paramStore.get(key);
    }

    public void setAdw(int adw) {
        paramStore.putInt("adw", adw);
    }

    public int getAdh() {
        return paramStore.getInt("adh");
    }

    public void setAdh(int adh) {
        paramStore.putInt("adh", adh);
    }

    public void setUnitId(String adUnitId) {
        paramStore.put("adunitid", adUnitId);
    }

    /**
     * 初始化默认参数
     */
    public void initDefaults() {
        setParam("debug_mode", "true");
        setParam("show_time_fullscreen", "5000");
        setParam("back_key_enable", "true");
        setParam("download_alert", "false");
        setParam("browser_type", "default");
        setParam("fullscreen_top_white", "0");
        setParam("fullscreen_bottom_white", "0");
        setParam("ACTION_DOWN_X", "-999");
        setParam("ACTION_DOWN_Y", "-999");
        setParam("ACTION_UP_X", "-999");
        setParam("ACTION_UP_Y", "-999");
        setParam("http_request_timeout", "20000");

        updateBootFlag();
        updateCacheKey();
        setUnitId(unitId);
        DeviceInfo.getUserAgent(context);
    }

    public void updateBootFlag() {
        // Only SPLASH gets "1"; every other type, including a null adType, gets "0".
        if (AdType.SPLASH.equals(adType)) {
            paramStore.put("isboot", "1");
        } else {
            paramStore.put("isboot", "0");
        }
    }

    public String getBootFlag() {
        return paramStore.get("isboot");
    }

    /**
     * 更新缓存key
     */
    public void updateCacheKey() {
        // Builds "_cache_" + the ad type's text + "_" + unitId, so unit id "u1" gives
        // "_cache_<type>_u1"; it reads the unitId field, which setUnitId does not change, so a
        // later setUnitId leaves this key as it was.
        StringBuilder cacheKey = new StringBuilder();
        cacheKey.append("_cache_");
        cacheKey.append(adType).append("_");
        cacheKey.append(unitId);
        paramStore.put("_cache_", cacheKey.toString());
    }

    public String getUnitId() {
        return paramStore.get("adunitid");
    }

    public int getRequestTimeout() {
        // The default is "20000"; Integer.parseInt throws NumberFormatException if the stored
        // value is not an integer.
        return Integer.parseInt(paramStore.get("http_request_timeout"));
    }
}
