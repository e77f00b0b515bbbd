/*
 * Builds the login form through data binding and drives three ways in. For the account path, the
 * validator checks both fields on the login button, and on success it calls API login and hands
 * the result to the session. For Wechat and QQ, a button creates its SDK on first use and
 * authorizes, and the SDK callback feeds login3rd. Activity results reach those SDKs through
 * Login3rdEvent on RxBus. A LoginInfoChangedEvent closes the host activity, and on the first
 * launch it opens the guide animation first. Both bus subscriptions end when the fragment is
 * destroyed.
 */
package com.gallelix.supertao.ui.account;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.fragment.BaseFragment;
import com.gallelix.supertao.databinding.LayoutLoginBinding;
import com.gallelix.supertao.event.Login3rdEvent;
import com.gallelix.supertao.event.LoginInfoChangedEvent;
import com.gallelix.supertao.ui.v2.GuideAnimationActivity;
import com.gallelix.supertao.util.ProgressOperator;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.validator.LoginValidator;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.stat.StatService;
import com.trello.rxlifecycle.android.FragmentEvent;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

public class LoginFragment extends BaseFragment implements View.OnClickListener {
    LayoutLoginBinding binding;
    LoginValidator mValidator;
    WechatSdk mWechatSdk;
    QQSdk mQQSdk;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_login, container, false);
        binding.setIsMain(false);
        // Routes the forget, register and social-button clicks from the layout to onClick below.
        binding.setOnClick(this);
        // The succeeded callback runs only after LoginValidator accepts both fields on a click of
        // btnLogin.
        mValidator = new LoginValidator(binding.txtUsername, binding.txtPassword)
                .clicked(binding.btnLogin)
                .succeeded(() -> {
                    StatService.trackCustomEvent(getActivity(), "mobilelogin_login", "CLICK");
                    String username = UI.toString(binding.txtUsername);
                    String password = UI.toString(binding.txtPassword);
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);
                    // The fields are cleared only in the success handler. The session receives the
                    // typed password and result.data, with the third-party flag set to false.
                    API.main().login(username, password, Global.getPushId()).compose(transform()).subscribe(result -> {
                        binding.txtUsername.setText("");
                        binding.txtPassword.setText("");
                            LogUtil.e("account login ok");
                            Global.setting().setIsLogin3rd(false);
                            Global.session().login(password, result.data);
                    });
                });

        // Each SDK field stays null until its button is first pressed. As a result, a result is
        // forwarded only to SDKs that have actually been started.
        RxBus.ofType(Login3rdEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(event -> {
                    LogUtil.e("requestCode = " + event.requestCode + ", resultCode = " + event.resultCode
                            + " =====>" + event.data.getExtras().toString());
                    if (mWechatSdk != null)
                        mWechatSdk.onActivityResult(event.requestCode, event.resultCode, event.data);
                    if (mQQSdk != null)
                        mQQSdk.onActivityResult(event.requestCode, event.resultCode, event.data);
                });

        // IS_FIRST_LAUNCH defaults to true, so the guide opens once and then the flag is stored as
        // false. The host activity finishes in every case.
        RxBus.ofType(LoginInfoChangedEvent.class).compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(o -> {
                    if (Prefs.get("IS_FIRST_LAUNCH", true)) {
                        ContextUtil.startActivity(getContext(), GuideAnimationActivity.class);
                        Prefs.apply("IS_FIRST_LAUNCH", false);
                    }
                    getActivity().finish();
                });
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden for any clicked view before the switch dispatches on its id.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        switch (v.getId()) {
            case R.id.btn_forget:
                StatService.trackCustomEvent(v.getContext(), "mobilelogin_forgotpassword", "CLICK");
                ContextUtil.startActivity(getActivity(), GetbackActivity.class);
                break;
            case R.id.btn_phone_register:
                StatService.trackCustomEvent(v.getContext(), "mobilelogin_registration", "CLICK");
                ContextUtil.startActivity(getActivity(), RegisterActivity.class);
                break;
            case R.id.btn_weixin:
                // Presses that UI.isFastClick(1000L) flags are ignored, so a quick double tap
                // starts only one authorization.
                if (!UI.isFastClick(1000L)) {
                    // The SDK is created once and reused. Later activity results are therefore
                    // forwarded to the same instance that began authorizing.
                    if (mWechatSdk == null) mWechatSdk = new WechatSdk(getActivity(), "YOUR_WECHAT_APP_ID");
                    mWechatSdk.authorize(o -> {
                        SendAuth.Resp res = (SendAuth.Resp) o;
                        LogUtil.e("wechat ===> state = " + res.state);
                        // Wechat supplies no open id here, so an empty string is sent and the
                        // response code travels as the token.
                        login3rd("Wechat", "", res.code, "微信登录中...");
                    });
                }
                break;
            case R.id.btn_qq:
                if (!UI.isFastClick(1000L)) {
                    if (mQQSdk == null) mQQSdk = new QQSdk(getActivity(), "YOUR_QQ_APP_ID");
                    mQQSdk.authorize(o -> {
                        QQToken token = (QQToken) o;
                        // QQ supplies both values: the token's open id and its access token.
                        login3rd("QQ", token.getOpenId(), token.getAccessToken(), "QQ登录中...");
                    });
                }
                break;
            case R.id.btn_weibo:
                if (!UI.isFastClick(1000L)) {

                }
                break;
        }
    }

    /**
     * Shared by the Wechat and QQ paths. ProgressOperator shows the tips text while the request
     * runs. On success, the code shows a toast, sets the third-party flag to true and logs the
     * session in.
     */
    void login3rd(String platform, String openId, String token, String tips) {
        LogUtil.e(platform + " ===> id = " + openId);
        API.main().login3rd(platform, openId, token, Global.getPushId()).compose(transform())
                .lift(new ProgressOperator<>(getActivity(), tips))
                .subscribe(result -> {
                    UI.showToast(getActivity(), "登录成功");
                    Global.setting().setIsLogin3rd(true);
                    // The first argument is the token's first 20 characters. For example, a
                    // 32-character token contributes its characters 0 through 19.
                    Global.session().login(token.substring(0, 20), result.data);
                });
    }
}
