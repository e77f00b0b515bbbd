// Stand-in for the OPPO common library's SignKeyTool: the signing key is the manifest meta-data "oppo_union_sign_key" of the app ("" when absent; no key is made up).
package com.oppo.cmn.third.sign;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class SignKeyTool {
    public static String getKey(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object v = ai.metaData != null ? ai.metaData.get("oppo_union_sign_key") : null;
            return v != null ? v.toString() : "";
        } catch (Exception e) {
            return "";
        }
    }
}
