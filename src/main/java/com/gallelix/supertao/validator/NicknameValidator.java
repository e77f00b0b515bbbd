/*
 * Requires one nickname view to be non-empty; the view is supplied through the constructor before
 * init receives this instance.
 */
package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.widget.TextView;

import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;

public class NicknameValidator extends DefaultValidator {

    @Order(1)
    @NotEmpty(message = "请输入昵称")
    TextView txtNickname;

    public NicknameValidator(@NonNull TextView nickname) {
        txtNickname = nickname;
        init(this);
    }
}
