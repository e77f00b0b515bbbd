/*
 * Chooses between a development and a production ad server by checking for a marker file named
 * .dev inside the app's external .mob_ad files folder. getShowUrl and getThdPkgUrl run that check
 * again on every call, so creating or deleting the file switches hosts without a restart.
 * isFetchAdDevEnv gets its answer by comparing the URL from getShowUrl with the dev show URL.
 */
package com.oppo.mobad.biz.tasks.request;

import android.content.Context;

import com.oppo.cmn.an.io.file.FileTool;
import com.oppo.cmn.an.log.LogTool;

import java.io.File;

public final class EnvUtils {

    private static final String TAG = "Utils";

    public static String getShowUrl(Context context) {
        return context != null && needSwitchToDevEnv(context) ?
                "https://203.0.113.10/union/ads/v1/show" : "https://api.adserver.example/union/ads/v1/show";
    }

    public static boolean isFetchAdDevEnv(Context context) {
        boolean isDevEnv = false;
        if (context != null) {
            isDevEnv = "https://203.0.113.10/union/ads/v1/show".equals(getShowUrl(context));
        }
        LogTool.debug(TAG, "isFetchAdDevEnv=" + isDevEnv);
        return isDevEnv;
    }

    /** The dev host has no trusted certificate, so checks are skipped only against it. */
    public static boolean shouldSkipSslVerify(Context context) {
        return isFetchAdDevEnv(context);
    }

    public static String getThdPkgUrl(Context context) {
        return context != null && needSwitchToDevEnv(context) ?
                "http://203.0.113.10/cpd/thdpkg" : "http://pkg.adserver.example/cpd/thdpkg";
    }

    private static String getMobAdFolderPath(Context context) {
        String result = "";
        try {
            // Returns an empty path when there is no context, when external storage is unavailable
            // or when getExternalFilesDir fails. A null from that call throws at getAbsolutePath
            // and is caught below.
            if (context != null && FileTool.isExternalStorageAvailable()) {
                result = context.getExternalFilesDir(AdRequestConstants.MOB_AD_DIR)
                        .getAbsolutePath();
            }
        } catch (Exception ex) {
            LogTool.error(TAG, "getMobAdFolderPath", ex);
        }
        return result;
    }

    private static boolean needSwitchToDevEnv(Context context) {
        boolean result = false;
        if (context != null) {
            String folderPath = getMobAdFolderPath(context);
            // With an empty folder path this becomes File.separator + ".dev", which is "/.dev" on
            // Android.
            String targetFileName = folderPath + File.separator + ".dev";
            result = FileTool.exists(targetFileName);
        }
        LogTool.debug(TAG, "needSwitchToDevEnv=" + result);
        return result;
    }

}
