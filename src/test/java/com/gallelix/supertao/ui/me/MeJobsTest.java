package com.gallelix.supertao.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.event.UserMsgEvent;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.ui.HelpActivity;
import com.gallelix.supertao.ui.SocialShareActivity;
import com.gallelix.supertao.ui.daka.MessageCenterActivity;
import com.gallelix.supertao.ui.main.AboutActivity;
import com.gallelix.supertao.ui.user.AlipayEditActivity;
import com.gallelix.supertao.ui.user.AlipayInfoActivity;
import com.gallelix.supertao.ui.user.NicknameEditActivity;
import com.gallelix.supertao.ui.user.PhoneEditActivity;
import com.gallelix.supertao.ui.user.UserInfoActivity;
import com.gallelix.supertao.ui.v2.ServiceActivity;
import com.gallelix.supertao.ui.v2.UserCenterActivity;
import com.gallelix.supertao.ui.v2.main.IndexFragment;
import com.gallelix.supertao.ui.v2.main.MainActivity;
import com.gallelix.supertao.ui.v2.setting.MessageActivity;
import com.gallelix.supertao.ui.v2.setting.SettingActivity;
import com.gallelix.supertao.util.RxBus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import ezy.lite.util.Prefs;
import rx.Subscription;

/** The "me" tab, profile, settings, messages, service and help jobs, from their routes against the server stand-in. */
public class MeJobsTest extends JobTest {



    private LoginInfo serverInfo() {
        return API.user().loginInfo().toBlocking().first().data;
    }

    /** Lets the main looper run until the condition holds (the server answers on other threads), at most 10 s. */
    private static void until(java.util.function.BooleanSupplier done) {
        boolean held;
        for (long end = System.currentTimeMillis() + 10_000; !(held = done.getAsBoolean()) && System.currentTimeMillis() < end; ) settle(100);
        assertTrue("last toast: " + ShadowToast.getTextOfLatestToast(), held);
    }

    private int unread() {
        return ((Number) API.main().unreadMessageNum().toBlocking().first().data).intValue();
    }

    private static <T extends View> T view(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private IndexFragment meTab() {
        ShadowChoreographer.setPaused(true); // the tabs animate without end; frames follow the clock
        MainActivity main = open("main?sub=index");
        return fragment(main.getSupportFragmentManager(), IndexFragment.class);
    }

    @Test
    public void meTabShowsTheDashboardAndTheUnreadCount() {
        signUp();
        IndexFragment tab = meTab();
        RecyclerView list = tab.getView().findViewById(R.id.list);
        // the five cards of v2_my plus the footer
        assertEquals(6, list.getAdapter().getItemCount());
        // the first card's fourth link is the settings
        RecyclerView links = (RecyclerView) list.findViewHolderForAdapterPosition(0).itemView;
        click(links.findViewHolderForAdapterPosition(3).itemView);
        assertTrue(next() instanceof SettingActivity);

        List<UserMsgEvent> events = new ArrayList<>();
        Subscription s = RxBus.ofType(UserMsgEvent.class).subscribe(events::add);
        tab.onRefresh();
        until(() -> !events.isEmpty());
        s.unsubscribe();
        assertEquals(3, events.get(events.size() - 1).msgMark);
    }

    @Test
    public void meTabLoggedOutShowsTheLoginOffer() {
        Global.session().logout();
        IndexFragment tab = meTab();
        com.gallelix.supertao.databinding.V2FragmentMainIndexBinding binding = binding(tab);
        assertNotNull(binding.getData401());
        assertEquals("account/login/third", binding.getData401().link.url);
    }

    @Test
    public void meTabLoggedOutPullReloadsTheLoginOffer() {
        Global.session().logout();
        IndexFragment tab = meTab();
        com.gallelix.supertao.databinding.V2FragmentMainIndexBinding binding = binding(tab);
        until(() -> binding.getData401() != null);
        binding.setData401(null);
        tab.onRefresh(); // a pull-down while logged out
        until(() -> binding.getData401() != null);
        assertEquals("account/login/third", binding.getData401().link.url);
    }

    @Test
    public void userCentreShowsTheMenuAndCachesIt() {
        signUp();
        UserCenterActivity centre = open("user/index");
        RecyclerView menus = view(centre, R.id.menus);
        assertEquals(7, menus.getAdapter().getItemCount());
        assertTrue(shows(view(centre, R.id.btn_info), Global.info().nickname)); // the header
        assertTrue(Prefs.get("menu", "").contains("user/edit/nickname"));
    }

    /** Each row of the user centre's menu shows the icon loaded for its entry. */
    @Test
    public void userCentreMenuRowsShowTheirIcons() {
        signUp();
        UserCenterActivity centre = open("user/index");
        RecyclerView menus = view(centre, R.id.menus);
        TextView icon = menus.findViewHolderForAdapterPosition(0).itemView.findViewById(android.R.id.icon);
        until(() -> icon.getCompoundDrawables()[0] != null);
        assertEquals(View.VISIBLE, icon.getVisibility());
    }

    @Test
    public void personalInfoOpensTheNicknameEditor() {
        signUp();
        UserInfoActivity info = open("user/info");
        com.gallelix.supertao.databinding.ActivityUserInfoBinding b = binding(info);
        assertEquals(Global.info().nickname, b.getUser().nickname);
        click(b.btnNickname);
        assertTrue(next() instanceof NicknameEditActivity);
        click(b.btnPassword);
        assertTrue(next() instanceof com.gallelix.supertao.ui.account.ChangePasswordActivity);
    }

    @Test
    public void nicknameEditSavesOnTheServer() {
        signUp();
        NicknameEditActivity edit = open("user/edit/nickname");
        type(edit, R.id.txt_nickname, "小鸡");
        click(edit, R.id.btn_submit);
        until(edit::isFinishing);
        assertEquals("小鸡", Global.info().nickname);
        assertEquals("小鸡", serverInfo().nickname);
    }

    @Test
    public void nicknameEditRefusesAnEmptyName() {
        signUp();
        NicknameEditActivity edit = open("user/edit/nickname");
        String before = serverInfo().nickname;
        type(edit, R.id.txt_nickname, "");
        click(edit, R.id.btn_submit);
        settle(1000);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertEquals(before, serverInfo().nickname);
    }

    @Test
    public void alipayEditNeedsTheRealName() {
        signUp();
        AlipayEditActivity edit = open("user/edit/alipay");
        type(edit, R.id.txt_account, "pay@example.com");
        click(edit, R.id.btn_submit);
        settle(1000);
        assertEquals("真实姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("", serverInfo().cashAccount);
    }

    @Test
    public void phoneChangeWithAWrongOldCodeStaysOnTheOldStep() {
        String phone = signUp();
        PhoneEditActivity edit = open("user/edit/phone");
        click(edit, R.id.btn_send_code_old);
        until(() -> BackendServer.lastCode(phone) != null);
        type(edit, R.id.txt_code, "000000".equals(BackendServer.lastCode(phone)) ? "111111" : "000000");
        click(edit, R.id.btn_submit);
        until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, edit.findViewById(R.id.txt_old_phone).getVisibility());
    }

    @Test
    public void alipayBindsAndShowsTheAccount() {
        signUp();
        Route.go(app, "user/info/alipay");
        AlipayInfoActivity empty = next();
        assertTrue(empty.isFinishing());
        AlipayEditActivity edit = next();
        type(edit, R.id.txt_account, "pay@example.com");
        type(edit, R.id.txt_name, "张三");
        click(edit, R.id.btn_submit);
        until(() -> "pay@example.com".equals(serverInfo().cashAccount));
        assertTrue(next() instanceof AlipayInfoActivity);
    }

    @Test
    public void settingsKeepTheDefaultsAndClearTheCache() {
        signUp();
        SettingActivity settings = open("user/settings");
        com.gallelix.supertao.databinding.V2ActivitySettingsBinding b = binding(settings);
        // the Taobao and JD stand-ins answer that no one is signed in there
        assertFalse(b.v2BtnSettingUpdateQuxiaoTb.isChecked());
        assertFalse(b.v2BtnSettingUpdateQuxiaoJd.isChecked());
        com.suke.widget.SwitchButton launcher = view(settings, R.id.v2_btn_setting_launcher);
        launcher.setChecked(!launcher.isChecked());
        assertEquals(launcher.isChecked(), Prefs.get("default_by_hua", false));
        click(settings, R.id.v2_txt_clean);
        assertEquals("0M", ((ezy.widget.view.SettingView) view(settings, R.id.v2_txt_clean)).getValue());
    }

    @Test
    public void unbindingTaobaoOrJdWithoutAuthorisationOnlySaysSo() {
        signUp();
        Route.go(app, "user/tblogout");
        assertEquals("您还未授权淘宝账号", ShadowToast.getTextOfLatestToast());
        Route.go(app, "user/jdlogout");
        assertEquals("您还未授权京东账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRefusedTaobaoOrJdAuthorisationTurnsTheSwitchBackAndSaysSo() {
        signUp();
        SettingActivity settings = open("user/settings");
        com.gallelix.supertao.databinding.V2ActivitySettingsBinding b = binding(settings);
        b.v2BtnSettingUpdateQuxiaoTb.toggle(); // the user turns Taobao on; the stand-in refuses the login
        settle(1000);
        assertEquals("授权失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(b.v2BtnSettingUpdateQuxiaoTb.isChecked());
        b.v2BtnSettingUpdateQuxiaoJd.toggle(); // and JD: refused as well
        settle(1000);
        assertEquals("授权失败！", ShadowToast.getTextOfLatestToast());
        assertFalse(b.v2BtnSettingUpdateQuxiaoJd.isChecked());
    }

    @Test
    public void messageCentreOpensAListAndMarksAllRead() {
        signUp();
        MessageCenterActivity centre = open("message/list");
        RecyclerView rows = view(centre, R.id.rc_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_list));
        MessageActivity list = next();
        RecyclerView messages = view(list, R.id.rc_list);
        // the two activity messages and the load-more footer
        assertEquals(3, messages.getAdapter().getItemCount());
        click(messages.findViewHolderForAdapterPosition(0).itemView);
        until(() -> unread() == 2);
        // 查看详情 on each type's row opens that type's latest message and marks it read
        click(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_content));
        assertTrue(next() instanceof com.gallelix.supertao.ui.wallet.ShakeRedBagActivity); // 签到领体力: yaohb_new/index
        until(() -> unread() == 1);
        View system = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(shows(system, "明早5点打卡开始"));
        click(system.findViewById(R.id.btn_content));
        assertTrue(next() instanceof com.gallelix.supertao.ui.daka.ClockIndexActivity); // 早起打卡: daka/index
        until(() -> unread() == 0);

        signUp(); // all read, on a new user's centre
        shadowOf((Activity) open("message/list")).clickMenuItem(R.id.action_read);
        until(() -> unread() == 0);
    }

    @Test
    public void serviceHubShowsTheHotlineHours() {
        signUp();
        ServiceActivity hub = open("help/index");
        assertEquals("每天 9:00 - 21:00", ((ezy.widget.view.SettingView) view(hub, R.id.txt_service)).getValue()); // kf.manual_service
        click(hub, R.id.txt_service); // the hotline's number
        assertTrue(shows(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "400-800-1234"));
        click(hub, R.id.txt_about);
        assertTrue(next() instanceof AboutActivity);
        click(hub, R.id.txt_feedback);
        assertTrue(shadowOf(app).getNextStartedActivity().getStringExtra("URL").contains("act=kf&op=suggestion"));
    }

    @Test
    public void helpCentreLoadsTheHelpPageAndOpensFeedback() {
        signUp();
        HelpActivity help = open("help/center");
        assertEquals("http://help.example/?act=kf", shadowOf((WebView) view(help, R.id.web)).getLastLoadedUrl());
        shadowOf(help).clickMenuItem(R.id.action_feedback);
        Intent[] page = {null};
        until(() -> (page[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BackendServer.baseUrl() + "page/feedback", page[0].getStringExtra("URL"));
    }

    @Test
    public void aboutShowsTheVersion() {
        signUp();
        AboutActivity about = open("help/about");
        assertEquals("V1.10.40", ((TextView) view(about, R.id.txt_version_number)).getText().toString());
    }

    @Test
    public void aboutsUnderstandButtonOpensTheUnderstandPage() {
        signUp();
        AboutActivity about = open("help/about");
        click(about, R.id.btn_understand); // 了解超级淘
        assertEquals("https://web.example/?act=about&op=know", shadowOf(app).getNextStartedActivity().getStringExtra("URL"));
    }

    @Test
    public void promoteLoadsTheShareAndQqGroupStartsTheQqIntent() throws Exception {
        signUp();
        SocialShareActivity share = open("user/share");
        com.gallelix.supertao.databinding.ActivityShareBinding b = binding(share);
        assertEquals("标题1", b.getItem().title);
        android.widget.ImageView code = field(b, b.getClass(), "mboundView1");
        until(() -> code.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        assertEquals(b.getItem().url, qr(((android.graphics.drawable.BitmapDrawable) code.getDrawable()).getBitmap())); // the user's own link
        click(share, R.id.btn_weixin);
        Route.go(share, "user/flock?aKey=k1");
        Intent qq = shadowOf(share).getNextStartedActivity();
        assertTrue(qq.getData().toString().startsWith("mqqopensdkapi://bizAgent/qm/qr?"));
        assertTrue(qq.getData().toString().endsWith("k1"));
    }

    @Test
    public void phoneChangeConfirmsTheOldNumberThenBindsTheNew() {
        String phone = signUp();
        PhoneEditActivity edit = open("user/edit/phone");
        click(edit, R.id.btn_send_code_old);
        until(() -> BackendServer.lastCode(phone) != null);
        type(edit, R.id.txt_code, BackendServer.lastCode(phone));
        click(edit, R.id.btn_submit);
        until(() -> edit.findViewById(R.id.txt_phone).getVisibility() == View.VISIBLE);
        String fresh = "1370" + phone.substring(4);
        type(edit, R.id.txt_phone, fresh);
        click(edit, R.id.btn_send_code);
        until(() -> BackendServer.lastCode(fresh) != null);
        type(edit, R.id.txt_code, BackendServer.lastCode(fresh));
        click(edit, R.id.btn_submit);
        until(edit::isFinishing);
        assertEquals(fresh.substring(0, 3) + "****" + fresh.substring(7), serverInfo().mobile);
    }

    @Test
    public void phoneAppealBindsTheNewNumberAndShowsIt() {
        String phone = signUp();
        PhoneEditActivity edit = open("user/bound");
        click(edit, R.id.btn_shensu);
        PhoneEditActivity appeal = next();
        String fresh = "1360" + phone.substring(4);
        type(appeal, R.id.txt_phone, fresh);
        click(appeal, R.id.btn_send_code);
        until(() -> BackendServer.lastCode(fresh) != null);
        type(appeal, R.id.txt_code, BackendServer.lastCode(fresh));
        click(appeal, R.id.btn_submit);
        until(() -> shadowOf(appeal).peekNextStartedActivityForResult() != null);
        String masked = fresh.substring(0, 3) + "****" + fresh.substring(7);
        assertEquals(masked, serverInfo().mobile);
        Intent shown = shadowOf(appeal).getNextStartedActivityForResult().intent;
        assertEquals(masked, shown.getStringExtra("txtPhone"));
        // the appeal waits for the confirmation's 完成, then the first screen closes with the result
        assertFalse(appeal.isFinishing());
        shadowOf(appeal).receiveResult(shown, Activity.RESULT_OK, null);
        assertTrue(appeal.isFinishing());
        shadowOf(edit).receiveResult(appeal.getIntent(), shadowOf(appeal).getResultCode(), shadowOf(appeal).getResultIntent());
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    /** A picked picture becomes the avatar the server keeps and serves; another picture, another address. */
    @Test
    public void avatarUploadIsKeptServedAndShown() throws Exception {
        signUp();
        UserInfoActivity info = open("user/info");
        com.gallelix.supertao.databinding.ActivityUserInfoBinding b = binding(info);
        String first = null;
        for (int colour : new int[]{0xffff0000, 0xff0000ff}) {
            java.io.File file = new java.io.File(app.getCacheDir(), "pick" + colour + ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                android.graphics.Bitmap pic = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
                pic.eraseColor(colour);
                pic.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            click(b.btnAvatar);
            shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivity(), Activity.RESULT_OK,
                    new Intent().setData(android.net.Uri.fromFile(file)));
            String before = first;
            until(() -> b.getUser().avatar.startsWith(BackendServer.baseUrl() + "up/") && !b.getUser().avatar.equals(before));
            String avatar = serverInfo().avatar;
            assertEquals(avatar, b.getUser().avatar);
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(avatar).openConnection();
            assertEquals(java.net.HttpURLConnection.HTTP_OK, c.getResponseCode());
            assertTrue(c.getInputStream().readAllBytes().length > 0);
            first = avatar;
        }
    }

    /** The user centre's rows show the user's own phone and Alipay account, 未绑定 until one is bound. */
    @Test
    public void userCentreMenuShowsTheUsersPhoneAndAlipay() {
        String phone = signUp();
        String masked = phone.substring(0, 3) + "****" + phone.substring(7);
        UserCenterActivity centre = open("user/index");
        assertTrue(shows(centre, masked));
        assertTrue(shows(centre, "未绑定"));
        API.user().alipayBind("pay@example.com", "张三").toBlocking().first();
        centre = open("user/index");
        assertTrue(shows(centre, "pay****om"));
        assertFalse(shows(centre, "未绑定"));
    }

    /** Leaving a message list marks its type read: the system list (two) first, then the activity list (one). */
    @Test
    public void leavingAMessageListMarksItsTypeRead() {
        signUp();
        MessageCenterActivity centre = open("message/list");
        RecyclerView rows = view(centre, R.id.rc_list);
        assertEquals(3, unread());
        int[] left = {1, 0};
        for (int row = 0; row < 2; row++) {
            click(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btn_list));
            MessageActivity list = next();
            click(list, R.id.btn_back);
            int want = left[row];
            until(() -> unread() == want && list.isFinishing());
        }
    }
}
