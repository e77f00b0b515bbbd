// Stand-in for the OPPO common library's WindowTool.
package com.oppo.cmn.an.syssvc.window;

import android.app.Activity;
import android.view.WindowManager;

public class WindowTool {
    public static boolean isFullScreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }
}
