/*
 * Item classification: the isTbk flag, auction id, commission, share text from the JSON key
 * share_desc, and nested rebate amounts in Business. Only Business is Serializable.
 */
package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TaobaoType {
    public String id;
    public boolean isTbk;
    public String auctionId;
    public String commission;
    public Business business;
    @SerializedName("share_desc")
    public String shareDesc;

    public static class Business implements Serializable {
        public String multiple; // 返利金额
        public String depositAmount; // 押金金额
        public String multipleInfo;
    }

}
