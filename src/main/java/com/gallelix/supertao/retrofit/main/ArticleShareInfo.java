/*
 * Summarizes article sharing: average conversion rate, share count and a list of avatar strings.
 */
package com.gallelix.supertao.retrofit.main;

import java.util.List;

public class ArticleShareInfo {
    public String rate; // 平均转化率
    public int share_sum; // 分享总数
    public List<String> portraits; // 头像列表
}
