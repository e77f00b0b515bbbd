/*
 * Response holding a notice, a list of feed entries, polling ids and a refresh interval; Gson maps
 * the notice_info and dynamic_list keys.
 */
package com.gallelix.supertao.ui.yhb.retrofit;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 公告
 */
public class RedBagDynamic {
    public String lastPrizeId;//轮询使用的
    public String lastCashApplyId;
    @SerializedName("notice_info")
    public DynamicList noticeInfo;
    @SerializedName("dynamic_list")
    public List<DynamicList> dynamicLists;
    public int refreshTime;//轮询刷新时间
}
