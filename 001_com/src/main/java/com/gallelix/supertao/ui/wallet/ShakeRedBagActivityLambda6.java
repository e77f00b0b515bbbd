package com.gallelix.supertao.ui.wallet;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

/**
 * Error callback for the getDynamic request. It passes the context and throwable through unchanged
 * to the activity's handler.
 */
final class ShakeRedBagActivityLambda6 implements API.OnErrorListener {
    private final ShakeRedBagActivity activity;

    private ShakeRedBagActivityLambda6(ShakeRedBagActivity shakeRedBagActivity) {
        this.activity = shakeRedBagActivity;
    }

    public static API.OnErrorListener lambdaFactory$(ShakeRedBagActivity shakeRedBagActivity) {
        return new ShakeRedBagActivityLambda6(shakeRedBagActivity);
    }

    @Override
    public void onError(Context context, Throwable th) {
        // The context given here may differ from the captured activity. Both reach the handler.
        ShakeRedBagActivity._lambda$getDynamic$5(this.activity, context, th);
    }
}
