/*
 * Fund summary with title, amount, remark, a minimum amount and a cashbox link.
 */
package com.gallelix.supertao.retrofit.user;

import com.gallelix.supertao.retrofit.common.Link;

public class Fund {

    public String title = "";
    public String amount = "";
    public String remark;
    public int min_money = 1;
    public Link cashbox;

    /**
     * Clamps the value to at least 1, so 0 or -5 both give 1.
     */
    public int getMinMoney() {
        return min_money <= 0 ? 1 : min_money;
    }
}
