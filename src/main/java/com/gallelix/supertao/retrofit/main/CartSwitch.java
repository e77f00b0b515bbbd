/*
 * Switch flags plus a UrlConfig tree of string sets and single strings, grouped by tb, jd and pdd
 * page kind. With only one key renamed, every other field name must match its incoming key
 * exactly.
 */
package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.SerializedName;

import java.util.Set;

public class CartSwitch {
    public boolean on;
    public boolean jd_goods_detail;
    public boolean tb_goods_detail;
    public boolean pdd_goods_detail;
    public boolean jump_aitaobao;
    public boolean set_webview;
    public boolean isJump;
    /**
     * need_catch starts true, so it stays on when the input omits it, while every other flag
     * defaults to false.
     */
    public boolean need_catch = true;

    public UrlConfig urlConfig;

    /**
     * Sets give unordered, duplicate-free pattern lookups; any set missing from the input stays
     * null, so callers must null-check before calling contains.
     */
    public static class UrlConfig {
        public TbDetail tbDetail;
        public JdDetail jdDetail;
        public Set<String> tbCart;
        public Set<String> jdCart;
        public Set<String> tbOrderList;
        public Set<String> tbOrderDetail;

        public Set<String> jdUnionLink;
        public Set<String> pddDetail;
        public Set<String> pddGroup;
        public TbCatch tbCatch;
        public Set<String> tbFav;
        public Set<String> tbShop;
        public Set<String> tbSearch;
        public JdCatch jdCatch;
        public Set<String> jdFootprint;
        public Set<String> jdCounponCenter;
        public Set<String> tbNeedJump;

        public Set<String> tbPaid;
        public Set<String> jdPaid;

        public Set<String> jdLogin;
        public Set<String> jdLogout;

        public OrderDetail orderDetail;
        public Set<String> tbCounpon;
    }

    /**
     * One string per platform, each null when that key is absent.
     */
    public static class OrderDetail {
        public String tb;
        public String jd;
        public String pdd;
    }

    public static class TbCatch {
        public String pageStart;
        public String pageMore;
    }

    public static class JdCatch {
        /**
         * The key catch is a Java reserved word, so it is mapped to jdCatchUrl.
         */
        @SerializedName("catch")
        public String jdCatchUrl;
        public String referer;
    }


    /**
     * Detail patterns split into tb and tmall sets here, and into sku, product and ware sets in
     * JdDetail.
     */
    public static class TbDetail {
        public Set<String> tb;
        public Set<String> tmall;
    }

    public static class JdDetail {
        public Set<String> sku;
        public Set<String> product;
        public Set<String> ware;
    }
}
