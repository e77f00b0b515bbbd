/*
 * Keeps two report settings in a private SharedPreferences file: a long under "lastTime" and an
 * int under "nxLimit". Each accessor opens the file through getPrefs and skips the work when that
 * returns null. The getters fall back to 0 and 5 when a key is absent. The setters queue their
 * write with apply.
 */
package com.oppo.acs.st.util;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReportPrefs {

    private static final String PACKAGE_NAME = "com.oppo.acs.st";

    private static final String PREFS_SUFFIX = ".prefs";

    private static final long DEFAULT_LAST_TIME = 0;

    private static final int DEFAULT_NX_LIMIT = 5;

    private static final SharedPreferences getPrefs(final Context context) {
        // The file name is built from the two constants, giving "com.oppo.acs.st.prefs".
        // MODE_PRIVATE keeps it readable only by this app.
        return context.getSharedPreferences(PACKAGE_NAME + PREFS_SUFFIX, Context.MODE_PRIVATE);
    }

    public static long getLastTime(final Context context) {
        long lastTime = DEFAULT_LAST_TIME;
        final SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            lastTime = prefs.getLong("lastTime", DEFAULT_LAST_TIME);
        }
        return lastTime;
    }

    private static void saveLastTime(final Context context, final long lastTime) {
        final SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("lastTime", lastTime);
            // apply updates the in-memory copy at once and writes to disk in the background, so a
            // later getLastTime in the same process already sees the new value.
            editor.apply();
        }
    }

    private static void saveNxLimit(final Context context, final int nxLimit) {
        final SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            final SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("nxLimit", nxLimit);
            editor.apply();
        }
    }

    public static int getNxLimit(final Context context) {
        int nxLimit = DEFAULT_NX_LIMIT;
        final SharedPreferences prefs = getPrefs(context);
        if (prefs != null) {
            nxLimit = prefs.getInt("nxLimit", DEFAULT_NX_LIMIT);
        }
        return nxLimit;
    }

}
