package com.gallelix.supertao.retrofit.cker;

import java.util.ArrayList;
import java.util.List;

/**
 * 城际券 商品分享
 */

public class GoodsShare {
    public boolean needQRCode;//是否显示二维码 : true,
    public List<String> url = new ArrayList<>();//链接集合
    public String image;//图片
    public String shareChannel;//分享渠道 : 1,
    public String showShareDesc;//显示文案 : "分享",
    public String copyShareDesc;//复制链接 : "复制链接",
}
