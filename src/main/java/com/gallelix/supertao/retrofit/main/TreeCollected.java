/*
 * One collection result: type 0 or 1 picks the currency, plus the collected amount.
 */
package com.gallelix.supertao.retrofit.main;

public class TreeCollected {
    public int type;// 0 秀币 1 树币
    public String collectedValue;
}
