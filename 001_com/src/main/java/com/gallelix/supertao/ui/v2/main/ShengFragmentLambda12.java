package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Stateless callback shared as one instance; each call hands the Result to
 * ShengFragment._lambda$getUnreadMsg$11.
 */
final class ShengFragmentLambda12 implements Action1 {
    private static final ShengFragmentLambda12 instance = new ShengFragmentLambda12();

    private ShengFragmentLambda12() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        ShengFragment._lambda$getUnreadMsg$11((Result) obj);
    }
}
