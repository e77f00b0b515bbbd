/*
 * A TimerTask that, each time it fires, logs a debug line and then calls ReportSender.sendReports,
 * but only when ReportSender.isNetworkAvailable reports a network.
 */
package com.oppo.acs.st.util;

import android.content.Context;

import java.util.TimerTask;

final class ReportTimerTask extends TimerTask {

    final Context context;

    ReportTimerTask(final Context context) {
        this.context = context;
    }

    @Override
    public final void run() {

        StLogger.debug(ReportSender.TAG, "schedule report task now!!!");

        // With no network the run ends here, and nothing is retried until the timer fires again.
        if (!ReportSender.isNetworkAvailable(context)) {
            StLogger.debug(ReportSender.TAG, "schedule task no net!");
            return;
        }

        ReportSender.sendReports(context);
    }
}
