/*
 * Requires one code view to be non-empty; the field is package-private, and Saripaar reads
 * annotated fields by reflection either way.
 */
package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

public class CodeValidator extends DefaultValidator {

    @Order(1)
    @NotEmpty(message = "请输入验证码")
    TextView txtCode;

    public CodeValidator(@NonNull TextView code) {
        txtCode = code;
        init(this);
    }
}
