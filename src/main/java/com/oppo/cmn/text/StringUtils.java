/*
 * Tests whether a string is null, empty or holds only whitespace.
 */
package com.oppo.cmn.text;

public final class StringUtils {

    public static final String EMPTY = "";

    public static boolean isEmpty(final String str)
    {
        return (str == null) || (EMPTY.equalsIgnoreCase(str.trim()));
    }
}
