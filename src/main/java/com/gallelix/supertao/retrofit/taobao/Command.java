/*
 * Item and order details with related Preferential entries, plus a detail path.
 */
package com.gallelix.supertao.retrofit.taobao;

import java.util.List;

public class Command {

    public String price;
    public String image;
    public String name;
    public String id;
    public String orderId;
    public String auctionId;
    public String url;
    public String clickUrl;
    public int type;
    public int goodsId;
    public String memberName;
    public List<Preferential> items;

    /**
     * Example: goodsId 12 and orderId "a1" give miandan/goods/detail?goodsId=12&orderId=a1. A null
     * orderId appears as the text null.
     */
    public String toUrl() {
        return "miandan/goods/detail?goodsId=" + goodsId + "&orderId=" + orderId;
    }
}
