/*
 * Helpers for Pinduoduo pages in the in-app browser: reading a goods id from a URL, classifying
 * URLs, building order detail links and trimming a loaded page with injected JavaScript. URL
 * patterns come from UrlConfigCache when a saved value exists, otherwise from the fixed
 * yangkeduo.com patterns written here.
 */
package com.gallelix.supertao.browser.pinduoduo;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.gallelix.supertao.browser.UrlConfigCache;
import com.gallelix.supertao.util.Utils;

public class PinduoduoUtil {

    /**
     * Returns the goods_id query value, e.g. "...goods.html?goods_id=123" gives "123"; a missing
     * or empty value, or any exception while parsing, gives "".
     */
    public static String parseGoodsId(String url) {

        try {

            String goodsId = Uri.parse(url).getQueryParameter("goods_id");

            if (!TextUtils.isEmpty(goodsId)) {
                return goodsId;
            }

            return "";
        } catch (Exception e) {

            return "";
        }
    }

    /**
     * 是否安装了拼多多客户端
     *
     * @param context
     * @return
     */
    public static boolean isJumpSupport(Context context) {
        return Utils.isPkgInstalled(context, "com.xunmeng.pinduoduo");
    }

    /**
     * 是否是拼8团
     *
     * @param url
     * @return
     */
    public static boolean isGroup8(String url) {
        // A non-empty saved PDD_GROUP set replaces the built-in pattern; the set is read from
        // Prefs twice, once to test and once to match.
        if (!UrlConfigCache.getUrlSet(UrlConfigCache.UrlType.PDD_GROUP.toString()).isEmpty())
            return Utils.match(url, UrlConfigCache.getUrlSet(UrlConfigCache.UrlType.PDD_GROUP.toString()));
        else
            return Utils.match(url, "yangkeduo.com/group");
    }

    /**
     * 是否包含拼团订单ID group_order_id
     *
     * @param url
     * @return
     */
    public static boolean isGroupOrder(String url) {
        return Utils.match(url, "group_order_id");
    }

    /**
     * 是商品详情
     *
     * @param url
     * @return
     */
    public static boolean isGoodsDetail(String url) {
        // The saved PDD_DETAIL set wins over the default pattern whenever it has at least one
        // entry.
        if (!UrlConfigCache.getUrlSet(UrlConfigCache.UrlType.PDD_DETAIL.toString()).isEmpty())
            return Utils.match(url, UrlConfigCache.getUrlSet(UrlConfigCache.UrlType.PDD_DETAIL.toString()));
        else
            return Utils.match(url, "mobile.yangkeduo.com/goods.html");
    }

    public static String makeOrderDetailUrl(String orderSn){
        if (!TextUtils.isEmpty(UrlConfigCache.getUrl(UrlConfigCache.UrlType.ORDER_DETAIL_PDD.toString())))
            return UrlConfigCache.getUrl(UrlConfigCache.UrlType.ORDER_DETAIL_PDD.toString())  + orderSn;
        else
            return "http://mobile.yangkeduo.com/order.html?order_sn=" + orderSn;
    }

    /**
     * 移除“去App”按钮，可选将 .no-footer 顶部位置设为0
     *
     * @param webView
     * @param isRemoveFoot
     */
    public static void runJs(WebView webView, boolean isRemoveFoot) {
        // The null check keeps the script from throwing on pages without the button, so the footer
        // statement appended below still gets to run.
        String js = "var div = document.querySelector('.goods-go-to-app');" +
                "if(div != null){div.remove();};";
        if (isRemoveFoot) js += "document.querySelector('.no-footer').style.top=0;";
        // Runs the script inside the current page through a javascript: URL instead of navigating
        // away.
        webView.loadUrl("javascript:" + js);
    }
}
