// Stand-in for the iFlytek ad SDK's util.AppUtils.
package com.iflytek.voiceads.util;

import android.content.Context;

public class AppUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
