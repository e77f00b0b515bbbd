// Stand-in for the ezy library's RomUtil: tells the vendor ROM from system properties and android.os.Build.
package ezy.assist.compat;

import android.os.Build;
import android.text.TextUtils;

public class RomUtil {

    private static String sName;
    private static String sVersion;

    public static boolean isEmui() {
        return check("EMUI");
    }

    public static boolean isVivo() {
        return check("VIVO");
    }

    public static boolean isOppo() {
        return check("OPPO");
    }

    public static boolean isFlyme() {
        return check("FLYME");
    }

    public static boolean isSmartisan() {
        return check("SMARTISAN");
    }

    /** EMUI, MIUI, OPPO, VIVO, SMARTISAN, FLYME, or else the manufacturer in capitals. */
    public static String getName() {
        if (sName == null) {
            detect();
        }
        return sName;
    }

    /** The ROM's version text. */
    public static String getVersion() {
        if (sVersion == null) {
            detect();
        }
        return sVersion;
    }

    private static boolean check(String name) {
        return name.equals(getName());
    }

    private static void detect() {
        String[][] props = {
                {"EMUI", "ro.build.version.emui"},
                {"MIUI", "ro.miui.ui.version.name"},
                {"OPPO", "ro.build.version.opporom"},
                {"VIVO", "ro.vivo.os.version"},
                {"SMARTISAN", "ro.smartisan.version"},
        };
        for (String[] prop : props) {
            String value = prop(prop[1]);
            if (!TextUtils.isEmpty(value)) {
                sName = prop[0];
                sVersion = value;
                return;
            }
        }
        sVersion = Build.DISPLAY == null ? "" : Build.DISPLAY;
        sName = sVersion.toUpperCase().contains("FLYME") ? "FLYME"
                : (Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toUpperCase());
    }

    /** A system property, or "" when it cannot be read. */
    private static String prop(String key) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
