/*
 * Holds the single URL of a redirect response.
 */
package com.gallelix.supertao.retrofit.main;

public class Redirect {
    public String url;
}
