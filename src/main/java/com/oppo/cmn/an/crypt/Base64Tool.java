/*
 * Wraps android.util.Base64 with the DEFAULT flag to convert between byte arrays, strings and
 * Base64 text, and logs every call. A null input gives null from the byte-array methods and the
 * empty string from the string methods, and an empty source string is neither encoded nor decoded.
 */
package com.oppo.cmn.an.crypt;

import android.util.Base64;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.AppLogger;

/**
 * Base64编码工具.
 */
public final class Base64Tool {

    private static final String TAG = "Base64Tool";

    /**
     * 放入字符串生产base64字符串.
     * @param source 原字符串
     * @return base64字符串，如果原字符串为空，则返回空字符串
     */
    private static String encodeToString(String source) {
        String result = "";
        if (!StringUtils.isEmpty(source)) {
            result = Base64Tool.encodeToString(source.getBytes());
        }
        AppLogger.d(TAG, "encodeToString before length=" + (source == null ? "null" : source.length())
                + ",after length=" + result.length());
        return result;
    }

    /**
     * 放入字节数组生产base64字符串.
     * @param source 原字节数组
     * @return base64字符串，如果原字节数组为null，则返回空字符串
     */
    public static String encodeToString(byte[] source) {
        String result = "";
        if (source != null) {
            // DEFAULT wraps lines every 76 characters and ends the output with a line break, so 16
            // bytes give 24 Base64 characters plus that break.
            result = Base64.encodeToString(source, Base64.DEFAULT);
        }
        AppLogger.d(TAG, "encodeToString before length=" + (source == null ? "null" : source.length)
                + ",after length=" + result.length());
        return result;
    }

    private static String decodeToString(String source) {
        String result = "";
        if (!StringUtils.isEmpty(source)) {
            byte[] buff = source.getBytes();
            if (buff != null) {
                // Malformed input makes Base64.decode throw IllegalArgumentException, which is not
                // caught here; the decoded bytes become text in the platform default charset.
                result = new String(Base64.decode(buff, Base64.DEFAULT));
            }
            AppLogger.d(TAG, "decodeToString before length=" + (buff == null ? "null" : buff.length)
                    + ",after length=" + result.length());
        }
        AppLogger.d(TAG, "decodeToString before length=" + (source == null ? "null" : source.length())
                + ",after length=" + result.length());
        return result;
    }

    private static String decodeToString(byte[] buff) {
        String result = "";
        if (buff != null) {
            result = new String(Base64.decode(buff, Base64.DEFAULT));
        }
        AppLogger.d(TAG, "decodeToString before length=" + (buff == null ? "null" : buff.length)
                + ",after length=" + result.length());
        return result;
    }

    private static byte[] encode(byte[] source) {
        byte[] result = null;
        if (source != null) {
            result = Base64.encode(source, Base64.DEFAULT);
        }
        // Concatenating the arrays logs their type-and-hash identity, not their contents.
        AppLogger.d(TAG, "encode before=" + (source == null ? "null" : source)
                + ",after=" + (result == null ? "null" : result));
        return result;
    }

    public static byte[] decode(byte[] source) {
        byte[] result = null;
        if (source != null) {
            // Malformed input throws IllegalArgumentException out of this method; nothing here
            // catches it.
            result = Base64.decode(source, Base64.DEFAULT);
        }
        AppLogger.d(TAG, "decode before=" + (source == null ? "null" : source)
                + ",after=" + (result == null ? "null" : result));
        return result;
    }
}
