// Stand-in for the OPPO common library's DisplayUtils.
package com.oppo.cmn.an.syssvc.display;

import android.content.Context;

public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * getScreenRatio(context) + 0.5f);
    }

    public static int dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /** Display density (pixels per dip). */
    public static float getScreenRatio(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
