/*
 * Represents a discover-topic product and opens it in TaobaoActivity. gotoTaobao picks the entry
 * point in priority order: the click URL if present, otherwise the product detail by sourceId,
 * otherwise a search built from the product name.
 */
package com.gallelix.supertao.retrofit.main;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.ui.tb.TaobaoActivity;

/**
 * 发现专题
 */
public class DiscoverList {

    public int id;
    public String name;
    public String price;
    public String sales;
    public int isTmall;
    public String sourceId;
    public String commission;
    public String image;
    public String finalPrice;
    public String couponPrice;
    public String clickUrl;
    public int type; // 1 淘宝 2 京东 3 其他
    @SerializedName("share_desc")
    public String shareDesc;
    public String auctionId;
    public int gcId; //专题分类id
    public String provcity;

    /**
     * With clickUrl empty and sourceId "123", this opens the detail page for 123. With both empty,
     * it sends name to TaobaoUrl.makeSearchUrl. sourceId is still passed in the first and third
     * branches, even when it is empty.
     */
    public void gotoTaobao(Context context) {
        if (!TextUtils.isEmpty(clickUrl)) {
            TaobaoActivity.start(context, clickUrl, sourceId);
        } else {
            if (!TextUtils.isEmpty(sourceId)) {
                TaobaoActivity.startDetail(context, sourceId);
            } else {
                TaobaoActivity.start(context, TaobaoUrl.makeSearchUrl(name), sourceId);
            }
        }
    }
}
