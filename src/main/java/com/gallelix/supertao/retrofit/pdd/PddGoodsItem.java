/*
 * Goods entry filled by Gson, where SerializedName maps several JSON keys onto other field names,
 * such as goods_name onto name and goods_thumbnail_url onto image.
 */
package com.gallelix.supertao.retrofit.pdd;

import com.google.gson.annotations.SerializedName;

public class PddGoodsItem {

    public String category_id;
    public String goods_id;
    public String mall_name;
    @SerializedName("goods_name")
    public String name;
    @SerializedName("min_group_price")
    public String group_price;//拼团价
    public String min_normal_price;// 单买价
    public String min_real_price;
    @SerializedName("goods_thumbnail_url")
    public String image;
    public String sold_quantity;

    public boolean has_coupon;
    @SerializedName("coupon_discount")
    public double coupon = 0;
}
