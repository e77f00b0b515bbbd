package com.gallelix.supertao.retrofit.cker;

/**
 * 城际券销货 订单列表项
 */

public class AgencyOrderItem {
    public String gname;//商品名称 :"美国Swisse",
    public String gpic;//商品图片
    /**
     * Type and status are separate fields. Only type has documented values.
     */
    public int type;//类型(订单状态)： 2 销售中，3 已收货，4 已退货
    public int status;
    public String taomi;//淘米 : 200.00,
    public String taomiDesc;//淘米描述,
    public String amount;//金额 : 7.99,
    public String date;//日期 : "2017-01-05",
}
