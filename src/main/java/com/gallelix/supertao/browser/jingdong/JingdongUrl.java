package com.gallelix.supertao.browser.jingdong;

import android.net.Uri;
import android.text.TextUtils;

import com.gallelix.supertao.browser.UrlConfigCache;
import com.gallelix.supertao.browser.UrlConfigCache.UrlType;
import com.gallelix.supertao.util.Utils;

import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Classifies JD page urls. A url set the server configured (UrlConfigCache) wins; an empty set
 * falls back to the built-in pattern, and a type with no built-in pattern then matches nothing.
 */
public class JingdongUrl {

    static final Pattern PRODUCT_ID = Pattern.compile("/product/(\\d+)");

    static boolean is(String url, UrlType type, String... defaults) {
        if (TextUtils.isEmpty(url)) return false;
        Set<String> set = UrlConfigCache.getUrlSet(type.toString());
        if (!set.isEmpty()) return Utils.match(url, set);
        for (String pattern : defaults) {
            if (Utils.match(url, pattern)) return true;
        }
        return false;
    }

    public static boolean match(String url, String pattern) {
        return Utils.match(url, pattern);
    }

    static boolean isDetailProduct(String url) {
        return is(url, UrlType.JD_DETAIL_PRODUCT, "item.m.jd.com/product/");
    }

    static boolean isDetailWare(String url) {
        return is(url, UrlType.JD_DETAIL_WARE, "item.m.jd.com/ware/view.action");
    }

    static boolean isDetailSku(String url) {
        return is(url, UrlType.JD_DETAIL_SKU);
    }

    public static boolean isDetail(String url) {
        return isDetailProduct(url) || isDetailWare(url) || isDetailSku(url);
    }

    /**
     * The goods id of a detail page: /product/{id}.html, or its wareId / sku parameter; "" if none.
     */
    public static String parseItemId(String url) {
        if (TextUtils.isEmpty(url)) return "";
        Matcher m = PRODUCT_ID.matcher(url);
        if (isDetailProduct(url) && m.find()) return m.group(1);
        try {
            Uri uri = Uri.parse(url);
            for (String name : new String[]{"wareId", "sku", "skuId"}) {
                String id = uri.getQueryParameter(name);
                if (!TextUtils.isEmpty(id)) return id;
            }
        } catch (Exception e) {
            // an opaque or broken url has no parameters
        }
        return m.find(0) ? m.group(1) : "";
    }

    public static boolean isUnionLink(String url) {
        return is(url, UrlType.JD_UNIONLINK, "union-click.jd.com");
    }

    /**
     * The url already goes through the union (rebate) link.
     */
    public static boolean hasRebate(String url) {
        return isUnionLink(url);
    }

    public static boolean isLoginLink(String url) {
        return is(url, UrlType.JD_LOGIN, "open.m.jd.com/user/login");
    }

    public static boolean isLogoutLink(String url) {
        return is(url, UrlType.JD_LOGOUT);
    }

    public static boolean isCart(String url) {
        return is(url, UrlType.JD_CART);
    }

    public static boolean isFootprint(String url) {
        return is(url, UrlType.JD_FOOTPRINT);
    }

    public static boolean isPaid(String url) {
        return is(url, UrlType.JD_PAID);
    }

    public static String makeOrderDetailUrl(String orderId) {
        String prefix = UrlConfigCache.getUrl(UrlType.ORDER_DETAIL_JD.toString());
        return TextUtils.isEmpty(prefix) ? "https://wqs.jd.com/order/n_detail_v2.shtml?deal_id=" + orderId : prefix + orderId;
    }
}
