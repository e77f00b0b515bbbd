/*
 * Holds the goods filter state: the categories and search conditions offered by the server, the
 * user's chosen key/value pairs, the coupon flag and the price range. getFilter folds the chosen
 * values into one JSON string for a request, and clone gives a shallow copy whose lists stay
 * shared with the original.
 */
package com.gallelix.supertao.retrofit.cker;

import android.text.TextUtils;

import com.gallelix.supertao.retrofit.main.DiscountItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 城际券 商品筛选
 */

public class GoodsFilter implements Cloneable {
    public List<CategoryItem> category = new ArrayList<>();//分类
    public List<Condition> searchCondition = new ArrayList<>();//搜索条件
    public List<HashMap<String, String>> select = new ArrayList<>();//已选条件
    public boolean needReset = true;//是否重置筛选
    public boolean setScreenShow = false;//是否为主动点击 是 点确定 否 下拉框
    public int isCoupon = 0;//是否带券 0 不带 1带
    public String startPrice = "";//起始价格
    public String endPrice = "";//最终价格
    //获取searchCondition的key
    public String getFilter() {
        // Any exception while building, such as a JSONException from a null key in select, makes
        // the method return null instead of a string.
        try {
            JSONObject o = new JSONObject();
            // Only 1 is sent; the default 0 adds no hasCoupon key.
            if (isCoupon == 1)
                o.put("hasCoupon", "" + isCoupon);//是否有优惠券
            // Either bound alone still sends a range: startPrice "10" with an empty endPrice gives
            // "10_".
            if (!TextUtils.isEmpty(startPrice) || !TextUtils.isEmpty(endPrice))
                o.put("priceRange", startPrice + "_" + endPrice);//价格
            if (select != null) {
                // Entries with an empty value are skipped, and a repeated key overwrites the
                // earlier value, so the last one wins.
                for (HashMap<String, String> map : select) {
                    if (!TextUtils.isEmpty(map.get("value")))
                        o.put(map.get("key"), map.get("value"));
                }
            }
            return o.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static class CategoryItem {
        public int id;//id('全部为0'),
        public String name;//名称('全部'),
    }

    public static class Condition {
        public String key;//唯一key
        public List<DiscountItem.Discount> options = new ArrayList<>();//选择项
        public boolean status;//搜索条件状态： true可读 false不可读
        public String title;//标题
    }

    /**
     * super.clone copies field references, so the clone shares category, searchCondition and
     * select with this object, and a change to a list in one shows in both. The catch cannot run
     * because the class implements Cloneable.
     */
    @Override
    public Object clone() {
        GoodsFilter o = null;
        try {
            o = (GoodsFilter) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
/*为了控制快速筛选列表项,筛选条件需要可以配置,searchCondition中的item为一个分组,标题由name表示,item中的key、title均在options

data: {"category":[{"id":0,"name":"全部"},{"id":"3001","name":"母婴用品"},{"id":"47","name":"进口食品"},{"id":"1048","name":"营养保健"}],
"searchCondition":[{"key":"","status":"1","title":"综合排序","options":[{"key":"","title":"默认排序"},{"key":"gTicket","title":"优惠券金额由高到低"},{"key":"gPrice","title":"销售价格由高到低"},{"key":"gVolume","title":"销量由高到低"},{"key":"gTaomiDesc","title":"淘米返利由高到低"}]},{"key":"isCoupon","status":"1","title":"优惠券状态","options":[{"key":"0","title":"全部"},{"key":"1","title":"有优惠券的"}]},{"key":"gSource","status":"1","title":"平台","options":[{"key":"","title":"全部"},{"key":"TMall","title":"天猫"},{"key":"TAOBAO","title":"淘宝"},{"key":"JINGDONG","title":"京东"}]},{"key":"isTmall","status":"1","title":"卖家属性","options":[{"key":"0","title":"全部"},{"key":"1","title":"天猫自营"}]},{"key":"gPrice","status":"2","title":"价格区间","options":[{"key":"0","title":"1-100"},{"key":"1","title":"100-2100"},{"key":"2","title":"2100-5100"},{"key":"3","title":"5100-10100"},{"key":"4","title":"10000"}]}]}*/
