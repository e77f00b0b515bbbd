/*
 * Discover or navigation entry with image, link, title and value. The JSON key is_new maps to the
 * int flag isNew.
 */
package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.SerializedName;

/**
 * 发现列表
 */
public class DiscoverAdv {
    public String id;
    public String image;
    public String url;
    public String title;
    public String value;
    @SerializedName("is_new")
    public int isNew;
}
