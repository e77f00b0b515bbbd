/*
 * Home index data: a paged Card list with a new-order flag, a banner block, and several Card
 * subtypes carrying titles and Link or Link-subtype items. OrderLink adds status, source and time
 * and builds asset image paths from them.
 */
package com.gallelix.supertao.retrofit.v2;

import android.text.TextUtils;

import java.util.List;

public class MainIndex {

    public static class Data extends DataSet<Card> {
        public boolean isNewOrder;
    }

    public static class Data401 {
        public List<Link> banners;
        public Link link;
    }

    public static class WanZhuanChaoJiTao extends Card {
        public List<Link> items;
        public Link link1;
        public Link link2;
    }

    public static class ReMenHuoDong extends Card {
        public List<Link> items;
        public String title;
    }

    public static class ZuiXinDingDan extends Card {
        public List<OrderLink> items;
        public Link more;
        public String title;
    }

    /**
     * Title fields default to "" while the value fields stay null until set.
     */
    public static class ShengQianBaoBiao extends Card {
        public String title;
        public String incomeToday;
        public String incomeTodayTitle = "";
        public String balance;
        public String balanceTitle = "";
        public String consumeAmount;
        public String consumeAmountTitle = "";
        public String incomeAmount;
    }

    public static class ShouYeDaoHang extends Card {
        public List<Link> items;
    }

    public static class WeiLingQuDeFuli extends Card {
        public String title;
        public List<FuliLink> items;
    }

    /**
     * Link subtype that adds an action string.
     */
    public static class FuliLink extends Link {
        public String action;
    }

    public static class ZhangShouYi extends Card {
        public String title;
        public List<Link> items;
    }

    public static class OrderLink extends Link {
        public String status;
        public String source;
        public String time;

        /**
         * Builds an android_asset path from source, so source "x" gives a path ending
         * v2_order_ic_source_x.png; an empty or null source gives null.
         */
        public String toSourceImage() {
            if (TextUtils.isEmpty(source)) return null;
            return "file:///android_asset/v2_order_ic_source_" + source + ".png";
        }

        /**
         * Returns null unless both source and status are non-empty. Status "2" with source
         * "receipt" maps to image 21; any other pair uses status as is, so status "3" gives
         * v2_order_img_status_3.png.
         */
        public String toStatusImage() {
            if (TextUtils.isEmpty(source) || TextUtils.isEmpty(status)) return null;
            return "file:///android_asset/v2_order_img_status_" + ("2".equals(status) && "receipt".equals(source) ? 21 : status) + ".png";
        }
    }
}
