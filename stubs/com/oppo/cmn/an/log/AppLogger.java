// Stand-in for the OPPO common library's AppLogger: writes to the sink given by init (logcat until then); debug and info lines only in debug mode.
package com.oppo.cmn.an.log;

import android.util.Log;

public class AppLogger {
    private static volatile LogConfig config = new LogConfig.Builder().setDebug(true).getConfig();

    public static void init(LogConfig logConfig) {
        if (logConfig != null) config = logConfig;
    }

    private static String tag(String tag) {
        return config.tag.length() == 0 ? tag : config.tag + "." + tag;
    }

    public static void d(String tag, String msg) {
        if (!config.debug) return;
        if (config.logger != null) config.logger.d(tag(tag), msg);
        else Log.d(tag(tag), msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable t) {
        if (!config.debug) return;
        if (config.logger != null) config.logger.d(tag(tag), msg, t);
        else Log.d(tag(tag), msg, t);
    }

    public static void i(String tag, String msg) {
        if (!config.debug) return;
        if (config.logger != null) config.logger.i(tag(tag), msg);
        else Log.i(tag(tag), msg);
    }

    public static void w(String tag, String msg) {
        if (config.logger != null) config.logger.w(tag(tag), msg);
        else Log.w(tag(tag), msg);
    }

    public static void w(String tag, String msg, Throwable t) {
        if (config.logger != null) config.logger.w(tag(tag), msg, t);
        else Log.w(tag(tag), msg, t);
    }

    public static void warn(String tag, String msg) {
        w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        w(tag, msg, t);
    }

    public static void e(String tag, String msg) {
        if (config.logger != null) config.logger.e(tag(tag), msg);
        else Log.e(tag(tag), msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        if (config.logger != null) config.logger.e(tag(tag), msg, t);
        else Log.e(tag(tag), msg, t);
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        e(tag, msg, t);
    }

    public static void logError(String tag, String msg, Throwable t) {
        e(tag, msg, t);
    }
}
