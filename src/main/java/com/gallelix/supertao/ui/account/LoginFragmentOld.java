/*
 * A login screen that offers account/password login and Wechat or QQ login, and starts the
 * password-recovery and registration screens. The validator bound to the login button runs the
 * password login, clears the fields on success and hands the password and returned data to the
 * session. A Wechat or QQ click creates that SDK lazily and authorizes, and its callback calls
 * login3rd, which sends the third-party login request. Activity results arrive later as RxBus
 * Login3rdEvent messages and are passed to whichever SDK objects exist, so an SDK must already
 * have been created by a click before its result comes back.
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
import com.gallelix.supertao.databinding.LayoutLoginOldBinding;
import com.gallelix.supertao.event.Login3rdEvent;
import com.gallelix.supertao.event.LoginInfoChangedEvent;
import com.gallelix.supertao.util.ProgressOperator;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.validator.LoginValidator;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.trello.rxlifecycle.android.FragmentEvent;

import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.UI;

public class LoginFragmentOld extends BaseFragment implements View.OnClickListener {
    LayoutLoginOldBinding binding;
    /**
     * Each SDK field stays null until its button is first clicked, then is reused for later clicks
     * and for forwarded activity results.
     */
    WechatSdk mWechatSdk;
    QQSdk mQQSdk;
    LoginValidator mValidator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_login_old, container, false);
        binding.setIsMain(false);
        binding.setOnClick(this);
        // The validator reads both text fields and is triggered by btnLogin, and the lambda given
        // to succeeded performs the actual login.
        mValidator = new LoginValidator(binding.txtUsername, binding.txtPassword)
                .clicked(binding.btnLogin)
                .succeeded(() -> {
                    final String username = UI.toString(binding.txtUsername);
                    final String password = UI.toString(binding.txtPassword);

                    //隐藏输入法
                    InputMethodManager imm = (InputMethodManager) getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(binding.getRoot().getWindowToken(), 0);

                    // Only a success handler is subscribed, so the fields are cleared and the
                    // session updated only when the request succeeds.
                    API.main().login(username, password, Global.getPushId())
                            .compose(transform())
                            .subscribe(result -> {
                                binding.txtUsername.setText("");
                                binding.txtPassword.setText("");
                                LogUtil.e("account login ok");

                                // Records that the current login is not third-party, and login3rd
                                // sets the same flag to true.
                                Global.setting().setIsLogin3rd(false);
                                Global.session().login(password, result.data);
                            });
                });


        // bindUntilEvent(DESTROY) ends this subscription when the fragment is destroyed, so
        // results are not forwarded to SDKs afterwards.
        RxBus.ofType(Login3rdEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(e -> {
                    LogUtil.e("requestCode = " + e.requestCode + ", resultCode = " + e.resultCode + " =====>" + e.data.getExtras().toString());
                    // Both SDKs receive every result, and a null check skips any SDK that has not
                    // been created.
                    if (mWechatSdk != null) mWechatSdk.onActivityResult(e.requestCode, e.resultCode, e.data);
                    if (mQQSdk != null) mQQSdk.onActivityResult(e.requestCode, e.resultCode, e.data);
                });

        RxBus.ofType(LoginInfoChangedEvent.class)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(e -> {

                });
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        //隐藏输入法
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden before the switch, so this happens even for clicks that return
        // early.
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

        switch (v.getId()) {

            case R.id.btn_weixin:
                // Clicks that UI.isFastClick(1000) reports as too quick return without starting a
                // new authorization.
                if (UI.isFastClick(1000)) return;
                if (mWechatSdk == null)
                    mWechatSdk = new WechatSdk(getActivity(), "WECHAT_APP_ID");
                mWechatSdk.authorize(o -> {
                    SendAuth.Resp info = (SendAuth.Resp) o;
                    LogUtil.e("wechat ===> state = " + info.state);
                    // Wechat sends an empty id and passes the authorization code as the token.
                    login3rd("Wechat", "", info.code, "微信登录中...");
                });
                break;
            case R.id.btn_qq:
                if (UI.isFastClick(1000)) return;
                if (mQQSdk == null)
                    mQQSdk = new QQSdk(getActivity(), "QQ_APP_ID");
                mQQSdk.authorize(o -> {
                    QQToken info = (QQToken) o;
                    // QQ sends the open id and the access token.
                    login3rd("QQ", info.getOpenId(), info.getAccessToken(), "QQ登录中...");
                });
                break;
            case R.id.btn_weibo:
                if (UI.isFastClick(1000)) return;
                break;
            case R.id.btn_forget:
                ContextUtil.startActivity(this.getActivity(), GetbackActivity.class);
                break;
            case R.id.btn_phone_register:
                ContextUtil.startActivity(this.getActivity(), RegisterActivity.class);
                break;
        }
    }

    /**
     * Sends the third-party login for the provider named by flag, showing tips in a progress
     * dialog while the request runs. On success, it sets the third-party flag and logs into the
     * session with the first 20 characters of the token in the password position.
     */
    void login3rd(String flag, String id, String token, String tips) {
        LogUtil.e(flag + " ===> id = " + id);

        API.main().login3rd(flag, id, token, Global.getPushId())
                .compose(transform())
                .lift(new ProgressOperator<>(getActivity(), tips))
                .subscribe(result -> {
                    UI.showToast(getActivity(), "登录成功");
                    Global.setting().setIsLogin3rd(true);
                    Global.session().login(token.substring(0, 20), result.data);
                });
    }
}
