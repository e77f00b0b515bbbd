package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Per-fragment subscriber for a load Result, delegated to _lambda$load$8; the item must be a
 * Result.
 */
final class ShengFragmentLambda9 implements Action1 {
    private final ShengFragment fragment;

    private ShengFragmentLambda9(ShengFragment shengFragment) {
        this.fragment = shengFragment;
    }

    public static Action1 lambdaFactory$(ShengFragment shengFragment) {
        return new ShengFragmentLambda9(shengFragment);
    }

    @Override
    public void call(Object obj) {
        ShengFragment._lambda$load$8(this.fragment, (Result) obj);
    }
}
