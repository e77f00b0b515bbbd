/*
 * Serializable shake result bundling business details, prize details, ad settings, click and view
 * link lists and result tips; every nested class also implements Serializable. redBagType turns
 * the prize type into a label.
 */
package com.gallelix.supertao.retrofit.v2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewShakeIndex implements Serializable {
    /**
     * Bound to the JSON key bag_cover; other fields use their own names as keys.
     */
    @SerializedName("bag_cover")
    public String bagCcover;
    public String sourceLabel;
    public String sourceUrl;
    public BusinessInfo businessInfo;
    public PrizeInfo prizeInfo;
    public int adType;
    public String adLabel;
    public int linkType;
    public String adLink;
    public String adToken;
    public String spreadLink;
    public List<String> clickLink;
    public List<String> viewLink;
    public String adLabelUrl;
    public String statusImg;
    public int animTime;

    public ResultTips resultTips;

    /**
     * Labels types 1, 2 and 3 as cash, rate and stamina red packets; a null prizeInfo or any other
     * type returns "", so prizeType 4 gives "".
     */
    public String redBagType() {
        if (prizeInfo != null) {
            if (prizeInfo.prizeType == 1)
                return "现金红包";
            else if (prizeInfo.prizeType == 2)
                return "利率红包";
            else if (prizeInfo.prizeType == 3)
                return "体力红包";
        }
        return "";
    }


    public static class ResultTips implements Serializable{
        public String prefixText;
        public String linkUrl;
        public String linkText;
    }

    public static class PrizeInfo implements Serializable {
        /**
         * 1.现金 2.利率 3.体力
         */
        public int prizeType;
        public String prizeValue;
        public int prizeId;
    }

    public static class BusinessInfo implements Serializable {
        public String businessName;
        public String businessLogo;
        public String advertUrl;
        public String blessing;
        public String blessingFooter;
    }
}
