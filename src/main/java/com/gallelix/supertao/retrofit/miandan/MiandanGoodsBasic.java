/*
 * Shared goods fields that Gson maps from goods-prefixed JSON keys such as goodsId and goodsName.
 * The goods info and order info classes extend it, so renaming a key here changes both.
 */
package com.gallelix.supertao.retrofit.miandan;

import com.google.gson.annotations.SerializedName;

public class MiandanGoodsBasic {
    @SerializedName("goodsId")
    public String id;
    @SerializedName("goodsName")
    public String title;
    @SerializedName("goodsImage")
    public String image;
    @SerializedName("goodsPrice")
    public String oldPrice;//原价，拉零专用
    public String nowPrice;//现价，拉零专用
    public String itemId;

}
