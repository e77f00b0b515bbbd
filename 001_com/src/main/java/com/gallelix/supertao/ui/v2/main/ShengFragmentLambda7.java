package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Per-fragment subscriber for a load Result, delegated to _lambda$load$6; the item must be a
 * Result.
 */
final class ShengFragmentLambda7 implements Action1 {
    private final ShengFragment fragment;

    private ShengFragmentLambda7(ShengFragment shengFragment) {
        this.fragment = shengFragment;
    }

    public static Action1 lambdaFactory$(ShengFragment shengFragment) {
        return new ShengFragmentLambda7(shengFragment);
    }

    @Override
    public void call(Object obj) {
        ShengFragment._lambda$load$6(this.fragment, (Result) obj);
    }
}
