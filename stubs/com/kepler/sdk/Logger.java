// Stand-in for the JD Kepler SDK's Logger (logcat output).
package com.kepler.sdk;

import android.util.Log;

public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
