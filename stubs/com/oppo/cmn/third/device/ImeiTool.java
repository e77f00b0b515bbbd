// Stand-in for the OPPO common library's ImeiTool: the device id, "" when not readable.
package com.oppo.cmn.third.device;

import android.content.Context;
import android.telephony.TelephonyManager;

public class ImeiTool {
    public static String getImei(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String id = tm != null ? tm.getDeviceId() : null;
            return id != null ? id : "";
        } catch (SecurityException e) {
            return "";
        }
    }
}
