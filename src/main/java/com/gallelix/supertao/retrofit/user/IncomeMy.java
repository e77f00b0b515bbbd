/*
 * Income summary strings that default to " -- ", except cashing, which starts empty.
 */
package com.gallelix.supertao.retrofit.user;

public class IncomeMy {

    public String income = " -- ";
    public String balance = " -- ";
    public String deposit = " -- ";
    public String cashing = "";
    public String todayIncome = " -- ";
    public String incomeRate = " -- ";
    public String guideIncomeRateUrl;

}
