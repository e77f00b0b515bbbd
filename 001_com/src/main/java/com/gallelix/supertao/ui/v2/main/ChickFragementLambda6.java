package com.gallelix.supertao.ui.v2.main;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

/**
 * Stateless error listener shared as a single instance; errors from that request reach the
 * fragment's static handler without any fragment reference.
 */
final class ChickFragementLambda6 implements API.OnErrorListener {
    private static final ChickFragementLambda6 instance = new ChickFragementLambda6();

    private ChickFragementLambda6() {
    }

    public static API.OnErrorListener lambdaFactory$() {
        return instance;
    }

    @Override // com.gallelix.supertao.common.api.API.OnErrorListener
    public void onError(Context context, Throwable th) {
        ChickFragement._lambda$getSingleTishiyu$5(context, th);
    }
}
