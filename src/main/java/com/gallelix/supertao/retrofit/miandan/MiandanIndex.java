/*
 * Home listing for the promotion: current goods plus two upcoming batches, each with a display
 * time and a seconds value, paging fields next and hasMore, and a preheat flag.
 */
package com.gallelix.supertao.retrofit.miandan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MiandanIndex {
    public String bannerImage;
    @SerializedName("currItems")
    public List<MiandanGoodsItem> ongoingItems;
    /**
     * These JSON keys are capitalised, unlike the camel-case field names.
     */
    @SerializedName("NextOneItems")
    public List<MiandanGoodsItem> nextOneItems;
    @SerializedName("NextTwoItems")
    public List<MiandanGoodsItem> nextTwoItems;
    public String timeNextOne;
    public String timeNextTwo;
    public int secondsNextOne;
    public int secondsNextTwo;
    public String next;
    public int preheat; //开放组件，1-开放
    public boolean hasMore;
    @Expose(serialize = false, deserialize = false)
    public long createdAt = System.currentTimeMillis();
}
