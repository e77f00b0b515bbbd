// Stand-in for the OPPO common library's LogUtil (same output as AppLogger).
package com.oppo.cmn.an.log;

public class LogUtil {
    public static void debug(String tag, String msg) {
        AppLogger.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        AppLogger.e(tag, msg);
    }

    public static void error(String tag, String msg, Throwable t) {
        AppLogger.e(tag, msg, t);
    }
}
