/*
 * Wraps a statistics SDK manager in static methods that never let an exception escape: each one
 * catches it, prints the stack trace, and returns an empty string or nothing. Every call goes
 * through getManager, which fetches the STManager singleton once under LOCK and caches it in a
 * static field. MobAdManagerImpl calls enableDebugLog while applying settings and init during its
 * start-up.
 */
package com.oppo.cmn.third.stats;

import android.content.Context;

import com.oppo.acs.st.STManager;

import java.util.Map;

/**
 * 统计SDK的包装类
 *
 */
public final class StatisticsHelper {

    private static final String TAG = "STool";

    /**
     * This empty array is used only as the monitor for the lazy fetch in getManager.
     */
    private static final byte[] LOCK = new byte[0];

    private static STManager manager = null;

    // ===============
    // ==>统计

    /**
     * wrapper for {@link STManager#onEvent(Context, String, Map)}
     */
    public static String reportEvent(Context ctx, String eventName, Map params) {
        String data = "";
        // A null context, a null map or an empty map drops the event and returns the empty string
        // without touching the manager. reportEventMap applies the same rule.
        if (ctx != null && params != null && params.size() > 0) {
            try {
                data = getManager().onEvent(ctx, eventName, params);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return data;
    }

    /**
     * wrapper for {@link STManager#onEvent(Context, Map)}
     *
     * @return result string
     */
    public static String reportEventMap(Context ctx, Map params) {
        String result = "";

        if (ctx != null && params != null && params.size() > 0) {
            try {
                result = getManager().onEvent(ctx, params);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return result;
    }

    /**
     * wrapper for {@link STManager#enableDebugLog()}
     */
    public static void enableDebugLog() {
        try {
            getManager().enableDebugLog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * wrapper for {@link STManager#init(Context)}
     */
    public static void init(Context ctx) {
        if (null != ctx) {

            try {
                getManager().init(ctx);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * wrapper for {@link STManager#onExit(Context, STManager.ExitListener)}
     */
    private static void onExit(Context context, STManager.ExitListener listener) {
        // Both the context and the listener must be non-null, or nothing is called.
        if (null != context && null != listener) {
            try {
                getManager().onExit(context, listener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ===============
    // ==>基础

    private static STManager getManager() {
        // The null check outside the lock skips synchronising once the manager is cached. The
        // second check inside the lock stops two threads that both saw null from fetching the
        // manager twice.
        if (null == manager) {
            synchronized (LOCK) {
                if (null == manager) {
                    manager = STManager.getInstance();
                }
            }
        }
        return manager;
    }

    /**
     * wrapper for {@link STManager#getSdkVersion()}
     */
    private static String getSdkVersion() {
        return STManager.getSdkVersion();
    }

}
