// Stand-in for the JD Kepler SDK's SdkSettings. These settings come from the JD service, which is a host that is not here: nothing is configured (no menu items, no page urls, no blocked crash tags).
package com.kepler.sdk;

public class SdkSettings {
    private static final SdkSettings INSTANCE = new SdkSettings();
    public String historyUrl;
    public String searchUrl;
    public String messageUrl;
    private String orderCenterUrl;
    private String[] selectItemIds;

    public static SdkSettings getInstance() {
        return INSTANCE;
    }

    public String[] getSelectItemIds() {
        return selectItemIds;
    }

    public String getOrderCenterUrl() {
        return orderCenterUrl;
    }

    public boolean isCrashTagBlocked(String tag) {
        return false;
    }
}
