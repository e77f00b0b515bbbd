/*
 * Binds two text views to Saripaar annotations so the account view is checked first and the name
 * view second, each only for being non-empty.
 */
package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

public class AlipayValidator extends DefaultValidator {

    @Order(1)
    @NotEmpty(message = "支付宝账号不能为空")
    private TextView txtAccount;

    @Order(2)
    @NotEmpty(message = "真实姓名不能为空")
    private TextView txtName;

    public AlipayValidator(@NonNull TextView account, @NonNull TextView name) {
        txtAccount = account;
        txtName = name;
        // Called last, so both annotated fields already hold views when the inherited setup
        // receives this instance.
        init(this);
    }
}
