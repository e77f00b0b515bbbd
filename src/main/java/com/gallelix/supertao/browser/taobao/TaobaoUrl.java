package com.gallelix.supertao.browser.taobao;

import android.net.Uri;
import android.text.TextUtils;

import com.gallelix.supertao.browser.UrlConfigCache;
import com.gallelix.supertao.browser.UrlConfigCache.UrlType;
import com.gallelix.supertao.util.Utils;

import java.net.URLEncoder;
import java.util.Set;

/**
 * Classifies and builds Taobao/Tmall page urls. A url set the server configured (UrlConfigCache)
 * wins; an empty set falls back to the built-in pattern, and a type with no built-in pattern
 * then matches nothing. A null url matches nothing.
 */
public class TaobaoUrl {

    static boolean is(String url, UrlType type, String... defaults) {
        if (TextUtils.isEmpty(url)) return false;
        Set<String> set = UrlConfigCache.getUrlSet(type.toString());
        if (!set.isEmpty()) return Utils.match(url, set);
        for (String pattern : defaults) {
            if (Utils.match(url, pattern)) return true;
        }
        return false;
    }

    static String param(String url, String... names) {
        try {
            Uri uri = Uri.parse(url);
            for (String name : names) {
                String value = uri.getQueryParameter(name);
                if (!TextUtils.isEmpty(value)) return value;
            }
        } catch (Exception e) {
            // an opaque or broken url has no parameters
        }
        return "";
    }

    public static String makeSearchUrl(String keyword) {
        String q;
        try {
            q = URLEncoder.encode(keyword == null ? "" : keyword, "UTF-8");
        } catch (Exception e) {
            q = keyword;
        }
        return "https://s.m.taobao.com/h5?q=" + q;
    }

    public static String makeOrderUrl(String orderId) {
        return "https://h5.m.taobao.com/mlapp/odetail.html?bizOrderId=" + orderId;
    }

    public static String makeOrderDetailUrl(String orderId) {
        String prefix = UrlConfigCache.getUrl(UrlType.ORDER_DETAIL_TB.toString());
        return TextUtils.isEmpty(prefix) ? makeOrderUrl(orderId) : prefix + orderId;
    }

    public static boolean isSearch(String url) {
        return is(url, UrlType.TB_SEARCH, "s.m.taobao.com");
    }

    public static boolean isDetailTaobao(String url) {
        return is(url, UrlType.TB_DETAIL_TB, "h5.m.taobao.com/awp/core/detail.htm", "item.taobao.com/item.htm");
    }

    public static boolean isDetailTmall(String url) {
        return is(url, UrlType.TB_DETAIL_TMALL, "detail.m.tmall.com/item.htm", "detail.tmall.com/item.htm");
    }

    public static boolean isDetail(String url) {
        return isDetailTaobao(url) || isDetailTmall(url);
    }

    public static boolean isCoupon(String url) {
        return is(url, UrlType.TB_COUPON, "uland.taobao.com/coupon");
    }

    public static boolean isCart(String url) {
        return is(url, UrlType.TB_CART, "h5.m.taobao.com/mlapp/cart.html");
    }

    public static boolean isOrderList(String url) {
        return is(url, UrlType.TB_ORDER_LIST, "h5.m.taobao.com/mlapp/olist.html");
    }

    public static boolean isOrderDetail(String url) {
        return is(url, UrlType.TB_ORDER_DETAIL, "h5.m.taobao.com/mlapp/odetail.html");
    }

    public static boolean isPaid(String url) {
        return is(url, UrlType.TB_PAID);
    }

    static boolean isShop(String url) {
        return is(url, UrlType.TB_SHOP, "shop.m.taobao.com");
    }

    static boolean isFav(String url) {
        return is(url, UrlType.TB_FAV);
    }

    /**
     * Taoke redirect links (s.click).
     */
    public static boolean isSClick(String url) {
        return url != null && url.contains("s.click.taobao.com");
    }

    /**
     * Pages the server wants opened in the Taobao app from the WebView.
     */
    public static boolean isNeedJumpTb(String url) {
        return is(url, UrlType.TB_NEED_JUMP);
    }

    /**
     * An intent:// url, which the page uses to start (or download) an app.
     */
    public static boolean isNeedDownLoadApk(String url) {
        return url != null && url.startsWith("intent:");
    }

    /**
     * Goods pages, which may be opened in the Taobao app.
     */
    public static boolean needJump(String url) {
        return isDetail(url) || isCoupon(url) || isSClick(url);
    }

    /**
     * Pages that show the user's own data.
     */
    public static boolean needLogin(String url) {
        return isCart(url) || isOrderList(url) || isOrderDetail(url) || isFav(url);
    }

    /**
     * A goods (or taoke) page other than the one on show.
     */
    public static boolean isOpenNewDetail(String url, String itemId) {
        return (isDetail(url) || isSClick(url)) && !TextUtils.equals(parseItemId(url), itemId);
    }

    /**
     * A shop page reached from a page that is not a shop.
     */
    public static boolean isOpenNewShop(String url, String currentUrl) {
        return isShop(url) && !isShop(currentUrl);
    }

    public static String parseItemId(String url) {
        if (TextUtils.isEmpty(url)) return "";
        return param(url, "id", "itemId", "item_id");
    }

    /**
     * Item ids of an order-confirm page, comma separated: each buyParam entry is
     * itemId_quantity_sku; a single-item page gives its item id.
     */
    public static String parseItemIds(String url) {
        if (TextUtils.isEmpty(url)) return "";
        String buyParam = param(url, "buyParam");
        if (TextUtils.isEmpty(buyParam)) return parseItemId(url);
        StringBuilder ids = new StringBuilder();
        for (String entry : buyParam.split(",")) {
            String id = entry.split("_")[0];
            if (TextUtils.isEmpty(id)) continue;
            if (ids.length() > 0) ids.append(',');
            ids.append(id);
        }
        return ids.toString();
    }

    public static String parseOrderId(String url) {
        if (TextUtils.isEmpty(url)) return "";
        return param(url, "bizOrderId", "biz_order_id", "orderId", "order_id", "orderIds");
    }
}
