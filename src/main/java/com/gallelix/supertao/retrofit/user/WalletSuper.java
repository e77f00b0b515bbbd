/*
 * Wallet summary values kept as display strings; most start as "- -" or "", incomeToday starts
 * with a no-income text, alongside description strings and flags.
 */
package com.gallelix.supertao.retrofit.user;

import android.text.TextUtils;

public class WalletSuper {
    public float progress = 0f; // 进度
    public String summary;
    public String incomeRate = "";
    public String incomeRateMax = "";
    public String incomeToday = "暂无收益"; // 今日预估
    public String incomeYesterday = ""; // 昨日收益
    public String incomeAmount = "- -"; // 累积收益
    public String incomeTomorrow = ""; // 未到账
    public String depositAmount = "- -"; // 累积结算
    public String depositDays = "- -"; // 结算中
    public String orderCount = "- -"; // 订单数
    public String balance = "- -"; // 余额
    public String incomeTodayDesc;
    public String incomeAmountDesc;
    public String depositAmountDesc;
    public String orderCountDesc;
    public String balanceDesc;
    public boolean isUp; // 是否开启提升按钮
    public boolean guideIncomeRate;
    public String guideIncomeRateUrl;
    public String refreshTime;

    public boolean isBindMobile; // 是否绑定

    /**
     * Restores the default text when incomeToday is null or empty and writes it back, so later
     * direct reads of the field match.
     */
    public String getIncomeToday() {
        if (TextUtils.isEmpty(incomeToday)) {
            incomeToday = "暂无收益";
        }
        return incomeToday;
    }
}
