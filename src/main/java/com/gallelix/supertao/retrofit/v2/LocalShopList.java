/*
 * Page of local shop items with page, size and total; business_info, page_size and sub_title bind
 * to differently named fields.
 */
package com.gallelix.supertao.retrofit.v2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LocalShopList {
    @SerializedName("business_info")
    public BusinessInfo businessInfo;
    public List<LocalShopItem> items;
    public int page;
    @SerializedName("page_size")
    public int size;
    public int total;

    public static class BusinessInfo implements Serializable {
        @SerializedName("sub_title")
        public String title;
        public String image;
    }
}
