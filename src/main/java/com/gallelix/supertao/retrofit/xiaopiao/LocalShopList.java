/*
 * Gson-mapped page of LocalShopItem entries with paging counts and a nested BusinessInfo;
 * SerializedName maps the snake_case JSON keys onto differently named Java fields.
 */
package com.gallelix.supertao.retrofit.xiaopiao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocalShopList {
    public int page;
    public int total;
    @SerializedName("page_size")
    public int size;

    public List<LocalShopItem> items;
    @SerializedName("business_info")
    public BusinessInfo businessInfo;

    public static class BusinessInfo implements Serializable{
        @SerializedName("sub_title")
        public String title;
        public String image;
    }
}
