/*
 * Serializable feed entry whose type string isCashApply maps to a numeric kind.
 */
package com.gallelix.supertao.retrofit.v2;

import java.io.Serializable;

public class DynamicList implements Serializable{
    public String id;
    public String bagPrizeText;
    public String cashApplyText; // 提现内容
    public int bagPrizeType;
    public String timeDesc;
    public String memberName;
    public String memberAvatar;
    public String distance;
    public String type;

    // 1 红包, 2 提现, 3 广告, 其他 0
    public int isCashApply() {
        // Switching on a null type throws NullPointerException, so type must be set first; any
        // other string returns 0.
        switch (type) {
            case "cash_apply":
                return 2;

            case "bag":
                return 1;

            case "ad":
                return 3;
        }
        return 0;
    }
}
