/*
 * Start-up settings from the server, including pids, a two-dimensional rule table, the index image
 * fields and an optional launch ad with start and end times and a skippable flag.
 */
package com.gallelix.supertao.retrofit.common;

/**
 * 系统设置包括开屏广告等
 */
public class InitConfig {
    public boolean discover;
    public String pid;
    public String[][] rule;
    public Boolean updateFromOther;//通知用户数据更新
    public String indexImg;
    public String indexImgUrl;
    public String bcPid;
    public String homePage;//首页显示哪个界面
    public int indexImgType;
    public LaunchAd launchAd;//开屏广告

    public static class LaunchAd {
        public String images;
        public String url;
        public long startTime;
        public long endTime;
        public boolean skippable;
    }
}
