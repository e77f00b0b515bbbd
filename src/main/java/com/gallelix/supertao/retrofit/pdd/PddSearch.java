/*
 * Search response read by Gson: a detail flag, the keyword, the goods list and a paging flag.
 */
package com.gallelix.supertao.retrofit.pdd;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PddSearch {

    @SerializedName("goods_detail")
    public boolean canOpenDetail;
    public PddSearchInfo search;
    @SerializedName("goods_list")
    public List<PddGoodsItem> items = new ArrayList<>();
    public boolean hasMore;

    public static class PddSearchInfo {
        public String keyword;
    }
}
