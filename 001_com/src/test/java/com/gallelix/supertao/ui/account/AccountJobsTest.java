package com.gallelix.supertao.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.server.BackendServer;

import ezy.lite.util.Hash;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountJobsTest extends JobTest {
    private static final AtomicInteger sPhones = new AtomicInteger((int) (System.nanoTime() % 10000000));

    /** A phone number no earlier test has used. */
    static String newPhone() {
        return String.format("137%08d", sPhones.incrementAndGet());
    }

    /** An account on the server, made through the same requests the register screen sends. */
    static int account(String phone, String password) {
        API.main().sendCode(phone, "unused").toBlocking().first();
        return API.main().register(phone, BackendServer.lastCode(phone), password, "").toBlocking().first().data.cid;
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle(1500);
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
    public void aWrongPasswordShowsTheServersMessage() {
        String phone = newPhone();
        account(phone, "secret1");
        Activity login = open("account/login/phone");
        type(login, R.id.txt_username, phone);
        type(login, R.id.txt_password, "secret2");
        click(login, R.id.btn_login);

        assertFalse(Global.session().isLoggedIn());
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
