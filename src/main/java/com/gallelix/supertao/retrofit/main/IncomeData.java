/*
 * Float figures paired with old* counterparts, two int flags and an int nextTime; annualRate and
 * incomeToday arrive as strings while oldAnnualRate is a float.
 */
package com.gallelix.supertao.retrofit.main;

public class IncomeData {
    public int isIncomeTodayUp;
    public int incomeType;
    public float incomeIncr;
    public float depositIncr;
    public float consumeAmount;
    public float balanceIncr;
    public float balance;
    public float progress;
    public String annualRate;
    public float oldIncomeToday;
    public float oldConsumeAmount;
    public float oldBalance;
    public String incomeToday;
    public float oldAnnualRate;
    public int nextTime;
}
