// Stand-in for the OPPO common library's LogTool (same output as AppLogger).
package com.oppo.cmn.an.log;

public class LogTool {
    public static void d(String tag, String msg) {
        AppLogger.d(tag, msg);
    }

    public static void log(String tag, String msg) {
        AppLogger.d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        AppLogger.d(tag, msg);
    }

    public static void debug(String tag, String msg, Throwable t) {
        AppLogger.debug(tag, msg, t);
    }

    public static void warn(String tag, String msg) {
        AppLogger.w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        AppLogger.w(tag, msg, t);
    }

    public static void error(String tag, String msg) {
        AppLogger.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        AppLogger.e(tag, msg, t);
    }
}
