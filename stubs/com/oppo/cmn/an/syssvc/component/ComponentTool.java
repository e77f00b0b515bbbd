// Stand-in for the OPPO common library's ComponentTool (is a component declared in the manifest).
package com.oppo.cmn.an.syssvc.component;

import android.content.Context;
import android.content.Intent;

public class ComponentTool {
    public static boolean hasActivity(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }

    public static boolean hasService(Context context, Intent intent) {
        return context.getPackageManager().resolveService(intent, 0) != null;
    }
}
