package com.gallelix.supertao.retrofit.cker;

import java.util.ArrayList;
import java.util.List;

/**
 * 城际券销货订单列表
 */

public class AgencyOrders {
    public boolean hasmore;//是否有更多数据 : false,
    public List<AgencyOrderItem> list = new ArrayList<>();//订单列表
    public String naturalOrdersDesc;
    public String ordersGuideDesc;
    public String lastPageDesc;
    /**
     * Snake_case name so that Gson maps the JSON key without an annotation.
     */
    public String upgrade_link;// 升级文案链接
    public boolean isMakers;
    //"naturalOrdersDesc": "销货订单更新频率为10分钟，下单后请耐心等待。",
    //"ordersGuideDesc": "添加销货，让朋友更快知道你的超返众包！",
    //"lastPageDesc": "亲，已经到底了"
}
