package com.gallelix.supertao.ui.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.trade.biz.context.AlibcResultType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.browser.taobao.TaobaoUrl;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.main.Goods;
import com.gallelix.supertao.retrofit.user.TBOrder;
import com.gallelix.supertao.ui.WebViewActivity;
import com.gallelix.supertao.ui.discover.holder.DisoverHoder;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.main.SearchActivity;
import com.gallelix.supertao.ui.tb.TaobaoActivity;
import com.gallelix.supertao.ui.xiaopiao.ReceiptsActivity;
import com.gallelix.supertao.widget.TagGroup;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;


import android.app.Dialog;
import android.content.ClipData;
import android.net.Uri;

import java.util.Arrays;

import com.gallelix.supertao.ui.dialog.ShareEarningsDialog;
import com.gallelix.supertao.ui.dialog.SuperGuestDialog;
import com.gallelix.supertao.ui.dialog.SuperTaoCommandDialog;
import com.gallelix.supertao.ui.main.DiscountOrNineActivity;
import com.gallelix.supertao.ui.main.DiscountOrNineListFragment;
import com.google.gson.Gson;

import ezy.lite.util.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The shopping jobs, each run from its route against the server stand-in. */
public class ShopJobsTest extends JobTest {

    @Before
    public void login() {
        // An error the app leaves unhandled fails the test instead of reaching the crash reporter, which ends the VM.
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> {
            throw new AssertionError(e);
        });
        Global.session().login("shop-token", API.main().login3rd("Wechat", "", "shop-token", "").toBlocking().first().data);
    }

    static WebView web(Activity a) {
        return (WebView) ((ViewGroup) a.findViewById(R.id.content)).getChildAt(0);
    }

    static int count(Fragment f, int list) {
        return ((RecyclerView) f.getView().findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void spendTabOnlineListsTheServersContent() {
        Activity main = open("main?sub=hua&channel=online");
        settle(2000);
        Fragment hua = fragment(((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager(), com.gallelix.supertao.ui.v2.main.HuaFragment.class);
        Fragment online = fragment(hua.getChildFragmentManager(), com.gallelix.supertao.ui.v2.main.HuaOnlineFragment.class);
        assertTrue(count(online, R.id.list) > 0);
    }

    @Test
    public void spendTabLocalListsMerchantsAndOpensTheCamera() {
        Activity main = open("main?sub=hua&channel=local");
        Fragment hua = fragment(((android.support.v4.app.FragmentActivity) main).getSupportFragmentManager(), com.gallelix.supertao.ui.v2.main.HuaFragment.class);
        Fragment local = fragment(hua.getChildFragmentManager(), com.gallelix.supertao.ui.v2.main.HuaLocalFragment.class);
        assertTrue(count(local, R.id.shops) > 0); // the bundled page has no merchants: these are the server's
        click(local.getView().findViewById(R.id.btn_camera));
        assertEquals(ReceiptsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchOpensTaobaoAndKeepsTheKeywordInHistory() {
        SearchActivity search = open("goods/search");
        click(search, R.id.btn_search); // an empty field and no hot keyword: nothing is searched
        assertNull(shadowOf(app).getNextStartedActivity());
        search = open("shopping/search?mall=taobao&keyword=鞋"); // the hot keyword is the field's hint
        type(search, R.id.txt_keyword, "连衣裙");
        click(search, R.id.btn_search);
        TaobaoActivity tb = next();
        assertEquals(TaobaoUrl.makeSearchUrl("连衣裙"), tb.getIntent().getStringExtra("url"));
        assertEquals(TaobaoUrl.makeSearchUrl("连衣裙"), shadowOf(web(tb)).getLastLoadedUrl());

        search = open("goods/search");
        TagGroup history = search.findViewById(R.id.tags);
        assertEquals("连衣裙", ((TextView) history.getChildAt(0)).getText().toString());
    }

    @Test
    public void searchResultRedirectsToTaobaoOrJd() {
        TaobaoActivity tb = open("shopping/search/result?mall=taobao&keyword=鞋");
        assertEquals(TaobaoUrl.makeSearchUrl("鞋"), tb.getIntent().getStringExtra("url"));
        JingDongActivity jd = open("shopping/search/result?mall=jd&keyword=鞋");
        assertEquals("https://so.m.jd.com/ware/search.action?keyword=" + Uri.encode("鞋"), jd.getIntent().getStringExtra("url"));
    }

    @Test
    public void webPageOpensAndItsBridgeAnswers() {
        WebViewActivity page = open(API.baseUrl + "page/help");
        WebView web = web(page);
        assertEquals(API.baseUrl + "page/help", shadowOf(web).getLastLoadedUrl());
        WebViewActivity.JSInterface js = (WebViewActivity.JSInterface) shadowOf(web).getJavascriptInterface("jscjt");
        assertTrue(js.getToken().contains(Global.session().getToken()));
        js.copy("口令");
        settle(100);
        assertEquals("口令", js.getPasteBoard());
        js.pay(); // the payment host is absent: Alipay answers unpaid and the page stays
        settle(1500);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(page.isFinishing());
        js.close();
        settle(100);
        assertTrue(page.isFinishing());
    }

    @Test
    public void webPageBridgeAnswersNoPageOfAnotherHost() {
        WebViewActivity page = open(API.baseUrl + "page/help");
        WebView web = web(page);
        WebViewActivity.JSInterface js = (WebViewActivity.JSInterface) shadowOf(web).getJavascriptInterface("jscjt");
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/a", null); // a link the user follows
        assertFalse(js.getToken().contains(Global.session().getToken()));
        assertEquals("", js.getDeviceInfo());
        js.close();
        settle(100);
        assertFalse(page.isFinishing());
        String link = "cjt://browse/tb?url=" + Uri.encode("https://other.example/b"); // nor opens itself as the app's page
        shadowOf(app).clearNextStartedActivities();
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(web).getWebViewClient().onPageStarted(web, API.baseUrl + "page/help", null); // back on the app's page
        assertTrue(js.getToken().contains(Global.session().getToken()));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertEquals(WebViewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webPageLinksGoToTheirScreens() {
        WebViewActivity page = open(API.baseUrl + "page/help");
        WebView web = web(page);
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://item.m.jd.com/product/1.html"));
        settle(1500);
        assertEquals(JingDongActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "web://example.org/a"));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.org/a", view.getDataString());
    }

    @Test
    public void webLinkOpensTheSystemBrowser() {
        Route.go(Robolectric.setupActivity(Activity.class), "web://example.org/b");
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://example.org/b", view.getDataString());
    }

    @Test
    public void taobaoPageOpensAndCapturesOrders() {
        String url = "https://detail.m.tmall.com/item.htm?id=2";
        TaobaoActivity tb = open("cjt://browse/tb?url=" + Uri.encode(url));
        WebView web = web(tb);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onPageFinished(web, url); // the loaded item is checked for a rebate
        settle(1000);
        assertEquals("分享赚0.79", ((TextView) tb.findViewById(R.id.txt_taobaoke)).getText().toString()); // the label's words and item 2's commission
        TaobaoActivity.JSInterface js = (TaobaoActivity.JSInterface) shadowOf(web).getJavascriptInterface("jscjt");
        js.checkCoupon("2", true); // a coupon page's script: the coupons of item 2 are gone, the item leaves the lists
        settle(1000);
        assertFalse(new Gson().toJson(API.main().discoverSearch(0, 1, "", "").toBlocking().first().data).contains("名称2"));
        js.saveOrderIds("T9001");
        js.saveOrderInfo("[{\"orderId\":\"T9002\",\"gid\":\"3\",\"gname\":\"\",\"amount\":12.5}]"); // a goods link with no words
        settle(1000);
        String orders = new Gson().toJson(API.user().orderList(0, 1).toBlocking().first().data);
        assertTrue(orders, orders.contains("T9001") && orders.contains("T9002") && orders.contains("\"gname\":\"名称3\""));
        AlibcTradeResult trade = new AlibcTradeResult(); // a paid trade logs its orders by their ids alone
        trade.resultType = AlibcResultType.TYPEPAY;
        trade.payResult.paySuccessOrders.addAll(Arrays.asList("T9003", "T9004"));
        AlibcTrade.pending.onTradeSuccess(trade);
        settle(1000);
        js.saveOrderInfo("[{\"orderId\":\"T9003\",\"gid\":\"1\",\"gname\":\"连衣裙\",\"amount\":30},"
                + "{\"orderId\":\"T9004\",\"gid\":\"3\",\"gname\":\"\",\"amount\":12.5}]"); // then the order page gives their goods
        settle(1000);
        for (TBOrder o : API.user().orderList(0, 1).toBlocking().first().data.items.subList(0, 2))
            assertEquals(o.orderId.equals("T9004") ? "3 名称3 12.50" : "1 连衣裙 30.00", o.gid + " " + o.gname + " " + o.amount);
    }

    @Test
    public void taobaoBridgeActsForNoPageOffTaobao() {
        String url = "https://detail.m.tmall.com/item.htm?id=2";
        TaobaoActivity tb = open("cjt://browse/tb?url=" + Uri.encode(url));
        WebView web = web(tb);
        TaobaoActivity.JSInterface js = (TaobaoActivity.JSInterface) shadowOf(web).getJavascriptInterface("jscjt");
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://other.example/a", null); // a link away from Tmall
        js.saveOrderIds("T9101");
        js.search("鞋");
        settle(1000);
        assertFalse(new Gson().toJson(API.user().orderList(0, 1).toBlocking().first().data).contains("T9101"));
        assertNull(shadowOf(app).getNextStartedActivity());
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null); // back on the item
        js.saveOrderIds("T9102");
        settle(1000);
        assertTrue(new Gson().toJson(API.user().orderList(0, 1).toBlocking().first().data).contains("T9102"));
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the share button is as wide as its word measures
    public void jdPageOpensAndItsSearchRedirects() {
        String url = "https://item.m.jd.com/product/100.html";
        Route.go(app, "cjt://browse/jd?url=" + Uri.encode(url));
        settle(1000);
        JingDongActivity jd = next();
        WebView web = web(jd);
        assertEquals("https://union-click.jd.com/jdc?d=100&to=" + Uri.encode(url), shadowOf(web).getLastLoadedUrl()); // the rebate link the jump config gives
        shadowOf(web).getWebViewClient().onPageFinished(web, url); // the item's page: u.isJingDongdKe
        settle(1000);
        assertTrue(shows(jd, "加淘 ¥3.50")); // the item's own rebate
        click(jd, R.id.lyt_taobaoke); // 分享赚
        assertTrue(ShadowDialog.getLatestDialog() instanceof SuperGuestDialog);
        ((JingDongActivity.JSInterface) shadowOf(web).getJavascriptInterface("jscjt")).search("手机");
        settle(1000);
        assertNotNull(next());
        shadowOf(web).getWebViewClient().onLoadResource(web, "https://pay.m.jd.com/jdpaygw/jdappmpay?orderId=J7"); // paying reports the order
        settle(1000);
        assertTrue(new Gson().toJson(API.user().jdOrderList(0, 1).toBlocking().first().data).contains("J7"));
    }

    @Test
    public void goodsPageSharesThatGoods() {
        WebViewActivity page = open(API.baseUrl + "page/goods");
        WebViewActivity.JSInterface js = (WebViewActivity.JSInterface) shadowOf(web(page)).getJavascriptInterface("jscjt");
        for (int i = 1; i <= 2; i++) {
            js.share("type=goods&id=" + i); // the page's share: share.social
            settle(1000);
            Dialog share = ShadowDialog.getLatestDialog();
            assertTrue(share instanceof com.gallelix.supertao.ui.dialog.ShareDialog);
            com.gallelix.supertao.retrofit.main.ShareInfo shared = field(share, com.gallelix.supertao.ui.dialog.ShareDialog.class, "mShareInfo");
            assertEquals("名称" + i, shared.title); // what goes to WeChat or QQ
            assertEquals(i == 1 ? "原价59.00元，券后39.00元" : "原价12.90元，券后7.90元", shared.desc); // the goods' own prices
            assertTrue(shared.url, shared.url.endsWith("&id=" + i));
            usable(share.findViewById(R.id.ll_share_qq)); // no list: all four targets
            click(share.findViewById(R.id.ll_share_wx));
        }
    }

    @Test
    public void productIsSharedAsACommand() {
        WebViewActivity page = open(API.baseUrl + "page/goods");
        WebViewActivity.JSInterface js = (WebViewActivity.JSInterface) shadowOf(web(page)).getJavascriptInterface("jscjt");
        js.shareWithGoods("1", "9.90", "taobao");
        settle(1000);
        Dialog guest = ShadowDialog.getLatestDialog();
        assertTrue(guest instanceof SuperGuestDialog);
        assertNotNull(find(guest.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("名称1"))); // its text: the goods' name
        click(guest.findViewById(R.id.ll_share_wx));
        Dialog command = ShadowDialog.getLatestDialog();
        assertTrue(command instanceof SuperTaoCommandDialog);
        String text = ((TextView) command.findViewById(R.id.txt_content)).getText().toString();
        click(command.findViewById(R.id.txt_determine));
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the poster is drawn as it is handed over
    public void earningsPosterIsCopied() throws Exception {
        Activity screen = open("main/wallet/share");
        Dialog share = null;
        for (int tab : new int[]{1, 0}) { // each template: m_finance.share_template
            click((android.view.View) ((android.support.design.widget.TabLayout) screen.findViewById(R.id.tabs)).getTabAt(tab).getCustomView().getParent());
            click(screen, R.id.btn_share);
            share = ShadowDialog.getLatestDialog();
            assertTrue(share instanceof ShareEarningsDialog);
            android.graphics.Bitmap poster = field(share, ShareEarningsDialog.class, "mBitmap");
            assertEquals(1080, poster.getWidth()); // a poster's size, so its QR reads: the user's invitation (m_finance.share_detail)
            assertTrue(qr(poster).endsWith("page/invite?uid=" + Global.info().uid));
        }
        for (int id : new int[]{R.id.ll_share_wx, R.id.ll_share_friend, R.id.ll_share_qq, R.id.ll_share_qzone}) usable(share.findViewById(id));
        click(share.findViewById(R.id.ll_share_copy));
        assertEquals("已复制到剪切板！！", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertNotNull(cm.getPrimaryClip().getItemAt(0).getUri());
    }

    @Test
    public void pastedTaobaoCommandIsLookedUpOnResume() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("data", "复制这条信息￥AbCd1234￥后打开手机淘宝"));
        open("goods/search");
        assertEquals("名称1", Prefs.get("ClipboardContent", ""));
    }

    @Test
    public void storedClipboardKeywordSearchesTaobaoForAllOfIt() {
        Prefs.apply("ClipboardContent", "T恤 M&L"); // the copied words that the tip offers to search
        android.support.v4.app.FragmentActivity main = open("main?sub=hua&channel=online");
        Fragment hua = fragment(main.getSupportFragmentManager(), com.gallelix.supertao.ui.v2.main.HuaFragment.class);
        click(fragment(hua.getChildFragmentManager(), com.gallelix.supertao.ui.v2.main.HuaOnlineFragment.class).getView().findViewById(R.id.to_taobao));
        TaobaoActivity tb = next();
        assertEquals(TaobaoUrl.makeSearchUrl("T恤 M&L"), tb.getIntent().getStringExtra("url"));
    }

    @Test
    public void storedClipboardKeywordSearchesTheMallForAllOfIt() {
        Prefs.apply("ClipboardContent", "T恤 M&L"); // the copied words that the mall's tip offers to search
        Activity mall = open("shopping/mall?mall=taobao");
        RecyclerView goods = mall.findViewById(R.id.rc_list);
        click(goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.to_taobao));
        TaobaoActivity tb = next();
        assertEquals(TaobaoUrl.makeSearchUrl("T恤 M&L"), tb.getIntent().getStringExtra("url"));
    }

    @Test
    public void mallShowsItsGoods() {
        Activity mall = open("shopping/mall?mall=jd");
        assertEquals("京东", ((TextView) mall.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView goods = mall.findViewById(R.id.rc_list);
        assertTrue(goods.getAdapter().getItemCount() > 2);
        click(goods.findViewHolderForAdapterPosition(1).itemView); // the first of the goods opens in the JD page
        assertEquals(JingDongActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void brandDetailShowsItsGoods() {
        Activity brand = open("shopping/brand?id=1");
        assertTrue(((RecyclerView) brand.findViewById(R.id.tbjd_brand_list)).getAdapter().getItemCount() > 1);
    }

    @Test
    public void discountAndNineListsShowGoods() {
        DiscountOrNineListFragment first = null;
        for (String route : new String[]{"find/discount", "find/nine", "shopping/discount"}) {
            DiscountOrNineActivity list = open(route);
            first = fragment(list.getSupportFragmentManager(), DiscountOrNineListFragment.class);
            assertTrue(route, count(first, R.id.list) > 0);
        }
        click(first.getView().findViewById(R.id.tag_link)); // the first listed goods opens in the Taobao page
        assertEquals(TaobaoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void discoverGoodsOpenInTaobaoWhenTheClickLogFails() throws Exception {
        Activity list = open("find/discount");
        DisoverHoder row = new DisoverHoder(android.view.LayoutInflater.from(list).inflate(R.layout.item_discover, null));
        row.item = new Goods();
        row.item.id = 1;
        row.item.name = "连衣裙";
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            API.baseUrl = "http://" + java.net.InetAddress.getLoopbackAddress().getHostAddress() + ":" + closed.getLocalPort() + "/";
        }
        try { // the network is down: the click log fails
            row.itemView.performClick();
            settle(1000);
        } finally {
            API.baseUrl = com.gallelix.supertao.server.BackendServer.baseUrl();
        }
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(TaobaoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(TaobaoUrl.makeSearchUrl("连衣裙"), started.getStringExtra("url"));
    }

    @Test
    public void zeroYuanGrabOpensItsTutorial() {
        Activity zero = open("find/zero");
        click(zero, R.id.btn_course);
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
    }

    // ---- shopping answers that follow the request, pasted text ----

    /** The view that a tap on the shown text reaches (the text or the row that holds it). */
    static android.view.View tappable(android.view.View root, String text) {
        android.view.View v = find(root, x -> x instanceof TextView && text.equals(((TextView) x).getText().toString()));
        while (v != null && !v.hasOnClickListeners()) v = (android.view.View) v.getParent();
        return v;
    }

    /** Lays the whole view out, as scrolling through it would (lists below the window get their rows). */
    static void layOut(android.view.View root) {
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(8000, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 8000);
        settle(100);
    }

    static java.util.List<String> names(Fragment list) {
        java.util.List<String> names = new java.util.ArrayList<>();
        ezy.lite.itemholder.adapter.BaseAdapter<?> rows = (ezy.lite.itemholder.adapter.BaseAdapter<?>) ((RecyclerView) list.getView().findViewById(R.id.list)).getAdapter();
        for (int i = 0; i < rows.getItemCount(); i++) if (rows.getItem(i) instanceof com.gallelix.supertao.retrofit.main.DiscoverList) names.add(((com.gallelix.supertao.retrofit.main.DiscoverList) rows.getItem(i)).name);
        return names;
    }

    @Test
    public void spendTabSearchesJdAndEachKeywordGetsItsOwnAddress() {
        android.support.v4.app.FragmentActivity main = open("main?sub=hua&channel=online");
        Fragment hua = fragment(main.getSupportFragmentManager(), com.gallelix.supertao.ui.v2.main.HuaFragment.class);
        android.view.View online = fragment(hua.getChildFragmentManager(), com.gallelix.supertao.ui.v2.main.HuaOnlineFragment.class).getView();
        click(((RecyclerView) online.findViewById(R.id.malls)).findViewHolderForAdapterPosition(1).itemView); // 京东
        click(tappable(online, "搜索京东"));
        SearchActivity search = next();
        for (String kw : new String[]{"鞋", "手机"}) {
            type(search, R.id.txt_keyword, kw);
            click(search, R.id.btn_search);
            JingDongActivity jd = next();
            assertEquals("https://so.m.jd.com/ware/search.action?keyword=" + Uri.encode(kw), jd.getIntent().getStringExtra("url"));
        }
    }

    @Test
    public void jdItemOpensItsOwnPageAndItsPaymentRecordsTheOrderId() {
        String url = "https://item.m.jd.com/product/200.html";
        Route.go(app, url);
        settle(1000);
        JingDongActivity jd = next();
        WebView web = web(jd);
        assertEquals("https://union-click.jd.com/jdc?d=200&to=" + Uri.encode(url), shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().onLoadResource(web, "https://pay.m.jd.com/jdpaygw/jdappmpay?orderId=J8&sign=ab");
        settle(1000);
        assertEquals("J8", API.user().jdOrderList(0, 1).toBlocking().first().data.items.get(0).orderId);
    }

    @Test
    public void jdPageFromAShakePacketOpensItsAdOnlyOnce() {
        com.gallelix.supertao.retrofit.main.ShakeIndex shake = new com.gallelix.supertao.retrofit.main.ShakeIndex();
        shake.adLink = "cjt://find/zero";
        shake.businessInfo = new com.gallelix.supertao.retrofit.main.ShakeIndex.BusinessInfo();
        shake.prizeInfo = new com.gallelix.supertao.retrofit.main.ShakeIndex.PrizeInfo();
        JingDongActivity.start(app, "https://so.m.jd.com/ware/search.action?keyword=x", "shake_index", shake);
        WebView web = web(next());
        for (int i = 0; i < 3; i++) // the user scrolls the page: each lift of the finger
            for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP})
                web.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, 10, 10, 0));
        assertNotNull(next()); // the ad opens once
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void twoGoodsGiveTwoShareCommandsAndAPastedOneOpensItsGoods() {
        WebViewActivity page = open(API.baseUrl + "page/goods");
        WebViewActivity.JSInterface js = (WebViewActivity.JSInterface) shadowOf(web(page)).getJavascriptInterface("jscjt");
        String[] commands = new String[2];
        for (int i = 0; i < 2; i++) {
            js.shareWithGoods("" + (i + 1), "9.90", "taobao");
            settle(1000);
            click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_share_wx));
            commands[i] = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_content)).getText().toString();
            assertTrue(commands[i], commands[i].contains("名称" + (i + 1)));
        }
        assertFalse(commands[0].replace("名称1", "").equals(commands[1].replace("名称2", "")));

        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("data", commands[1]));
        open("goods/search");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof com.gallelix.supertao.ui.dialog.TaoCommandDialog);
        assertEquals("名称2", ((TextView) dialog.findViewById(R.id.txt_name)).getText().toString());
        click(dialog.findViewById(R.id.btn_cancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pastedTextOpensTheDialogOfWhatItNames() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("data", "好物推荐：名称2，限时领券，手慢无")); // words naming goods: their coupons
        open("goods/search");
        Dialog coupons = ShadowDialog.getLatestDialog();
        assertTrue(coupons instanceof com.gallelix.supertao.ui.dialog.SuperPreferentialDialog);
        click(((RecyclerView) coupons.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView); // a coupon row opens its page
        assertTrue(next() instanceof TaobaoActivity);
        cm.setPrimaryClip(ClipData.newPlainText("data", "复制这条信息￥ZzZz0000￥后打开手机淘宝")); // a command of no listed goods: code 400
        open("goods/search");
        Dialog none = ShadowDialog.getLatestDialog();
        assertTrue(none instanceof com.gallelix.supertao.ui.dialog.TaoCommandDialog && none.isShowing());
        assertTrue(shows(none.getWindow().getDecorView(), "该商品暂无优惠"));
        assertEquals("", cm.getText().toString()); // not looked up again on the next resume
    }

    @Test
    public void nineListDiffersFromTheDiscountListAndASortReordersIt() {
        DiscountOrNineActivity discount = open("find/discount");
        DiscountOrNineListFragment list = fragment(discount.getSupportFragmentManager(), DiscountOrNineListFragment.class);
        java.util.List<String> byDefault = names(list);
        DiscountOrNineActivity nine = open("find/nine");
        assertEquals(java.util.Arrays.asList("名称2", "名称3"), names(fragment(nine.getSupportFragmentManager(), DiscountOrNineListFragment.class)));
        assertEquals(java.util.Arrays.asList("名称1", "名称2"), byDefault);
        click(((ViewGroup) ((ViewGroup) list.getView().findViewById(R.id.tabs)).getChildAt(0)).getChildAt(2)); // 价格: lowest first
        assertEquals(java.util.Arrays.asList("名称2", "名称1"), names(list));
        click(list.getView().findViewById(R.id.btn_screen)); // 筛选: a price range and Tmall goods only
        Dialog filter = ShadowDialog.getLatestDialog();
        type(filter.findViewById(R.id.et_start_price), "5");
        type(filter.findViewById(R.id.et_end_price), "100");
        click(filter.findViewById(R.id.rb_tmall));
        click(filter.findViewById(R.id.tv_confirm));
        assertEquals(java.util.Arrays.asList("名称1"), names(list));
        click(discount, R.id.btn_search); // search the discount list by a keyword
        Activity search = next();
        type(search, R.id.txt_keyword, "名称1");
        click(search, R.id.btn_search);
        android.view.View found = next().findViewById(R.id.list);
        assertTrue(shows(found, "名称1") && shows(found, "分享赚7.80"));
    }

    @Test
    public void tappingALocalShopOpensItsDetail() {
        android.support.v4.app.FragmentActivity main = open("main?sub=hua&channel=local");
        Fragment hua = fragment(main.getSupportFragmentManager(), com.gallelix.supertao.ui.v2.main.HuaFragment.class);
        Fragment local = fragment(hua.getChildFragmentManager(), com.gallelix.supertao.ui.v2.main.HuaLocalFragment.class);
        layOut(local.getView());
        click(tappable(local.getView(), "示例超市"));
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(com.gallelix.supertao.ui.v2.LocalShopDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("id"));
    }
}
