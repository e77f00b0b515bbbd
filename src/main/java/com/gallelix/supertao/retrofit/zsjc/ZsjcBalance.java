/*
 * Balance data whose amounts arrive as strings; the getters strip commas and parse them to float,
 * returning 0 for null or empty text. The message field is read from the freezeDesc key.
 */
package com.gallelix.supertao.retrofit.zsjc;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ZsjcBalance {
    public String available;
    public String freeze;//冻结的金额
    @SerializedName(value = "freezeDesc")
    public String message = "";
    public float totalDeposit;//充值总额


    /**
     * "1,234.50" becomes 1234.5; text that is still not a number after removing commas makes
     * parseFloat throw.
     */
    public float getAvailable() {
        return !TextUtils.isEmpty(available) ? Float.parseFloat(available.replaceAll(",", "")) : 0;
    }

    public float getFreeze() {
        return !TextUtils.isEmpty(freeze) ? Float.parseFloat(freeze.replaceAll(",", "")) : 0;
    }
}
