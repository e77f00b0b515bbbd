// Stand-in for the ezy library's LogUtil: static logging through android.util.Log.
package ezy.lite.util;

import android.util.Log;

public class LogUtil {

    static final String TAG = "ezy";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, String.valueOf(msg), tr);
    }
}
