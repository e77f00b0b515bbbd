package com.gallelix.supertao;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.api.Result;
import com.gallelix.supertao.retrofit.user.LoginInfo;
import com.gallelix.supertao.server.BackendServer;
import com.gallelix.supertao.ui.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start command (see README): runs the server stand-in, starts the app from its launcher under Robolectric
 * (or opens -Droute=... through Route.go, as a server link would), follows the activities it starts, and prints
 * what each screen shows, each page of a paged screen in turn; a PNG of each goes to target/screens/.
 * Without a route: a first run (splash, intro), then the user signs up, then a later run (splash, launch screen,
 * main tabs). With a route the user is signed in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    static {
        BackendServer.install(); // before the app's classes read their server settings
    }

    /** What the splash, the intro and the main screen ask for; the user allows them. */
    static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_CALENDAR};

    private final File screens = new File("target/screens");
    private int shown;

    @Test
    public void start() throws Exception {
        API.baseUrl = BackendServer.install();
        screens.mkdirs();
        ShadowChoreographer.setPaused(true); // frames follow the clock, so endless animations don't stall the looper
        Application app = RuntimeEnvironment.getApplication();
        device(app);
        String route = System.getProperty("route", "");
        if (route.isEmpty()) {
            follow(Robolectric.buildActivity(SplashActivity.class).setup().get()); // first run: the intro
            signUp();
            follow(Robolectric.buildActivity(SplashActivity.class).setup().get()); // a later run: launch screen, main tabs
        } else {
            signUp();
            Route.go(app, route);
            follow(null);
        }
    }

    /** The device: permissions granted, a network location known. */
    static void device(Application app) {
        shadowOf(app).grantPermissions(PERMISSIONS);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    /** Registers an account through the app's API and logs the session in, as the sign-up screen does. */
    static void signUp() {
        String phone = String.format("1380%07d", System.currentTimeMillis() % 10000000);
        API.main().sendCode(phone, "register").toBlocking().first();
        Result<LoginInfo> result = API.main().register(phone, BackendServer.lastCode(phone), "secret1", "").toBlocking().first();
        Global.session().login("secret1", result.data);
    }

    /** Shows the activity, then each activity it starts, until none is started. */
    private void follow(Activity activity) throws Exception {
        for (int i = 0; i < 8; i++) {
            if (activity != null) {
                settle(3000);
                print(activity);
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                settle(2500);
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next == null || next.getComponent() == null) return;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /** Lets the main looper run, with the server's answers arriving on other threads, for the given time. */
    static void settle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Prints the screen; a paged screen (intro, main tabs) page by page, as the user swipes. */
    private void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        ViewPager pager = activity.isFinishing() ? null : find(root);
        int pages = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        if (pages == 0) {
            print(activity, "");
            return;
        }
        for (int page = 0; page < pages; page++) {
            pager.setCurrentItem(page, false);
            settle(1500);
            print(activity, " page " + page);
        }
    }

    private void print(Activity activity, String page) throws Exception {
        View root = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        String name = activity.getClass().getSimpleName();
        System.out.println("== " + name + page + (activity.isFinishing() ? " (finished)" : ""));
        for (String text : texts) System.out.println("   " + text);
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File(screens, String.format("%02d-%s%s.png", ++shown, name, page.replace(" ", "-")));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   [" + file.getPath() + "]");
        }
    }

    private static ViewPager find(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewPager pager = find(group.getChildAt(i));
                if (pager != null) return pager;
            }
        }
        return null;
    }

    /** The texts on screen (pages scrolled out of view left out). */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect())) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) texts.add(text.toString().trim().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
