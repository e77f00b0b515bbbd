package com.gallelix.supertao.ui.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.flurgle.camerakit.CameraListener;
import com.flurgle.camerakit.CameraView;
import com.google.gson.JsonObject;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.taobao.TaobaoCatchTaskWeb;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.databinding.ActivityJdOrderDetailBinding;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.databinding.ActivityReceiptsBinding;
import com.gallelix.supertao.databinding.ActivityReceiptsDetailsBinding;
import com.gallelix.supertao.databinding.ActivityShopDetatilsBinding;
import com.gallelix.supertao.databinding.ActivityStrategyBinding;
import com.gallelix.supertao.databinding.ActivityTbOrderDetailBinding;
import com.gallelix.supertao.ui.jd.JdOrderFragment;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.tb.LotteryDialog;
import com.gallelix.supertao.ui.tb.RewardCardDialog;
import com.gallelix.supertao.ui.tb.TbOrderFragment;
import com.gallelix.supertao.ui.v2.LocalShopDetailsActivity;
import com.gallelix.supertao.ui.v2.main.MainActivity;
import com.gallelix.supertao.ui.v2.order.AllOrderActivity;
import com.gallelix.supertao.ui.v2.order.AllOrderFragment;
import com.gallelix.supertao.ui.v2.order.AllOrderHolder;
import com.gallelix.supertao.ui.xiaopiao.MyReceiptsFragment;
import com.gallelix.supertao.ui.xiaopiao.ReceiptsActivity;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The order and receipt jobs, from their routes against the server stand-in. */
public class OrderJobsTest extends JobTest {


    @Before
    public void framesFollowTheClock() {
        ShadowChoreographer.setPaused(true); // the order rows shake their icon without end
    }


    /** A Taobao order, logged the way the Taobao screen logs one when the user places it; returns its id. */
    private static int taobaoOrder(String orderId) {
        API.user().orderLog(orderId, 1, "").toBlocking().first();
        return API.user().orderList(255, 1).toBlocking().first().data.items.get(0).id;
    }

    private static int jdOrder(String orderId) {
        API.user().jdReportOrder(orderId).toBlocking().first();
        return API.user().jdOrderList(255, 1).toBlocking().first().data.items.get(0).id;
    }

    /** A receipt, sent as the camera screen sends one; returns its id. */
    private static int receipt() throws Exception {
        API.main().uploadReceipt(RequestBody.create(MediaType.parse("image/jpeg"), jpeg(64, 128)),
                RequestBody.create(MediaType.parse("multipart/form-data"), "1")).toBlocking().first();
        return API.user().receiptsOrder(255, 1).toBlocking().first().data.items.get(0).id;
    }

    private static byte[] jpeg(int width, int height) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpeg", out);
        return out.toByteArray();
    }

    /** The stand-in audits nothing: every kept order and receipt gets the status/state an audit gives it (1 passed, 2 closed). */
    private static void audit(int state) {
        Object routes = field(null, BackendServer.class, "sRoutes");
        for (Object u : JobTest.<java.util.Map<?, ?>>field(routes, routes.getClass(), "users").values())
            for (String kept : new String[]{"orders", "jdOrders", "receipts"})
                for (JsonObject o : JobTest.<java.util.List<JsonObject>>field(u, u.getClass(), kept)) {
                    o.addProperty("status", state);
                    o.addProperty("state", state);
                }
    }

    /** The list of the order page the screen shows. */
    private static RecyclerView list(Activity screen, Class<? extends Fragment> page) {
        RecyclerView list = fragment(((FragmentActivity) screen).getSupportFragmentManager(), page).getView().findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Taps the page's status tab (0 全部, 1 进行中, 2 已存入, 3 无效) and returns its list. */
    private static RecyclerView tab(Activity screen, Class<? extends Fragment> page, int position) {
        android.view.ViewGroup tabs = fragment(((FragmentActivity) screen).getSupportFragmentManager(), page).getView().findViewById(R.id.tabs);
        click(((android.view.ViewGroup) tabs.getChildAt(0)).getChildAt(position));
        settle(500);
        return list(screen, page);
    }

    private static void clickRow(RecyclerView list, int position, int id) {
        click(list.findViewHolderForAdapterPosition(position).itemView.findViewById(id));
        settle(500);
    }

    @Test
    public void allOrdersListsCapturedOrdersAndDeletesOne() {
        signUp();
        taobaoOrder("T1001");
        jdOrder("J2002");
        audit(2);
        taobaoOrder("T1003"); // placed after the audit: still running
        Activity screen = open("order/list");
        RecyclerView list = list(screen, AllOrderFragment.class);
        assertEquals(4, list.getAdapter().getItemCount()); // three orders and the load-more row
        assertEquals(2, tab(screen, AllOrderFragment.class, 1).getAdapter().getItemCount()); // 进行中: the running one
        list = tab(screen, AllOrderFragment.class, 3); // 无效: the two closed ones
        assertEquals(3, list.getAdapter().getItemCount());
        clickRow(list, 0, R.id.btn_delete);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, API.user().allOrderList(255, 1).toBlocking().first().data.items.size());
    }

    /** A later page that ends the list turns the load-more row into the end-of-list row. */
    @Test
    public void theLastPageOfAllOrdersEndsTheList() {
        signUp();
        for (int i = 0; i < 11; i++) taobaoOrder("T40" + i);
        Activity screen = open("order/list");
        RecyclerView list = list(screen, AllOrderFragment.class);
        assertEquals(11, list.getAdapter().getItemCount()); // ten orders and the load-more row
        list.scrollToPosition(10); // the user reaches the load-more row
        list = list(screen, AllOrderFragment.class);
        fragment(((FragmentActivity) screen).getSupportFragmentManager(), AllOrderFragment.class).onLoadMore(1);
        settle(500);
        list.scrollToPosition(11);
        list = list(screen, AllOrderFragment.class);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(shows(list.findViewHolderForAdapterPosition(11).itemView, "已经到底啦~别扯了"));
    }

    /** A row's warning icon shakes only while the row is on the screen: scrolled away it stops, scrolled back it shakes again. */
    @Test
    public void anOrderRowShakesOnlyWhileShown() {
        signUp();
        for (int i = 0; i < 10; i++) taobaoOrder("T50" + i);
        Activity screen = open("order/list");
        RecyclerView list = fragment(((FragmentActivity) screen).getSupportFragmentManager(), AllOrderFragment.class).getView().findViewById(R.id.list);
        AllOrderHolder row = (AllOrderHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(shakes(row.binding.imgPlaint));
        list.scrollToPosition(10); // the user scrolls to the end of the list
        settle(500);
        assertFalse(row.itemView.isAttachedToWindow());
        assertFalse(shakes(row.binding.imgPlaint));
        list.scrollToPosition(0);
        settle(500);
        assertTrue(shakes(((AllOrderHolder) list.findViewHolderForAdapterPosition(0)).binding.imgPlaint));
    }

    /** True when the icon turns within two seconds, the time of one shake and the pause after it. */
    private static boolean shakes(android.view.View icon) {
        float first = icon.getRotation();
        for (int t = 0; t < 2000; t += 50) {
            settle(50);
            if (icon.getRotation() != first) return true;
        }
        return false;
    }

    @Test
    public void aNewOrdersCardsAreFlippedForAReward() {
        signUp();
        taobaoOrder("T6006");
        RecyclerView list = list(open("order/list"), AllOrderFragment.class);
        AllOrderHolder row = (AllOrderHolder) list.findViewHolderForAdapterPosition(0);
        assertTrue(!row.binding.llBrandAward.isShown() && Double.parseDouble(row.binding.getItem().multiple) > 0); // no prize yet
        click(row.binding.tvBrand);
        settle(2000);
        android.app.Dialog lottery = ShadowDialog.getLatestDialog();
        assertTrue(lottery instanceof LotteryDialog);
        click(lottery.findViewById(R.id.tv_start_lottery));
        settle(4000); // the six cards turn over, gather and spread again
        click(lottery.findViewById(R.id.card3));
        settle(1500);
        android.app.Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward instanceof RewardCardDialog);
        assertEquals(0, API.main().TborderCardList(1).toBlocking().first().data.items.size());
        String prize = ((android.widget.TextView) reward.findViewById(R.id.tv_reward_content)).getText().toString().split("\n")[1];
        assertTrue(prize, shows(list(open("order/list"), AllOrderFragment.class).findViewHolderForAdapterPosition(0).itemView, prize));
    }

    /** Before a card is turned, a tap on a face-up card turns nothing and leaves the next tap free to turn one. */
    @Test
    public void aTapOnAFaceUpCardLeavesTheNextTapFree() {
        signUp();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        com.gallelix.supertao.ui.widget.CustomCardLayout lottery = new com.gallelix.supertao.ui.widget.CustomCardLayout(screen, null);
        com.gallelix.supertao.widget.CustomCardLayout order = new com.gallelix.supertao.widget.CustomCardLayout(screen, null);
        lottery.dispatchCardNew(); // dealt face up; the deal's end lets taps in
        order.dispatchCardNew();
        settle(500);
        lottery.findViewById(R.id.card1).performClick();
        order.findViewById(R.id.card1).performClick();
        com.gallelix.supertao.ui.widget.CardView lotteryCard = lottery.findViewById(R.id.card2);
        com.gallelix.supertao.widget.CardView orderCard = order.findViewById(R.id.card2);
        lotteryCard.flip(); // face down now
        orderCard.flip();
        settle(500);
        lotteryCard.performClick();
        orderCard.performClick();
        assertFalse(lotteryCard.isBackShown()); // turned
        assertFalse(orderCard.isBackShown());
    }

    /** A refresh header made in code, not inflated from a layout, finds its own views. */
    @Test
    public void aRefreshHeaderMadeInCodeShowsItsStates() {
        com.gallelix.supertao.widget.pullrefresh.PullHeader header = new com.gallelix.supertao.widget.pullrefresh.PullHeader(app);
        header.onState(com.gallelix.supertao.widget.pullrefresh.PullState.READY);
        assertTrue(shows(header, "松开刷新"));
        assertEquals(0, header.getContentHeight()); // not measured yet
    }

    @Test
    public void taobaoOrdersListCapturedOrdersAndDelete() {
        signUp();
        taobaoOrder("T1001");
        audit(2);
        Activity screen = open("order/list?type=taobao");
        assertEquals(2, list(screen, TbOrderFragment.class).getAdapter().getItemCount());
        assertFalse(shows(list(screen, TbOrderFragment.class), "未付款")); // a closed order is not called unpaid
        new TaobaoCatchTaskWeb(screen).saveOrderIds("T1002"); // the Taobao order page's script hands over an order
        settle(1500);
        RecyclerView list = list(screen, TbOrderFragment.class);
        assertEquals(3, list.getAdapter().getItemCount());
        clickRow(list, 1, R.id.btn_delete);
        assertEquals(1, API.user().orderList(255, 1).toBlocking().first().data.items.size());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void jdOrdersListsAndDeletes() {
        signUp();
        jdOrder("J2001");
        jdOrder("J2002");
        audit(2);
        Activity screen = open("order/list?type=jingdong");
        RecyclerView list = list(screen, JdOrderFragment.class);
        assertEquals(3, list.getAdapter().getItemCount());
        clickRow(list, 0, R.id.btn_delete);
        assertEquals(1, API.user().jdOrderList(255, 1).toBlocking().first().data.items.size());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** Another account logs in while the JD page shows a status tab: back on that page, the first account's order is gone. */
    @Test
    public void aNewAccountsJdPageDropsTheFormerAccountsOrders() {
        signUp();
        jdOrder("J8008");
        Activity screen = open("order/list?type=jingdong");
        assertEquals(2, tab(screen, JdOrderFragment.class, 1).getAdapter().getItemCount()); // 进行中: the order and the load-more row
        signUp();
        click(screen, R.id.ll_title);
        click(screen, R.id.btn_order_tb); // the Taobao page, then the JD page again
        click(screen, R.id.ll_title);
        click(screen, R.id.btn_order_jd);
        assertEquals(1, list(screen, JdOrderFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void receiptOrdersListsAndDeletes() throws Exception {
        signUp();
        receipt();
        receipt();
        audit(2);
        receipt(); // uploaded after the audit: waiting for review
        Activity screen = open("order/list?type=receipt");
        RecyclerView list = list(screen, MyReceiptsFragment.class);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(2, tab(screen, MyReceiptsFragment.class, 1).getAdapter().getItemCount()); // 进行中: the waiting one
        list = tab(screen, MyReceiptsFragment.class, 3); // 无效: the two refused ones
        assertEquals(3, list.getAdapter().getItemCount());
        clickRow(list, 0, R.id.btn_delete);
        assertEquals(2, API.user().receiptsOrder(255, 1).toBlocking().first().data.items.size());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void taobaoOrderDetailShowsTheOrder() throws Exception {
        signUp();
        int id = taobaoOrder("T3003");
        ActivityTbOrderDetailBinding b = binding(open("order/detail/taobao?id=" + id));
        assertEquals("T3003", b.getItem().orderId);
        assertEquals("未存入", b.tvDepositMoney.getText().toString());
        assertEquals("记录中", b.txtStatus.getText().toString()); // its status, no deposit while its amount is unknown
        click(b.btnConsult); // the service button below the order, scrolled to
        // the server's order link names the same screen by the order number
        b = binding(open("order/details?orderId=T3003"));
        assertEquals(id, b.getItem().id);
    }

    @Test
    public void jdOrderDetailOpensTheOrderInJd() throws Exception {
        signUp();
        int id = jdOrder("J4004");
        Activity screen = open("order/detail/jd?id=" + id);
        ActivityJdOrderDetailBinding b = binding(screen);
        assertEquals("J4004", b.getItem().orderId);
        click(screen, R.id.btn_detail);
        settle(500);
        assertTrue(next() instanceof JingDongActivity);
    }

    @Test
    public void receiptOrderDetailShowsTheReceipt() throws Exception {
        signUp();
        int id = receipt();
        audit(1);
        Activity screen = open("order/detail/receipt?id=" + id);
        ActivityReceiptsDetailsBinding b = binding(screen);
        assertEquals(id, b.getItem().id);
        assertTrue(shows(screen, "订单号：R" + id) && shows(screen, "订单金额：0.00元") && shows(screen, "审核成功"));
    }

    @Test
    public void savedOrdersPlayTheCoinAnimationOnce() {
        signUp();
        taobaoOrder("T5005");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        settle(1500);
        Route.go(app, "main?from=order");
        Intent intent = shadowOf(app).getNextStartedActivity();
        main.newIntent(intent);
        settle(1500);
        assertTrue(main.get().findViewById(R.id.fl_anim1) != null);
        assertEquals(1, ((android.view.ViewGroup) main.get().findViewById(R.id.fl_anim1)).getChildCount());
        assertEquals(0, API.v2().saveOrder().toBlocking().first().data.goodsList.size());
    }

    @Test
    public void aReceiptIsPhotographedAndUploaded() throws Exception {
        signUp();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Activity shop = open("receipt/merchant/detail?id=1");
        ActivityShopDetatilsBinding sb = binding(shop);
        assertEquals("标题1", sb.getBrandItem().title);
        click(sb.tvPatReceipts);
        settle(500);
        ReceiptsActivity camera = next();
        ActivityReceiptsBinding b = binding(camera);
        // the camera hands over its picture
        CameraListener listener = field(b.cvCamera, CameraView.class, "mCameraListener");
        listener.onPictureTaken(jpeg(640, 1280));
        settle(500);
        assertTrue(b.getIsRemake());
        click(b.tvStrategy);
        settle(2000);
        assertEquals("上传小票成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(camera.isFinishing());
        assertTrue(next() instanceof AllOrderActivity);
        assertEquals("brand 1", API.user().receiptsOrder(255, 1).toBlocking().first().data.items.get(0).mark.substring(0, 7));
    }

    @Test
    public void aSecondReceiptTodayAsksToShareFirst() throws Exception {
        signUp();
        receipt();
        ReceiptsActivity camera = open("receipt/camera");
        assertTrue(!camera.findViewById(R.id.img_takepicture).isClickable());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_receipts_share)); // 分享再拍一张
        android.app.Dialog sheet = ShadowDialog.getLatestDialog(); // ShareDialog "3,4": 微信 and 朋友圈, no QQ or QQ空间
        assertTrue(sheet.findViewById(R.id.ll_share_friend).isShown() && !sheet.findViewById(R.id.ll_share_qq).isShown() && !sheet.findViewById(R.id.ll_share_qzone).isShown());
        click(sheet.findViewById(R.id.ll_share_wx)); // the receipt share is reported
        assertTrue(camera.isFinishing());
        assertTrue(((ReceiptsActivity) open("receipt/camera")).findViewById(R.id.img_takepicture).isClickable()); // a second upload
    }

    @Test
    public void receiptGuideTurnsItsTwoPages() throws Exception {
        signUp();
        Activity guide = open("receipt/guide");
        ActivityStrategyBinding b = binding(guide);
        assertEquals(2, b.viewpager.getAdapter().getCount());
        click(guide, R.id.img_down_page);
        assertEquals(1, b.viewpager.getCurrentItem());
    }

    @Test
    public void merchantListOpensAMerchant() throws Exception {
        signUp();
        Activity shops = open("receipt/merchant/list");
        RecyclerView list = shops.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        assertEquals(3, list.getAdapter().getItemCount()); // two merchants and the load-more row
        click(list.findViewHolderForAdapterPosition(1).itemView);
        LocalShopDetailsActivity shop = next();
        assertEquals("2", shop.getIntent().getStringExtra("id"));
    }

    /** Comma-joined ids and captured order pages keep one order each, once; JD order pages go to the JD list. */
    @Test
    public void loggedAndCapturedOrdersAreKeptOneEach() {
        signUp();
        API.user().orderLog("T11,T12", 3, "").toBlocking().first();
        assertEquals(2, API.user().orderList(255, 1).toBlocking().first().data.total);
        String page = "<li data-order-id=\"T12\"></li><li data-order-id=\"T13\" data-amount=\"25.00\"></li>";
        assertTrue(API.main().savePcOrders(RequestBody.create(MediaType.parse("text/plain"), page), "", 0).toBlocking().first().data.isNew);
        assertEquals("25.00", API.user().orderList(255, 1).toBlocking().first().data.items.get(0).amount);
        assertEquals(false, API.main().savePcOrders(RequestBody.create(MediaType.parse("text/plain"), page), "", 0).toBlocking().first().data.isNew);
        assertEquals(3, API.user().orderList(255, 1).toBlocking().first().data.total);
        API.main().jdSaveOrders(RequestBody.create(MediaType.parse("text/plain"), "<div data-order-id=\"J21\"></div>"), "", 0).toBlocking().first();
        assertEquals("J21", API.user().jdOrderList(255, 1).toBlocking().first().data.items.get(0).orderId);
        assertEquals(1, API.user().orderLog(",", 3, "").toBlocking().first().code);
        String url = API.main().redirectMenu("https://wqs.jd.com/order/n_detail_v2.shtml?deal_id=J21").toBlocking().first().data.url;
        assertTrue(url, url.startsWith("https://wqs.jd.com/order/n_detail_v2.shtml?deal_id=J21&"));
    }

    /** Two friends' cards on the user's order wait to be claimed: the order row counts them and opens them, and a claim pays the card once. */
    @Test
    public void aFriendsCardIsClaimedFromTheOrder() {
        String owner = signUp();
        int id = taobaoOrder("T7007");
        com.gallelix.supertao.retrofit.user.LoginInfo me = com.gallelix.supertao.Global.info();
        String token = com.gallelix.supertao.Global.session().getToken();
        signUp();
        API.user().addFriends(me.uid, token).toBlocking().first();
        assertEquals(1, API.main().getTurnCard("" + id, 1, 7).toBlocking().first().code); // no such card
        assertEquals(0, API.main().getTurnCard("" + id, 1, 2).toBlocking().first().code);
        signUp();
        API.user().addFriends(me.uid, token).toBlocking().first();
        assertEquals(0, API.main().getTurnCard("" + id, 1, 3).toBlocking().first().code);
        com.gallelix.supertao.Global.session().login("secret1", API.main().login(owner, "secret1", "").toBlocking().first().data);

        RecyclerView list = list(open("order/list"), AllOrderFragment.class);
        assertEquals("领牌子/2", ((AllOrderHolder) list.findViewHolderForAdapterPosition(0)).binding.tvBrand.getText().toString());
        click(((AllOrderHolder) list.findViewHolderForAdapterPosition(0)).binding.tvBrand);
        settle(1500);
        android.app.Dialog cards = ShadowDialog.getLatestDialog();
        assertTrue(cards instanceof com.gallelix.supertao.ui.tb.GetFriendsBrandDialog);
        com.gallelix.supertao.retrofit.user.Unclaimed card = API.user().unclaimed("" + id, "1").toBlocking().first().data.items.get(1); // the dialog hands out the last first
        String before = API.user().fund(1).toBlocking().first().data.amount;
        click(cards.findViewById(R.id.img_get_reward)); // the card's image claims it
        settle(500);
        API.main().getCardReward(card.prizeId).toBlocking().first(); // once only
        assertEquals(Double.parseDouble(before) + Double.parseDouble(card.prizeName.substring(0, 4)),
                Double.parseDouble(API.user().fund(1).toBlocking().first().data.amount), 0.001);
    }

    /** The backdrop behind friends' cards turns while their dialog is open and stops when it is closed, after two cards, in both its versions. */
    @Test
    public void aFriendsCardsBackdropStopsTurningWhenClosed() {
        String owner = signUp();
        int old = taobaoOrder("T7008"), id = taobaoOrder("T7009");
        com.gallelix.supertao.retrofit.user.LoginInfo me = com.gallelix.supertao.Global.info();
        String token = com.gallelix.supertao.Global.session().getToken();
        for (int position = 2; position <= 3; position++) { // two friends each turn a card on both orders
            signUp();
            API.user().addFriends(me.uid, token).toBlocking().first();
            API.main().getTurnCard("" + id, 1, position).toBlocking().first();
            API.main().getTurnCard("" + old, 1, position).toBlocking().first();
        }
        com.gallelix.supertao.Global.session().login("secret1", API.main().login(owner, "secret1", "").toBlocking().first().data);
        Activity screen = open("order/list");
        for (int i = 0; i < 2; i++) {
            if (i == 0) click(((AllOrderHolder) list(screen, AllOrderFragment.class).findViewHolderForAdapterPosition(0)).binding.tvBrand);
            else // as the older order rows open it
                new com.gallelix.supertao.ui.order.dialog.GetFriendsBrandDialog(screen, API.user().unclaimed("" + old, "1").toBlocking().first().data.items, 1, 1).show();
            settle(1500);
            android.app.Dialog cards = ShadowDialog.getLatestDialog();
            click(cards.findViewById(R.id.img_get_reward));
            click(cards.findViewById(R.id.img_get_reward)); // the second card
            android.view.View backdrop = cards.findViewById(R.id.img_back);
            assertTrue(shakes(backdrop));
            cards.onBackPressed();
            settle(500);
            assertFalse(cards.isShowing());
            assertFalse(cards.getClass().getName(), shakes(backdrop));
        }
    }

    /** Sharing after the day's receipt gives one more upload, and no more after it; a new receipt waits without a refusal. */
    @Test
    public void sharingUnlocksASecondReceiptADay() throws Exception {
        signUp();
        int id = receipt();
        assertEquals("", API.main().receiptsOrderDetail("" + id).toBlocking().first().data.refusalReasons);
        assertEquals(2, API.main().checkPhotograph("1").toBlocking().first().data.state);
        assertEquals("receipt", API.main().socialShare("receipt").toBlocking().first().data.shareFrom);
        API.user().shareCallback("receipt").toBlocking().first();
        assertEquals(1, API.main().checkPhotograph("1").toBlocking().first().data.state);
        receipt();
        assertEquals(3, API.main().checkPhotograph("1").toBlocking().first().data.state);
    }
}
