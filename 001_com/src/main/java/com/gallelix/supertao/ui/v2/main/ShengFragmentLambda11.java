package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Stateless callback shared as one instance; each call hands the Result to
 * ShengFragment._lambda$getServerData$10.
 */
final class ShengFragmentLambda11 implements Action1 {
    private static final ShengFragmentLambda11 instance = new ShengFragmentLambda11();

    private ShengFragmentLambda11() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ShengFragment._lambda$getServerData$10((Result) obj);
    }
}
