// Stand-in for the OPPO statistics ReportSender. The statistics backend is a host that is not here, so there is nothing to send reports to: sendReports only logs that.
package com.oppo.acs.st.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class ReportSender {
    public static final String TAG = "ReportSender";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static void sendReports(Context context) {
        StLogger.debug(TAG, "no statistics backend; reports not sent");
    }
}
