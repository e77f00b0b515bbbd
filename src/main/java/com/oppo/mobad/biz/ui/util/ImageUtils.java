/*
 * Decodes image files into bitmaps or drawables and sets view backgrounds across Android versions.
 * No decode throws; each returns null instead. An empty path skips decoding, and any exception is
 * logged under the Utils tag and swallowed, so every caller has to check the result for null.
 */
package com.oppo.mobad.biz.ui.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import com.oppo.cmn.an.ext.StringUtils;
import com.oppo.cmn.an.io.bitmap.BitmapUtils;
import com.oppo.cmn.an.log.AppLogger;

public final class ImageUtils {

    private static final String TAG = "Utils";

    private static Bitmap decodeBitmap(String filePath) {

        Bitmap bm = null;
        // BitmapFactory.decodeFile also returns null when the file is missing or cannot be
        // decoded.
        if (!StringUtils.isEmpty(filePath)) {
            try {
                bm = BitmapFactory.decodeFile(filePath);
            } catch (Exception e) {
                AppLogger.error(TAG, "", e);
            }
        }
        return bm;
    }

    public static Bitmap decodeScaledBitmap(String filePath,
                                            int width, int height) {

        Bitmap bm = null;
        if (!StringUtils.isEmpty(filePath)) {
            try {
                // Width and height are passed on unchanged as the target size for the decode.
                bm = BitmapUtils.decodeFile(filePath, width, height);
            } catch (Exception e) {
                AppLogger.error(TAG, "", e);
            }
        }

        return bm;
    }

    /**
     * set background
     */
    @SuppressWarnings("deprecation")
    public static void setBackground(View view, Drawable background) {

        if (view == null || background == null) {
            return;
        }

        // View.setBackground exists only from API 16 (Jelly Bean); older versions use
        // setBackgroundDrawable, which is deprecated, hence the suppressed warning.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(background);
        } else {
            view.setBackgroundDrawable(background);
        }
    }

    /**
     * to bitmap -> drawable
     */
    private static Drawable toDrawable(String filePath) {

        Bitmap bmp = decodeBitmap(filePath);
        Drawable drawable = null;
        // A failed or skipped decode yields a null drawable rather than an empty one.
        if (bmp != null) {
            drawable = new BitmapDrawable(bmp);
        }
        return drawable;
    }

    /**
     * to bitmap -> drawable
     */
    private static Drawable toScaledDrawable(String filePath,
                                             int width, int height) {

        Bitmap bmp = decodeScaledBitmap(filePath, width, height);
        Drawable drawable = null;
        // Same null rule as toDrawable, using the scaled decode.
        if (bmp != null) {
            drawable = new BitmapDrawable(bmp);
        }
        return drawable;
    }
}
