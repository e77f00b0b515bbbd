package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.main.TreeIndex;
import com.gallelix.supertao.ui.tree.TreeIndexActivity;
import com.gallelix.supertao.ui.tree.TreeScanActivity;
import com.gallelix.supertao.ui.tree.holder.FriendsListHolder;
import com.gallelix.supertao.ui.tree.holder.TreeFriendsRedbagHolder;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Money tree jobs from the tree's route against the server stand-in. */
public class TreeJobsTest extends GamesJobTest {

    @Test
    public void collectedTreeCashLandsOnTheServer() {
        signUp();
        Activity tree = open("tree/index"); // m.treeIndex: the tree holds 1.50
        assertEquals(0, balance(), 0);
        click(tree, R.id.btn_share); // m.treeShare: the tree's own cash and online count
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shows(share.getWindow().getDecorView(), ((android.widget.TextView) tree.findViewById(R.id.btn_share)).getText() + " 人在线"));
        assertEquals("50", ((android.widget.TextView) share.findViewById(R.id.cash_tv2)).getText().toString());
        share.dismiss();
        click(tree, R.id.btn_open_redbag_cash); // m.treeAdvert, then the open popup
        click(tree, R.id.btn_open_redbag);      // m.treeCashCollect
        assertTrue(balance() >= 1.5);
    }

    @Test
    public void shareOfAWholeTotalShowsItsCash() {
        signUp();
        Activity tree = open("tree/index");
        com.gallelix.supertao.retrofit.main.TreeShare whole = new com.gallelix.supertao.retrofit.main.TreeShare();
        whole.totalAmount = "2"; // a total the server may send without cents
        new com.gallelix.supertao.ui.dialog.ShareTreeIndexDialog(tree, whole).show();
        android.app.Dialog share = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("2.", ((android.widget.TextView) share.findViewById(R.id.cash_tv1)).getText().toString());
        assertEquals("", ((android.widget.TextView) share.findViewById(R.id.cash_tv2)).getText().toString());
    }

    @Test
    public void upgradeRaisesTheTreeOneLevel() {
        signUp(); // 100 gold; level 2 costs 20, level 3 50
        click(open("tree/index"), R.id.btn_upgrade);
        Activity upgrade = next(); // opens on the level-2 card, status 2
        click(upgrade, R.id.btn_upgrade); // m.treeUpgrade
        click(upgrade, R.id.btn_upgrade); // the card is upgraded now: no second request
        assertEquals(2, tree().treeLevel);
        assertEquals(80, tree().harvestGold);
    }

    @Test
    public void friendsAreListedRankedAndDeleted() {
        befriend();
        click(open("tree/index"), R.id.btn_friend);
        FragmentActivity friends = next();
        assertEquals(2, list(friends, 0).getAdapter().getItemCount()); // u.bagList: the friend + footer
        assertEquals(3, list(friends, 1).getAdapter().getItemCount()); // u.ranking: me, the friend, footer
        View row = row(friends, 0);
        row.scrollTo(row.findViewById(R.id.delete).getRight() - row.getWidth(), 0); // swiped left to its menu
        click(row.findViewById(R.id.delete)); // u.deleteFriends
        assertEquals(1, list(friends, 0).getAdapter().getItemCount());
        assertEquals(0, API.user().bagList(1).toBlocking().first().data.total);
    }

    @Test
    public void friendsBagIsStolenAndTheirTreeShown() {
        befriend();
        click(open("tree/index"), R.id.btn_friend);
        FragmentActivity friends = next();
        click(((FriendsListHolder) list(friends, 0).findViewHolderForAdapterPosition(0)).binding.imgHarvest); // m.treeBagSteal
        assertEquals(110, tree().harvestGold);
        click(row(friends, 0).findViewById(R.id.item_layout));
        assertTrue(shows(next(), "139*...")); // u.friendsInfo: the friend's name
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the code is read off the drawn screen
    public void friendIsAddedByScanningTheirCode() throws Exception {
        signUp();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String code = qr(addBuddy().findViewById(R.id.my_scan)); // the user's own code, drawn by the QR service
        signUp();
        click(addBuddy(), R.id.img_scan);
        TreeScanActivity scan = next();
        scan.onScanQRCodeSuccess(code.replaceAll("friend_token=[^&]*", "friend_token=" + Global.session().getToken())); // not the member's token
        settle(1000);
        assertFalse(scan.isFinishing());
        assertEquals(0, API.user().bagList(1).toBlocking().first().data.total);
        scan.onScanQRCodeSuccess(code); // as the scanner's delegate hands a read code
        settle(1000);
        assertTrue(scan.isFinishing());
        assertEquals(1, API.user().bagList(1).toBlocking().first().data.total); // u.addFriends
    }

    @Test
    public void aCodeMissingItsTokenLeavesTheScannerReading() {
        signUp();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(addBuddy(), R.id.img_scan);
        TreeScanActivity scan = next();
        QRCodeView scanner = scan.findViewById(R.id.zxingview);
        scanner.stopSpot(); // as the scanner does when it hands a read code over
        scan.onScanQRCodeSuccess("https://app.example/?member_id=" + Global.info().uid + "&friend_token=");
        Boolean reading = field(scanner, QRCodeView.class, "mSpotting");
        assertTrue(reading); // the next code is still read
    }

    /** Closed, the tree keeps nothing going: no share hint or cash sync waits, and no poll ticks on the main thread. */
    @Test
    public void aClosedTreeRunsNothingMore() throws InterruptedException {
        signUp();
        ActivityController<TreeIndexActivity> tree = Robolectric.buildActivity(TreeIndexActivity.class).setup();
        settle(1500);
        Handler handler = field(tree.get(), TreeIndexActivity.class, "mHandler");
        tree.pause().stop().destroy();
        Thread.sleep(5500); // the friends' 5 s poll is due
        assertFalse(waits(m -> m.getTarget() == handler));
        assertFalse(waits(m -> m.getCallback() != null && m.getCallback().getClass().getName().startsWith("rx."))); // an Rx tick
    }

    /** True when a message that matches waits in the main thread's queue. */
    private static boolean waits(Predicate<Message> match) {
        for (Message m = field(Looper.getMainLooper().getQueue(), MessageQueue.class, "mMessages"); m != null; m = field(m, Message.class, "next"))
            if (match.test(m)) return true;
        return false;
    }

    /** The tree's add-friend slot opens AddBuddyActivity (m.socialShare). */
    private Activity addBuddy() {
        RecyclerView slots = open("tree/index").findViewById(R.id.friends);
        click(((TreeFriendsRedbagHolder) slots.findViewHolderForAdapterPosition(9)).binding.background);
        return next();
    }

    /** The text of the QR picture that the image view shows once it is loaded (the server answers on other threads). */
    private static String qr(ImageView v) throws Exception {
        for (int i = 0; i < 100 && v.getDrawable() == null; i++) settle(100);
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b)); // as the screen draws it
        return qr(b);
    }

    /** Signs up a friend and then the user, who adds the friend with the friend's code. */
    private static void befriend() {
        signUp();
        String uid = Global.info().uid, token = Global.session().getToken();
        signUp();
        API.user().addFriends(uid, token).toBlocking().first();
    }

    private static TreeIndex tree() {
        return API.main().treeIndex().toBlocking().first().data;
    }

    private static RecyclerView list(FragmentActivity screen, int tab) {
        return screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.list);
    }

    private static View row(FragmentActivity screen, int tab) {
        return list(screen, tab).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void theTreesOwnBagPaysOnceAnHourAndItsHarvestIsLogged() {
        signUp();
        Activity tree = open("tree/index"); // m.treeIndex: a new tree's bag is ripe
        click(tree, R.id.open_redbag_layout); // m.treeAdvert, then the open popup
        click(tree, R.id.btn_open_redbag);    // m.treeBagCollect: 0.10 a level
        assertEquals(0.1, balance(), 0.001);
        TreeIndex index = tree();
        assertEquals(1, index.harvestRedbag);
        assertEquals(0, index.cdRipeCount);
        assertTrue(index.cdRemainTime > 3500000);
        assertEquals("红包还没有成熟", API.main().treeBagCollect().toBlocking().first().message);
        assertEquals(1, API.user().myHarvest(1, 1).toBlocking().first().data.total);
        assertEquals(0, API.user().myHarvest(1, 3).toBlocking().first().data.total);
        assertEquals(60000, API.main().treeCashSync().toBlocking().first().data.syncTime); // ms
        click(tree, R.id.btn_harvest_redbag);
        assertTrue(rows(next(), R.id.list) > 0); // u.myHarvest: the bag
    }

    @Test
    public void aStolenBagIsTheThiefsDynamicAndGold() {
        befriend();
        assertEquals(0, API.main().treeDynamicNum().toBlocking().first().data.dynamicCount);
        int bag = API.user().bagList(1).toBlocking().first().data.items.get(0).bagId;
        API.main().treeBagSteal(bag, bag).toBlocking().first();
        assertEquals(1, API.main().treeDynamicNum().toBlocking().first().data.dynamicCount);
        click(open("tree/index"), R.id.dynamic_layout);
        assertTrue(shows(next(), "你偷了")); // m.treeDynamic: type 1, gold
        assertEquals(0, API.main().treeDynamicNum().toBlocking().first().data.dynamicCount);
        assertEquals("110", API.user().myHarvest(1, 2).toBlocking().first().data.totalText);
    }
}
