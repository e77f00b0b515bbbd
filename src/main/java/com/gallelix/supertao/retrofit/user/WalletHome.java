/*
 * Wallet figures held as display strings plus seven-day float arrays; noIncome treats empty income
 * or text containing "暂无收益" as none.
 */
package com.gallelix.supertao.retrofit.user;

import android.text.TextUtils;

import java.util.List;

public class WalletHome {
    public String balance = "";
    public String income = "";
    public String depositAmount = "";
    public String everydayIncome = "";
    public List<Float[]> sevenDays;
    public String pid;
    public String bcPid;

    public boolean noIncome(){
        return TextUtils.isEmpty(income) || income.contains("暂无收益");
    }
}
