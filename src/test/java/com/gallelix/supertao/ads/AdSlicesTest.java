package com.gallelix.supertao.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.JobTest;
import com.gallelix.supertao.R;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.server.Ads;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.ui.AnimationShanpingActivity;
import com.gallelix.supertao.ui.wallet.ShakeRedBagActivity;
import com.iflytek.voiceads.config.AdSlot;
import com.iflytek.voiceads.nativead.NativeAdData;
import com.iflytek.voiceads.update.core.download.DownloadManager;
import com.iflytek.voiceads.update.core.download.TaskRepository;
import com.iflytek.voiceads.update.data.DownloadTask;
import com.iflytek.voiceads.update.data.DownloadTaskDao;
import com.iflytek.voiceads.update.notification.DownloadNotifier;
import com.iflytek.voiceads.update.notification.NotificationHelper;
import com.iflytek.voiceads.util.ad.AdType;
import com.oppo.cmn.an.crypt.Base64Tool;
import com.oppo.cmn.an.log.AppLogger;
import com.oppo.cmn.an.log.LogConfig;

import ezy.lite.util.Prefs;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

/** The two ad slices through the screens that show them: the launch ad (iFlytek) and the shake page's native ad (OPPO); and the iFlytek download tasks and their notices. */
public class AdSlicesTest extends JobTest {

    /** Runs what is due on the main looper, without moving its clock, until the condition holds or 5 s have passed. */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void grantAdPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A previous launch cached index type 2, so this launch asks the ad server for the splash ad, shows it and reports the exposure. */
    @Test
    public void launchAdIsLoadedShownAndItsExposureReported() {
        ShadowChoreographer.setPaused(false); // the ad image waits for a drawn frame; this screen has no endless animation
        grantAdPermissions();
        Prefs.apply("INDEX_IMG_TYPE", 2);
        int impressions = Ads.impressions.get();
        AnimationShanpingActivity screen = Robolectric.buildActivity(AnimationShanpingActivity.class).setup().get();
        ImageView advert = screen.findViewById(R.id.btn_advert);
        await(() -> Ads.impressions.get() > impressions && advert.getDrawable() != null);
        assertEquals(View.VISIBLE, advert.getVisibility());
        assertNotNull(advert.getDrawable());
        assertEquals(impressions + 1, Ads.impressions.get());
    }

    /** The shown launch ad stays on screen while its skip button counts down, then the launch goes on by itself. */
    @Test
    public void launchAdStaysForItsCountdownThenGoesOn() {
        AnimationShanpingActivity screen = launchAdShown().get();
        assertFalse(screen.isFinishing());
        assertTrue(((TextView) screen.findViewById(R.id.btn_skip)).getText().toString().startsWith("跳过"));
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /** Back while the launch ad shows closes the app: the countdown, ending with the screen, opens no main screen. */
    @Test
    public void backDuringTheLaunchAdOpensNothing() {
        ActivityController<AnimationShanpingActivity> screen = launchAdShown();
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    /** The launch screen, a second after its native ad has shown. */
    private ActivityController<AnimationShanpingActivity> launchAdShown() {
        ShadowChoreographer.setPaused(false);
        grantAdPermissions();
        Prefs.apply("INDEX_IMG_TYPE", 2);
        int impressions = Ads.impressions.get();
        ActivityController<AnimationShanpingActivity> screen = Robolectric.buildActivity(AnimationShanpingActivity.class).setup();
        await(() -> Ads.impressions.get() > impressions);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    /** The shake page's ad notice loads an OPPO native ad from the ad server, shows its title, and a tap on it reports the click. */
    @Test
    public void shakePageNativeAdIsLoadedAndItsClickReported() {
        grantAdPermissions();
        String phone = String.format("137%08d", System.nanoTime() % 100000000L);
        API.main().sendCode(phone, "unused").toBlocking().first();
        API.main().register(phone, BackendServer.lastCode(phone), "secret1", Global.getPushId()).toBlocking().first();
        LoginInfo info = API.main().login(phone, "secret1", Global.getPushId()).toBlocking().first().data;
        Global.session().login("secret1", info);
        int clicks = Ads.clicks.get();
        // The SDK takes no load within 1.5 s of the last one, counted from boot: the device has been up a while.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShakeRedBagActivity screen = open("yaohb_new/index");
        TextView title = screen.findViewById(R.id.tv_ad_title);
        await(() -> title.getText().length() > 0);
        assertTrue(title.getText().toString().startsWith("广告"));
        click(screen, R.id.ll_advert_module);
        await(() -> Ads.clicks.get() > clicks);
        assertEquals(clicks + 1, Ads.clicks.get());
    }

    /** With the OPPO SDK's debug log on, Base64-encoding secret bytes logs their lengths, neither the bytes nor their Base64 text. */
    @Test
    public void base64OfSecretIsNotLogged() {
        AppLogger.init(new LogConfig.Builder().setDebug(true).getConfig());
        ShadowLog.clear();
        assertEquals("dG9rZW49czNjcmV0\n", Base64Tool.encodeToString("token=s3cret".getBytes()));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains("s3cret") || item.msg.contains("dG9rZW49czNjcmV0"));
        }
    }

    /** The iFlytek download task store, as the SDK's DownloadManager uses it. */
    private DownloadTaskDao downloadTasks() {
        DownloadManager.getInstance(app);
        return field(TaskRepository.getInstance(), TaskRepository.class, "dao");
    }

    private static DownloadTask task(String url, int status) {
        DownloadTask task = new DownloadTask();
        task.setTitle("app");
        task.setUrl(url);
        task.setFilePath("/sdcard/download/gone-" + System.nanoTime() + ".apk");
        task.setTotalLength(10);
        task.setVisible(true);
        task.setStatus(status);
        return task;
    }

    /** An iFlytek native ad made with the application context: a click on its download ad starts the download. */
    @Test
    public void nativeDownloadAdFromAppContextStartsDownload() throws Exception {
        String url = BackendServer.baseUrl() + "ads/native-" + System.nanoTime() + ".apk";
        JSONObject data = new JSONObject().put("adtype", "download").put("landing_url", url);
        new NativeAdData(data, app, new AdSlot(app, AdType.NATIVE, "unit"), null, null).onClicked(new View(app));
        assertNotNull(downloadTasks().getByUrl(url));
    }

    /** The task store finds, updates and deletes one task by its id, leaving the others as they were. */
    @Test
    public void downloadTaskStoreTouchesOnlyTheTaskAsked() {
        DownloadTaskDao dao = new DownloadTaskDao(app);
        DownloadTask a = task("http://a.example/a.apk", 3), b = task("http://b.example/b.apk", 3);
        a.setId(dao.insert(a));
        b.setId(dao.insert(b));
        assertEquals("http://a.example/a.apk", dao.getByUrl("http://a.example/a.apk").getUrl());
        a.setStatus(4);
        dao.update(a);
        assertEquals(3, dao.getById(b.getId()).getStatus());
        dao.delete(a.getId());
        assertNull(dao.getById(a.getId()));
        assertEquals("http://b.example/b.apk", dao.getById(b.getId()).getUrl());
    }

    /** A finished download whose file is gone is downloaded again when it is asked for. */
    @Test
    public void finishedDownloadWithoutItsFileIsDownloadedAgain() {
        String url = BackendServer.baseUrl() + "ads/again-" + System.nanoTime() + ".apk";
        long id = downloadTasks().insert(task(url, 3));
        DownloadManager.getInstance(app).startDownload("app", url);
        DownloadTask again = downloadTasks().getByUrl(url);
        assertNotNull(again);
        assertNotEquals(id, again.getId());
    }

    /** A download's progress notice goes when it completes, and a notice whose id had to be changed is the one cancelled. */
    @Test
    public void downloadNoticesAreCancelled() {
        NotificationHelper helper = NotificationHelper.getInstance(app);
        NotificationManager manager = field(helper, NotificationHelper.class, "notificationManager");
        helper.show("first", 77L, new Notification());
        helper.show("second", 77L, new Notification()); // 77 is taken: this one gets another id
        helper.cancel("second", 77L);
        assertEquals(1, shadowOf(manager).size());
        helper.cancel("first", 77L);

        DownloadNotifier notifier = new DownloadNotifier(app);
        DownloadTask task = task("http://c.example/c.apk", 1);
        task.setId(9001);
        notifier.onTaskUpdated(task);
        assertEquals(1, shadowOf(manager).size());
        notifier.onTaskCompleted(task);
        assertEquals(0, shadowOf(manager).size());
    }

    /** When a download is done and not yet seen, the notice says so and carries the finished task's id. */
    @Test
    public void completedDownloadNoticeSaysHowManyFinished() {
        DownloadTask done = task(BackendServer.baseUrl() + "ads/done-" + System.nanoTime() + ".apk", 5);
        done.setId(downloadTasks().insert(done));
        NotificationManager manager = field(NotificationHelper.getInstance(app), NotificationHelper.class, "notificationManager");
        new DownloadNotifier(app).onTaskUpdated(done);
        Notification notice = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("下载完成", notice.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("1个任务已下载完成", notice.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(done.getId(), shadowOf(notice.contentIntent).getSavedIntent().getLongArrayExtra("task_ids")[0]);
        downloadTasks().delete(done.getId());
    }
}
