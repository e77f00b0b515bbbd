/*
 * Serializable entry holding title, link, image, price and coupon fields, with optional child
 * links. toString returns the title, and showQuan is true when couponInfo is non-empty.
 */
package com.gallelix.supertao.retrofit.common;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Link implements Serializable {
    public int id;
    public String type;
    public String title = "";
    public String desc = "";
    public String link;
    public String image;
    public String date = "";
    public int msgNum;
    public int orderNum;
    public String stamp;

    public String url;
    public String price;
    public String finalPrice;
    public String prompt;
    public String save;
    public String timestamp;
    public String couponInfo;
    public List<Link> child;//二级级别 如果有此字段 父级的链接跟title 为空

    @Override
    public String toString() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean showQuan() {
        return !TextUtils.isEmpty(couponInfo);
    }

    /**
     * Stores the shortened title back into the field: a 20-character title becomes its first 18
     * characters plus "..." (21 characters), and later calls return it unchanged because cutting
     * again yields the same text.
     */
    public String showTitle() {
        if (title.length() > 18) {
            title = title.substring(0, 18) + "...";
            return title;
        } else {
            return title;
        }
    }
}
