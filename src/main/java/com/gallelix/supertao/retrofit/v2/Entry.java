/*
 * Plain entry with id, title, url, image, English name and value strings.
 */
package com.gallelix.supertao.retrofit.v2;

public class Entry {
    public String id;
    public String title;
    public String url;
    public String image;
    public String english_name;
    public String value;
}
