/*
 * Registers a new account in three steps: the user reads an image captcha, types it to ask for an
 * SMS code for their phone number, then submits phone, SMS code and password. onCreate loads the
 * first captcha and attaches RegisterValidator to the submit button. The refresh and send-code
 * buttons go through onClick. The captcha image is requested with the stored cookies attached, and
 * each request uses a new timestamp tag in the URL. When registration succeeds, the response data
 * is passed to the session login and the screen closes.
 */
package com.gallelix.supertao.ui.user;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Response;
import com.gallelix.supertao.databinding.ActivityRegisterAccountBinding;
import com.gallelix.supertao.util.countdown.CodeCountDown;
import com.gallelix.supertao.validator.RegisterValidator;
import com.tencent.stat.StatService;

import ezy.lite.util.UI;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private ActivityRegisterAccountBinding binding;
    /**
     * Set by checkNotEmpty and read in onClick; code here holds the typed captcha from
     * txtCheckCode, not the SMS code.
     */
    private String phone;
    private String code;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_account);
        binding.setOnClick(this);
        // The current time in milliseconds makes each captcha URL different, so Glide fetches a
        // new image instead of reusing a cached one.
        refreshImageCode(System.currentTimeMillis() + "");
        // Only wires up the submit button; the register request runs later, when btnSubmit is
        // clicked and the validator's checks pass.
        verifyAndRegister();
    }

    private boolean checkNotEmpty() {
        // The SMS code field is cleared on every send-code attempt, before any check and even if a
        // check then fails.
        binding.txtCode.setText("");
        phone = binding.txtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            UI.showToast(this, "请填写手机号码");
            return false;
        }
        code = binding.txtCheckCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            UI.showToast(this, "请填写校验码");
            return false;
        }
        return true;
    }

    private void requestSendCode(String phone, String checkCode) {
        // The literal "unused" is passed as the second argument and the captcha text as the third.
        API.main().sendCode(phone, "unused", checkCode)
                .compose(new API.Transformer<Response>(this))
                .subscribe(response -> {
                    // A null response returns without touching focus, toast or button.
                    if (response == null) return;
                    binding.txtCode.requestFocus();
                    UI.showToast(this, response.message);
                    // The server message is shown either way; code 0 starts the countdown on the
                    // send button, any other code loads a new captcha.
                    if (response.code == 0) {
                        new CodeCountDown(binding.btnSendCode).start();
                    } else {
                        refreshImageCode(System.currentTimeMillis() + "");
                    }
                });
    }

    private void verifyAndRegister() {
        new RegisterValidator(binding.txtPhone, binding.txtCode, binding.txtPassword)
                .clicked(binding.btnSubmit)
                .succeeded(() -> {
                    StatService.trackCustomEvent(this, "userregistration_submit", "CLICK");
                    String phone = UI.toString(binding.txtPhone);
                    String smsCode = UI.toString(binding.txtCode);
                    String password = UI.toString(binding.txtPassword);
                    // The device push id is sent along with phone, SMS code and password.
                    API.main()
                            .register(phone, smsCode, password, Global.getPushId())
                            .compose(transform())
                            .subscribe(result -> {
                                UI.showToast(this, "注册成功");
                                Global.session().login(password, result.data, true);
                                finish();
                            });
                });
    }

    @SuppressLint("CheckResult")
    private void refreshImageCode(String urlTag) {
        RequestOptions options = new RequestOptions();
        LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();

        // With no setting the captcha is requested without any Cookie header; otherwise each
        // stored cookie is added as its own Cookie header.
        if (Global.setting() != null) {
            for (String cookie : Global.setting().getCookies()) {
                headerBuilder.addHeader("Cookie", cookie);
                Log.i("API", "init cookies");
            }
        }

        options.placeholder(R.drawable.bg_register_img);
        GlideUrl url = new GlideUrl("https://shop.example/?act=register&op=captcha&_time=" + urlTag, headerBuilder.build());
        // Loading through the application context ties the request to the app's lifecycle rather
        // than this activity's.
        Glide.with(getApplicationContext()).load(url).apply(options).into(binding.captchaCode);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refresh_code:
                refreshImageCode(System.currentTimeMillis() + "");
                // The typed captcha is cleared because it was for the image just replaced.
                binding.txtCheckCode.setText("");
                break;
            case R.id.btn_send_code:
                // The send-code request is made only when both phone and captcha are non-empty;
                // otherwise checkNotEmpty has already shown a toast.
                if (checkNotEmpty()) {
                    requestSendCode(phone, code);
                }
                break;
        }
    }
}
