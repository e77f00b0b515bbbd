/*
 * Runs password recovery as two steps on one layout, with isStepReset switching from the phone and
 * code step to the new-password step. Step one validates the phone number and code, and on success
 * getbackAuth returns a token held in mToken. Step two sends that token, both passwords and the
 * push id to getbackReset, then logs the user in with the returned data and closes the screen.
 */
package com.gallelix.supertao.ui.user;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityAccountGetbackBinding;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.validator.PhoneCodeValidator;
import com.gallelix.supertao.validator.PhoneValidator;
import com.gallelix.supertao.validator.ResetPasswordValidator;
import com.tencent.stat.StatService;

import ezy.lite.util.UI;

public class GetbackActivity extends BaseActivity {
    private ActivityAccountGetbackBinding binding;
    /**
     * Token from step one; the reset request sends whatever this holds, so it is only meaningful
     * after getbackAuth succeeds.
     */
    private String mToken = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_getback);
        // Starts on the phone and code step.
        binding.setIsStepReset(false);
        verifyPhoneAndCode();
        verifyPassWordAndRequest();
    }

    private void verifyPhoneAndCode() {
        new PhoneValidator(binding.txtPhone, binding.txtCode)
                .succeeded(PhoneValidator.EXISTED)
                .clicked(binding.btnSendCode);
        new PhoneCodeValidator(binding.txtPhone, binding.txtCode)
                .clicked(binding.btnNext)
                .succeeded(() -> {
                    StatService.trackCustomEvent(this, "retrievepassword_next", "CLICK");
                    String phone = UI.toString(binding.txtPhone);
                    String code = UI.toString(binding.txtCode);
                    API.main().getbackAuth(phone, code)
                            .compose(this.transform())
                            .subscribe(result -> {
                                // A reply whose data map has no token entry leaves mToken null.
                                mToken = result.data.get("token");
                                // Switches the layout to the reset step and retitles the screen.
                                binding.setIsStepReset(true);
                                setTitle("重置密码");
                            });
                });
    }

    private void verifyPassWordAndRequest() {
        new ResetPasswordValidator(binding.txtPassword, binding.txtPasswordConfirm)
                .clicked(binding.btnSubmit)
                .succeeded(() -> {
                    StatService.trackCustomEvent(this, "resetpassword_confirm", "CLICK");
                    String password = UI.toString(binding.txtPassword);
                    String confirmPassword = UI.toString(binding.txtPasswordConfirm);
                    API.main().getbackReset(mToken, password, confirmPassword, Global.getPushId())
                            .compose(this.transform())
                            .subscribe(result -> {
                                UI.showToast(this, "重置密码成功");
                                // Marks the login as not third-party, starts a session with the
                                // new password and the returned data, and hides the keyboard
                                // before the screen closes.
                                Global.setting().setIsLogin3rd(false);
                                Global.session().login(password, result.data, false);
                                KeyboardUtil.hide(binding.btnSubmit);
                                finish();
                            });
                });
    }
}
