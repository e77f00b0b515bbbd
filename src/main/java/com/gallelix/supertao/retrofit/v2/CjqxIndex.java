/*
 * Balance and income figures as floats, plus integer settings and an income increment kept as
 * text.
 */
package com.gallelix.supertao.retrofit.v2;

public class CjqxIndex {
    public float incomeToday;
    public float cashboxBalance;
    public float memberBalance;
    public int crond;
    public float preciseCashboxBalance;

    public String incomeIncr;

    public int animate;
    public int thirdPay;
}
