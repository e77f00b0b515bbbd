package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Success callback for getStamina. It hands the Result to the activity. Any other emitted type
 * fails the cast with ClassCastException.
 */
final class ShakeRedBagActivityLambda9 implements Action1 {
    private final ShakeRedBagActivity activity;

    private ShakeRedBagActivityLambda9(ShakeRedBagActivity shakeRedBagActivity) {
        this.activity = shakeRedBagActivity;
    }

    public static Action1 lambdaFactory$(ShakeRedBagActivity shakeRedBagActivity) {
        return new ShakeRedBagActivityLambda9(shakeRedBagActivity);
    }

    @Override
    public void call(Object obj) {
        // Holds the activity until the subscription ends.
        ShakeRedBagActivity._lambda$getStamina$8(this.activity, (Result) obj);
    }
}
