/*
 * Serializable share payload: generic title, description, link and image fields, plus goods image,
 * name and price mapped from goods-prefixed JSON keys.
 */
package com.gallelix.supertao.retrofit.miandan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MiandanShareInfo implements Serializable {
    public String qrcode;
    public String title;
    public String desc;
    public String url;
    public String image;
    public String shareFrom;
    public String shareType;

    @SerializedName("goodsImage")
    public String imageUrl;
    @SerializedName("goodsName")
    public String name;
    @SerializedName("goodsPrice")
    public String oldPrice;

    /**
     * Receives the JSON watchWord text.
     */
    @SerializedName("watchWord")
    public String token;
}
