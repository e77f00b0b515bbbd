package com.gallelix.supertao.retrofit.cjqx;

/**
 * Response model for the cash box index screen. The balance fields are floats, so amounts carry
 * binary rounding and should not be used for exact money sums.
 */
public class CjqxIndex {
    public float cashboxBalance;// 现金盒子余额
    public float memberBalance;// 会费余额
    public float incomeToday;// 预估收益
    public float preciseCashboxBalance;// 精确到小数点后两位的余额
    public int animate;// 现金盒子自动提现动画
    public String incomeIncr;// 预估收益增长率
    public int crond;// 现金盒子定时转账的倒计时（秒）
    public int thirdPay;
}
