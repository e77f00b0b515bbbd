// Stand-in for the OPPO common library's AssetUtils: images read from the app's assets (null when absent).
package com.oppo.cmn.an.io.asset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public class AssetUtils {
    public static Bitmap getBitmap(Context context, String name) {
        try {
            InputStream in = context.getAssets().open(name);
            Bitmap b = BitmapFactory.decodeStream(in);
            in.close();
            return b;
        } catch (Exception e) {
            return null;
        }
    }

    public static Drawable getDrawable(Context context, String name) {
        Bitmap b = getBitmap(context, name);
        return b != null ? new BitmapDrawable(context.getResources(), b) : null;
    }
}
