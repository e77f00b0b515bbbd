package com.gallelix.supertao.ui.v2.main;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

/**
 * Error listener capturing nothing, so one shared instance serves every caller; it passes only
 * context and throwable, never the fragment.
 */
final class ChickFragementLambda4 implements API.OnErrorListener {
    private static final ChickFragementLambda4 instance = new ChickFragementLambda4();

    private ChickFragementLambda4() {
    }

    public static API.OnErrorListener lambdaFactory$() {
        return instance;
    }

    @Override // com.gallelix.supertao.common.api.API.OnErrorListener
    public void onError(Context context, Throwable th) {
        ChickFragement._lambda$loadData$3(context, th);
    }
}
