package com.gallelix.supertao.ui.v2.main;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

/**
 * Error listener used by load; it passes the context and failure to the fragment's _lambda$load$5
 * handler.
 */
final class ShengFragmentLambda6 implements API.OnErrorListener {
    private final ShengFragment fragment;

    private ShengFragmentLambda6(ShengFragment shengFragment) {
        this.fragment = shengFragment;
    }

    public static API.OnErrorListener lambdaFactory$(ShengFragment shengFragment) {
        return new ShengFragmentLambda6(shengFragment);
    }

    @Override
    public void onError(Context context, Throwable th) {
        ShengFragment._lambda$load$5(this.fragment, context, th);
    }
}
