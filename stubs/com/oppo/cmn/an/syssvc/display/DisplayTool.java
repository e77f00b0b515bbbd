// Stand-in for the OPPO common library's DisplayTool.
package com.oppo.cmn.an.syssvc.display;

import android.content.Context;

public class DisplayTool {
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
