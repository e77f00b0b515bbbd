/*
 * Serializable response for one shake result. It carries ad fields, business branding, the prize,
 * result tips and the link lists used when the bag is viewed or clicked. Gson fills the fields by
 * name, except bagCcover, which reads the bag_cover key. redBagType turns the prize type into a
 * label for display.
 */
package com.gallelix.supertao.ui.yhb.retrofit;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 *摇一摇
 */

public class ShakeIndex implements Serializable{
    public int adType;// 1=门头图 2=开奖图 3=开奖广点通
    public String adToken;// 广告
    public String adLink;
    public String adLabel;
    public String adLabelUrl;
    public String statusImg;
    public String sourceUrl;  //来源
    public String sourceLabel;
    public String spreadLink;
    public int linkType;
    public int animTime;// 动画展示时间,单位秒
    public BusinessInfo businessInfo;
    public PrizeInfo prizeInfo;
    public List<String> viewLink;//商家品牌红包摇到打开内容
    public List<String> clickLink;//商家品牌红包查看详情点击
    public ResultTips resultTips;
    @SerializedName("bag_cover")
    public String bagCcover;//开红包封套

    /**
     * The nested types are Serializable too, because serializing a ShakeIndex also serializes its
     * BusinessInfo, PrizeInfo and ResultTips fields.
     */
    public static class BusinessInfo implements Serializable{
        public String blessing;
        public String blessingFooter;
        public String businessLogo;
        public String businessName;
        public String advertUrl;
    }

    public static class PrizeInfo  implements Serializable{
        public int prizeType;// 1=现金 2=利率 3=体力
        public String prizeValue;
        public int prizeId;
    }
    public static class ResultTips implements Serializable{
        public String prefixText;
        public String linkText;
        public String linkUrl;
    }
    //获取红包类型
    public String redBagType(){
        // Returns a label for prizeType 1, 2 or 3, and an empty string when prizeInfo is null or
        // the type is any other value, such as 0 or 4.
        if (prizeInfo!=null){
            if (prizeInfo.prizeType==1){
                return "现金红包";
            }else if (prizeInfo.prizeType==2){
                return "利率红包";
            }else if (prizeInfo.prizeType==3){
                return "体力红包";
            }
        }
        return "";
    }
}
