/*
 * Plain holder of the strings needed for one share: stamp, title, desc, image and url.
 */
package com.gallelix.supertao.retrofit.v2;

public class ShareItem {
    public String stamp;
    public String title;
    public String desc;
    public String image;
    public String url;
}
