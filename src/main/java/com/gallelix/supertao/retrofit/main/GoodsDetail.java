/*
 * Serializable product record read through Gson; four JSON keys are renamed with SerializedName,
 * and several strings start empty so display code does not meet null for them.
 */
package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetail implements Serializable {
    /**
     * mType and platform have no renamed key; platform starts at -1 so an unassigned value differs
     * from 0.
     */
    public int mType;
    public String id;
    public String avatar;
    public String name;
    public boolean is_tmall;
    public String sold_quantity;
    public String goods_id;
    public String price;
    public String deposit_desc = "";
    public String share_desc;
    public String share_button_desc = "";
    public String buy_button_desc = "";
    @SerializedName("agency_sign_url")
    public String sign_url;
    @SerializedName("agency_upgrade_link")
    public String upgrade_link;
    @SerializedName("agency_upgrade_desc")
    public String upgrade_desc;
    public boolean is_agency;
    /**
     * goods_gallery_urls fills items, which starts empty like image, a separate list kept as an
     * ArrayList.
     */
    @SerializedName("goods_gallery_urls")
    public List<String> items = new ArrayList<>();
    public String min_normal_price = "";
    public String min_group_price = "";
    public String min_real_price = "";
    public String final_price;
    public String desc;
    public boolean has_coupon;
    public String coupon_discount = "";
    public String goods_name = "";
    public String goods_image;
    public String click_url;
    public String time;
    public boolean is_deposit;
    public String type;

    public int platform = -1;
    public ArrayList<String> image = new ArrayList<>();
}
