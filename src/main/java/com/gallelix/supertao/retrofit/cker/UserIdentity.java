package com.gallelix.supertao.retrofit.cker;

import com.google.gson.annotations.SerializedName;

public class UserIdentity {
    public int identity;//类型(0:非创客 1:创客)
    @SerializedName("ws_status")
    public boolean wsStatus;//未授权状态 true:未授权 false:已授权 ,
    @SerializedName("ws_server")
    public String wsServer;//ws服务器地址(状态为true有效)
    @SerializedName("agency_is_open")
    public boolean isOpen;//是否开放创客功能 true:已开放 false:未开放
    public String identity_desc;//创客描述
    @SerializedName("taobao_oauth")
    public boolean isTbOauth;//是否需要淘宝授权
    @SerializedName("taobao_oauth_link")
    public String tbOauthLink;//淘宝授权跳转链接
    @SerializedName("taobao_oauth_desc")
    public String tbOauthContent;//淘宝授权按钮文案
    @SerializedName("taobao_oauth_tips")
    public String tbOauthDesc;//淘宝授权描述/推广文案
    @SerializedName("agency_not_open_link")
    public String notOpenLink;//未开放跳转链接(状态为false有效)
    @SerializedName("sign_url_desc")
    public String signDesc;
    @SerializedName("sign_url")
    public String signUrl;
    @SerializedName("upgrade_link_desc")
    public String upgradeDesc;
    @SerializedName("upgrade_link")
    public String upgradeUrl;//升级到创客链接
}
//{
//        "identity": 0,
//        "identity_desc": "",
//        "ws_status": false,
//        "ws_server": "ws://localhost:6501",
//        "agency_is_open": true,
//        "taobao_oauth": true,
//        "taobao_oauth_link": "",
//        "taobao_oauth_desc": "",
//        "taobao_oauth_tips": "",
//        "agency_not_open_link": "",
//        "sign_url_desc": "",
//        "sign_url": "",
//        "upgrade_link_desc": "",
//        "upgrade_link": ""
//        }
