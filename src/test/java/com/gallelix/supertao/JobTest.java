package com.gallelix.supertao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.server.BackendServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Predicate;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/** Base of the job tests: the app runs against the server stand-in; screens open as the program opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // the phone the screens are made for
public abstract class JobTest {

    static {
        BackendServer.install(); // before the app's classes read their server settings
    }

    protected Application app;

    @Before
    public void startServer() {
        ShadowChoreographer.setPaused(true); // endless animations (the main tabs) would keep the looper busy for ever
        // the app's crash handlers end the process; a fault on another thread is printed and the test's own checks fail instead
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        API.baseUrl = BackendServer.install();
        app = RuntimeEnvironment.getApplication();
    }

    private static int sPhones;

    /** Registers a new account through the app's API and logs the session in as the login screen does; returns its phone. */
    protected static String signUp() {
        String phone = String.format("1390%07d", ++sPhones);
        API.main().sendCode(phone, "unused").toBlocking().first();
        Global.session().login("secret1", API.main().register(phone, BackendServer.lastCode(phone), "secret1", "").toBlocking().first().data);
        return phone;
    }

    /** Claims today's daily red packets on a new account, the smallest first, until it holds the amount. */
    protected static void earn(double yuan) {
        java.util.List<com.gallelix.supertao.retrofit.tthb.TthbIndex.Claimable> packets = API.v2().tthbIndex().toBlocking().first().data.claimableList;
        packets.sort((a, b) -> Float.compare(a.claimAmount, b.claimAmount));
        double left = yuan;
        for (com.gallelix.supertao.retrofit.tthb.TthbIndex.Claimable p : packets) {
            if (p.claimAmount > left + 0.001) continue;
            API.v2().claimRedpacket("" + p.Id).toBlocking().first();
            left -= p.claimAmount;
        }
    }

    /** The first view at or under the view that matches; null when none does. */
    protected static View find(View v, Predicate<View> match) {
        if (match.test(v)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** True when some text view under the view shows the text. */
    protected static boolean shows(View v, String text) {
        return find(v, x -> x instanceof TextView && ((TextView) x).getText().toString().contains(text)) != null;
    }

    protected static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** Taps a view as a user would, once it is usable on the screen, then lets the server answer. */
    protected static void click(View v) {
        usable(v);
        v.performClick();
        settle(1000);
    }

    protected static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    protected static void type(TextView field, String text) {
        usable(field);
        field.setText(text);
    }

    protected static void type(Activity screen, int id, String text) {
        type(screen.findViewById(id), text);
    }

    /** What a user needs to tap a view: scrolled to, shown inside the window, 24 dp or more each side, with a word or an image. */
    protected static void usable(View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        settle(0);
        String name = v.toString();
        Rect seen = new Rect();
        assertTrue(name + " is not shown inside the window", v.isShown() && v.getGlobalVisibleRect(seen));
        float dp = v.getResources().getDisplayMetrics().density;
        assertTrue(name + " is " + v.getWidth() / dp + "x" + v.getHeight() / dp + " dp", v.getWidth() >= 24 * dp && v.getHeight() >= 24 * dp);
        assertTrue(name + " shows no word or image", showsSomething(v));
    }

    private static boolean showsSomething(View v) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && (((TextView) v).getText().length() > 0 || ((TextView) v).getHint() != null && ((TextView) v).getHint().length() > 0)) return true;
        if (v instanceof ImageView && (((ImageView) v).getDrawable() != null || v.getBackground() != null)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (showsSomething(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** The fragment of the type that the manager holds. */
    protected static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    /** A field that the type declares, read on the owner (null for a static one) past its access. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text that a QR code picture encodes. */
    protected static String qr(android.graphics.Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new com.google.zxing.qrcode.QRCodeReader().decode(new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /** The screen's own binding field. */
    protected static <T> T binding(Object screen) {
        return field(screen, screen.getClass(), "binding");
    }

    /** Opens a route through Route.go, as a server link or a tap would, and returns the screen it starts, resumed. */
    protected <T extends Activity> T open(String route) {
        Route.go(app, route);
        return next();
    }

    /** Creates and resumes the activity that the app asked to start last; null when none was asked for. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next() {
        settle(300);
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) return null;
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            T activity = (T) Robolectric.buildActivity(type, intent).setup().get();
            settle(1500);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper for the given time while the server's answers arrive on other threads, then while calls are out (at most 10 s). */
    protected static void settle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pause();
        }
        Dispatcher calls = JobTest.<OkHttpClient>field(null, API.class, "sClient").dispatcher(); // the app's API calls
        for (int i = 0; i < 1000 && calls.runningCallsCount() > 0; i++) {
            pause();
            shadowOf(Looper.getMainLooper()).idle();
        }
        pause();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
