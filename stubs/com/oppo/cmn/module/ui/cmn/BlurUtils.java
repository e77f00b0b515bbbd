// Stand-in for the OPPO common library's BlurUtils: a soft blur made by shrinking the bitmap and scaling it back.
package com.oppo.cmn.module.ui.cmn;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurUtils {
    public static Bitmap blur(Context context, Bitmap source) {
        int w = Math.max(1, source.getWidth() / 8);
        int h = Math.max(1, source.getHeight() / 8);
        Bitmap small = Bitmap.createScaledBitmap(source, w, h, true);
        return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
    }
}
