/*
 * Models one page of an article list: paging counters, banner items and article items, each a
 * serializable inner class. ArticleItem turns its string timestamps into display text through
 * DateTimeUtils and gives an empty string when a timestamp is missing.
 */
package com.gallelix.supertao.retrofit.main;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.gallelix.supertao.util.DateTimeUtils;

import java.io.Serializable;
import java.util.List;

public class ArticleList implements Serializable {
    public int total;
    public int page;
    public int sumpage;
    /**
     * The JSON key page_size maps onto size.
     */
    @SerializedName(value = "page_size")
    public int size;
    public List<BannerItem> banner;
    public List<ArticleItem> items;

    /**
     * Non-static inner class, so each instance is tied to an enclosing ArticleList instance.
     */
    public class ArticleItem implements Serializable {
        public int id;
        public String title;
        public String image;
        public int shared; //是否含有推广链接
        public int star_level;  //评星等级
        public String create_time;  //创建时间
        public String end_time;  //结束时间
        /**
         * The JSON keys read_remain and read_total land in remain and share_total.
         */
        @SerializedName(value = "read_remain")
        public int remain;  //剩余阅读量
        @SerializedName(value = "read_total")
        public int share_total;  //总阅读量

        /**
         * Creation time uses the short format and end time the full format. A null or empty value
         * gives "", and non-numeric text throws NumberFormatException.
         */
        public String getCreateTime() {
            return TextUtils.isEmpty(create_time) ? "" : DateTimeUtils.getShortTime(Long.parseLong(create_time));
        }

        public String getEndTime() {
            return TextUtils.isEmpty(end_time) ? "" : DateTimeUtils.getFormatTime(Long.parseLong(end_time));
        }
    }

    public class BannerItem implements Serializable {
        public int id;
        public String image;
        public String sort_index;
        public String url;
    }
}
