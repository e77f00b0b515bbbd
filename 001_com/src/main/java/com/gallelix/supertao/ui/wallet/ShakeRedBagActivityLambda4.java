package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Hands an advert Result to the activity's indexAdvert handler. Any non-Result emission fails the
 * cast with ClassCastException.
 */
final class ShakeRedBagActivityLambda4 implements Action1 {
    private final ShakeRedBagActivity activity;

    private ShakeRedBagActivityLambda4(ShakeRedBagActivity shakeRedBagActivity) {
        this.activity = shakeRedBagActivity;
    }

    public static Action1 lambdaFactory$(ShakeRedBagActivity shakeRedBagActivity) {
        return new ShakeRedBagActivityLambda4(shakeRedBagActivity);
    }

    @Override
    public void call(Object obj) {
        // Holds the activity until the subscription ends.
        ShakeRedBagActivity._lambda$indexAdvert$3(this.activity, (Result) obj);
    }
}
