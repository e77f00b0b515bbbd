/*
 * Checks the phone, code and password views in that order: the phone must be a 1 followed by ten
 * digits, the code must be non-empty, and the password must be 6 to 32 characters.
 */
package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;

public class RegisterValidator extends DefaultValidator {

    @Order(1)
    @NotEmpty(message = "手机号不能为空")
    @Pattern(regex = "^1\\d{10}$", message = "请输入正确的手机号")
    TextView txtPhone;

    @Order(2)
    @NotEmpty(message = "请输入验证码")
    TextView txtCode;

    /**
     * With trim set, surrounding whitespace is dropped before counting, so six spaces count as 0
     * and fail; no NotEmpty is needed, because empty input already fails the minimum.
     */
    @Order(3)
    @Length(max = 32, min = 6, trim = true, message = "请输入6位以上的密码")
    TextView txtPassword;

    public RegisterValidator(@NonNull TextView phone, @NonNull TextView code, @NonNull TextView password) {
        txtPhone = phone;
        txtCode = code;
        txtPassword = password;
        init(this);
    }
}
