/*
 * Gson-mapped reply with a boolean result, a nested business block of three strings, and hint text
 * with its own link and title.
 */
package com.gallelix.supertao.retrofit.jingdong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JDRebateSupport {
    public boolean result;
    public Business business;
    public String hint;
    @SerializedName("hint_rul")
    public String hintUrl;
    /**
     * The JSON key title is read into hintTitle.
     */
    @SerializedName("title")
    public String hintTitle;
    public String url;

    public class Business implements Serializable {
        public String depositAmount;
        public String multiple;
        public String multipleInfo;
    }
}
