/*
 * Persists a CartSwitch.UrlConfig into Prefs, one entry per URL field, and reads entries back
 * either as a string set or as a single string. Every key is the name of a UrlType constant, so
 * writers and readers meet only through this enum. PinduoduoUtil, for example, reads PDD_GROUP and
 * PDD_DETAIL as sets and ORDER_DETAIL_PDD as a string.
 */
package com.gallelix.supertao.browser;

import com.gallelix.supertao.retrofit.main.CartSwitch;

import ezy.lite.util.Prefs;

import java.util.HashSet;
import java.util.Set;

public class UrlConfigCache {

    /**
     * Writes each field under its UrlType key; a null config writes nothing. The nested groups
     * jdDetail, jdCatch, tbDetail, tbCatch and orderDetail are skipped when null, so their keys
     * keep whatever an earlier call stored.
     */
    public static void save(CartSwitch.UrlConfig config) {
        if (config == null) return;

        Prefs.apply(UrlType.JD_FOOTPRINT.toString(), config.jdFootprint);
        Prefs.apply(UrlType.JD_LOGOUT.toString(), config.jdLogout);
        Prefs.apply(UrlType.JD_LOGIN.toString(), config.jdLogin);
        Prefs.apply(UrlType.JD_UNIONLINK.toString(), config.jdUnionLink);
        if (config.jdDetail != null) {
            Prefs.apply(UrlType.JD_DETAIL_PRODUCT.toString(), config.jdDetail.product);
            Prefs.apply(UrlType.JD_DETAIL_WARE.toString(), config.jdDetail.ware);
            Prefs.apply(UrlType.JD_DETAIL_SKU.toString(), config.jdDetail.sku);
        }
        Prefs.apply(UrlType.JD_PAID.toString(), config.jdPaid);
        Prefs.apply(UrlType.JD_CART.toString(), config.jdCart);
        if(config.jdCatch != null){
            Prefs.apply(UrlType.JD_CATCH_URL.toString(),config.jdCatch.jdCatchUrl);
            Prefs.apply(UrlType.JD_CATCH_REFERER.toString(),config.jdCatch.referer);
        }
        Prefs.apply(UrlType.JD_COUNPON_CENTER.toString(), config.jdCounponCenter);



        Prefs.apply(UrlType.TB_CART.toString(), config.tbCart);
        Prefs.apply(UrlType.TB_COUPON.toString(), config.tbCounpon);
        Prefs.apply(UrlType.TB_SHOP.toString(), config.tbShop);
        Prefs.apply(UrlType.TB_ORDER_DETAIL.toString(), config.tbOrderDetail);
        Prefs.apply(UrlType.TB_ORDER_LIST.toString(), config.tbOrderList);
        Prefs.apply(UrlType.TB_PAID.toString(), config.tbPaid);
        Prefs.apply(UrlType.TB_SEARCH.toString(), config.tbSearch);
        Prefs.apply(UrlType.TB_FAV.toString(), config.tbFav);
        if (config.tbDetail != null) {
            Prefs.apply(UrlType.TB_DETAIL_TB.toString(), config.tbDetail.tb);
            Prefs.apply(UrlType.TB_DETAIL_TMALL.toString(), config.tbDetail.tmall);
        }
        if(config.tbCatch != null){
            Prefs.apply(UrlType.TB_CATCH_START.toString(),config.tbCatch.pageStart);
            Prefs.apply(UrlType.TB_CATCH_MORE.toString(),config.tbCatch.pageMore);
        }
        Prefs.apply(UrlType.TB_NEED_JUMP.toString(), config.tbNeedJump);

        Prefs.apply(UrlType.PDD_DETAIL.toString(), config.pddDetail);
        Prefs.apply(UrlType.PDD_GROUP.toString(), config.pddGroup);

        if (config.orderDetail != null){
            Prefs.apply(UrlType.ORDER_DETAIL_JD.toString(), config.orderDetail.jd);
            Prefs.apply(UrlType.ORDER_DETAIL_TB.toString(), config.orderDetail.tb);
            Prefs.apply(UrlType.ORDER_DETAIL_PDD.toString(), config.orderDetail.pdd);
        }
    }

    /**
     * Reads a stored string set, passing a fresh empty HashSet as the default value; key is
     * expected to be a UrlType name such as "PDD_GROUP".
     */
    public static Set<String> getUrlSet(String key) {
        return Prefs.get(key, new HashSet<String>());
    }

    /**
     * Reads a single stored string, passing an empty string as the default value.
     */
    public static String getUrl(String key){
        return Prefs.get(key, "");
    }

    /**
     * Keys for the cached URLs. The string each constant is built with is not kept, so toString,
     * and with it every Prefs key, is the constant's own name: PDD_GROUP is stored under
     * "PDD_GROUP", not "pddGroup".
     */
    public enum UrlType {
        JD_FOOTPRINT("jdFootprint"),
        JD_LOGOUT("jdLogout"),
        JD_LOGIN("jdLogin"),
        JD_UNIONLINK("jdUnionLink"),
        JD_DETAIL_PRODUCT("jdDetail_product"),
        JD_DETAIL_WARE("jdDetail_ware"),
        JD_DETAIL_SKU("jdDetail_sku"),
        JD_PAID("jdPaid"),
        JD_COUNPON_CENTER("jdCounponCenter"),
        JD_CART("jdCart"),
        JD_CATCH_URL("jdCatch_jdCatchUrl"),
        JD_CATCH_REFERER("jdCatch_referer"),
        TB_CART("tbCart"),
        TB_COUPON("tbCounpon"),
        TB_SHOP("tbShop"),
        TB_ORDER_DETAIL("tbOrderDetail"),
        TB_ORDER_LIST("tbOrderList"),
        TB_PAID("tbPaid"),
        TB_SEARCH("tbSearch"),
        TB_FAV("tbFav"),
        TB_DETAIL_TB("tbDetail_tb"),
        TB_NEED_JUMP("tbNeedJump"),
        TB_DETAIL_TMALL("tbDetail_tmall"),
        TB_CATCH_START("tbCatch_start"),
        TB_CATCH_MORE("tbCatch_more"),
        PDD_DETAIL("pddDetail"),
        PDD_GROUP("pddGroup"),
        ORDER_DETAIL_JD("orderDetail_jd"),
        ORDER_DETAIL_TB("orderDetail_tb"),
        ORDER_DETAIL_PDD("orderDetail_pdd")
        ;
        UrlType(String configName) {

        }

        @Override
        public String toString() {
            return super.toString();
        }
    }


}
