/*
 * Floating entry with image, title, link URL and a value string.
 */
package com.gallelix.supertao.retrofit.main;

public class FloatData {
    public String image;
    public String title;
    public String url;
    public String value;
}
