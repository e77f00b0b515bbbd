package com.gallelix.supertao.ui.v2.main;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

/**
 * Second error listener used by load; it passes the context and failure to _lambda$load$7.
 */
final class ShengFragmentLambda8 implements API.OnErrorListener {
    private final ShengFragment fragment;

    private ShengFragmentLambda8(ShengFragment shengFragment) {
        this.fragment = shengFragment;
    }

    public static API.OnErrorListener lambdaFactory$(ShengFragment shengFragment) {
        return new ShengFragmentLambda8(shengFragment);
    }

    @Override
    public void onError(Context context, Throwable th) {
        ShengFragment._lambda$load$7(this.fragment, context, th);
    }
}
