// Stand-in for the OPPO common library's FileTool.
package com.oppo.cmn.an.io.file;

import android.os.Environment;

import java.io.File;

public class FileTool {
    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
