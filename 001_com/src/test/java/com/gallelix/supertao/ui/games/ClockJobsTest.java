package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gallelix.supertao.R;
import com.gallelix.supertao.ui.daka.DakaPayActivity;

import org.junit.Test;

/** Early-rise clock-in and chop-hand challenge from their routes against the server stand-in. */
public class ClockJobsTest extends GamesJobTest {

    @Test
    public void clockingInWithoutAStakeLeadsToThePayment() {
        signUp();
        Activity clock = open("daka/index"); // u.clockIndex: not signed up (state 0)
        click(clock, R.id.btn_clock);
        assertEquals(DakaPayActivity.class, next().getClass());
    }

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
}
