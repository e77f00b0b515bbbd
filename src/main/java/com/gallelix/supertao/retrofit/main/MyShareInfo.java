/*
 * Serializable summary of one shared article. The JSON keys art_desc, star_level and read_sum are
 * renamed, and the creation and end times come back formatted.
 */
package com.gallelix.supertao.retrofit.main;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.gallelix.supertao.util.DateTimeUtils;

import java.io.Serializable;

public class MyShareInfo implements Serializable {
    public String id;
    public String title;
    public String image;
    public String create_time; // 创建时间
    public String end_time; // 结束时间
    @SerializedName(value = "art_desc")
    public String desc; // 文章简介
    @SerializedName(value = "star_level")
    public String starLevel; // 评星等级
    @SerializedName(value = "read_sum")
    public String readSum; // 阅读总量
    public String rate; // 转换率

    /**
     * A null or empty timestamp is returned unchanged rather than as "", unlike
     * ArticleList.ArticleItem. A numeric string is parsed as a long and formatted, short for
     * creation and full for the end time.
     */
    public String getCreateTime() {
        return TextUtils.isEmpty(create_time) ? create_time : DateTimeUtils.getShortTime(Long.parseLong(create_time));
    }

    public String getEndTime() {
        return TextUtils.isEmpty(end_time) ? end_time : DateTimeUtils.getFormatTime(Long.parseLong(end_time));
    }
}
