/*
 * Describes one product and opens it in TaobaoActivity, using clickUrl when it is set and
 * otherwise a search URL made from the name.
 */
package com.gallelix.supertao.retrofit.main;

import android.content.Context;
import android.text.TextUtils;

import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.ui.tb.TaobaoActivity;

public class Goods {
    public int id;
    public String gid;
    public String name;
    public String sales;
    public String price;
    public String image;
    public int isTmall;
    public String clickUrl;
    public String sellerName;
    public String gcId;
    public String sourceId;// 来源：京东为skuId
    public String url;//商品详情
    public int isRecommend;//是否运营推荐（0：否，1：是）

    /**
     * Unlike DiscoverList.gotoTaobao, sourceId is neither checked nor passed, so a product without
     * clickUrl always falls back to a name search.
     */
    public void gotoTaobao(Context context) {
        if (!TextUtils.isEmpty(clickUrl)) {
            TaobaoActivity.start(context, clickUrl);
        } else {
            TaobaoActivity.start(context, TaobaoUrl.makeSearchUrl(name));
        }
    }
}
