// Stand-in for the OPPO ad SDK's utils.UiUtils: the in-tree ImageUtils under the name the views use.
package com.oppo.mobad.biz.ui.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.oppo.mobad.biz.ui.util.ImageUtils;

public class UiUtils {
    public static Bitmap decodeBitmap(String filePath, int width, int height) {
        return ImageUtils.decodeScaledBitmap(filePath, width, height);
    }

    public static void setBackground(View view, Drawable background) {
        ImageUtils.setBackground(view, background);
    }
}
