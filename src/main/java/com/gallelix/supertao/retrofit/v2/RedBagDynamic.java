/*
 * Serializable data holder: Gson maps the snake_case keys dynamic_list and notice_info onto
 * fields, and the remaining fields map by their own names.
 */
package com.gallelix.supertao.retrofit.v2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RedBagDynamic implements Serializable {
    @SerializedName(value = "dynamic_list")
    public List<DynamicList> dynamicLists;
    @SerializedName(value = "notice_info")
    public DynamicList noticeInfo;

    public String lastPrizeId;
    public String lastCashApplyId;
    public int refreshTime;
}
