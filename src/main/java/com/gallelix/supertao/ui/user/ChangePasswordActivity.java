/*
 * Lets a logged-in user change their password and then forces a fresh login. ChangePwdValidator
 * watches the old and new password fields and runs the success callback when the submit button is
 * pressed. On success it sends the change request and shows the server's message in an alert.
 * Dismissing the alert ends the session, opens the login screen and finishes every cached
 * activity, this one included.
 */
package com.gallelix.supertao.ui.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.method.PasswordTransformationMethod;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityChangePasswordBinding;
import com.gallelix.supertao.ui.dialog.DialogUtil;
import com.gallelix.supertao.ui.account.LoginWeiXinActivity;
import com.gallelix.supertao.validator.ChangePwdValidator;
import com.tencent.stat.StatService;

import java.util.Iterator;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.UI;

public class ChangePasswordActivity extends BaseActivity {
    private ActivityChangePasswordBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        // Both fields mask their input as dots.
        binding.txtBeforePwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        binding.txtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        checkPassword();
    }

    private void checkPassword() {
        // The lambda passed to succeeded() only runs after the validator accepts both fields on a
        // submit click.
        new ChangePwdValidator(binding.txtBeforePwd,binding.txtNewPwd)
                .clicked(binding.btnSubmit)
                .succeeded(() -> {
                    StatService.trackCustomEvent(ChangePasswordActivity.this, "modifypassword_confirm", "CLICK");
                    String before = UI.toString(binding.txtBeforePwd);
                    String newPassword = UI.toString(binding.txtNewPwd);
                    // updatePassword takes the new password first and the current one second, the
                    // reverse of the order the fields are read in.
                    API.user().updatePassword(newPassword, before).compose(transform())
                          .subscribe(response -> DialogUtil.alert(ChangePasswordActivity.this, response.message, (DialogInterface dialog, int which) -> {
                                // Logout happens only after the user dismisses the alert, so the
                                // server's message is always seen first.
                                Global.session().logout();
                                ContextUtil.startActivity(ChangePasswordActivity.this, LoginWeiXinActivity.class);
                                // The login screen is started before the cached activities are
                                // finished, so a screen remains once the old stack is closed. The
                                // cache is cleared afterwards, so it holds no finished activities.
                                Iterator<Activity> iterator = Global.cacheActivity.iterator();
                                while (iterator.hasNext())
                                    iterator.next().finish();
                                Global.cacheActivity.clear();
                            finish();
                          }));
                });
    }
}
