/*
 * Describes a parsed command whose type picks the target: 0 free-order detail, 1 high-commission
 * detail, 2 coupon list in items.
 */
package com.gallelix.supertao.retrofit.main;

import java.util.List;

public class Command {
    public String id; // 红包
    public int type; //0.免单详情跳转app  1.高佣详情  2.优惠券领取跳转weex
    public String auctionId; //免单商品ID
    public String orderId; //报名ID
    public String name; // 标题
    public String image;
    public String price;
    public String memberName;
    public String url;
    public String clickUrl;
    public int goodsId; // 高佣ID
    public List<Preferential> items; // 优惠券 list

    /**
     * Builds a relative route: goodsId 12 and orderId "7" give
     * miandan/goods/detail?goodsId=12&orderId=7. The values are appended without URL encoding.
     */
    public String toUrl() {
        return "miandan/goods/detail" + "?goodsId=" + goodsId + "&orderId=" + orderId;
    }
}
