/*
 * Serializable share totals: shared count, read count, and overall and today rate strings.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;

public class ShareUserInfo implements Serializable {
    public int shared; // 分享的总数量
    public int readed_count; // 总阅读次数
    public String total_rate;
    public String today_rate;
}
