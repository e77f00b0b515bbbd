/*
 * One page of harvest history with a total, paging fields and items. The JSON key page_size fills
 * size.
 */
package com.gallelix.supertao.retrofit.user;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Harvest {

    public String totalText = "- -";
    public int total;
    public int cursor;
    public int page;
    @SerializedName("page_size")
    public int size;

    public List<HarvestItem> items;

    /**
     * One history line with a type code, text and time.
     */
    public class HarvestItem {
        public int type;
        public String text;
        public String time;
    }

}
