/*
 * Requires one amount view to hold a number not below 0, checked through a Saripaar Min rule.
 */
package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.Min;
import com.mobsandgeeks.saripaar.annotation.Order;

public class ExchangeValidator extends DefaultValidator {

    /**
     * The bound itself is allowed, so "0" passes and "-1" fails.
     */
    @Order(1)
    @Min(value = 0, message = "兑换金额不能小于0")
    private TextView txtAmount;

    public ExchangeValidator(@NonNull TextView amount) {
        txtAmount = amount;
        init(this);
    }
}
