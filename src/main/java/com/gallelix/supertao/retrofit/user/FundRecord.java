/*
 * One fund record row whose amount can be wrapped in an HTML font tag.
 */
package com.gallelix.supertao.retrofit.user;

import android.text.TextUtils;

public class FundRecord {

    public String title;
    public String datetime;
    public String amount;

    /**
     * Amounts containing "-" get one color and all others get another. A null or empty amount
     * returns "".
     */
    public String amountWithColor() {
        String s = "";
        if (!TextUtils.isEmpty(amount)) {
            if (amount.contains("-")) {
                s = "<font color=#20C000>" + amount + "</font>";
            } else {
                s = "<font color=#ff6742>" + amount + "</font>";
            }
        }
        return s;
    }
}
