package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.databinding.ActivityMineShareBinding;
import com.gallelix.supertao.databinding.FragmentArticleStatusBinding;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.ui.supershare.ArticleStatusFragment;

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
        Activity list = open("share/list");
        assertTrue(rows(list, R.id.rc_list) > 0); // m.shareList
        String[] events = {"share_sharesupertao", "share_shareposter", "share_sharelink"}; // the rows ShareItemHolder names
        Class<?>[] screens = {com.gallelix.supertao.ui.SocialShareActivity.class, com.gallelix.supertao.ui.main.ShareEarningsActivity.class,
                com.gallelix.supertao.ui.supershare.ShareIndexActivity.class};
        for (int i = 0; i < 3; i++) {
            click(((android.support.v7.widget.RecyclerView) list.findViewById(R.id.rc_list)).findViewHolderForAdapterPosition(i).itemView);
            org.junit.Assert.assertTrue(com.tencent.stat.StatService.events().contains(events[i] + " [CLICK]"));
            org.junit.Assert.assertEquals(screens[i], next().getClass()); // its own screen: user/share, main/wallet/share, superfx/index
        }
    }

    @Test
    public void sharedArticlesAreTheUsersShares() {
        signUp();
        Activity index = open("superfx/index"); // m.getArtitcleList: times in seconds
        org.junit.Assert.assertEquals(0, com.gallelix.supertao.common.api.API.main().getMyShareInfo(1, 1).toBlocking().first().data.total);
        com.gallelix.supertao.common.api.API.main().superShareCallback(2).toBlocking().first();
        org.junit.Assert.assertEquals("2", com.gallelix.supertao.common.api.API.main().getMyShareInfo(1, 1).toBlocking().first().data.items.get(0).id);
        org.junit.Assert.assertEquals(1, com.gallelix.supertao.common.api.API.main().getShareUserInfo().toBlocking().first().data.shared);
        click(index, R.id.mine_share_layout);
        Activity mine = next(); // the running tab lists the article, the expired one nothing
        assertTrue(listed(mine, 1) > 0);
        org.junit.Assert.assertEquals(0, listed(mine, 2));
        ActivityMineShareBinding tops = binding(mine);
        click(tops.readCountLayout); // the read chart's total is the reads the screen showed, not the shares
        assertTrue(shows(next().findViewById(R.id.statistics_tv), ((TextView) tops.readCountLayout.getChildAt(0)).getText().toString()));
        BackendServer.clockShift = 60 * 86400000L; // past the article's end
        try {
            click(index, R.id.mine_share_layout);
            mine = next();
            org.junit.Assert.assertEquals(0, listed(mine, 1));
            assertTrue(listed(mine, 2) > 0);
        } finally {
            BackendServer.clockShift = 0;
        }
    }

    /** The rows of the tab that lists the shared articles of the type (1 running, 2 expired). */
    private static int listed(Activity mine, int type) {
        for (Fragment f : ((FragmentActivity) mine).getSupportFragmentManager().getFragments())
            if (f instanceof ArticleStatusFragment && JobTest.<Integer>field(f, ArticleStatusFragment.class, "mType") == type)
                return JobTest.<FragmentArticleStatusBinding>field(f, ArticleStatusFragment.class, "binding").articleList.getAdapter().getItemCount();
        throw new AssertionError("no tab of type " + type);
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
