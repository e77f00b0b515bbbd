package com.gallelix.supertao.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.gallelix.supertao.Global;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;

public class Utils {

    /** route url (or view tag + url) -> custom statistics event id */
    public static final Map<String, String> routeMap = new HashMap<>();

    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** height of the navigation bar: real screen height minus usable height */
    public static int getBottomStatusHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics real = new DisplayMetrics();
        DisplayMetrics usable = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(real);
        wm.getDefaultDisplay().getMetrics(usable);
        return Math.max(0, real.heightPixels - usable.heightPixels);
    }

    public static Map<String, String> headers() {
        Map<String, String> map = new HashMap<>();
        map.put("X-CHANNEL", Global.getChannel());
        if (Global.session().isLoggedIn()) {
            map.put("X-TOKEN", Global.session().getToken());
        }
        return map;
    }

    public static String deviceInfo(long ts) {
        return Build.MANUFACTURER + ";" + Build.MODEL + ";Android " + Build.VERSION.RELEASE + ";" + ts;
    }

    /** time left until the given end time (ms) */
    public static long getCurrentLeftTime(long endTime) {
        return endTime - System.currentTimeMillis();
    }

    /** seconds -> HH:mm:ss */
    public static String formatTime(long time) {
        if (time < 0) time = 0;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", time / 3600, time % 3600 / 60, time % 60);
    }

    /** seconds -> {day, hour, minute, second}, two digits each */
    public static String[] formatTimer(long time) {
        if (time < 0) time = 0;
        long day = time / 86400;
        return new String[]{String.format(Locale.CHINA, "%02d", day),
                String.format(Locale.CHINA, "%02d", time % 86400 / 3600),
                String.format(Locale.CHINA, "%02d", time % 3600 / 60),
                String.format(Locale.CHINA, "%02d", time % 60)};
    }

    /** shortens long text (urls) for logs */
    public static String sub(String str) {
        if (str == null || str.length() <= 200) return str;
        return str.substring(0, 200) + "...";
    }

    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Activity resolveActivity(Context context) {
        return scanForActivity(context);
    }

    public static void hideKeyword(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** width in px of the text drawn at 14sp */
    public static int measureTextWidth(String text) {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, Resources.getSystem().getDisplayMetrics()));
        return (int) paint.measureText(text == null ? "" : text);
    }

    /** runs the navigation after the root view has been laid out (Flyme 6 drops starts made too early) */
    public static void startForFlyme6(View root, Runnable runnable) {
        root.post(runnable);
    }

    public static void copyData(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) cm.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    public static void copyContent(Context context, String text) {
        copyData(context, text);
        Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
    }

    /** RSA (X.509 public key, Base64) encrypts the data block by block; result Base64 */
    public static String encrypt(String publicKey, byte[] data) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
                new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        int block = cipher.getOutputSize(0) - 11;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += block) {
            out.write(cipher.doFinal(data, i, Math.min(block, data.length - i)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    public static boolean isForeground(Activity activity) {
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
        return tasks != null && !tasks.isEmpty() && tasks.get(0).topActivity != null
                && activity.getClass().getName().equals(tasks.get(0).topActivity.getClassName());
    }

    public static boolean isPkgInstalled(Context context, String pkg) {
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean match(String url, String pattern) {
        return url != null && pattern != null && url.contains(pattern);
    }

    public static boolean match(String url, Set<String> patterns) {
        if (patterns != null) for (String p : patterns) if (match(url, p)) return true;
        return false;
    }

    /** pushes the WebView cookies to storage so pages opened later see the session */
    public static void syncCookie(Context context) {
        CookieManager.getInstance().flush();
    }
}
