/*
 * Tree currency info in which the snake_case JSON keys get_tree_cash, tree_money and next_refresh
 * map to camelCase fields.
 */
package com.gallelix.supertao.retrofit.main;

import com.google.gson.annotations.SerializedName;

public class TreeCashInfo {
    @SerializedName(value = "get_tree_cash")
    public String collectedValue; //获得树币TCY
    @SerializedName(value = "tree_money")
    public float cash; //提现秀币XB
    @SerializedName(value = "next_refresh")
    public long syncTime; //同步时间
}
