package com.gallelix.supertao.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.webkit.CookieManager;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.DialogDefaultBinding;
import com.gallelix.supertao.event.LogoutEvent;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import ezy.lite.util.Hash;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rx.Subscription;

public class AccountJobsTest extends JobTest {
    private static final AtomicInteger sPhones = new AtomicInteger((int) (System.nanoTime() % 10000000));

    /** Global keeps the first test's session for the whole run, so each job starts from a logout. */
    @Before
    public void loggedOut() {
        if (Global.session().isLoggedIn()) Global.session().logout();
    }

    /** A phone number no earlier test has used. */
    static String newPhone() {
        return String.format("137%08d", sPhones.incrementAndGet());
    }

    /** An account on the server, made through the same requests the register screen sends. */
    static int account(String phone, String password) {
        API.main().sendCode(phone, "unused").toBlocking().first();
        return API.main().register(phone, BackendServer.lastCode(phone), password, "").toBlocking().first().data.cid;
    }

    /** Logged in with a new account, as the login screen leaves the session. */
    static void logIn(String phone, String password) {
        account(phone, password);
        Global.session().login(password, API.main().login(phone, password, "").toBlocking().first().data);
    }

    @Test
    public void phoneLoginKeepsTheSession() {
        String phone = newPhone();
        int cid = account(phone, "secret1");
        Activity login = open("account/login/phone");
        type(login, R.id.txt_username, phone);
        type(login, R.id.txt_password, "secret1");
        click(login, R.id.btn_login);

        assertTrue(Global.session().isLoggedIn());
        assertEquals(cid, Global.setting().getCid());
        assertEquals(Hash.md5(Hash.md5("secret1")), Global.setting().getHash());
        assertEquals("137****" + phone.substring(7), Global.session().getInfo().mobile);
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordAWrongCodeAndAnEmptyFieldAreNamed() {
        String phone = newPhone();
        account(phone, "secret1");
        Activity login = open("account/login/phone");
        type(login, R.id.txt_username, phone);
        type(login, R.id.txt_password, "secret2");
        click(login, R.id.btn_login);
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(Global.session().isLoggedIn());

        Activity getback = open("account/retrieve");
        type(getback, R.id.txt_phone, phone);
        click(getback, R.id.btn_send_code);
        type(getback, R.id.txt_code, "12345");
        click(getback, R.id.btn_next);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

        Activity register = open("account/register");
        click(register, R.id.btn_send_code);
        assertEquals("请填写手机号码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWithCaptchaAndSmsCodeLogsIn() {
        String phone = newPhone();
        Activity register = open("account/register");
        type(register, R.id.txt_phone, phone);
        // A wrong captcha is refused and a new one loads, under the session the app keeps from then on.
        type(register, R.id.txt_check_code, "wrong");
        click(register, R.id.btn_send_code);
        assertEquals("校验码错误", ShadowToast.getTextOfLatestToast());
        type(register, R.id.txt_check_code, BackendServer.lastCaptcha());
        click(register, R.id.btn_send_code);
        assertEquals("验证码已发送，请注意查收", ShadowToast.getTextOfLatestToast());
        type(register, R.id.txt_code, BackendServer.lastCode(phone));
        type(register, R.id.txt_password, "secret1");
        click(register, R.id.btn_submit);

        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Global.session().isLoggedIn());
        assertEquals(Hash.md5(Hash.md5("secret1")), Global.setting().getHash());
        assertTrue(register.isFinishing());
    }

    @Test
    public void recoverPasswordByCodeLogsInWithTheNewOne() {
        String phone = newPhone();
        account(phone, "secret1");
        Activity getback = open("account/retrieve");
        type(getback, R.id.txt_phone, phone);
        click(getback, R.id.btn_send_code);
        type(getback, R.id.txt_code, BackendServer.lastCode(phone));
        click(getback, R.id.btn_next);
        type(getback, R.id.txt_password, "secret2");
        type(getback, R.id.txt_password_confirm, "secret2");
        click(getback, R.id.btn_submit);

        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Global.session().isLoggedIn());
        assertEquals(Hash.md5(Hash.md5("secret2")), Global.setting().getHash());
        assertTrue(getback.isFinishing());
    }

    @Test
    public void changePasswordLogsOutAndTheOldOneNoLongerWorks() {
        String phone = newPhone();
        logIn(phone, "secret1");
        Activity change = open("user/edit/password");
        type(change, R.id.txt_before_pwd, "secret1");
        type(change, R.id.txt_new_pwd, "secret2");
        click(change, R.id.btn_submit);
        DialogDefaultBinding alert = DataBindingUtil.findBinding(ShadowDialog.getLatestDialog().findViewById(R.id.txt_content));
        click(alert.btnOk);

        assertFalse(Global.session().isLoggedIn());
        assertTrue(change.isFinishing());
        assertTrue(next() instanceof LoginWeiXinActivity);
        assertEquals(1, API.main().login(phone, "secret1", "").toBlocking().first().code);
        assertEquals(0, API.main().login(phone, "secret2", "").toBlocking().first().code);
    }

    @Test
    public void logoutFromTheSettingsScreenEndsTheSession() {
        logIn(newPhone(), "secret1");
        CookieManager.getInstance().setCookie(API.baseUrl, "SID=1");
        List<LogoutEvent> logouts = new ArrayList<>();
        Subscription subscription = RxBus.ofType(LogoutEvent.class).subscribe(logouts::add);
        Activity settings = open("user/settings");
        click(settings, R.id.v2_btn_logout);
        subscription.unsubscribe();

        assertFalse(Global.session().isLoggedIn());
        assertEquals("", Global.setting().getHash());
        assertEquals(1, logouts.size());
        assertNull(CookieManager.getInstance().getCookie(API.baseUrl));
        assertTrue(settings.isFinishing());
        assertTrue(next() instanceof LoginWeiXinActivity);
        assertTrue(open("user/index") instanceof LoginWeiXinActivity);
    }

    @Test
    public void aScreenThatNeedsLoginOpensAfterLoggingIn() {
        String phone = newPhone();
        account(phone, "secret1");
        Activity weixin = open("user/edit/password");
        assertTrue(weixin instanceof LoginWeiXinActivity);
        assertFalse(weixin.findViewById(R.id.ll_phone_login).isShown());
        click(weixin, R.id.img_other_module_login); // 其他登录方式 opens the other ways
        click(weixin, R.id.ll_phone_login);
        Activity login = next();
        type(login, R.id.txt_username, phone);
        type(login, R.id.txt_password, "secret1");
        click(login, R.id.btn_login);
        assertTrue(weixin.isFinishing());

        shadowOf(app).clearNextStartedActivities();
        assertTrue(open("user/edit/password") instanceof ChangePasswordActivity);
    }

    @Test
    public void wechatLoginGoesOnWithTheCodeTheEntryScreenGets() {
        Activity weixin = open("account/login/third");
        click(weixin, R.id.ll_wein_xin_login);
        assertEquals("未安装微信或安装的版本不支持", ShadowToast.getTextOfLatestToast());

        // WeChat grants the authorization by starting the app's entry screen with its answer.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-auth-code-0123456789";
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(app, args);
        assertTrue(next() instanceof WXEntryActivity);

        assertTrue(Global.session().isLoggedIn());
        assertTrue(Global.setting().isIsLogin3rd());
        assertEquals(Hash.md5(Hash.md5(resp.code.substring(0, 20))), Global.setting().getHash());
    }
}
