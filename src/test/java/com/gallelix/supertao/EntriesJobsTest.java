package com.gallelix.supertao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.gallelix.supertao.common.activity.RouterActivity;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.event.NewOrderEvent;
import com.gallelix.supertao.receiver.HuaweiReceiver;
import com.gallelix.supertao.receiver.MzMessageReceiver;
import com.gallelix.supertao.ui.dialog.TaoCommandDialog;
import com.gallelix.supertao.ui.jd.JingDongActivity;
import com.gallelix.supertao.ui.tthb.TthbIndexActivity;
import com.gallelix.supertao.ui.v2.order.AllOrderActivity;
import com.gallelix.supertao.util.RxBus;

import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Entries from the start and from the system: the new-order bubble, app links, push receivers, a pasted JD link. */
public class EntriesJobsTest extends JobTest {

    @Test
    public void newOrderOfTheMeTabBubblesOnTheOrderList() {
        signUp();
        AllOrderActivity orders = open("order/list");
        FloatEggNew.show(orders);
        settle(1500);
        FloatEggNew egg = JobTest.<Map<Activity, FloatEggNew>>field(null, FloatEggNew.class, "sMap").get(orders);
        RxBus.post(new NewOrderEvent()); // as ui.v2.main.IndexFragment posts it
        settle(1000);
        assertEquals("成功找到新订单～", ((TextView) egg.findViewById(R.id.txt_syncing)).getText().toString());
        FloatEggNew.close(orders, false);
    }

    @Test
    public void viewLinkFromOutsideOpensTheDailyRedPackets() {
        signUp();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("cjt://tthb/index")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, 0);
        assertEquals(RouterActivity.class.getName(), target.activityInfo.name);
        Robolectric.buildActivity(RouterActivity.class, view.setClassName(app, target.activityInfo.name)).setup();
        assertTrue(next() instanceof TthbIndexActivity);
    }

    @Test
    public void pushBroadcastsReachTheirReceivers() {
        boolean huawei = false, meizu = false;
        for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(new Intent("com.huawei.android.push.intent.RECEIVE"))) huawei |= r instanceof HuaweiReceiver;
        for (BroadcastReceiver r : shadowOf(app).getReceiversForIntent(new Intent("com.meizu.flyme.push.intent.MESSAGE").addCategory(app.getPackageName()))) meizu |= r instanceof MzMessageReceiver;
        assertTrue(huawei && meizu);
    }

    @Test
    public void pastedJdLinkOpensTheSearchThatTheServerRedirectsTo() {
        signUp();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("data", "【京东】华为手机 https://item.m.jd.com/product/100.html"));
        open("goods/search");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TaoCommandDialog);
        click(dialog.findViewById(R.id.btn_search1));
        JingDongActivity jd = next();
        assertEquals(API.main().redirectSearch("京东 华为手机").toBlocking().first().data.url, jd.getIntent().getStringExtra("url"));
    }
}
