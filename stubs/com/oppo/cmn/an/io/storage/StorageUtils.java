// Stand-in for the OPPO common library's StorageUtils.
package com.oppo.cmn.an.io.storage;

import android.os.Environment;

public class StorageUtils {
    public static boolean isSdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
