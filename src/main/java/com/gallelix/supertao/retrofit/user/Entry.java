/*
 * One linked entry with id, title, url, image and value. The JSON key is_new fills isNew.
 */
package com.gallelix.supertao.retrofit.user;

import com.google.gson.annotations.SerializedName;

public class Entry {

    public String id;
    public String title;
    public String url;
    public String image;
    public String value;

    @SerializedName("is_new")
    public int isNew;

}
