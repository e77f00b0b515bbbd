// Stand-in for the ezy library's FileUtil: reads and writes text files, formats file sizes.
package ezy.lite.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class FileUtil {

    /** The file's text (UTF-8), or null when it cannot be read. */
    public static String readString(String path) {
        try {
            return IoUtil.readString(new FileInputStream(new File(path)));
        } catch (IOException e) {
            LogUtil.e("read failed: " + path, e);
            return null;
        }
    }

    /** Writes the text (UTF-8) to the named file in the app's files directory, replacing it. */
    public static boolean writeString(Context context, String name, String text) {
        FileOutputStream out = null;
        try {
            out = context.openFileOutput(name, Context.MODE_PRIVATE);
            out.write(text.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            LogUtil.e("write failed: " + name, e);
            return false;
        } finally {
            IoUtil.close(out);
        }
    }

    /** A byte count in B, K, M or G, e.g. "1.5M". */
    public static String size(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String units = "KMG";
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length() - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f", value).replaceAll("\\.?0+$", "") + units.charAt(unit);
    }
}
