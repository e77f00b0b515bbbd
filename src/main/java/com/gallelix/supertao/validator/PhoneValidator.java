/*
 * Validates only the phone view with Saripaar rules. On success it moves focus to the code view
 * and asks the API to send a code to that number. When the subscription delivers a result, it
 * starts a countdown and shows a toast on the button last passed to clicked, so clicked must run
 * first.
 */
package com.gallelix.supertao.validator;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.util.countdown.CodeCountDown;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Order;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import ezy.lite.util.UI;
import ezy.widget.view.LabelEditText;

public class PhoneValidator extends DefaultValidator {

    @Order(1)
    @NotEmpty(message = "手机号不能为空")
    @Pattern(regex = "^1\\d{10}$", message = "请输入正确的手机号")
    TextView txtPhone;

    /**
     * Carries no annotations, so Saripaar never checks it; it only takes focus when a code is
     * requested.
     */
    LabelEditText txtCode;
    TextView btnClicked;

    public static String UNUSED = "unused";
    public static String EXISTED = "existed";

    public PhoneValidator(@NonNull TextView phone, @NonNull LabelEditText code) {
        txtPhone = phone;
        txtCode = code;

        init(this);
    }

    @Override
    public <T extends DefaultValidator> T clicked(View view) {
        // The cast needs a TextView; the view is kept so the success callback can start the
        // countdown on it and take a context from it.
        btnClicked = (TextView) view;
        return super.clicked(view);
    }

    public DefaultValidator succeeded(String rule) {
        // The rule string goes unchanged to sendCode, and the request is made inside the callback
        // handed to super.succeeded.
        return super.succeeded(() -> {
            String phone = UI.toString(txtPhone);
            txtCode.requestFocus();
            // send code
            API.main().sendCode(phone, rule)
                    .compose(new API.Transformer<Object>(txtPhone).check())
                    .subscribe(result -> {
                        new CodeCountDown(btnClicked).start();
                        UI.showToast(btnClicked.getContext(), "验证码已发送，请注意查收");
                    });
        });
    }

    public DefaultValidator succeeded() {
       // Defaults the rule passed to sendCode to "none".
       return succeeded("none");
    }
}
