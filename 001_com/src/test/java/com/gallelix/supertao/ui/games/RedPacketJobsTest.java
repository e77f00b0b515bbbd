package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.v2.SignIndex;

import com.gallelix.supertao.ui.tthb.PacketDetailOpenDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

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
    public void myShakeRedPacketsAreListed() {
        signUp();
        Activity mine = open("yaohb/list"); // m.shakeMine
        assertTrue(rows(mine, R.id.list) >= 3);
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
    public void firecrackerRedPacketsShowTheirDynamic() {
        signUp();
        assertTrue(rows(open("bphb/index"), R.id.list) > 0); // v.bphbIndex, v.bphbIndexDynamic
    }

    @Test
    public void redPacketPokedexListsTheKinds() {
        signUp();
        assertTrue(rows(open("tthb/pokedex"), R.id.list) > 0); // v.pokedexList
    }
}
