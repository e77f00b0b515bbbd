/*
 * URL-encodes and URL-decodes text with a caller-given charset; the two private methods fix the
 * charset to UTF-8. Blank text, a blank charset name, or any exception yields "". Each call logs
 * the full input and output at debug level.
 */
package com.oppo.cmn.an.crypt;

import java.net.URLDecoder;
import java.net.URLEncoder;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.log.LogTool;

/**
 * URL编码工具类
 */
public final class UrlCoderTool {

    // log标识
    private static final String TAG = "UrlCoderTool";

    /**
     * URL编码(UTF-8)
     *
     * @param origin URL地址
     * @return URL编码
     */
    private static String encodeUtf8(final String origin) {
        // Fixes the charset to UTF-8 and delegates to encode, so it shares the same blank-input
        // and failure rules.
        return encode(origin, "UTF-8");
    }

    /**
     * URL编码
     *
     * @param origin URL地址
     * @param char_name 编码
     * @return URL编码
     */
    public static String encode(final String origin, final String char_name) {
        String dest = "";
        if (!StringUtils.isEmpty(origin) && !StringUtils.isEmpty(char_name)) {
            try {
                // Uses form encoding: "a b&c" becomes "a+b%26c", with the space turned into "+"
                // and "&" into "%26". An unknown charset name throws UnsupportedEncodingException,
                // which the catch below handles.
                dest = URLEncoder.encode(origin, char_name);
            } catch (final Exception e) {
                LogTool.warn(TAG, "encode", e);
            }
        }
        String before = origin == null ? "null" : origin;
        String after = dest == null ? "null" : dest;
        LogTool.debug(TAG, "encode before=" + before + ",after=" + after);
        return dest;
    }

    /**
     * URL解码(UTF-8)
     *
     * @param origin URL地址
     * @return URL解码
     */
    private static String decodeUtf8(final String origin) {
        // Fixes the charset to UTF-8 and delegates to decode.
        return decode(origin, "UTF-8");
    }

    /**
     * URL解码
     *
     * @param origin URL地址
     * @param char_name 编码
     * @return URL解码
     */
    private static String decode(final String origin, final String char_name) {
        String dest = "";
        if (!StringUtils.isEmpty(origin) && !StringUtils.isEmpty(char_name)) {
            try {
                // "+" decodes to a space. A "%" followed by non-hex characters, such as "%zz",
                // throws IllegalArgumentException, which the catch below turns into a "" result.
                dest = URLDecoder.decode(origin, char_name);
            } catch (final Exception e) {
                LogTool.warn(TAG, "decode", e);
            }
        }

        String before = origin == null ? "null" : origin;
        String after = dest == null ? "null" : dest;
        LogTool.debug(TAG, "decode before=" + before + ",after=" + after);
        return dest;
    }

}
