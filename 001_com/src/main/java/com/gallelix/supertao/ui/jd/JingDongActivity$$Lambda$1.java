package com.gallelix.supertao.ui.jd;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

/**
 * Stateless error listener; one shared instance is handed out because it captures nothing.
 */
final class JingDongActivity$$Lambda$1 implements API.OnErrorListener {
    private static final JingDongActivity$$Lambda$1 instance = new JingDongActivity$$Lambda$1();

    private JingDongActivity$$Lambda$1() {
    }

    public static API.OnErrorListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onError(Context context, Throwable th) {
        // Passes the context and error straight through to the activity's static handler.
        JingDongActivity._lambda$start$0(context, th);
    }
}
