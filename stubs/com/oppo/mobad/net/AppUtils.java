// Stand-in for the OPPO ad SDK's net.AppUtils (permissions, launching apps and urls).
package com.oppo.mobad.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class AppUtils {
    public static boolean hasPermissions(Context context, String[] permissions) {
        return SdkTool.hasPermissions(context, permissions);
    }

    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static boolean launchApp(Context context, String pkgName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkgName);
        return start(context, intent);
    }

    public static boolean openUrl(Context context, String url) {
        return start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static boolean start(Context context, Intent intent) {
        if (intent == null || context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) return false;
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
