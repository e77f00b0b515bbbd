package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.ui.daka.DakaPayActivity;
import com.gallelix.supertao.ui.daka.DakaPayResultActivity;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Early-rise clock-in and chop-hand challenge from their routes against the server stand-in. */
public class ClockJobsTest extends GamesJobTest {

    @Test
    public void joiningTheChopHandChallengeLeadsToThePayment() {
        signUp();
        Activity challenge = open("shoppingChallenge/index"); // m.dstzMainIndex: phase 1, not joined
        click(challenge, R.id.btn_clock);
        assertEquals(DakaPayActivity.class, next().getClass());
    }

    @Test
    public void myClockInScoresAreListed() {
        signUp();
        click(open("daka/index"), R.id.btn_my_record);
        assertTrue(rows(next(), R.id.rc_list) > 0); // m.dakaScoreList
    }

    @Test
    public void clockingInWithinTheMorningWindowIsRecorded() {
        stakeBeforeTheWindow();
        serverAt(6); // in the window: u.clockIndex period 2, staked
        click(open("daka/index"), R.id.btn_clock); // u.clock
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "参加下一期的早起挑战")); // state 2: clocked in
        assertEquals(2, API.user().clockIndex().toBlocking().first().data.state);
    }

    @Test
    public void aMissedClockInShowsTheStakeLost() {
        stakeBeforeTheWindow();
        serverAt(9);
        open("daka/index"); // period 3: the app asks u.clock for the morning's result
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(find(dialog, v -> v instanceof TextView && "打卡失败，扣除 1.00 元".contentEquals(((TextView) v).getText())).isShown());
        assertFalse(find(dialog, v -> v instanceof TextView && ((TextView) v).getText().toString().startsWith("打卡成功")).isShown());
    }

    @Test
    public void stakePaidFromTheBalanceSignsUpForTheClockIn() {
        signUp();
        earn(1);
        serverAt(20); // sign-up for the next morning
        click(open("daka/index"), R.id.btn_clock);
        click(next(), R.id.btn_submit); // m.dakaSign: the balance covers the first tier
        confirm();                       // m.dakaPaying from the balance
        assertEquals(DakaPayResultActivity.class, next().getClass());
        assertEquals(0, balance(), 0.001);
        assertEquals(1, API.user().clockIndex().toBlocking().first().data.state);
    }

    @Test
    public void theSecondTierStakesItsAmountFromTheBalance() {
        signUp();
        earn(2);
        serverAt(20);
        click(open("daka/index"), R.id.btn_clock);
        Activity pay = next();
        click(pay, R.id.btn_2);      // 2 份
        click(pay, R.id.btn_submit);
        confirm();                   // m.dakaPaying num 2 from the balance
        assertEquals(0, balance(), 0.001);
    }

    @Test
    public void aTierAboveTheBalanceIsNotTakenFromIt() {
        signUp();
        earn(1);
        serverAt(20);
        click(open("daka/index"), R.id.btn_clock);
        Activity pay = next();
        click(pay, R.id.btn_2);      // 余额不足 for 2 份: Alipay is chosen
        click(pay, R.id.btn_submit); // Alipay's stand-in answers unpaid
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(1, balance(), 0.001);
    }

    @Test
    public void stakeWithoutBalanceGoesToAlipayWhichLeavesItUnpaid() {
        signUp();
        click(open("shoppingChallenge/index"), R.id.btn_clock);
        Activity pay = next(); // m.dstzPayInfo: no balance, so Alipay is chosen
        click(pay, R.id.btn_submit_chop);
        confirm();             // m.dsztPay hands an order string to Alipay, whose stand-in answers unpaid
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals("0", API.main().dstzMainIndex().toBlocking().first().data.status);
    }

    /** A new account pays 1.00 from its balance at 04:00, so the stake covers this morning's window. */
    private static void stakeBeforeTheWindow() {
        signUp();
        earn(1);
        serverAt(4);
        API.main().dakaPaying("0", "1").toBlocking().first();
    }

    /** Moves the server's clock to today at the hour. */
    private static void serverAt(int hour) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        BackendServer.clockShift = c.getTimeInMillis() - System.currentTimeMillis();
    }

    /** Taps 确认 in the confirmation dialog. */
    private static void confirm() {
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), v -> v instanceof TextView && "确认".contentEquals(((TextView) v).getText())));
        settle(500);
    }
}
