/*
 * Item lookup result with ids, the isTbk flag, commission and share text; Business holds deposit
 * and multiple details.
 */
package com.gallelix.supertao.retrofit.taobao;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 区分是天猫/淘宝
 */
public class TaobaoType {
    public String id;
    public String auctionId;
    public boolean isTbk;
    public Business business;
    public String commission;
    @SerializedName("share_desc")
    public String shareDesc;

    /**
     * Serializable, though the enclosing class is not.
     */
    public static class Business implements Serializable {
        public String depositAmount;
        public String multiple;
        public String multipleInfo;
    }
}
