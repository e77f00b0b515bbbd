/*
 * Reads Android system properties through SystemProperties, plus one value through reflection. The
 * display id and the ColorOS version name are cached in static fields on the first successful
 * read. Later calls then skip the property lookup. Every String method returns "" in place of
 * null, and the int method returns 0 on any failure.
 */
package com.oppo.cmn.an.dvcinfo;

import java.lang.reflect.Method;

import android.os.SystemProperties;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.LogTool;

/**
 * Android Build System信息
 *
 */
public final class OsPropertyTool {

    // log标识
    private static final String TAG = "OSPropertyTool";

    // 系统版本名称
    private static String displayId;

    // ColorOS版本名称
    private static String colorOsVersionName;

    /**
     * 获取OS版本信息
     *
     * @return OS版本信息
     */
    public static String getOsVersionName() {
        // The value is cached only once it is non-null. If the read throws, the field stays null
        // and the next call tries again.
        if (null == displayId) {
            try {
                displayId = SystemProperties.get("ro.build.display.id");
            } catch (final Exception e) {
                LogTool.warn(TAG, "getOSVerName", e);
            }
        }
        // Maps a still-null field (the read failed) to "".
        return displayId != null ? displayId : "";
    }

    /**
     * 获取系统属性
     *
     * @param key key
     * @return value
     */
    private static String getProperty(final String key) {
        try {
            // A blank key skips the lookup and falls through to the final "".
            if (!StringUtils.isEmpty(key)) {
                final String value = SystemProperties.get(key);
                return null != value ? value : "";
            }
        } catch (final Exception e) {
            LogTool.warn(TAG, "getProperty", e);
        }
        return "";
    }

    /**
     * 获取ColorOS版本信息
     *
     * @return ColorOS版本信息
     */
    public static String getColorOsVersionName() {
        // Same lazy caching as getOsVersionName, using its own static field.
        if (null == colorOsVersionName) {
            try {
                colorOsVersionName = SystemProperties.get("ro.build.version.opporom");
            } catch (final Exception e) {
                LogTool.warn(TAG, "getColorOSVerName", e);
            }
        }
        return colorOsVersionName != null ? colorOsVersionName : "";
    }

    /**
     * 获取ColorOS版本号
     *
     * @return ColorOS版本号
     */
    @SuppressWarnings("unused")
    private static int getColorOsVersionCode() {
        try {
            // On devices without this class, forName throws ClassNotFoundException, which is
            // caught and leads to the 0 default.
            final Class<?> clazz = Class.forName("com.color.os.ColorBuild");
            final Method method = clazz.getMethod("getColorOSVERSION");
            // Invoked with a null receiver, so it works only if the method is static.
            final Object ver = method.invoke(null);
            // A non-Integer result, including null, falls through to 0.
            if (ver instanceof Integer)
                return (Integer) ver;
        } catch (final Exception e) {
            LogTool.warn(TAG, "getColorOSVerCode", e);
        }
        return 0;
    }
}
