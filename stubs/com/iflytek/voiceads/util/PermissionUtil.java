// Stand-in for the iFlytek ad SDK's util.PermissionUtil.
package com.iflytek.voiceads.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The permissions an ad needs: network access and network state. */
    public static boolean hasPermissions(Context context) {
        return hasPermission(context, "android.permission.INTERNET")
                && hasPermission(context, "android.permission.ACCESS_NETWORK_STATE");
    }
}
