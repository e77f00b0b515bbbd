// Stand-in for the OPPO common library's ScreenUtils.
package com.oppo.cmn.an.syssvc.screen;

import android.content.Context;

public class ScreenUtils {
    public static int dip2px(Context context, float dip) {
        return (int) (dip * getScreenRatio(context) + 0.5f);
    }

    /** Display density (pixels per dip). */
    public static float getScreenRatio(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
