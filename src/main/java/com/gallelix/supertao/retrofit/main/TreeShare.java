package com.gallelix.supertao.retrofit.main;

/**
 * Share channel names are listed next to shareType.
 */
public class TreeShare {

    public String shareType; //分享到的渠道：(WCHAT_MOMENTS=朋友圈，WCHAT_FRIEND=微信好友，WECHAT_MINI=微信小程序，QQ=QQ好友，QQ_ZONE=QQ空间)
    public String title; //标题
    public String image; //图片
    public String desc; //描述
    public String url; //链接
    public String shareFrom; //分享出处
    public String totalAmount; //今日累计分享总金额；转发成功后返回
    public int assNum; //分享成功后第几位奉献者
}
