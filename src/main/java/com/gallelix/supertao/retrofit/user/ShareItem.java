/*
 * Share content: description, stamp, link, image and title.
 */
package com.gallelix.supertao.retrofit.user;

public class ShareItem {
    public String desc;
    public String stamp;
    public String url;
    public String image;
    public String title;
}
