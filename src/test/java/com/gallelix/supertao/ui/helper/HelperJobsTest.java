package com.gallelix.supertao.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.gallelix.supertao.FloatEggNew;
import com.gallelix.supertao.Global;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.PushIntentService;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.activity.RouterActivity;
import com.gallelix.supertao.event.NetworkStateEvent;
import com.gallelix.supertao.event.NewOrderEvent;
import com.gallelix.supertao.event.ReceiveMsgEvent;
import com.gallelix.supertao.receiver.HuaweiReceiver;
import com.gallelix.supertao.receiver.MessageReceiver;
import com.gallelix.supertao.retrofit.user.LoadMore;
import com.gallelix.supertao.ui.HelpActivity;
import com.gallelix.supertao.ui.NetworkSolutionActivity;
import com.gallelix.supertao.ui.account.RegisterActivity;
import com.gallelix.supertao.ui.xiaopiao.ReceiptsActivity;
import com.gallelix.supertao.ui.v2.ChickMessageListActivity;
import com.gallelix.supertao.ui.v2.VideoActivity;
import com.gallelix.supertao.ui.v2.main.ChickFragement;
import com.gallelix.supertao.ui.v2.main.MainActivity;
import com.gallelix.supertao.ui.v2.order.AllOrderActivity;
import com.gallelix.supertao.util.RxBus;
import com.gallelix.supertao.wxapi.WechatSdk;
import com.igexin.sdk.message.GTTransmitMessage;
import com.tencent.android.tpush.XGPushClickedResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkInfo;

import ezy.lite.itemholder.adapter.BaseAdapter;
import ezy.lite.util.Prefs;
import rx.Subscription;

/** Helper tab, guide videos, prompt history, floating helper, push, deep links, receivers and the file provider. */
public class HelperJobsTest extends JobTest {


    /** The tabs swing their icons for ever: frames come only as settle() moves the clock. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
        FloatEggNew.enterScene(0); // a run starts in no scene (the last one entered stays with the class)
    }


    private ChickFragement chickTab() {
        MainActivity main = open("main?sub=chick");
        return fragment(main.getSupportFragmentManager(), ChickFragement.class);
    }

    private static View item(View root, int list, int position) {
        RecyclerView rv = root.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        settle(100);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void chickTabShowsTheHelperCachesItAndItsEntriesOpenTheirRoutes() {
        signUp();
        ChickFragement tab = chickTab();
        View root = tab.getView();
        assertTrue(Prefs.get("chickhelper", "").contains("开始省钱"));
        TextView tip = root.findViewById(R.id.tv_tishiyu);
        assertTrue(tip.getText().toString().startsWith("下单后记得回来找回订单"));

        click(root.findViewById(R.id.animation_daiji)); // m.getPrompt
        settle(1500);
        assertTrue(tip.getText().toString().startsWith("拍小票也能返现"));
        click(tip); // the prompt's link
        assertTrue(next() instanceof ReceiptsActivity); // receipt/camera

        click(item(root, R.id.rc_list_zhdd, 0));
        assertTrue(next() instanceof AllOrderActivity); // order/list?type=all

        open("cjqx/index"); // the cashbox: scene 10
        root = chickTab().getView();
        TextView own = root.findViewById(R.id.tv_tishiyu);
        assertTrue(own.getText().toString().startsWith("钱箱收益每天到账")); // the scene's own tip
        click(root.findViewById(R.id.animation_daiji)); // m.getPrompt(10, 1)
        settle(1500);
        assertTrue(own.getText().toString().startsWith("钱箱收益每天到账"));
    }

    @Test
    public void guideVideoOpensFullScreenAndClosingTheGuideHidesIt() {
        signUp();
        ChickFragement tab = chickTab();
        View root = tab.getView();
        View video = item(root, R.id.list_guide, 0);
        assertTrue(shows(video, "新手攻略")); // refreshed once attached: the guide's title and its video
        ChickFragement.ItemVideoHolder guide = (ChickFragement.ItemVideoHolder) ((RecyclerView) root.findViewById(R.id.list_guide)).getChildViewHolder(video);
        assertEquals(com.gallelix.supertao.common.api.API.baseUrl + "media/guide.mp4",
                JobTest.<com.google.android.exoplayer2.source.ExtractorMediaSource>field(guide, ChickFragement.ItemVideoHolder.class, "mediaSource").getUri().toString());
        click(video.findViewById(R.id.btn_play));
        click(video);
        VideoActivity full = next();
        assertNotNull(full);
        assertTrue(VideoActivity.currentPlayer.getPlayWhenReady());

        click(root.findViewById(R.id.btn_hide_guide));
        settle(300);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.btn_queren)); // u.closeVedio
        settle(1500);
        assertEquals(View.GONE, root.findViewById(R.id.lay_vedio).getVisibility());
    }

    /** Restored by the system after the process was killed, with no player handed over, the full-screen video closes. */
    @Test
    public void fullScreenVideoRestoredWithoutAPlayerCloses() {
        VideoActivity.currentPlayer = null;
        VideoActivity full = org.robolectric.Robolectric.buildActivity(VideoActivity.class).setup().get();
        assertTrue(full.isFinishing());
    }

    @Test
    public void promptHistoryListsThePrompts() {
        signUp();
        ChickFragement tab = chickTab();
        click(tab.getView().findViewById(R.id.btn_message_list));
        ChickMessageListActivity list = next();
        BaseAdapter<?> rows = (BaseAdapter<?>) ((RecyclerView) list.findViewById(R.id.list)).getAdapter();
        // the first page's prompt, then the load-more row
        assertEquals("下单后记得回来找回订单", rows.getItem(0).toString());
        assertTrue(rows.getItem(rows.getItemCount() - 1) instanceof LoadMore);
    }

    @Test
    public void floatingHelperPromptsPerSceneAndBubblesANewOrder() throws Exception {
        signUp();
        AllOrderActivity orders = open("order/list");
        FloatEggNew.show(orders);
        settle(1500);
        FloatEggNew egg = JobTest.<java.util.Map<Activity, FloatEggNew>>field(null, FloatEggNew.class, "sMap").get(orders);
        TextView text = egg.findViewById(R.id.txt_syncing);
        assertEquals("订单遇到问题？点我尝试解决", text.getText().toString());

        RxBus.post(new NewOrderEvent()); // as the app posts it
        settle(1000);
        assertEquals("成功找到新订单～", text.getText().toString());
        FloatEggNew.close(orders, false);
    }

    @Test
    public void noNetworkTipOpensTheHelpAndAConnectivityChangeReachesTheScreens() {
        signUp();
        Activity help = open("help/center");
        View tip = help.findViewById(R.id.no_network_tip);
        assertEquals(View.GONE, tip.getVisibility());

        List<NetworkStateEvent> events = new ArrayList<>();
        Subscription s = RxBus.ofType(NetworkStateEvent.class).subscribe(events::add);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle(300);
        s.unsubscribe();
        assertEquals(0, events.get(0).type);
        assertFalse(Global.hasNetwork);
        assertEquals(View.VISIBLE, tip.getVisibility());

        click(tip);
        Activity solution = next();
        assertTrue(solution instanceof NetworkSolutionActivity && shows(solution, "飞行模式")); // what to check
    }

    @Test
    public void pushMessageBecomesANotificationThatOpensItsLink() throws Exception {
        List<ReceiveMsgEvent> events = new ArrayList<>();
        Subscription s = RxBus.ofType(ReceiveMsgEvent.class).subscribe(events::add);
        PushIntentService service = Robolectric.buildService(PushIntentService.class).create().get();
        String data = "{\"title\":\"公告\",\"content\":\"今晚维护\",\"url\":\"account/register\",\"type\":\"notice\"}";
        service.onReceiveMessageData(service, new GTTransmitMessage("app", "task", "msg", data.getBytes(), "com.gallelix.supertao", "cid"));
        s.unsubscribe();
        assertEquals(1, events.size());
        assertTrue(Prefs.get("notify_message", "").contains("今晚维护"));

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification n = shadowOf(nm).getNotification(1);
        assertEquals("今晚维护", shadowOf(n).getContentText().toString());
        n.contentIntent.send();
        assertTrue(next() instanceof RouterActivity);
        assertTrue(next() instanceof RegisterActivity);
    }

    /** A notice pushed while another counts down on the home tab stays up for its own seconds. */
    @Test
    public void aNoticePushedDuringAnotherStaysItsFullTime() {
        MainActivity main = open("main?sub=index");
        android.app.ActivityManager.RunningTaskInfo top = new android.app.ActivityManager.RunningTaskInfo();
        top.topActivity = main.getComponentName(); // the app is in front
        shadowOf((android.app.ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        PushIntentService service = Robolectric.buildService(PushIntentService.class).create().get();
        String data = "{\"title\":\"公告\",\"content\":\"今晚维护\",\"url\":\"\",\"type\":\"notice\",\"second\":6,\"startTime\":1,\"endTime\":4102444800000}";
        GTTransmitMessage notice = new GTTransmitMessage("app", "task", "msg", data.getBytes(), "com.gallelix.supertao", "cid");
        service.onReceiveMessageData(service, notice);
        settle(2000);
        View shown = main.findViewById(R.id.msg_layout1);
        assertEquals(View.VISIBLE, shown.getVisibility());
        service.onReceiveMessageData(service, notice); // a second one, 2 s into the first
        settle(4000);
        assertEquals(View.VISIBLE, shown.getVisibility()); // 2 of its 6 s are left
        settle(3000);
        assertEquals(View.GONE, shown.getVisibility());
    }

    /** A push of plain text makes no empty notification; one without a type still shows its text. */
    @Test
    public void aPushWithoutTitleAndContentMakesNoNotification() {
        PushIntentService service = Robolectric.buildService(PushIntentService.class).create().get();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        service.onReceiveMessageData(service, new GTTransmitMessage("app", "task", "msg", "今晚维护".getBytes(), "com.gallelix.supertao", "cid"));
        assertEquals(0, shadowOf(nm).size());
        String data = "{\"title\":\"公告\",\"content\":\"今晚维护\",\"url\":\"account/register\"}";
        service.onReceiveMessageData(service, new GTTransmitMessage("app", "task", "msg", data.getBytes(), "com.gallelix.supertao", "cid"));
        assertEquals("今晚维护", shadowOf(shadowOf(nm).getNotification(1)).getContentText().toString());
    }

    @Test
    public void routerOpensTheLinkedScreen() {
        signUp();
        Intent link = new Intent(app, RouterActivity.class).setData(Uri.parse("cjt://help/center"));
        Robolectric.buildActivity(RouterActivity.class, link).setup();
        assertTrue(next() instanceof HelpActivity);
    }

    @Test
    public void pushReceiversPassOnWhatTheyReceive() {
        // Huawei hands each message on to the SDK's receiver and answers as it does
        assertFalse(new HuaweiReceiver().onPushMsg(app, "hi".getBytes(), new Bundle()));
        // XG routes a clicked notification's url to the main screen
        XGPushClickedResult click = new XGPushClickedResult(XGPushClickedResult.NOTIFACTION_CLICKED_TYPE, "{\"url\":\"help/center\"}");
        new MessageReceiver().onNotifactionClickedResult(app, click);
        settle(500);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(com.gallelix.supertao.ui.main.MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("help/center", intent.getStringExtra("url"));
    }

    @Test
    public void sharedImagesGoOutThroughTheFileProvider() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        WechatSdk.shareImageList(app, "text", null, Collections.singletonList(bitmap), 0);
        Intent intent = null;
        for (int i = 0; i < 50 && intent == null; i++) { // the images are saved on another thread
            Thread.sleep(100);
            settle(100);
            intent = shadowOf(app).getNextStartedActivity();
        }
        Uri uri = intent.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("content", uri.getScheme());
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertTrue(c.getLong(c.getColumnIndex(OpenableColumns.SIZE)) > 0);
        }
    }

    /** The floating helper's prompt follows the scene; the prompts given come first in the history, whose size 0 means a whole page; a closed guide stays closed. */
    @Test
    public void promptsFollowTheSceneAndTheHistoryKeepsThem() {
        signUp();
        assertEquals("下单后记得回来找回订单", com.gallelix.supertao.common.api.API.main().getPrompt(5, 0).toBlocking().first().data.prompt); // the order list
        assertEquals("钱放进超级钱箱，每天都有收益", com.gallelix.supertao.common.api.API.main().getPrompt(10, 0).toBlocking().first().data.prompt); // the cashbox
        assertEquals(1, com.gallelix.supertao.common.api.API.main().getPrompt(5, 7).toBlocking().first().code); // no such helper
        assertEquals(4, com.gallelix.supertao.common.api.API.main().promptList(0, 0).toBlocking().first().data.items.size());

        ChickFragement tab = chickTab();
        tab.getView().findViewById(R.id.btn_message_list).performClick();
        ChickMessageListActivity list = next();
        BaseAdapter<?> rows = (BaseAdapter<?>) ((RecyclerView) list.findViewById(R.id.list)).getAdapter();
        assertEquals("钱放进超级钱箱，每天都有收益", ((com.gallelix.supertao.retrofit.v2.Link) rows.getItem(0)).prompt);

        assertNotNull(com.gallelix.supertao.common.api.API.main().chickhelper(0).toBlocking().first().data.novice);
        assertEquals(0, com.gallelix.supertao.common.api.API.user().closeVedio().toBlocking().first().code);
        org.junit.Assert.assertNull(com.gallelix.supertao.common.api.API.main().chickhelper(0).toBlocking().first().data.novice);
    }

    @Test
    public void launchSearchesAndTheRetrieveRuleOpenTheirScreens() {
        signUp();
        View root = chickTab().getView();
        for (int i = 0; i < 2; i++) { // 搜索淘宝, 搜索京东
            click(item(root, R.id.rc_list_cyrk, i));
            com.gallelix.supertao.ui.main.SearchActivity search = next();
            assertEquals(i, search.getIntent().getIntExtra("platform", -1));
        }
        click(root.findViewById(R.id.btn_question));
        com.gallelix.supertao.ui.WebViewActivity rule = next();
        assertEquals(com.gallelix.supertao.common.api.API.baseUrl + "page/retrieve_rule", rule.getIntent().getStringExtra("URL"));
    }
}
