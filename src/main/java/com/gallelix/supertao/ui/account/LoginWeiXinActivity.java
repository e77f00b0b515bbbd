/*
 * Runs the third-party login screen: a WeChat panel that can slide away to reveal a second panel
 * with QQ, phone login, terms and help links. WeChat and QQ authorization go through lazily
 * created SDK wrappers, and their results reach this screen through onActivityResult, which
 * reposts them as a Login3rdEvent on RxBus for the SDKs to consume. A successful authorization is
 * exchanged with the server in login3rd, which then logs the session in. A LoginInfoChangedEvent
 * closes the screen, first opening the guide on the very first launch, and onResume also closes it
 * once a session exists.
 */
package com.gallelix.supertao.ui.account;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.gyf.barlibrary.ImmersionBar;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.activity.BaseActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.V2ActivityWeiXinLoginBinding;
import com.gallelix.supertao.event.Login3rdEvent;
import com.gallelix.supertao.event.LoginInfoChangedEvent;
import com.gallelix.supertao.ui.v2.GuideAnimationActivity;
import com.gallelix.supertao.util.KeyboardUtil;
import com.gallelix.supertao.util.ProgressOperator;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.util.UIUtils;
import com.gallelix.supertao.util.Utils;
import com.gallelix.supertao.wxapi.QQSdk;
import com.gallelix.supertao.wxapi.WechatSdk;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.stat.StatService;

import ezy.assist.compat.RomUtil;
import ezy.lite.util.ContextUtil;
import ezy.lite.util.LogUtil;
import ezy.lite.util.Prefs;
import ezy.lite.util.UI;

public class LoginWeiXinActivity extends BaseActivity implements View.OnClickListener {
    private V2ActivityWeiXinLoginBinding binding;
    /**
     * Time of the last back press that did not count as a repeat; starting at 0 means the first
     * press never exits.
     */
    private long _lastClickTime = 0;

    /**
     * Both SDK wrappers are created on first tap and stay null until then, so the event subscriber
     * null-checks each.
     */
    WechatSdk mWechatSdk;
    QQSdk mQQSdk;

    private SharedPreferences prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.v2_activity_wei_xin_login);
        //状态栏高版本兼容做法
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Vivo ROMs below Android M get a manual top margin equal to the status bar height, while
        // other devices let ImmersionBar apply a white bar with dark text and fit system windows,
        // so no top margin is needed; both keep a 10dp right margin.
        if (RomUtil.isVivo() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            params.setMargins(0, Utils.getStatusBarHeight(this), UIUtils.dp2px(this, 10), 0);
        } else {
            ImmersionBar.with(this)
                    .statusBarColor(android.R.color.white)//状态栏颜色
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)//状态栏字体深色
                    .init();
             params.setMargins(0, 0, UIUtils.dp2px(this, 10), 0);
        }
        params.gravity = Gravity.RIGHT;
        binding.btnClose.setLayoutParams(params);
        binding.setOnClick(this);
        // setFlags replaces every paint flag with underline alone, so anti-aliasing has to be
        // switched back on right after.
        binding.useClause.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.useClause.getPaint().setAntiAlias(true);
        binding.tvNoLogin.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvNoLogin.getPaint().setAntiAlias(true);
        // Forwards each relayed activity result to whichever SDKs exist, so each SDK can pick out
        // its own request code; bindToLifecycle ends the subscription with the activity.
        RxBus.ofType(Login3rdEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            LogUtil.e("requestCode = " + event.requestCode + ", resultCode = " + event.resultCode);
            if (mWechatSdk != null) {
                mWechatSdk.onActivityResult(event.requestCode, event.resultCode, event.data);
            }
            if (mQQSdk != null) {
                mQQSdk.onActivityResult(event.requestCode, event.resultCode, event.data);
            }
        });

        RxBus.ofType(LoginInfoChangedEvent.class).compose(bindToLifecycle()).subscribe(event -> {
            // The flag defaults to true, so the guide opens only until it is first written as
            // false here.
            if(Prefs.get("IS_FIRST_LAUNCH",true)){
                ContextUtil.startActivity(LoginWeiXinActivity.this, GuideAnimationActivity.class);
                Prefs.apply("IS_FIRST_LAUNCH", false);
                finish();
            }else {
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("ezy", "requestCode = " + requestCode + ", resultCode = " + resultCode);
        // Only results carrying extras are relayed, so a cancelled authorization that returns no
        // data never reaches the SDKs.
        if (data != null && data.getExtras() != null) {
            RxBus.post(new Login3rdEvent(requestCode, resultCode, data));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        KeyboardUtil.hide(binding.getRoot());
        // Closes the screen when returning here with a session already active, such as after
        // signing in on the phone login screen.
        if (Global.session().isLoggedIn()) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back cannot simply close this screen; it either shows the
        // press-again toast or finishes every activity in the task.
        if (isFastClick()) {
            finishAffinity();
        } else {
            UI.showToast(this, "再按一次退出程序！");
        }
    }

    private boolean isFastClick() {
        long time = System.currentTimeMillis();
        // Counts as a repeat when within 4000 ms of the stored time. Example: a press at 10000 ms
        // stores 10000 and returns false; one at 12500 ms gives 2500 < 4000 and returns true.
        boolean flag = ((time - _lastClickTime) < 4000) ? true : false;
        // The time is stored only for a non-repeat, so the 4-second window is measured from the
        // press that showed the toast.
        if (!flag) {
            _lastClickTime = time;
        }
        return flag;
    }

    @Override
    public void onClick(View v) {
        Display display = getWindowManager().getDefaultDisplay();
        int screenHeight = display.getHeight();
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.ll_wein_xin_login:
                StatService.trackCustomEvent(v.getContext(), "login_wechat", "CLICK");
                // A second tap within 1000 ms starts no new authorization.
                if (!UI.isFastClick(1000)) {
                    if (mWechatSdk == null) {
                        mWechatSdk = new WechatSdk(this, "WECHAT_APP_ID");
                    }
                    mWechatSdk.authorize(resp -> {
                        SendAuth.Resp info = (SendAuth.Resp) resp;
                        LogUtil.e("wechat ===> state = " + info.state);
                        // WeChat supplies no openId here; its authorization code goes in the
                        // accessToken slot for the server to exchange.
                        login3rd("Wechat", "", info.code, "微信登录中...");
                    });
                }
                break;
            case R.id.ll_qq_login://QQ登录
                StatService.trackCustomEvent(v.getContext(), "login_qq", "CLICK");
                if (!UI.isFastClick(1000)) {
                    if (mQQSdk == null) {
                        mQQSdk = new QQSdk(this, "QQ_APP_ID");
                    }
                    mQQSdk.authorize(resp -> {
                        QQToken info = (QQToken) resp;
                        login3rd("QQ", info.getOpenId(), info.getAccessToken(), "QQ登录中...");
                    });
                }
                break;
            case R.id.ll_phone_login://手机号登录
                StatService.trackCustomEvent(v.getContext(), "login_mobile", "CLICK");
                ContextUtil.startActivity(v.getContext(), LoginActivity.class);
                break;
            case R.id.use_clause://使用条款
                Route.go(v.getContext(), "http://app.example/?act=v2_my&op=agreement");
                break;
            case R.id.img_other_module_login:
                // Slides the WeChat panel up by the screen height minus its own height over 500
                // ms. Example: 1920 px screen and 600 px panel give translationY -1320.
                ObjectAnimator otherAnimatorY = ObjectAnimator.ofFloat(binding.llWeiXinLoginModule, "translationY", 0, -(screenHeight - binding.llWeiXinLoginModule.getHeight()));
                otherAnimatorY.setDuration(500);
                ObjectAnimator weixinAnimatorY = ObjectAnimator.ofFloat(binding.llOtherLoginModule, "translationY", screenHeight, 0);
                weixinAnimatorY.setDuration(300);
                otherAnimatorY.start();
                // The listener hides the WeChat panel only once its slide ends, so it stays
                // visible while moving.
                otherAnimatorY.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        binding.llWeiXinLoginModule.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                // After 300 ms, while the WeChat panel is still moving, the other panel is shown
                // and slides in from a full screen height below to 0 over 300 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.llOtherLoginModule.setVisibility(View.VISIBLE);
                        weixinAnimatorY.start();
                    }
                }, 300);
                break;
            case R.id.img_wein_xin_module_login:
                ObjectAnimator weixinAnimatorY1 = ObjectAnimator.ofFloat(binding.llWeiXinLoginModule, "translationY", -(screenHeight - binding.llWeiXinLoginModule.getHeight()), 0);
                weixinAnimatorY1.setDuration(300);
                // Reverses the switch: the other panel slides down a full screen height over 500
                // ms while, 300 ms in, the WeChat panel slides back to 0 and the other panel is
                // hidden.
                ObjectAnimator otherAnimatorY1 = ObjectAnimator.ofFloat(binding.llOtherLoginModule, "translationY", 0, screenHeight);
                otherAnimatorY1.setDuration(500);
                otherAnimatorY1.start();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        weixinAnimatorY1.start();
                        binding.llWeiXinLoginModule.setVisibility(View.VISIBLE);
                        binding.llOtherLoginModule.setVisibility(View.GONE);
                    }
                }, 300);
                break;
            case R.id.tv_no_login:
                StatService.trackCustomEvent(v.getContext(), "login_unabletologin", "CLICK");
                Route.go(v.getContext(), "http://app.example/?act=login&op=help");
                break;
        }
    }

    /**
     * Exchanges the platform credentials and push id for a login; ProgressOperator shows the given
     * tip while the request runs.
     */
    void login3rd(String platform, String openId, String accessToken, String tips) {
        LogUtil.e(platform + " ===> id = " + openId);
        API.main().login3rd(platform, openId, accessToken, Global.getPushId())
                .compose(transform())
                .lift(new ProgressOperator<>(this, tips))
                .subscribe(result -> {
                    UI.showToast(LoginWeiXinActivity.this, "登录成功");
                    Global.setting().setIsLogin3rd(true);
                    // The session is keyed by the first 20 characters of the access token together
                    // with the returned account data.
                    Global.session().login(accessToken.substring(0, 20), result.data);
                });
    }

    /**
     * Shows the QQ button only when the server data reads as "true" in any letter case; any other
     * value hides it, and null data leaves its visibility unchanged.
     */
    void getQQlogin() {
        API.v2().qqLogin()
                .compose(transform())
                .subscribe(result -> {
                    if (result.data != null) {
                        boolean isShow = Boolean.parseBoolean(result.data.toString());
                        if (isShow) {
                            binding.llQqLogin.setVisibility(View.VISIBLE);
                        } else {
                            binding.llQqLogin.setVisibility(View.GONE);
                        }
                    }
                });
    }

}
