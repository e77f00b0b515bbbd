/*
 * Filter state that the screen dialog passes to its OnResult callback; prices are kept as text.
 */
package com.gallelix.supertao.retrofit.pdd;

public class PddScreenFilter {
    public String startPrice = ""; //最低价
    public String endPrice = "";  //最高价
    public int isCoupon=0;  // 0 / 1
    public boolean setScreenShow = false;
}
