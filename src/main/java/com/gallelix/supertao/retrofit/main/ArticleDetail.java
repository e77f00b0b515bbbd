/*
 * Carries an article's timestamps, promotion link and star rating, and formats the two timestamps
 * as display strings through DateTimeUtils.
 */
package com.gallelix.supertao.retrofit.main;

import android.text.TextUtils;

import com.gallelix.supertao.util.DateTimeUtils;

import java.io.Serializable;

public class ArticleDetail implements Serializable {
    public String create_time; // 创建时间
    public String end_time; // 结束时间
    public String article_url; // 推广链接
    public int star_level; // 评星等级

    public String getEndTime() {
        return TextUtils.isEmpty(end_time) ? "" : DateTimeUtils.getFormatTime(Long.parseLong(end_time));
    }

    /**
     * create_time must hold a numeric string, since it is parsed with no empty check. An empty
     * end_time gives "" instead.
     */
    public String getCreateTime() {
        return DateTimeUtils.getShortTime(Long.parseLong(create_time));
    }
}
