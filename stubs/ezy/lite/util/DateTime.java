// Stand-in for the ezy library's DateTime: formats times with SimpleDateFormat.
package ezy.lite.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTime {

    /** The current time in the given pattern. */
    public static String format(String pattern) {
        return format(pattern, System.currentTimeMillis());
    }

    public static String format(String pattern, long millis) {
        return format(pattern, millis, TimeZone.getDefault());
    }

    public static String format(String pattern, long millis, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        format.setTimeZone(zone);
        return format.format(new Date(millis));
    }

    /** The current date and time as yyyy-MM-dd HH:mm:ss. */
    public static String toDateTime() {
        return format("yyyy-MM-dd HH:mm:ss");
    }
}
