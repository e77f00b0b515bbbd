/*
 * A banner entry pairing an image with a url.
 */
package com.gallelix.supertao.retrofit.tthb;

public class BannerItem {
    public String url;
    public String image;
}
