// Stand-in for the OPPO app market's LauncherHelper: builds scheme://host/path?extras from the map and opens it; false when no installed app (the market) handles it.
package com.cdo.oaps.base.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Map;

public class LauncherHelper {
    public static boolean launchActivity(Context context, Map params) {
        Uri.Builder b = new Uri.Builder().scheme(String.valueOf(params.get("scheme")))
                .authority(String.valueOf(params.get("host"))).path(String.valueOf(params.get("path")));
        for (Object o : params.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            String k = String.valueOf(e.getKey());
            if (!k.equals("scheme") && !k.equals("host") && !k.equals("path"))
                b.appendQueryParameter(k, String.valueOf(e.getValue()));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, b.build()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (context.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) return false;
        context.startActivity(intent);
        return true;
    }
}
