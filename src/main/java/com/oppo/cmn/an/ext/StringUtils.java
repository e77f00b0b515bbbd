/*
 * Splits strings on delimiter characters and tests for blank text. isEmpty is the blank check the
 * crypt and device-info tools use to guard their inputs.
 */
package com.oppo.cmn.an.ext;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * 字符串工具类
 */
public final class StringUtils {
    public static final String EMPTY = "";

    /**
     * 字符串分割
     *
     * @param src 分割来源字符串
     * @param sign 分割字符串
     * @return 分割后的字符串数组
     */
    private static List split(final String src, final String sign) {
        // Null, not an empty list, comes back when either argument is blank, so callers must check
        // for null.
        List list = null;
        if (!StringUtils.isEmpty(src) && !StringUtils.isEmpty(sign)) {
            list = new ArrayList();
            // StringTokenizer treats sign as a set of single delimiter characters and drops empty
            // tokens, so split("a,,b;c", ",;") gives [a, b, c]. Because sign passes through
            // isEmpty, a space-only sign returns null.
            final StringTokenizer st = new StringTokenizer(src, sign);
            while (st.hasMoreTokens()) {
                final String element = st.nextToken();
                list.add(element);
            }
        }
        return list;
    }

    /**
     * 判断给定字符串是否为空（null或只含空白字符）。
     *
     * @param str
     *            待判断字符串
     * @return 是否为空<br>
     */
    public static boolean isEmpty(final String str) {
        // trim strips every character up to U+0020, so "\t \n" counts as empty along with null and
        // "".
        return (str == null || StringUtils.EMPTY.equals(str.trim()));
    }
}
