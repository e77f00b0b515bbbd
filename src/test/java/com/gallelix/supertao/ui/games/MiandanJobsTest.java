package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.fragment.SimpleListFragment;
import com.gallelix.supertao.databinding.LayoutSimpleListBinding;
import com.gallelix.supertao.databinding.MdFragmentTokenBinding;
import com.gallelix.supertao.retrofit.miandan.MiandanInviteUserInfo;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.ui.miandan.MiandanCreateOrderActivity;
import com.gallelix.supertao.ui.miandan.MiandanIndexActivity;
import com.gallelix.supertao.ui.miandan.MiandanMineDetailActivity;
import com.gallelix.supertao.ui.miandan.ShareMiandanDialog;
import com.gallelix.supertao.ui.miandan.fragment.FriendFragment;
import com.gallelix.supertao.ui.miandan.fragment.MineFragment;
import com.gallelix.supertao.ui.miandan.fragment.TokenFragment;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.util.ImageFileUtil;

import com.google.gson.Gson;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Free-order jobs from their routes against the server stand-in. */
public class MiandanJobsTest extends GamesJobTest {

    @Test
    public void freeOrderHomeListsTheGoods() {
        signUp();
        API.user().editNickname("发起人甲").toBlocking().first();
        API.main().miandanOrderCreateStatus("1", "3001", "").toBlocking().first(); // the user starts a free order
        Activity home = open("miandan/main"); // Index tab: m.miandanIndex, m.miandanGoodsList, m.miandanRecent
        assertTrue(rows(home, R.id.list0) > 0);
        boolean seen = false; // the card that shows who started a free order, one after another
        for (int i = 0; i < 30 && !seen; i++) {
            settle(1300);
            seen = shows(home, "发起人甲 刚刚发起免单");
        }
        assertTrue(seen);
        click(((ViewGroup) ((ViewGroup) home.findViewById(R.id.slot)).getChildAt(0)).getChildAt(1)); // the next round's tab
        assertTrue(home.findViewById(R.id.list1).isShown() && !home.findViewById(R.id.list0).isShown()); // its list alone
        View upcoming = goodsRow(home, R.id.list1); // the next round's goods count down to its start
        assertTrue(find(upcoming, v -> v.getVisibility() == View.VISIBLE && v instanceof TextView && ((TextView) v).getText().toString().matches("剩余 \\d\\d:\\d\\d:\\d\\d")) != null);
        upcoming.performClick();
        assertNull(next()); // its round has not begun
        View recent = open("miandan/goods/detail?goodsId=1").findViewById(R.id.ll_new_miandan);
        assertTrue(shows(recent, "最新免单信息") && shows(recent, "发起人甲")); // the section and its rows
    }

    /** A free order started while the home's card shows the last one it holds comes next (the emptied queue's fetch restarts the cards). */
    @Test
    public void theHomeCardsGoOnWithAnOrderStartedMeanwhile() {
        signUp();
        for (int i = 0; i < 4; i++) API.main().miandanOrderCreateStatus("1", "301" + i, "").toBlocking().first(); // cards that outlast the opening
        signUp();
        API.user().editNickname("发起人丙").toBlocking().first();
        API.main().miandanOrderCreateStatus("1", "3015", "").toBlocking().first();
        Activity home = open("miandan/main");
        for (int i = 0; i < 400 && !shows(home, "发起人丙 刚刚发起免单"); i++) settle(100); // the newest, shown last
        assertTrue(shows(home, "发起人丙 刚刚发起免单"));
        signUp();
        API.user().editNickname("发起人丁").toBlocking().first();
        API.main().miandanOrderCreateStatus("1", "3016", "").toBlocking().first();
        boolean seen = false;
        for (int i = 0; i < 30 && !seen; i++) {
            settle(1300);
            seen = shows(home, "发起人丁 刚刚发起免单");
        }
        assertTrue(seen);
    }

    @Test
    public void tappedGoodsOpensItsDetailAndBuysThroughTaobao() {
        signUp();
        Activity taobao = buyFromTheHome();
        assertEquals(TaobaoActivity.class, taobao.getClass());
        assertEquals(BackendServer.baseUrl() + "page/goodsUrl", taobao.getIntent().getStringExtra("url"));
        MiandanInviteUserInfo buyer = (MiandanInviteUserInfo) taobao.getIntent().getSerializableExtra("user_info");
        assertEquals("1", buyer.goodsId);
        assertEquals(Global.session().getUserId(), buyer.id); // starts the user's own free order
    }

    /** Taps the first goods on the free-order home (miandan/goods/detail?goodsId=), then buy on its detail. */
    private Activity buyFromTheHome() {
        goodsRow(open("miandan/main"), R.id.list0).performClick();
        Activity detail = next(); // m.miandanGoodsInfo, m.miandanRecent
        assertFalse(shown(detail, "的三人免单已结束")); // no friend's order: its sponsor frame stays hidden
        click(detail, R.id.btn_buy);
        return next();
    }

    /** The first goods row of a list on the free-order home, as the list shows it (frames, and so list layout, are paused in tests). */
    private View goodsRow(Activity home, int list) {
        RecyclerView.Adapter goods = ((RecyclerView) home.findViewById(list)).getAdapter();
        int i = 0;
        while (goods.getItemViewType(i) != R.layout.md_item_goods && goods.getItemViewType(i) != R.layout.md_item_goods_choice) i++;
        RecyclerView.ViewHolder row = goods.createViewHolder(new android.widget.FrameLayout(app), goods.getItemViewType(i));
        goods.bindViewHolder(row, i);
        DataBindingUtil.getBinding(row.itemView).executePendingBindings();
        return row.itemView;
    }

    @Test
    public void sharingAFreeOrderGoesToWechatAndSavesThePoster() {
        signUp();
        String id = API.main().miandanOrderCreateStatus("1", "3001", "").toBlocking().first().data.orderId; // still inviting
        Activity order = open("miandan/order/detail?orderId=" + id);
        click(order, R.id.btn_share); // ShareMiandanGuideDialog: m.miandanShareInfo
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_link));
        Dialog link = ShadowDialog.getLatestDialog();
        assertTrue(link instanceof ShareMiandanDialog);
        click(link.findViewById(R.id.ll_share_wx)); // a web page to WeChat (absent), then u.shareCallback
        assertFalse(link.isShowing());
        click(order, R.id.btn_share);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_image));
        Activity poster = next();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(poster, R.id.ll_share_cun);
        assertEquals("保存图片到手机", ShadowToast.getTextOfLatestToast());
        assertTrue(ImageFileUtil.getSaveImageFileDir().list().length > 0);
    }

    @Test
    public void aPaidTaobaoOrderCreatesTheFreeOrder() {
        signUp();
        buyFromTheHome();
        paid("2001,"); // m.miandanOrderCreateStatus
        assertEquals("创建免单订单成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(MiandanMineDetailActivity.class, next().getClass());
    }

    @Test
    public void ordersPaidTogetherCreateNoFreeOrder() {
        signUp();
        buyFromTheHome();
        paid("2001,2002,");
        assertEquals("创建免单订单失败！", ShadowToast.getTextOfLatestToast());
        shadowOf(app).getNextStartedActivity(); // the trade's end then opens the order log
        Activity failed = next();
        assertEquals(MiandanCreateOrderActivity.class, failed.getClass());
        assertTrue(shows(failed, "免单订单创建失败"));
        click(failed, R.id.btn_return);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void theTokenTabTakesACodeOfFiveToSevenCharacters() {
        signUp();
        Activity home = open("miandan/main");
        click(((ViewGroup) home.<TabLayout>findViewById(R.id.tabs).getChildAt(0)).getChildAt(3)); // 免单口令
        MdFragmentTokenBinding token = binding(fragment(((FragmentActivity) home).getSupportFragmentManager(), TokenFragment.class));
        type(token.etToken, "1234");
        click(token.btnGo);
        assertEquals("免单口令格式错误", ShadowToast.getTextOfLatestToast());
    }

    /** Made again from its saved state (as after a turn of the phone), the screen's list tabs each pull their own list, not the first tab's. */
    @Test
    public void theListTabsKeepTheirListsWhenTheScreenIsMadeAgain() {
        signUp();
        String uid = Global.info().uid, token = Global.session().getToken();
        API.user().editNickname("发起人戊").toBlocking().first();
        String joined = API.main().miandanOrderCreateStatus("1", "3001", "").toBlocking().first().data.orderId;
        signUp();
        API.user().addFriends(uid, token).toBlocking().first();
        API.main().miandanOrderCreateStatus("1", "3002", joined).toBlocking().first(); // joins the friend's order
        API.main().miandanOrderCreateStatus("1", "3003", "").toBlocking().first(); // and starts one
        Route.go(app, "miandan/main");
        Intent intent = shadowOf(app).getNextStartedActivity();
        ActivityController<MiandanIndexActivity> home = Robolectric.buildActivity(MiandanIndexActivity.class, intent).setup();
        settle(1500);
        ViewGroup tabs = (ViewGroup) home.get().<TabLayout>findViewById(R.id.tabs).getChildAt(0);
        click(tabs.getChildAt(1)); // 我的免单
        click(tabs.getChildAt(2)); // 好友免单
        Bundle state = new Bundle();
        home.saveInstanceState(state).pause().stop().destroy();
        FragmentManager fm = Robolectric.buildActivity(MiandanIndexActivity.class, intent).setup(state).get().getSupportFragmentManager();
        settle(1500);
        assertTrue(shows(page(fm, FriendFragment.class, 0).list, "发起人戊")); // 参与的, loaded as it shows again: the friend's order joined
        try {
            BackendServer.clockShift = 86400000L; // a day on, the user's own order has failed
            assertEquals(1, pulled(fm, MineFragment.class, 1).getAdapter().getItemCount()); // 进行中: only the empty row, not the failed order
        } finally {
            BackendServer.clockShift = 0;
        }
    }

    /** The list of the page at the position of the tab fragment's pager, once the user pulls it to refresh. */
    private static RecyclerView pulled(FragmentManager fm, Class<? extends Fragment> tabs, int position) {
        LayoutSimpleListBinding list = page(fm, tabs, position);
        list.refresh.refresh();
        settle(1500);
        return list.list;
    }

    /** The list of the page at the position of the tab fragment's pager. */
    private static LayoutSimpleListBinding page(FragmentManager fm, Class<? extends Fragment> tabs, int position) {
        Fragment page = fragment(fm, tabs).getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
        return field(page, SimpleListFragment.class, "binding");
    }

    /** The Taobao trade reports the orders paid on the shown page, as its host would through the page's callback. */
    private static void paid(String orderIds) {
        AlibcTradeResult result = new AlibcTradeResult();
        result.resultType = AlibcResultType.TYPEPAY;
        result.payResult.paySuccessOrders.addAll(Arrays.asList(orderIds.split(",")));
        AlibcTrade.pending.onTradeSuccess(result);
        settle(1000);
    }

    /** The sponsor's order is met once two friends buy by its code (the first by the code, the second from a pasted
     * code through its goods page), and a day later it settles: its price goes into the sponsor's balance. */
    @Test
    public void twoFriendsBuyingByTheCodeMakeTheOrderFreeAndItSettlesIntoTheBalance() {
        String sponsor = signUp(), name = Global.session().getNickname();
        double before = balance();
        String order = API.main().miandanOrderCreateStatus("1", "3001", "").toBlocking().first().data.orderId;
        String code = API.main().miandanShareInfo("three_free", order).toBlocking().first().data.token;
        signUp();
        String friend = Global.session().getNickname();
        assertTrue(API.main().watchWord("000000".equals(code) ? "111111" : "000000").toBlocking().first().code != 0);
        assertEquals(order, API.main().watchWord(code).toBlocking().first().data.orderId);
        API.main().miandanOrderCreateStatus("1", "3002", order).toBlocking().first(); // joins
        assertEquals(1, API.main().miandanOrderInfo(order).toBlocking().first().data.sales);
        assertTrue(shows(open("miandan/order/detail?orderId=" + order), "还差1人"));
        signUp(); // pastes the code as ShareMiandanDialog words it
        ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).setText("打开超级淘 - 三人免单，输入口令" + code + "直达免单购买页面");
        open("miandan/main");
        Dialog command = ShadowDialog.getLatestDialog();
        assertTrue(shows(command.getWindow().getDecorView(), name + " 正在免单购买"));
        assertTrue(shows((ViewGroup) command.findViewById(R.id.btn_close).getParent(), "关闭"));
        assertTrue(shows((ViewGroup) command.findViewById(R.id.btn_search).getParent(), "立即查看"));
        click(command.findViewById(R.id.btn_search));
        Activity goods = next();
        assertTrue(shown(goods, "Hi，我是" + name) && shown(goods, "还差 1 个小伙伴"));
        click(goods, R.id.btn_buy);
        next();
        paid("3003,");
        Global.session().login("secret1", API.main().login(sponsor, "secret1", "").toBlocking().first().data);
        Activity met = open("miandan/order/detail?orderId=" + order);
        assertTrue(shows(met, "等待结算") && shows(met, "购买成功") && !shows(met, "免单失败") && shown(met, friend)); // its helpers' rows
        try {
            BackendServer.clockShift = 86400000L; // the order's day is over
            Activity free = open("miandan/order/detail?orderId=" + order);
            assertTrue(shows(free, "免单成功 ￥1.00已转入可用余额"));
            assertEquals(before + 1, balance(), 0.001);
            assertTrue(new Gson().toJson(API.user().fundList(2, 1).toBlocking().first().data).contains("三人免单返还"));
        } finally {
            BackendServer.clockShift = 0;
        }
    }

    /** True when a text view showing the text is on the screen (not in a hidden frame). */
    private static boolean shown(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), v -> v.isShown() && v instanceof TextView && ((TextView) v).getText().toString().contains(text)) != null;
    }
}
