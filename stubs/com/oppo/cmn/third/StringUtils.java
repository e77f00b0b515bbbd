// Stand-in for the OPPO common library's cmn.third.StringUtils.
package com.oppo.cmn.third;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
