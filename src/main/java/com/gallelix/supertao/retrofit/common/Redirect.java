/*
 * Holds a single url string to redirect to.
 */
package com.gallelix.supertao.retrofit.common;

public class Redirect {
    public String url;
}
