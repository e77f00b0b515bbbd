/*
 * Runs a two-step password recovery in one layout, switched by the binding's isStepReset flag. A
 * PhoneValidator guards the send-code button. A PhoneCodeValidator guards the next button and
 * verifies the phone and code through getbackAuth. Its result supplies the token kept in mToken
 * and moves the screen to the reset step. A ResetPasswordValidator then sends the token, both
 * passwords and the push id to getbackReset. When that succeeds, the user is logged in with the
 * new password and the activity closes.
 */
package com.gallelix.supertao.ui.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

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
    PhoneCodeValidator mCodeValidator;
    PhoneValidator mPhoneValidator;
    ResetPasswordValidator mResetValidator;
    /**
     * Starts empty and is replaced only when getbackAuth succeeds; getbackReset receives whatever
     * value mToken holds at that moment.
     */
    private String mToken = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_account_getback);
        // The screen starts on the phone-and-code step; the flag becomes true only after the code
        // has been verified.
        this.binding.setIsStepReset(false);
        // PhoneValidator.EXISTED is the success action here, and this validator is bound to the
        // send-code button rather than the next button.
        this.mPhoneValidator = new PhoneValidator(this.binding.txtPhone, this.binding.txtCode).succeeded(PhoneValidator.EXISTED).clicked(this.binding.btnSendCode);
        this.mCodeValidator = new PhoneCodeValidator(this.binding.txtPhone, this.binding.txtCode).clicked(this.binding.btnNext).succeeded(() -> {
            StatService.trackCustomEvent(this, "retrievepassword_next", "CLICK");
            String phone = UI.toString(this.binding.txtPhone);
            String code = UI.toString(this.binding.txtCode);
            API.main().getbackAuth(phone, code).compose(transform()).subscribe(result -> {
                // Code verified: keep the reset token and switch to the reset step
                this.mToken = result.data.get("token");
                this.binding.setIsStepReset(true);
                setTitle("重置密码");
            });
        });
        this.mResetValidator = new ResetPasswordValidator(this.binding.txtPassword, this.binding.txtPasswordConfirm).clicked(this.binding.btnSubmit).succeeded(() -> {
            StatService.trackCustomEvent(this, "resetpassword_confirm", "CLICK");
            String password = UI.toString(this.binding.txtPassword);
            String confirm = UI.toString(this.binding.txtPasswordConfirm);
            // Both the password and its confirmation are sent, along with the current push id.
            API.main().getbackReset(this.mToken, password, confirm, Global.getPushId()).compose(transform()).subscribe(result -> {
                UI.showToast(this, "重置密码成功");
                // The third-party login setting is cleared before the session logs in with the new
                // password and the returned data.
                Global.setting().setIsLogin3rd(false);
                Global.session().login(password, result.data);
                // The keyboard is hidden through the submit button's view before the activity
                // finishes.
                KeyboardUtil.hide(this.binding.btnSubmit);
                finish();
            });
        });
    }
}
