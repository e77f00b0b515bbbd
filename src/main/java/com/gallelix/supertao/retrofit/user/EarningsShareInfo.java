/*
 * Data for an earnings share card. Amounts are strings with zero-valued defaults, and the nickname
 * defaults to "-".
 */
package com.gallelix.supertao.retrofit.user;

public class EarningsShareInfo {

    public String nickname = "-";
    public String avatar = "";
    public String income = "0.0";
    public String depositAmount = "0.0";
    public String incomeRate = "0.00";
    public String qrcode;
    public String shareFrom;

}
