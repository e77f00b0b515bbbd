package com.gallelix.supertao.util;

/** Tells whether a click follows the previous one too closely. */
public class NoFastClickUtils {
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(1000);
    }

    public static synchronized boolean isFastClick(int interval) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < interval;
        if (!fast) lastClickTime = now;
        return fast;
    }
}
