package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Hands a sign-switch Result to the activity's initSignSwitch handler. Any non-Result emission
 * fails the cast with ClassCastException.
 */
final class ShakeRedBagActivityLambda5 implements Action1 {
    private final ShakeRedBagActivity activity;

    private ShakeRedBagActivityLambda5(ShakeRedBagActivity shakeRedBagActivity) {
        this.activity = shakeRedBagActivity;
    }

    public static Action1 lambdaFactory$(ShakeRedBagActivity shakeRedBagActivity) {
        return new ShakeRedBagActivityLambda5(shakeRedBagActivity);
    }

    @Override
    public void call(Object obj) {
        // Holds the activity until the subscription ends.
        ShakeRedBagActivity._lambda$initSignSwitch$4(this.activity, (Result) obj);
    }
}
