/*
 * Holds a string prefix and, nested in Paths, a path constant that starts with a slash.
 */
package com.oppo.link;

public final class LinkConstants {
    public static final String prefix = "mk";

    public static final class Paths {
        public static final String detailPath = "/dt";
    }

}
