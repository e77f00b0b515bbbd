/*
 * Checks a phone view that must be non-empty and match an 11-digit pattern starting with 1, then a
 * code view that must be non-empty.
 */
package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;

public class PhoneCodeValidator extends DefaultValidator {

    /**
     * The pattern takes a 1 followed by exactly ten digits, so "12345678901" passes and
     * "1234567890" fails.
     */
    @Order(1)
    @NotEmpty(message = "手机号不能为空")
    @Pattern(regex = "^1\\d{10}$", message = "请输入正确的手机号")
    TextView txtPhone;

    @Order(2)
    @NotEmpty(message = "请输入验证码")
    TextView txtCode;

    public PhoneCodeValidator(@NonNull TextView phone, @NonNull TextView code) {
        txtPhone = phone;
        txtCode = code;
        init(this);
    }
}
