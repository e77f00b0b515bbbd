package com.gallelix.supertao.util.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.gallelix.supertao.Global;

import java.io.File;
import java.io.FileOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

/** Disk level of BitmapUtils: files named by the MD5 of the url in the app cache directory. */
public class LocalCacheUtils {

    File fileOf(String url) throws Exception {
        byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
        return new File(new File(Global.context().getCacheDir(), "bitmap"), String.format("%032x", new BigInteger(1, md5)));
    }

    public Bitmap getBitmapFromLocal(String url) {
        if (url == null) return null;
        try {
            File file = fileOf(url);
            return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public void setBitmapToLocal(String url, Bitmap bitmap) {
        try {
            File file = fileOf(url);
            File dir = file.getParentFile();
            if (!dir.exists()) dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
