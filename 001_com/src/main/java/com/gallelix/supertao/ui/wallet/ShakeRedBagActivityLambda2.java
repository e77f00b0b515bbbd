package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.event.NewShakeRefreshEvent;

import rx.functions.Action1;

/**
 * Relays a new shake refresh event to the activity's onCreate handler. Any other emitted type
 * fails the cast with ClassCastException.
 */
final class ShakeRedBagActivityLambda2 implements Action1 {
    private final ShakeRedBagActivity activity;

    private ShakeRedBagActivityLambda2(ShakeRedBagActivity shakeRedBagActivity) {
        this.activity = shakeRedBagActivity;
    }

    public static Action1 lambdaFactory$(ShakeRedBagActivity shakeRedBagActivity) {
        return new ShakeRedBagActivityLambda2(shakeRedBagActivity);
    }

    @Override
    public void call(Object obj) {
        // The activity stays referenced for as long as this action is held.
        ShakeRedBagActivity._lambda$onCreate$1(this.activity, (NewShakeRefreshEvent) obj);
    }
}
