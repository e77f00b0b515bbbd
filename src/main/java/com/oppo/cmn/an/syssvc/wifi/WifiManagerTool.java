/*
 * Reads the Wi-Fi interface MAC address through a WifiManager cached in a static field from the
 * application context. It returns an empty string when the manager, the connection info or the
 * address is unavailable, or when the lookup throws.
 */
package com.oppo.cmn.an.syssvc.wifi;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.oppo.cmn.an.log.AppLogger;

/**
 * {@link android.net.wifi.WifiManager} 工具类
 *
 */
public final class WifiManagerTool {

    private static final String TAG = "WifiMgrTool";

    private static WifiManager wifiManager = null;

    /**
     * 获取无线网卡的MAC地址.
     *
     * @param context 上下文
     * @return MAC 地址,获取不到时为空字符串
     */
    public static String getMacAddress(Context context) {
        String macAddress = "";

        WifiManager mgr = getWifiManager(context);

        if (mgr != null) {
            try {
                WifiInfo wifiInfo = mgr.getConnectionInfo();
                // A null WifiInfo and a null address from getMacAddress both end up as the empty
                // string returned below.
                macAddress = wifiInfo != null ? wifiInfo.getMacAddress() : "";
            } catch (Exception e) {
                AppLogger.error(TAG, "getMacAddress", e);
            }
        }

        AppLogger.debug(TAG, "getMacAddress=" + (macAddress != null ? macAddress : ""));
        return macAddress == null ? "" : macAddress;
    }

    /**
     * 获取{@link WifiManager}
     *
     * @param context
     * @return {@link WifiManager}
     */
    private static WifiManager getWifiManager(Context context) {
        // The manager is fetched only once. A null context before that leaves it null, and
        // getMacAddress then returns the empty string.
        if (null == wifiManager && null != context) {
            Context appContext = context.getApplicationContext();
            wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        }
        return wifiManager;
    }
}
