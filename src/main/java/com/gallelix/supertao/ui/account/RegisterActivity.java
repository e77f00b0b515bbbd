/*
 * Registers a new account by phone number: the user types a phone number and the text from a
 * captcha image, asks for an SMS code, then submits phone, code and password. The captcha image is
 * loaded by refreshCode with the stored cookies attached and a timestamp in its URL, so each load
 * fetches a new image. It is reloaded when the screen opens, when the refresh button is tapped and
 * when a code request fails. Submission goes through RegisterValidator, whose success callback
 * sends the register request, logs the session in and closes the screen.
 */
package com.gallelix.supertao.ui.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.gallelix.supertao.databinding.ActivityAccountRegisterBinding;
import com.gallelix.supertao.util.countdown.CodeCountDown;
import com.gallelix.supertao.validator.PhoneValidator;
import com.gallelix.supertao.validator.RegisterValidator;
import com.tencent.stat.StatService;

import ezy.lite.util.UI;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
	ActivityAccountRegisterBinding binding;
	PhoneValidator mPhoneValidator;
	RegisterValidator mRegisterValidator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_account_register);
		binding.btnSendCode.setOnClickListener(v -> {
			// Clears any earlier SMS code so the field holds only the code answering this request.
			binding.txtCode.setText("");
			String phone = binding.txtPhone.getText().toString();
			if (TextUtils.isEmpty(phone)) {
				UI.showToast(this, "请填写手机号码");
				return;
			}
			String code=binding.txtCheckCode.getText().toString();
			if(TextUtils.isEmpty(code)){
				UI.showToast(this, "请填写校验码");
				return;
			}
			// Runs only once both the phone and the captcha text are filled in; the captcha text
			// goes as the third argument.
			API.main().sendCode(phone, "unused",code)
					.compose(new API.Transformer<>(this))
					.subscribe(result -> {
						if (result != null) {
							binding.txtCode.requestFocus();
							UI.showToast(this, result.message);
							// Only a result code of 0 starts the countdown on the send button; any
							// other code loads a new captcha so the user can retry with a fresh
							// image.
							if (result.code == 0) {
								new CodeCountDown(binding.btnSendCode).start();
							}else {
								refreshCode( System.currentTimeMillis()+"");
							}
						}
					});
		});
		Log.e("=====","-------------");
		// Loads the first captcha as soon as the screen opens.
		refreshCode( System.currentTimeMillis()+"");
		// A new image no longer matches the captcha text already typed, so that text is cleared as
		// well.
		binding.btnRefreshCode.setOnClickListener(v->{
			refreshCode( System.currentTimeMillis()+"");
			binding.txtCheckCode.setText("");
		});
		// The succeeded callback builds the register request from the current phone, code and
		// password fields.
		mRegisterValidator = new RegisterValidator(binding.txtPhone, binding.txtCode, binding.txtPassword)
				.clicked(binding.btnSubmit)
				.succeeded(() -> {
					StatService.trackCustomEvent(this, "userregistration_submit", "CLICK");
					String phone = UI.toString(binding.txtPhone);
					String code = UI.toString(binding.txtCode);
					String password = UI.toString(binding.txtPassword);
					API.main().register(phone, code, password, Global.getPushId())
							.compose(transform())
							.subscribe(result -> {
								UI.showToast(this, "注册成功");
								// The password and the returned data are handed to the session
								// before the screen closes.
								Global.session().login(password, result.data);
								finish();
							});
				});
	}
    //加载注册验证码图片
	private void refreshCode(String timeTag) {
		// timeTag is appended as the _time query value, so every call builds a different URL and
		// Glide, which caches by URL, cannot reuse an earlier image.
		RequestOptions options = new RequestOptions();
		final LazyHeaders.Builder builder = new LazyHeaders.Builder();
		if (Global.setting() != null && Global.setting().getCookies() != null) {
			// Adds one Cookie header per stored cookie; with no setting or no cookie kept yet, the
			// image is requested with no cookies.
			for (String cookie : Global.setting().getCookies()) {
				builder.addHeader("Cookie", cookie);
				Log.i("API", "init cookies");
			}
		}
		options.placeholder(R.drawable.ph80);
		Glide.with(getApplicationContext())
				.load(new GlideUrl(API.baseUrl + "?act=register&op=captcha&_time="+timeTag, builder.build()))
				.apply(options)
				.into(binding.captchaCode);
	}


	@Override
	public void onClick(View v) {
	}
}
