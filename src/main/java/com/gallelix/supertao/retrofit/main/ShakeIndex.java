/*
 * Serializable shake result: ad token, links and labels, link type and animation time, plus nested
 * business and prize details and lists of click and view links.
 */
package com.gallelix.supertao.retrofit.main;

import java.io.Serializable;
import java.util.List;

public class ShakeIndex implements Serializable {

    /**
     * Static nested classes, so BusinessInfo and PrizeInfo can be built and deserialized without
     * an enclosing ShakeIndex.
     */
    public static class BusinessInfo implements Serializable {
        public String businessLogo;
        public String businessName;
        public String blessing;
        public String blessingFooter;
        public String advertUrl;
    }

    public static class PrizeInfo implements Serializable {
        public int prizeId;
        public int prizeType;
        public String prizeValue;
    }

    public String adToken;
    public String adLink;
    public String spreadLink;
    public String statusImg;
    public String adLabel;
    public String adLabelUrl;
    public String sourceLabel;
    public String sourceUrl;
    public int linkType;
    public BusinessInfo businessInfo;
    public int animTime;
    public PrizeInfo prizeInfo;
    public List<String> clickLink;
    public List<String> viewLink;
}
