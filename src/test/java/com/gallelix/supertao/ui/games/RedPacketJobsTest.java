package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityBphbIndexBinding;
import com.gallelix.supertao.retrofit.v2.SignIndex;

import com.gallelix.supertao.ui.tthb.PacketDetailOpenDialog;
import com.gallelix.supertao.ui.wallet.RedBagRewardsDialog;
import com.gallelix.supertao.ui.wallet.WalletActivity;

import ezy.lite.util.Prefs;

import java.util.Locale;

import org.junit.Test;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

/** Sign-in, shake and daily red packet jobs from their routes against the server stand-in. */
public class RedPacketJobsTest extends GamesJobTest {

    @Test
    public void signingInFromTheShakePageStartsTheStreak() {
        signUp();
        Activity shake = open("yaohb_new/index");
        click(shake, R.id.fl_sign_get_physical);
        Activity sign = next();
        click(sign, R.id.btn_sign_in); // v.toSignIn
        SignIndex index = API.v2().signIndex().toBlocking().first().data;
        assertEquals(1, index.continuousDays);
        assertEquals(0, index.todaySign);
    }

    @Test
    public void openingADailyRedPacketClaimsItOnce() {
        signUp();
        Activity home = open("tthb/index");
        click(home, R.id.btn_get_ten); // v.claimRedpacket for the first packet of the stack
        assertEquals(0.5, balance(), 0.001);
        assertEquals("红包已领取", API.v2().claimRedpacket("1").toBlocking().first().message);
    }

    @Test
    public void openingOneRedPacketFromItsLinkPaysItOut() {
        signUp();
        Activity packet = open("tthb/open?id=1"); // v.redpacketDetail
        click(packet, R.id.btn_open_redbag);     // v.claimRedpacket
        assertEquals(0.5, balance(), 0.001);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PacketDetailOpenDialog);
    }

    @Test
    public void firecrackerRedPacketsShowTheirDynamic() throws InterruptedException {
        String sender = signUp();
        String uid = Global.info().uid, token = Global.session().getToken();
        signUp();
        API.user().addFriends(uid, token).toBlocking().first(); // a friend who came before any firecracker was sent
        Thread.sleep(1000); // the stand-in keeps times to the second
        Global.session().login("secret1", API.main().login(sender, "secret1", "").toBlocking().first().data);
        Activity home = open("bphb/index");
        int lit = rows(home, R.id.list); // v.bphbIndex, v.bphbIndexDynamic: the firecrackers lit so far
        ActivityBphbIndexBinding b = binding(home);
        assertEquals(View.GONE, b.tvBackTop.getVisibility()); // until the list scrolls
        assertEquals("0", ((TextView) b.headerLayout.getChildAt(1)).getText().toString());
        click(home, R.id.btn_send_firecracker); // 放鞭炮: ActShareDialog "3,4": 微信好友 and 朋友圈, no QQ好友 or QQ空间
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.findViewById(R.id.ll_share_friend).isShown() && !sheet.findViewById(R.id.ll_share_qq).isShown() && !sheet.findViewById(R.id.ll_share_qzone).isShown());
        click(sheet.findViewById(R.id.ll_share_wx)); // its share is reported (share.callback)
        signUp();
        API.user().addFriends(uid, token).toBlocking().first(); // a friend comes by the share and lights it
        String friend = Global.info().nickname;
        Global.session().login("secret1", API.main().login(sender, "secret1", "").toBlocking().first().data);
        settle(3000); // the open home asks its feed for what came after its last id, each second
        assertEquals(lit + 1, rows(home, R.id.list)); // the lighting, once
        assertTrue(shows(home, friend.substring(0, 5)) && shows(home, "点燃了鞭炮"));
        int kinds = API.v2().receivableNum().toBlocking().first().data.receivableNum;
        API.v2().receivableAll().toBlocking().first(); // the daily packet kinds the user holds
        b = binding(home = open("bphb/index"));
        assertEquals("1", ((TextView) b.headerLayout.getChildAt(1)).getText().toString());
        assertEquals("" + kinds, ((TextView) b.headerLayout.getChildAt(3)).getText().toString());
        click(home, R.id.btn_firecracker_detail);
        Activity detail = next(); // v.bphbDetail
        assertEquals(2, rows(detail, R.id.list)); // the friend, then the load-more row
        assertTrue(shows(detail, friend.substring(0, 5)) && shows(detail, "点燃了你的鞭炮")); // the row cuts a name to 5
    }

    @Test
    public void redPacketPokedexListsTheKinds() {
        signUp();
        Activity pokedex = open("tthb/pokedex");
        assertTrue(rows(pokedex, R.id.list) > 0); // v.pokedexList
        int receivable = API.v2().receivableNum().toBlocking().first().data.receivableNum;
        click(((RecyclerView) pokedex.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView); // the kind's detail
        click(ShadowDialog.getLatestDialog().findViewById(R.id.iv_get_all)); // 全部领取: v.receiveRedpacket
        assertEquals(receivable - 1, API.v2().receivableNum().toBlocking().first().data.receivableNum);
    }

    /** The phone's accelerometer; the shake screens register for it when they start. */
    private SensorManager accelerometer() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        return sensors;
    }

    /** One reading of the accelerometer, in m/s² on x, y and z, as the sensor hands it to its listeners. */
    private static void jolt(SensorManager sensors, float x) {
        Sensor sensor = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[]{x, 9.8f, 0}).build());
    }

    @Test
    public void shakingThePhoneDrawsAPacketForStamina() {
        signUp();
        SensorManager sensors = accelerometer();
        Prefs.apply("NEW_GUIDE_PRIMPT", false); // a first visit
        open("yaohb_new/index");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.img_guide)); // the guide shows until tapped once
        jolt(sensors, 25);
        settle(5000); // the swing runs 2.4 s, then v.shakeIndex
        assertTrue(ShadowDialog.getLatestDialog() instanceof RedBagRewardsDialog);
        assertEquals(8, API.v2().shakeStamina().toBlocking().first().data.stamina);
    }

    @Test
    public void claimingTheShakenPacketPaysItIn() {
        signUp();
        Prefs.apply("NEW_GUIDE_PRIMPT", true); // the guide was seen before
        Activity shake = open("yaohb_new/index");
        click(shake, R.id.img_static_chicken); // a tap shakes as well
        settle(5000); // v.shakeIndex
        Dialog packet = ShadowDialog.getLatestDialog();
        click(packet.findViewById(R.id.btn_open_redbag)); // the iFlytek ad shows while the packet turns (animTime)
        settle(4000);
        click(packet.findViewById(R.id.get_packet_iv)); // v.shakeReceive
        settle(2000);
        double paid = balance();
        assertTrue(paid > 0 && shows(packet.getWindow().getDecorView(), String.format(Locale.US, "%.2f", paid))); // the amount shown
        settle(2000); // the page asks its feed (v.redPacketDynamic) for the packets opened after its last id, each second
        int opened = rows(shake, R.id.list);
        assertTrue(shows(shake, String.format(Locale.US, "+%.2f元", paid)));
        String prize = "" + API.v2().shakeIndex("", "", "", "", "", "", "", "", "", "", "", "", "", 0, 0, "", 0).toBlocking().first().data.prizeInfo.prizeId;
        API.v2().shakeReceive(prize).toBlocking().first(); // a second packet opened
        settle(3000);
        assertEquals(opened + 1, rows(shake, R.id.list)); // each packet once
        assertTrue(shows(shake, String.format(Locale.US, "+%.2f元", balance() - paid)));
    }

    @Test
    public void onlyAHardShakeWithStaminaLeftDrawsAPacket() {
        signUp();
        SensorManager sensors = accelerometer();
        Prefs.apply("NEW_GUIDE_PRIMPT", true);
        open("yaohb_new/index");
        jolt(sensors, 15); // under 18 m/s² on every axis: no shake
        settle(3000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof RedBagRewardsDialog);
        for (int i = 0; i < 5; i++) { // 2 stamina a shake spends the 10 a new account has
            API.v2().shakeIndex("", "", "", "", "", "", "", "", "", "", "", "", "", 0, 0, "", 0).toBlocking().first();
        }
        Activity shake = open("yaohb_new/index");
        assertEquals(View.GONE, shake.findViewById(R.id.img_static_chicken).getVisibility()); // below the cost
        jolt(sensors, 25);
        settle(3000);
        assertFalse(ShadowDialog.getLatestDialog() instanceof RedBagRewardsDialog);
    }

    @Test
    public void aShakeRefusedForAnEndedSessionLetsTheNextShakeDrawAPacket() {
        String phone = signUp();
        Prefs.apply("NEW_GUIDE_PRIMPT", true);
        Activity shake = open("yaohb_new/index");
        API.user().updatePassword("secret2", "secret1").toBlocking().first(); // as from another phone: this session ends
        click(shake, R.id.img_static_chicken);
        settle(5000); // v.shakeIndex answers 401 after the swing
        Global.session().login("secret2", API.main().login(phone, "secret2", "").toBlocking().first().data);
        click(shake, R.id.img_have_evergy); // the chicken shown since the swing
        settle(5000);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RedBagRewardsDialog);
    }

    @Test
    public void theOldShakePageOpensThePacketAndPaysIt() {
        signUp();
        claimOldShakePacket();
        assertTrue(balance() > 0);
        assertTrue(next() instanceof WalletActivity);
        Activity shake = open("yaohb/index"); // its feed (m.redPacketDynamic), asked each second: each packet once
        settle(2000);
        int opened = rows(shake, R.id.list);
        settle(2000);
        assertEquals(opened, rows(shake, R.id.list));
        assertTrue(shows(shake, String.format(Locale.US, "+%.2f元", balance())));
    }

    /** Shakes the old shake page and takes the packet it opens. */
    private void claimOldShakePacket() {
        SensorManager sensors = accelerometer();
        open("yaohb/index");
        jolt(sensors, 25); // m.shakeIndex
        click(next(), R.id.get_packet_iv); // m.shakeReceive
    }

    @Test
    public void redPacketListsShowTheirPackets() {
        signUp();
        API.v2().receivableRedpacket("1").toBlocking().first(); // a kind of packet received
        assertTrue(rows(open("tthb/list?type=get"), R.id.list) > 1); // v.receivableList, then the load-more row
        assertTrue(rows(open("tthb/list/get"), R.id.list) > 1);
        assertTrue(rows(open("tthb/list/mine"), R.id.list) > 1); // v.mineRedpacketList, v.redpacketListTotal
    }

    @Test
    public void signingInGivesStaminaAndOpensTheBoxesTheStreakReaches() {
        signUp();
        Activity sign = open("yaohb_new/index");
        click(sign, R.id.fl_sign_get_physical);
        sign = next();
        click(sign, R.id.btn_sign_in);  // v.toSignIn: 5 stamina
        assertEquals(15, API.v2().shakeStamina().toBlocking().first().data.stamina);
        click(sign, R.id.btn_one_box);  // isGet 1: v.getBox, 10 stamina
        click(sign, R.id.btn_two_box);  // isGet 0: 3 days needed
        SignIndex index = API.v2().signIndex().toBlocking().first().data;
        assertEquals(4, index.box.size());
        assertEquals(2, index.box.get(0).isGet);
        assertEquals(0, index.box.get(1).isGet);
        assertEquals(25, API.v2().shakeStamina().toBlocking().first().data.stamina);
        com.gallelix.supertao.server.BackendServer.clockShift = 86400000L; // the next day
        API.v2().toSignIn().toBlocking().first();
        assertEquals(2, API.v2().signIndex().toBlocking().first().data.continuousDays);
        com.gallelix.supertao.server.BackendServer.clockShift = 0;
    }

    @Test
    public void dailyPacketsPayWhatTheyShowAndLeaveTheStack() {
        signUp();
        Activity packet = open("tthb/open?id=2"); // v.redpacketDetail: kind 2 holds packets 2 (1.50), 4 (1.00), 6
        click(packet, R.id.btn_open_redbag);      // packet 2
        assertEquals(1.5, balance(), 0.001);
        click(open("tthb/open?id=2"), R.id.btn_open_redbag); // packet 4
        assertEquals(2.5, balance(), 0.001);
        assertEquals(4, API.v2().tthbIndex().toBlocking().first().data.claimableList.size());
        assertEquals("红包不存在", API.v2().claimRedpacket("9").toBlocking().first().message);
        assertEquals(2, API.v2().receivableNum().toBlocking().first().data.receivableNum);
        assertTrue(API.v2().receivableRedpacket("1").toBlocking().first().message.length() > 0);
        API.v2().receivableAll().toBlocking().first();
        assertEquals(0, API.v2().receivableNum().toBlocking().first().data.receivableNum);
        assertEquals(3 + 4, API.v2().redpacketListTotal().toBlocking().first().data.totalSurplusOpenNum); // 3 of kind 1, 6 - 2 of kind 2
    }

    @Test
    public void myShakePrizesAreTheOnesClaimed() {
        signUp();
        claimOldShakePacket();
        next();
        assertTrue(shows(open("yaohb/list"), String.format(Locale.US, "+%.2f元", balance()))); // m.shakeMine
    }
}
