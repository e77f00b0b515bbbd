// Stand-in for the ezy library's Cleaner: measures and empties the app's cache directories.
package ezy.lite.util;

import android.content.Context;

import java.io.File;

public class Cleaner {

    private static File[] cacheDirs(Context context) {
        return new File[]{context.getCacheDir(), context.getExternalCacheDir()};
    }

    /** Total size of the internal and external cache directories, formatted by FileUtil.size. */
    public static String getTotalCacheSize(Context context) {
        long total = 0;
        for (File dir : cacheDirs(context)) {
            total += sizeOf(dir);
        }
        return FileUtil.size(total);
    }

    /** Deletes everything inside the internal and external cache directories. */
    public static void cleanAllCache(Context context) {
        for (File dir : cacheDirs(context)) {
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    delete(child);
                }
            }
        }
    }

    private static long sizeOf(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
