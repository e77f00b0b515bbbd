package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gallelix.supertao.R;

import org.junit.Test;

/** All-people red packet, super share and share list screens from their routes against the server stand-in. */
public class ShareJobsTest extends GamesJobTest {

    @Test
    public void allPeopleRedPacketShowsTheInviteRecord() {
        signUp();
        Activity home = open("qmhb/index"); // u.qmhbIndex
        click(home, R.id.btn_invite_record);
        assertTrue(rows(next(), R.id.rc_list) > 0); // u.inviteRecord
    }

    @Test
    public void superShareListsArticles() {
        signUp();
        assertTrue(rows(open("superfx/index"), R.id.article_list) > 0); // m.getArtitcleList
    }

    @Test
    public void shareListShowsTheServersItems() {
        signUp();
        assertTrue(rows(open("share/list"), R.id.rc_list) > 0); // m.shareList
    }
}
