package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;

/**
 * Checks the new password, then that the confirmation repeats it.
 */
public class ResetPasswordValidator extends DefaultValidator {

    @Order(1)
    @Password(min = 6, message = "请输入6位以上的密码")
    TextView txtPassword;

    @Order(2)
    @ConfirmPassword(message = "两次输入的密码不一致")
    TextView txtPasswordConfirm;

    public ResetPasswordValidator(@NonNull TextView password, @NonNull TextView confirm) {
        txtPassword = password;
        txtPasswordConfirm = confirm;
        init(this);
    }
}
