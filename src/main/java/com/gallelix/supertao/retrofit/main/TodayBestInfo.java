package com.gallelix.supertao.retrofit.main;

/**
 * second is a countdown value.
 */
public class TodayBestInfo {
    public String id; // ID
    public int second; // 倒计时
    public String title; // 标题
    public String image;  // 图片
    public String url; // 详情
    public String price; // 原价
    public String finalPrice; // 券后价
    public String multiple; // 赚取利润
}
