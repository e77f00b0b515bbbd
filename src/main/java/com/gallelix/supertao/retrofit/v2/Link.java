/*
 * Serializable link item reused by many card and section lists; title, desc and date default to
 * "", and child holds nested Links.
 */
package com.gallelix.supertao.retrofit.v2;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Link implements Serializable {
    public String title = "";
    public String desc = "";
    public String date = "";
    public String type;
    public String url;
    public String price;
    public String prompt;
    public String image;
    public String stamp;
    public List<Link> child; // 子列表
    public String finalPrice;
    public String couponInfo;
    public String save;
    public String timestamp;
    public int id;
    public int msgNum;
    public int orderNum;

    /**
     * Returns title, so converting a Link to a string shows its title.
     */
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
     * Titles over 18 characters are cut to 18 plus "..." and written back into title, so toString
     * changes too; a 20-character title becomes 21 characters and keeps that length on later
     * calls.
     */
    public String showTitle() {
        String title;
        if (this.title.length() > 18) {
            this.title = this.title.substring(0, 18) + "...";
            title = this.title;
        } else {
            title = this.title;
        }
        return title;
    }
}
