/*
 * Lets a signed-in user change their password. Two masked fields feed a ChangePwdValidator bound
 * to the submit button, and its succeeded callback sends the new and old passwords to the server.
 * The server's message is shown in an alert. Confirming the alert ends the session, opens the
 * WeChat login screen and closes every cached activity along with this one.
 */
package com.gallelix.supertao.ui.account;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityChangePasswordBinding;
import com.gallelix.supertao.util.DialogUtil;
import com.gallelix.supertao.validator.ChangePwdValidator;
import com.tencent.stat.StatService;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

public class ChangePasswordActivity extends BaseActivity {
    ActivityChangePasswordBinding binding;
    ChangePwdValidator mValidator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // Both fields use the shared PasswordTransformationMethod instance, so typed characters
        // are masked.
        this.binding.txtBeforePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.binding.txtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        this.mValidator = new ChangePwdValidator(this.binding.txtBeforePwd, this.binding.txtNewPwd).clicked(this.binding.btnSubmit).succeeded(() -> {
            StatService.trackCustomEvent(this, "modifypassword_confirm", "CLICK");
            String beforePwd = UI.toString(this.binding.txtBeforePwd);
            String newPwd = UI.toString(this.binding.txtNewPwd);
            // updatePassword takes the new password first and the old one second, which is the
            // reverse of the order the fields appear in.
            API.user().updatePassword(newPwd, beforePwd).compose(transform()).subscribe(result -> DialogUtil.alert(this, result.message, (dialog, which) -> {
                // Password changed: log out and restart from the login screen
                Global.session().logout();
                ContextUtil.startActivity(this, LoginWeiXinActivity.class);
                // Each activity held in Global.cacheActivity is finished and the list is then
                // emptied, so none of them stays open after logout.
                for (Activity activity : Global.cacheActivity) {
                    activity.finish();
                }
                Global.cacheActivity.clear();
                // This screen is closed after the loop, whether or not it was in the cache.
                finish();
            }));
        });
    }
}
