package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.gallelix.supertao.R;

import org.junit.Test;

/** All-people red packet, super share and share list screens from their routes against the server stand-in. */
public class ShareJobsTest extends GamesJobTest {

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

    @Test
    public void sharedArticlesAreTheUsersShares() {
        signUp();
        open("superfx/index"); // m.getArtitcleList: times in seconds
        org.junit.Assert.assertEquals(0, com.gallelix.supertao.common.api.API.main().getMyShareInfo(1, 1).toBlocking().first().data.total);
        com.gallelix.supertao.common.api.API.main().superShareCallback(2).toBlocking().first();
        org.junit.Assert.assertEquals("2", com.gallelix.supertao.common.api.API.main().getMyShareInfo(1, 1).toBlocking().first().data.items.get(0).id);
        org.junit.Assert.assertEquals(1, com.gallelix.supertao.common.api.API.main().getShareUserInfo().toBlocking().first().data.shared);
    }

    @Test
    public void allPeopleRedPacketCountsTheUsersInvitees() {
        String inviter = signUp();
        String uid = com.gallelix.supertao.Global.info().uid, token = com.gallelix.supertao.Global.session().getToken();
        signUp();
        com.gallelix.supertao.common.api.API.user().addFriends(uid, token).toBlocking().first(); // invited by the first
        org.junit.Assert.assertEquals("0", com.gallelix.supertao.common.api.API.user().qmhbIndex().toBlocking().first().data.getFee);
        com.gallelix.supertao.Global.session().login("secret1", com.gallelix.supertao.common.api.API.main().login(inviter, "secret1", "").toBlocking().first().data);
        Activity home = open("qmhb/index"); // u.qmhbIndex: one invitee
        assertTrue(Integer.parseInt(com.gallelix.supertao.common.api.API.user().qmhbIndex().toBlocking().first().data.getFee) > 0);
        click(home, R.id.btn_invite_record);
        org.junit.Assert.assertEquals(1, com.gallelix.supertao.common.api.API.user().inviteRecord(1).toBlocking().first().data.items.size()); // u.inviteRecord
    }
}
