/*
 * Checks a current-password view and then a new-password view; both must be non-empty, and the new
 * one must also be 6 to 18 characters long.
 */
package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

public class ChangePwdValidator extends DefaultValidator {
    @Order(1)
    @NotEmpty(message = "原密码不能为空", sequence = 1)
    private TextView txtBeforePwd;

    /**
     * Both length bounds are inclusive: 5 or 19 characters fail, while 6 and 18 pass.
     */
    @Order(2)
    @Length(max = 18, min = 6, message = "请输入6-18位数的新密码")
    @NotEmpty(message = "新密码不能为空", sequence = 1)
    private TextView txtNewPwd;

    public ChangePwdValidator(@NonNull TextView beforePwd, @NonNull TextView newPwd) {
        txtBeforePwd = beforePwd;
        txtNewPwd = newPwd;
        init(this);
    }
}
