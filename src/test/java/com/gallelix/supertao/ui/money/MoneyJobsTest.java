package com.gallelix.supertao.ui.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.retrofit.user.FundRecord;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.ui.cjqx.CjqxIndexActivity;
import com.gallelix.supertao.ui.cjqx.CjqxOperationStatusActivity;
import com.gallelix.supertao.ui.dialog.SeeEarningsDialog;
import com.gallelix.supertao.ui.dialog.ShareEarningsDialog;
import com.gallelix.supertao.ui.user.CashApplyActivity;
import com.gallelix.supertao.ui.user.IncomeMyActivity;
import com.gallelix.supertao.ui.user.holder.FundRecordHolder;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.validator.CashApplyValidator;

import java.time.Duration;

import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.view.ColumnChartView;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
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
        earn(yuan);
    }

    private static String balance() {
        return API.user().fund(1).toBlocking().first().data.amount;
    }

    /** The first text field on the screen. */
    private static EditText edit(Activity a) {
        return (EditText) find(a.getWindow().getDecorView(), v -> v instanceof EditText);
    }

    @Test
    public void myIncomeShowsTheBalanceAndLeadsToWithdrawal() {
        login(1.5);
        IncomeMyActivity screen = open("finance/income");
        assertTrue(shows(screen, "1.50"));
        click(screen, R.id.btn_cashing);
        assertTrue(next() instanceof CashApplyActivity);
    }

    @Test
    public void withdrawalTakesTheAmountOffTheServerBalance() {
        login(2);
        CashApplyActivity screen = open("finance/cashing");
        type(screen, R.id.txt_amount, "1.5");
        click(screen, R.id.btn_send_code);
        settle(1500);
        type(screen, R.id.txt_code, BackendServer.lastCode(phone));
        click(screen, R.id.btn_submit);
        settle(1500);
        AlertDialog fee = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(fee);
        click(fee.getButton(DialogInterface.BUTTON_POSITIVE));
        settle(1500);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertEquals("0.50", balance());
    }

    @Test
    public void withdrawalShowsTheAlipayAccountJustBound() {
        signUp();
        CashApplyActivity unbound = open("finance/cashing");
        assertTrue(shows(unbound, "未绑定"));
        click(unbound, R.id.btn_submit);
        Activity edit = next();
        type(edit, R.id.txt_account, "pay@example.com");
        type(edit, R.id.txt_name, "张三");
        click(edit, R.id.btn_submit);
        Activity bound = next();
        assertTrue(bound instanceof CashApplyActivity);
        assertTrue(shows(bound, "pay@example.com"));
    }

    @Test
    public void dailyIncomeChartsTheLastSevenDaysEndingToday() {
        login(1);
        Activity screen = open("finance/income/daily");
        ColumnChartData chart = ((ColumnChartView) screen.findViewById(R.id.chart)).getColumnChartData();
        assertEquals(7, chart.getColumns().size());
        assertEquals(1f, chart.getColumns().get(6).getValues().get(0).getValue(), 0.001f);
        assertEquals("今天", new String(chart.getAxisXBottom().getValues().get(6).getLabelAsChars()));
        View today = screen.findViewById(R.id.btn_balance); // titled as the figure it shows
        assertTrue(shows(today, "今日收益") && shows(today, "1.00"));
    }

    @Test
    public void fundRecordsListTheIncomeOfTheUser() {
        login(1);
        Activity screen = open("finance/funds?type=income");
        RecyclerView list = screen.findViewById(R.id.rc_list);
        RecyclerView.Adapter rows = list.getAdapter();
        assertEquals(3, rows.getItemCount()); // two red packets and the load-more row
        RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        ((FundRecordHolder) row).binding.executePendingBindings(); // a row off the list binds when attached
        assertTrue(shows(row.itemView, "天天红包"));
    }

    @Test
    public void cashboxHomeMovesTheWholeBalanceIntoTheBox() {
        login(1);
        Activity screen = open("cjqx/index");
        assertTrue(shows(screen, "1.00"));
        click(screen, R.id.lav_finger);
        settle(1500);
        assertEquals("0.00", balance());
        assertEquals("1.00", API.user().fund(3).toBlocking().first().data.amount);
    }

    @Test
    public void cashboxKeepsOnePollWhenItRefetchesWhileAPollIsOut() throws InterruptedException {
        login(1);
        Activity screen = open("cjqx/index");
        Runnable poll = field(screen, screen.getClass(), "runnable");
        assertEquals(1, pending(poll));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30)); // the next poll is due
        RxBus.post(new NetworkStateEvent(1)); // the network is back: the screen fetches its data again
        // Its answer arrives while the main thread waits, so it queues behind the due poll, which
        // then goes out first and is answered last.
        Dispatcher calls = JobTest.<OkHttpClient>field(null, API.class, "sClient").dispatcher();
        Thread.sleep(300);
        for (int i = 0; i < 500 && calls.runningCallsCount() > 0; i++) Thread.sleep(10);
        Thread.sleep(300);
        settle(1000);
        assertEquals(1, pending(poll));
    }

    /** The finger tapped, then the screen left before the transfer answers: by back, or to another app and later destroyed. */
    @Test
    public void cashboxLeftDuringATransferKeepsNoLoadingDialog() {
        login(1);
        for (int way = 0; way < 3; way++) { // back; to another app, destroyed later; turned, so destroyed unfinished
            ActivityController<CjqxIndexActivity> screen = Robolectric.buildActivity(CjqxIndexActivity.class).setup();
            settle(1500);
            screen.get().findViewById(R.id.lav_finger).performClick();
            if (way == 0) screen.get().finish();
            screen.pause().stop();
            if (way != 1) screen.destroy();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the 2 s loading check is due
            if (way == 1) screen.destroy();
            Dialog loading = ShadowDialog.getLatestDialog();
            assertFalse(loading != null && loading.isShowing());
        }
    }

    /** How many times the runnable waits in the main thread's queue. */
    private static int pending(Runnable r) {
        int n = 0;
        for (Message m = field(Looper.getMainLooper().getQueue(), MessageQueue.class, "mMessages"); m != null; m = field(m, Message.class, "next"))
            if (m.getCallback() == r) n++;
        return n;
    }

    @Test
    public void cashboxInAndOutMoveTheBalanceAndShowTheStatus() {
        login(1);
        Activity in = open("cjqx/entry?incomeType=income&amount=1.00");
        type(edit(in), "1");
        click(in, R.id.btn_complete);
        settle(1500);
        Activity status = next();
        assertTrue(status instanceof CjqxOperationStatusActivity);
        assertTrue(shows(status, "转入成功"));
        assertEquals("0.00", balance());

        Activity out = open("cjqx/entry?incomeType=out&amount=1.00");
        type(edit(out), "0.4");
        click(out, R.id.btn_complete);
        settle(1500);
        assertTrue(shows(next(), "转出成功"));
        assertEquals("0.40", balance());
    }

    @Test
    public void cashboxRechargeSaysAlipayLeftItUnpaid() {
        login(0);
        Activity screen = open("cjqx/pay");
        click(screen, R.id.btn_complete);
        settle(1500);
        Activity status = next();
        assertTrue(shows(status, "充值失败"));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cashboxLogsListTheTransfers() {
        login(1);
        API.v2().cjqxBalanceIn("1", "").toBlocking().first();
        assertTrue(shows(open("cjqx/mine"), "余额转入"));
        assertTrue(shows(open("cjqx/daycash"), "说明1"));
    }

    @Test
    public void earnTabShowsTheBalanceAndFetchesTheQuizServer() {
        login(1);
        // Storage not granted yet: the main screen asks for it instead of starting the upgrade SDK, which
        // Robolectric leaves half set up; the paused choreographer keeps the tab's endless wiggle from
        // holding the looper busy (frames still run while settle() moves the clock).
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowChoreographer.setPaused(true);
        FragmentActivity main = open("main?sub=sheng");
        // the new deposit pops up as a bubble over the tab; the balance and today's income roll up to it when the bubble is tapped
        assertEquals("1.00", ((TextView) main.findViewById(R.id.tv_save_amount)).getText().toString());
        click(main, R.id.ll_save_order_amount);
        assertNotNull(Global.session().getServerInfo());
        settle(10000); // the coin lands, the progress animation plays (on the real clock), the figures roll up
        assertEquals("1.00", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals(1.0, Double.parseDouble(((TextView) main.findViewById(R.id.txt_income_today)).getText().toString()), 0.001); // rolls to 3 places
        earn(0.5); // a second deposit pops up at the next poll and rolls up the same way
        settle(30000);
        assertEquals("0.50", ((TextView) main.findViewById(R.id.tv_save_amount)).getText().toString());
        click(main, R.id.ll_save_order_amount);
        settle(10000);
        assertEquals("1.50", ((TextView) main.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals(1.5, Double.parseDouble(((TextView) main.findViewById(R.id.txt_income_today)).getText().toString()), 0.001); // rolls to 3 places
    }

    @Test
    public void earningsScoreShowsTheRatingAndItsDetail() {
        login(0);
        Activity screen = open("zhuli/realize");
        assertTrue(shows(screen, " • 说明1"));
        assertEquals("较差", ((TextView) screen.findViewById(R.id.img_level)).getText().toString());
        click(screen, R.id.ll_earnings_score);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SeeEarningsDialog);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the chart is read off its drawing
    public void earningsChartShowsItsFiguresAndTakesATap() {
        login(0);
        View chart = open("zhuli/realize").findViewById(R.id.earnings_view);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        chart.draw(new android.graphics.Canvas(drawn));
        int dark = 0;
        for (int x = 0; x < drawn.getWidth(); x++) for (int y = 0; y < drawn.getHeight(); y++) {
            int p = drawn.getPixel(x, y);
            if (android.graphics.Color.alpha(p) > 200 && android.graphics.Color.red(p) < 80) dark++;
        }
        assertTrue(dark > 100); // the rate, the titles and the values are drawn in black over the orange region
        chart.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, chart.getWidth() / 2f, chart.getHeight() / 3f, 0)); // a tap on the chart
    }

    @Test
    public void shareEarningsPosterGoesToWechat() {
        login(0);
        Activity screen = open("zhuli/share");
        for (int i = 0; i < 100 && !(screen.findViewById(R.id.banner).findViewWithTag(0) instanceof android.widget.ImageView
                && ((android.widget.ImageView) screen.findViewById(R.id.banner).findViewWithTag(0)).getDrawable() != null); i++) settle(100); // the poster's template arrives (Glide's own threads)
        click(screen, R.id.btn_share);
        settle(300);
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareEarningsDialog && share.isShowing());
        click(share.findViewById(R.id.ll_share_wx));
        settle(300);
        assertFalse(share.isShowing()); // a poster was drawn and handed over
    }

    // ---- rules the jobs rest on ----

    @Test
    public void withdrawalAmountMustBeAtLeastOneYuan() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        EditText amount = new EditText(screen);
        screen.setContentView(amount);
        int[] runs = {0};
        CashApplyValidator validator = new CashApplyValidator(amount).succeeded(() -> runs[0]++);
        amount.setText("0.99");
        validator.validate();
        assertEquals("提现金额不能小于1元", ShadowToast.getTextOfLatestToast());
        amount.setText("1");
        validator.validate();
        assertEquals(1, runs[0]);
    }

    @Test
    public void withdrawalBeyondTheBalanceIsRefusedAndTheScreenStays() {
        login(1);
        CashApplyActivity screen = open("user/withdrawal");
        type(screen, R.id.txt_amount, "5");
        click(screen, R.id.btn_submit);
        settle(1500);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        settle(1500);
        assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("1.00", balance());
    }

    @Test
    public void cashboxEntryKeepsTwoDecimalsAndRefusesMoreThanAvailable() {
        login(1);
        Activity in = open("cjqx/entry?incomeType=income&amount=1.00");
        EditText amount = edit(in);
        type(amount, "0.123");
        assertEquals("0.12", amount.getText().toString());
        type(amount, "05");
        assertEquals("5", amount.getText().toString());
        click(in, R.id.btn_complete);
        assertEquals("输入金额不能大于可转入金额", ShadowToast.getTextOfLatestToast());
        type(amount, "0");
        click(in, R.id.btn_complete);
        assertEquals("转入金额不能为0", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        assertEquals("1.00", balance());
    }

    @Test
    public void fundAmountsShowDeductionsGreenAndIncomeOrange() {
        FundRecord record = new FundRecord();
        record.amount = "-1.50";
        assertEquals("<font color=#20C000>-1.50</font>", record.amountWithColor());
        record.amount = "+0.50";
        assertEquals("<font color=#ff6742>+0.50</font>", record.amountWithColor());
        record.amount = "";
        assertEquals("", record.amountWithColor());
    }

    /** "all" (type 0) lists every record of the user, a type only its own. */
    @Test
    public void fundRecordsOfAllAndOfOneType() {
        login(1.5); // three red packets (income)
        API.v2().cjqxBalanceIn("1", "").toBlocking().first(); // one deposit
        assertEquals(5, ((RecyclerView) open("finance/funds?type=all").findViewById(R.id.rc_list)).getAdapter().getItemCount());
        assertEquals(2, ((RecyclerView) open("finance/funds?type=consume").findViewById(R.id.rc_list)).getAdapter().getItemCount());
    }

    /** The cashbox earns its year rate (3.65%) by the server's clock: 100 days on 5.00 and on 10.00 give 0.05 and 0.10, logged by the day. */
    @Test
    public void cashboxEarnsItsRateByTheDayAndOffersItsTiers() {
        try {
            for (int yuan : new int[]{2, 3}) { // the day's red packets hold 4.50
                login(yuan);
                API.v2().cjqxBalanceIn("", "1").toBlocking().first();
                BackendServer.clockShift += 100 * 86400000L;
                String earned = String.format("%.2f", yuan * 0.0365 * 100 / 365);
                assertEquals(earned, String.format("%.2f", API.v2().cjqxIndex().toBlocking().first().data.incomeToday));
                assertEquals("+" + earned, API.v2().cjqxIncomeLog("1").toBlocking().first().data.items.get(0).amount);
            }
        } finally {
            BackendServer.clockShift = 0;
        }
        assertEquals(1, API.v2().cjqxPayOption().toBlocking().first().data.payList.get(1).status);
        assertEquals(0, API.v2().cjqxPaying("1", "2", "30.00").toBlocking().first().code);
        assertEquals(1, API.v2().cjqxPaying("1", "2", "31.00").toBlocking().first().code);
    }

    /** The earnings score, the poster and the daily lines are the user's own: a share raises the rate, income shows today. */
    @Test
    public void earningsAndDailyIncomeFollowTheUser() {
        login(1.5);
        assertEquals(3.65f, API.user().earningsData().toBlocking().first().data.totalRate, 0.001);
        API.user().shareCallback("income").toBlocking().first();
        assertEquals(3.85f, API.user().earningsData().toBlocking().first().data.totalRate, 0.001);
        assertEquals("3.85", API.user().shareEarningsDetail().toBlocking().first().data.incomeRate);
        assertEquals("1.50", API.user().incomeDaily().toBlocking().first().data.today);
        assertEquals("0.00", API.user().incomeDaily().toBlocking().first().data.yesterday);
        BackendServer.clockShift = 86400000L; // the next day on the server's clock
        try {
            Activity daily = open("finance/income/daily");
            assertTrue(shows(daily.findViewById(R.id.btn_income), "1.50")); // 昨日收益
            assertTrue(shows(daily.findViewById(R.id.btn_balance), "0.00")); // 今日收益
        } finally {
            BackendServer.clockShift = 0;
        }
    }
}
