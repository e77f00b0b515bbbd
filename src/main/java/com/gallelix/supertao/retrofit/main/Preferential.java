/*
 * Coupon item with id, title, image, seller id, item URL and coupon URL.
 */
package com.gallelix.supertao.retrofit.main;

public class Preferential {
    public String id; // iid
    public String name; // 标题
    public String image;
    public String sellerId;
    public String url;
    public String couponUrl;
}
