/*
 * Holds shared constants for ad requests: numeric status codes with matching message strings, the
 * name of the ad folder, keys for request parameters and keys for a response's top-level fields.
 * All are compile-time constants, so the class keeps no state.
 */
package com.oppo.mobad.biz.tasks.request;

/**
 * 广告相关常量
 */
public final class AdRequestConstants {

    /**
     * 常规状态码
     */
    public static final int CODE_OK = 0;
    /**
     * Generic failure code. The specific failures below use codes from 10100 upward, so they never
     * collide with 0 or -1.
     */
    public static final int CODE_ERROR = -1;

    /**
     * 指定错误码
     */
    public static final int CODE_REQUEST_EXCEPTION = 10100;
    public static final int CODE_NO_NET = 10101;
    public static final int CODE_PARSE_EXCEPTION = 10102;

    /**
     * 常规错误信息
     */
    public static final String MSG_OK = "ok.";
    public static final String MSG_UNKNOWN_ERROR = "unknown error.";

    /**
     * 指定错误信息
     */
    public static final String MSG_NO_NET = "no net.";
    public static final String MSG_REQUEST_EXCEPTION = "execute net request exception.";
    public static final String MSG_PARSE_EXCEPTION = "parse ad response exception.";

    /**
     * 广告文件夹名
     */
    public static final String MOB_AD_DIR = ".mob_ad";

    /**
     * 通用参数名定义
     */
    public static final String PARAM_SDK_VERSION = "sdkv";
    public static final String PARAM_IMEI = "imei";
    public static final String PARAM_MODEL = "model";
    public static final String PARAM_BRAND = "brand";
    public static final String PARAM_SCREEN = "screen";
    public static final String PARAM_UA = "ua";
    public static final String PARAM_OS_VERSION = "osv";
    public static final String PARAM_OS_VERSION_NAME = "osvn";
    public static final String PARAM_NET = "net";
    public static final String PARAM_OPT = "opt";
    public static final String PARAM_SC = "sc";
    public static final String PARAM_PKG = "pkg";
    public static final String PARAM_SIGN = "sign";

    /**
     * 常规返回数据格式定义
     */
    public static final String PARAM_RET = "ret";
    /**
     * Keys of the two top-level fields read from a response: the return status and the payload.
     */
    public static final String PARAM_DATA = "data";

}
