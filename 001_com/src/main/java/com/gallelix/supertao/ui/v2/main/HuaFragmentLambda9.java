package com.gallelix.supertao.ui.v2.main;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

/**
 * Error listener that forwards API errors to HuaFragment's loadCjhx handler, carrying the fragment
 * it was created for.
 */
final class HuaFragmentLambda9 implements API.OnErrorListener {
    private final HuaFragment fragment;

    private HuaFragmentLambda9(HuaFragment huaFragment) {
        this.fragment = huaFragment;
    }

    public static API.OnErrorListener lambdaFactory$(HuaFragment huaFragment) {
        return new HuaFragmentLambda9(huaFragment);
    }

    @Override // com.gallelix.supertao.common.api.API.OnErrorListener
    public void onError(Context context, Throwable th) {
        // Passes the context and throwable through unchanged, together with the captured fragment.
        HuaFragment._lambda$loadCjhx$8(this.fragment, context, th);
    }
}
