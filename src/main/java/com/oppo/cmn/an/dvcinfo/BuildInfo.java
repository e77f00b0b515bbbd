/*
 * Reads device and OS identity fields from android.os.Build, with every String getter returning ""
 * instead of null so callers can use the result without null checks.
 */
package com.oppo.cmn.an.dvcinfo;

import android.os.Build;

/**
 * 手机build信息
 */
public final class BuildInfo {

    /**
     * 获取Model
     *
     * @return Model名称
     */
    public static String getModel() {
        // The default "" is returned when Build.MODEL is null; the same pattern repeats in each
        // String getter below.
        String dest = "";
        if (null != Build.MODEL) {
            dest = Build.MODEL;
        }
        return dest;
    }

    /**
     * 获取Android系统版本
     *
     * @return Android系统版本
     */
    public static String getVersionRelease() {
        String dest = "";
        if (null != Build.VERSION.RELEASE) {
            dest = Build.VERSION.RELEASE;
        }
        return dest;
    }

    /**
     * 获取手机品牌
     *
     * @return 手机品牌
     */
    public static String getBrand() {
        String dest = "";
        if (null != Build.BRAND) {
            dest = Build.BRAND;
        }
        return dest;
    }

    /**
     * 获取Android SDK版本号(Int)
     *
     * @return SDK版本号
     */
    private static int getSdkInt() {
        // SDK_INT is a primitive int, so it needs no null guard, unlike the String fields.
        return Build.VERSION.SDK_INT;
    }

    /**
     * 获取制造商
     *
     * @return 制造商
     */
    private static String getManufacturer() {
        String dest = "";
        if (null != Build.MANUFACTURER) {
            dest = Build.MANUFACTURER;
        }
        return dest;
    }

    /**
     * 获取内部版本
     *
     * @return 内部版本
     */
    private static String getDisplay() {
        String dest = "";
        if (null != Build.DISPLAY) {
            dest = Build.DISPLAY;
        }
        return dest;
    }

    /**
     * 获取ID号
     *
     * @return ID分配信息
     */
    private static String getId() {
        String dest = "";
        if (null != Build.ID) {
            dest = Build.ID;
        }
        return dest;
    }

    /**
     * 获取硬件序列号
     *
     * @return 硬件序列号信息
     */
    private static String getSerial() {
        // Returns whatever the platform exposes in Build.SERIAL, or "" when it is null.
        String dest = "";
        if (null != Build.SERIAL) {
            dest = Build.SERIAL;
        }
        return dest;
    }
}
