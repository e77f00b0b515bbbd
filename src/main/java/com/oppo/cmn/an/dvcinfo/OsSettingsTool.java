/*
 * Reads the ANDROID_ID secure setting through a Context's ContentResolver, returning "" for a null
 * context, a null setting value, or any exception.
 */
package com.oppo.cmn.an.dvcinfo;

import android.content.Context;
import android.provider.Settings;

import com.oppo.cmn.an.log.LogTool;

/**
 * Android Settings属性设施系统信息
 *
 */
public final class OsSettingsTool {

    // log标识
    private static final String TAG = "OSSettingsTool";

    /**
     * 获取AndroidID
     *
     * @param context 上下文
     * @return AndroidID
     */
    public static String getAndroidId(final Context context) {
        String value = "";
        if (null != context) {
            try {
                // Settings.Secure.getString can return null when the setting is absent; the final
                // line maps that to "".
                value = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (final Exception e) {
                LogTool.warn(TAG, "getAnId", e);
            }
        }
        return null != value ? value : "";
    }
}
