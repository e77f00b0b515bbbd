/*
 * Requires one amount view to hold a decimal value of at least 1, checked through a Saripaar
 * annotation on its field.
 */
package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.DecimalMin;
import com.mobsandgeeks.saripaar.annotation.Order;

public class CashApplyValidator extends DefaultValidator {
    /**
     * With a minimum of 1, "0.5" fails and "2" passes.
     */
    @Order(1)
    @DecimalMin(value = 1, message = "提现金额不能小于1元")
    private TextView txtAmount;

    public CashApplyValidator(@NonNull TextView amount) {
        txtAmount = amount;
        init(this);
    }
}
