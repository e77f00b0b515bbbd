/*
 * Holds the discount and commission-rate filter options, each option a name and value pair.
 */
package com.gallelix.supertao.retrofit.main;

import java.util.List;

public class DiscountItem {
    public List<Discount> discount;//折扣筛选数据
    public List<Discount> commissionRate;//佣金筛选数据

    public class Discount {
        public String name;//折扣名字
        public String value;//折扣值
    }
}
