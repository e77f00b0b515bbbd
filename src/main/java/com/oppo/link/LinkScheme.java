/*
 * Holds a single public scheme string constant.
 */
package com.oppo.link;

public final class LinkScheme {
    public static final String scheme = "oaps";
}
