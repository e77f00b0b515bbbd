// Stand-in for the ezy library's Device: display metrics, unit conversion and the device id.
package ezy.lite.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

public class Device {

    /** The app's display metrics once init has run, the system's before. */
    public static DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
    /** The device id, or "" when it cannot be read. */
    public static String IMEI = "";

    /** Called once at app start. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static void init(Context context) {
        dm = context.getResources().getDisplayMetrics();
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm == null ? null : tm.getDeviceId();
            IMEI = id == null ? "" : id;
        } catch (SecurityException e) {
            IMEI = "";
        }
    }

    public static int dp2px(float dp) {
        return Math.round(dp * dm.density);
    }

    public static int px2dp(float px) {
        return Math.round(px / dm.density);
    }

    public static int sp2px(float sp) {
        return Math.round(sp * dm.scaledDensity);
    }

    public static int px2sp(float px) {
        return Math.round(px / dm.scaledDensity);
    }
}
