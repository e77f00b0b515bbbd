// Stand-in for the iFlytek ad SDK's StorageHelper.
package com.iflytek.voiceads.update.util.storage;

import android.os.Environment;

public class StorageHelper {
    public static boolean isExternalStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getExternalStoragePath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
