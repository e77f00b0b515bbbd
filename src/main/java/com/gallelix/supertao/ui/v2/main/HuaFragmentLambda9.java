package com.gallelix.supertao.ui.v2.main;

import android.content.Context;

import com.gallelix.supertao.common.api.API;

/**
 * Error listener for HuaFragment's loadCjhx request, carrying the fragment it was created for.
 */
final class HuaFragmentLambda9 implements API.OnErrorListener {
    private final HuaFragment fragment;

    HuaFragmentLambda9(HuaFragment huaFragment) {
        this.fragment = huaFragment;
    }

    public static API.OnErrorListener lambdaFactory$(HuaFragment huaFragment) {
        return new HuaFragmentLambda9(huaFragment);
    }

    @Override // com.gallelix.supertao.common.api.API.OnErrorListener
    public void onError(Context context, Throwable th) {
        // Ends the fragment's refresh as failed, as loadData's error handler does.
        this.fragment.binding.refresh.failure();
    }
}
