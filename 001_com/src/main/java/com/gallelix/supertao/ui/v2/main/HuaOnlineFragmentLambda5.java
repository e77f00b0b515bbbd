package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.common.api.Response;

import rx.functions.Action1;

/**
 * It captures no fragment, so one shared instance serves every caller.
 */
final class HuaOnlineFragmentLambda5 implements Action1 {
    private static final HuaOnlineFragmentLambda5 instance = new HuaOnlineFragmentLambda5();

    private HuaOnlineFragmentLambda5() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // Casts the emitted value to Response and passes it to the static saveSearch handler.
        HuaOnlineFragment._lambda$saveSearch$4((Response) obj);
    }
}
