// Stand-in for the OPPO ad SDK's SdkTool (SDK state set by MobAdManagerImpl.init).
package com.oppo.mobad.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public class SdkTool {
    private static volatile boolean inited;
    private static volatile String appId = "";

    /** The SDK runs from Android 4.0 (API 14) on. */
    public static boolean isSdkSupported() {
        return Build.VERSION.SDK_INT >= 14;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String p : permissions) {
            if (context.checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    public static void setAppId(String id) {
        appId = id != null ? id : "";
    }

    static String getAppId() {
        return appId;
    }

    public static void setInited() {
        inited = true;
    }

    public static boolean isInited() {
        return inited;
    }
}
