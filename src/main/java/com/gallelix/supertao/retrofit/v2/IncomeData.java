/*
 * Income snapshot pairing old and new values of balance, consumed amount and today's income, with
 * increments, next time, progress and annual rate.
 */
package com.gallelix.supertao.retrofit.v2;

public class IncomeData {
    public float oldBalance;
    public float balance;
    public float oldConsumeAmount;
    public float consumeAmount; // 已消费
    public float balanceIncr; // 余额变动
    public float incomeIncr; // 收益变动
    public String oldIncomeToday;
    public String incomeToday;
    public float depositIncr;
    public int incomeType;
    public int nextTime;
    public int isIncomeTodayUp;
    public float progress;
    public String annualRate;
}
