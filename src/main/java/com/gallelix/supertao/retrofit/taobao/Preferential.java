/*
 * Related offer with seller, image, name, links and id.
 */
package com.gallelix.supertao.retrofit.taobao;

public class Preferential {

    public String sellerId;
    public String image;
    public String name;
    public String url;
    public String couponUrl;
    public String id;
}
