package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The live quiz from its route against the server stand-in. */
public class QuizJobsTest extends GamesJobTest {

    @Test
    public void signingUpForTheQuizStakesTheChosenAmount() {
        signUp();
        for (int i = 0; i < 4; i++) API.v2().claimRedpacket("" + i).toBlocking().first(); // 2.00 of balance
        Activity home = open("zsjd/index");
        click(home, R.id.tv_sign_grade1); // 1
        click(home, R.id.tv_sign);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_sign).performClick(); // m.zsjcSign
        settle(1000);
        assertEquals(1, API.main().zsjcIndex().toBlocking().first().data.nextData.isSign);
        assertEquals(1.0, balance(), 0.001);
    }
}
