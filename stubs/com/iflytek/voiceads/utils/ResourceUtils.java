// Stand-in for the iFlytek ad SDK's ResourceUtils (resources looked up by name).
package com.iflytek.voiceads.utils;

import android.content.Context;

public class ResourceUtils {
    public static int getIdentifier(Context context, String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
