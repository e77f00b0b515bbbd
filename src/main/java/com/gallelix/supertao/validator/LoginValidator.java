/*
 * Checks a username view for being non-empty first, then a password view that must be non-empty
 * and pass Saripaar's password rule with the ANY scheme, which places no demands on character
 * classes.
 */
package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Password;

public class LoginValidator extends DefaultValidator {

    @Order(1)
    @NotEmpty(message = "请输入手机号码", sequence = 1)
    TextView txtUsername;

    @Order(2)
    @NotEmpty(message = "请输入密码")
    @Password(message = "密码输入格式错误", scheme = Password.Scheme.ANY)
    TextView txtPassword;

    public LoginValidator(@NonNull TextView username, @NonNull TextView password) {
        txtUsername = username;
        txtPassword = password;
        init(this);
    }
}
