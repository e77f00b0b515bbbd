package com.gallelix.supertao.ui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.ui.user.CashApplyActivity;
import com.gallelix.supertao.ui.user.IncomeMyActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The money jobs, each from its route against the server stand-in, with a user logged in as the login screen does it. */
public class MoneyJobsTest extends JobTest {

    private static int sUsers;
    private String phone;

    /** Registers and logs in a new user with a bound Alipay account, then gives them {@code yuan} through daily red packets. */
    private void login(double yuan) {
        phone = String.format("139%08d", (int) (System.nanoTime() % 100000000L) + sUsers++);
        API.main().sendCode(phone, "unused").toBlocking().first();
        API.main().register(phone, BackendServer.lastCode(phone), "secret1", Global.getPushId()).toBlocking().first();
        LoginInfo info = API.main().login(phone, "secret1", Global.getPushId()).toBlocking().first().data;
        Global.session().login("secret1", info);
        API.user().alipayBind("pay@example.com", "张三").toBlocking().first();
        Global.session().login("secret1", API.main().login(phone, "secret1", Global.getPushId()).toBlocking().first().data);
        for (int i = 0; i < yuan / 0.5; i++) API.v2().claimRedpacket("" + i).toBlocking().first();
    }

    private static String balance() {
        return API.user().fund(1).toBlocking().first().data.amount;
    }

    /** True when some text view on the screen shows the text. */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    @Test
    public void myIncomeShowsTheBalanceAndLeadsToWithdrawal() {
        login(1.5);
        IncomeMyActivity screen = open("finance/income");
        assertTrue(shows(screen, "1.50"));
        screen.findViewById(R.id.btn_cashing).performClick();
        assertTrue(next() instanceof CashApplyActivity);
    }

    @Test
    public void withdrawalTakesTheAmountOffTheServerBalance() {
        login(2);
        CashApplyActivity screen = open("finance/cashing");
        ((TextView) screen.findViewById(R.id.txt_amount)).setText("1.5");
        screen.findViewById(R.id.btn_send_code).performClick();
        settle(500);
        ((TextView) screen.findViewById(R.id.txt_code)).setText(BackendServer.lastCode(phone));
        screen.findViewById(R.id.btn_submit).performClick();
        settle(500);
        AlertDialog fee = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(fee);
        fee.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(500);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("0.50", balance());
    }
}
