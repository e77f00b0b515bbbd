// Stand-in for the iFlytek ad SDK's utils.Logger (logcat output).
package com.iflytek.voiceads.utils;

import android.content.Context;
import android.util.Log;

public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void verbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** Trace of SDK steps; level 2 is verbose. */
    public static void track(Context context, String msg, int level) {
        Log.println(level <= 2 ? Log.VERBOSE : Log.DEBUG, "Ad_Android_SDK", msg);
    }
}
