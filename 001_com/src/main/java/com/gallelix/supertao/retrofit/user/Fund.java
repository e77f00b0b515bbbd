package com.gallelix.supertao.retrofit.user;

public class Fund {

    public String title = "";
    public String amount = "";
    public String remark;
    public int min_money = 1;

    /**
     * Never below 1; zero or negative server values fall back to 1.
     */
    public int getMinMoney() {
        return min_money <= 0 ? 1 : min_money;
    }
}
