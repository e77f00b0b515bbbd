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
import com.gallelix.supertao.ui.dstz.ChopHandChallengeDialog;
import com.gallelix.supertao.ui.dstz.ChopHandChallengeModel;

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
    public void theChopHandResultDialogStaysClosedBeforeTheRoundIsSettled() {
        signUp();
        Activity challenge = open("shoppingChallenge/index"); // phase 1: no result to announce
        ChopHandChallengeModel round = API.main().dstzMainIndex().toBlocking().first().data;
        ChopHandChallengeDialog dialog = new ChopHandChallengeDialog(challenge, round.phases, round.status, round);
        dialog.show();
        settle(100);
        assertFalse(dialog.isShowing());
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
        click(open("yaohb_new/index"), R.id.fl_sign_get_physical); // the sign-in page's headline: this clock-in and what it wins
        String won = "打卡成功，获得 " + API.user().clockIndex().toBlocking().first().data.amount + " 元";
        assertTrue(find(next().getWindow().getDecorView(), v -> v instanceof TextView && won.contentEquals(((TextView) v).getText())).isShown());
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

    @Test
    public void aWonClockInShowsTheWinWithTheMissedStakeAndItsScore() {
        String winner = signUpStaking();
        signUpStaking(); // misses the window
        serverAt(9);
        assertEquals(3, API.user().clock("").toBlocking().first().data.state);
        assertEquals("3", API.main().clockScoreList(1).toBlocking().first().data.items.get(0).state);
        com.gallelix.supertao.Global.session().login("secret1", API.main().login(winner, "secret1", "").toBlocking().first().data);
        serverAt(6);
        API.user().clock("").toBlocking().first();
        serverAt(9);
        open("daka/index"); // period 3: u.clock settles the stake, state 2
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(balance() > 1); // the stake back with a share of the missed ones (2.00 when these two are alone)
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView(); // the win as credited
        assertTrue(find(dialog, v -> v instanceof TextView && String.format(java.util.Locale.US, "打卡成功，获得 %.2f 元", balance()).contentEquals(((TextView) v).getText())).isShown());
        assertEquals(String.format(java.util.Locale.US, "+%.2f", balance()), API.main().clockScoreList(1).toBlocking().first().data.items.get(0).result);
        BackendServer.clockShift = 0;
    }

    @Test
    public void theChopHandChallengePaysWhoSpentMoreThanAgreed() {
        String spender = signUp();
        earn(1);
        serverAt(10);
        API.main().dsztPay("0", "100").toBlocking().first();
        Calendar next = Calendar.getInstance();
        next.add(Calendar.DATE, 1);
        String day = String.format(java.util.Locale.US, "%tF 12:00:00", next);
        API.user().orderSaveDetail(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json"),
                "[{\"orderId\":\"T1\",\"amount\":150,\"buyTime\":\"" + day + "\"}]")).toBlocking().first();
        signUp();
        earn(1);
        API.main().dsztPay("0", "100").toBlocking().first(); // spends nothing
        assertEquals("2", API.main().dstzMainIndex().toBlocking().first().data.sign.memberCount);
        BackendServer.clockShift += 2 * 86400000L;
        assertEquals(2, API.main().dstzMainIndex().toBlocking().first().data.phases); // shopping
        BackendServer.clockShift += 3 * 86400000L;
        View lost = chopHandResult(); // prize day: lost
        assertTrue(lost.findViewById(R.id.lay_challenge_fail).isShown() && !lost.findViewById(R.id.lay_challenge_success).isShown());
        assertTrue(shows(lost.findViewById(R.id.lay_challenge_fail), "100.01")); // short of the 100.00 agreed
        click(lost.findViewById(R.id.btn_close));
        assertEquals("3", API.main().dstzMainIndex().toBlocking().first().data.status);
        com.gallelix.supertao.Global.session().login("secret1", API.main().login(spender, "secret1", "").toBlocking().first().data);
        View won = chopHandResult(); // won: the stake back and the lost one
        assertTrue(won.findViewById(R.id.lay_challenge_success).isShown() && !won.findViewById(R.id.lay_challenge_fail).isShown());
        assertTrue(shows(won.findViewById(R.id.lay_challenge_success), "150.00") && shows(won.findViewById(R.id.lay_challenge_success), "2.00"));
        assertEquals("2", API.main().dstzMainIndex().toBlocking().first().data.status);
        assertEquals(2, balance(), 0.001);
        BackendServer.clockShift = 0;
    }

    /** The challenge screen's result dialog, which the screen shows once the round is settled. */
    private View chopHandResult() {
        open("shoppingChallenge/index");
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** A new account that stakes 1.00 at 04:00 for this morning's window; its phone. */
    private static String signUpStaking() {
        String phone = signUp();
        earn(1);
        serverAt(4);
        API.main().dakaPaying("0", "1").toBlocking().first();
        return phone;
    }
}
