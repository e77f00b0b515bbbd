/*
 * Startup configuration: a launch ad, a home bottom entry image with its link and type, two pid
 * strings, a two-dimensional parsing rule table, a boxed updateFromOther flag that stays null when
 * absent, and a discover flag.
 */
package com.gallelix.supertao.retrofit.main;

public class InitConfig {
    /**
     * 开屏广告
     */
    public LaunchAd launchAd;
    /**
     * 首页底部入口
     */
    public String indexImg;
    public String indexImgUrl;
    public int indexImgType;
    /**
     * 淘宝联盟pid, 格式如下：mm_xxx_xxx_xxx
     */
    public String pid;
    public String bcPid;
    /**
     * 解析正则
     */
    public String[][] rule;
    /**
     * 是否从朋友圈或者微信好友中得到乐享会员（空字段或者false为否，true或者1为是）
     */
    public Boolean updateFromOther;
    /**
     * 推客打开时启动APP
     */
    public boolean discover;
}
