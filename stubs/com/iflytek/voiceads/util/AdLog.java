// Stand-in for the iFlytek ad SDK's util.AdLog (logcat output).
package com.iflytek.voiceads.util;

import android.content.Context;
import android.util.Log;

public class AdLog {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void exception(String tag, String msg, Exception e) {
        Log.e(tag, msg, e);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** Trace of SDK steps; level 2 is verbose. */
    public static void log(Context context, String msg, int level) {
        Log.println(level <= 2 ? Log.VERBOSE : Log.DEBUG, "Ad_Android_SDK", msg);
    }

    /** Debug notice about the SDK's own work; it goes to the log, not on screen. */
    public static void showMessage(Context context, String msg, int level) {
        log(context, msg, level);
    }
}
