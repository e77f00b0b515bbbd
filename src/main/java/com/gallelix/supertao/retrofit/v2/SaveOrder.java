/*
 * Data holder for goods entries and a double increment value; each GoodsInfo keeps its image, name
 * and price as strings.
 */
package com.gallelix.supertao.retrofit.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * goodsList starts as an empty list, so it is non-null when the key is absent and the object is
 * built through the no-arg constructor.
 */
public class SaveOrder {
    /**
     * 订单信息
     */
    public List<GoodsInfo> goodsList = new ArrayList<>();
    /**
     * 可增加的存积分数量
     */
    public double depositIncr;

    public static class GoodsInfo {
        /**
         * 商品图片
         */
        public String goodsImage;
        /**
         * 商品名称
         */
        public String goodsName;
        /**
         * 商品金额
         */
        public String goodsPrice;
    }
}
