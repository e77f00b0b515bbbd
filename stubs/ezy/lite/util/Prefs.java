// Stand-in for the ezy library's Prefs: static access to the app's default SharedPreferences.
package ezy.lite.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

public class Prefs {

    private static SharedPreferences sPrefs;

    /** Called once at app start, before any get or apply. */
    public static void init(Context context) {
        sPrefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    private static SharedPreferences.Editor edit() {
        return sPrefs.edit();
    }

    public static void apply(String key, String value) {
        edit().putString(key, value).apply();
    }

    public static void apply(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public static void apply(String key, int value) {
        edit().putInt(key, value).apply();
    }

    public static void apply(String key, long value) {
        edit().putLong(key, value).apply();
    }

    public static void apply(String key, Set<String> value) {
        edit().putStringSet(key, value).apply();
    }

    public static String get(String key, String def) {
        return sPrefs.getString(key, def);
    }

    public static boolean get(String key, boolean def) {
        return sPrefs.getBoolean(key, def);
    }

    public static int get(String key, int def) {
        return sPrefs.getInt(key, def);
    }

    public static long get(String key, long def) {
        return sPrefs.getLong(key, def);
    }

    public static Set<String> get(String key, Set<String> def) {
        return sPrefs.getStringSet(key, def);
    }
}
