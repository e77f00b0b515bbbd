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
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    /** True when the app's manifest requests every one of the permissions (granted at install up to API 22; later the dangerous ones are asked at run time). */
    public static boolean hasPermissions(Context context, String[] permissions) {
        try {
            String[] requested = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            return requested != null && java.util.Arrays.asList(requested).containsAll(java.util.Arrays.asList(permissions));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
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
