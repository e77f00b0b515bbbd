/*
 * Feed entry with member, time and prize text, where the type string decides the kind of entry.
 */
package com.gallelix.supertao.ui.yhb.retrofit;

/**
 * 公告
 */
public class DynamicList {
    public String id;
    public String type;// 类型 bag=红包 ad=广告
    public String memberAvatar;//头像
    public String memberName;//姓名
    public String timeDesc;//时间
    public String distance;
    public int bagPrizeType;
    public String bagPrizeText;
    public String cashApplyText;

    /**
     * Maps type to a view code: "bag" gives 1, "cash_apply" 2, "ad" 3 and any other string 0; type
     * must not be null, since a switch on a null String throws NullPointerException.
     */
    public int isCashApply() {
        switch (type) {
            case "bag":
                return 1;
            case "cash_apply":
                return 2;
            case "ad":
                return 3;
            default:
                return 0;
        }
    }
}
