package com.gallelix.supertao.retrofit.cker;

import com.gallelix.supertao.retrofit.common.Link;

import java.util.ArrayList;
import java.util.List;

/**
 * 城际券销货 首页图标
 */

public class AgencyIndex {
    /**
     * Amount values arrive as strings such as "0.00", so they keep the server's formatting.
     */
    public String taomi;//淘米 : "0.00",
    public String taomiValue;//淘米（元） : "0",
    public String taomiValueDesc;//淘米描述 : "淘米",
    public String increaseGuide;

    public List<Link> entrance = new ArrayList<>();//小图标
    public List<Link> banners = new ArrayList<>();//大banner
    public List<Link> recommend = new ArrayList<>();//猜你喜欢
    public List<Platform> platform = new ArrayList<>();//平台选择
    /**
     * Unlike the lists above, this one has no default, so it is null when the response omits it.
     */
    public List<Link> taomiBanners;

    public static class Platform {
        public String name;//平台名称,
        public int type;//平台类型 整数, 0 全部，1 淘宝，2 京东, 3 唯品会
    }
}
