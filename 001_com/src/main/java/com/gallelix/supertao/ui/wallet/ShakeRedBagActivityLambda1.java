package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.event.NetworkStateEvent;

import rx.functions.Action1;

/**
 * Forwards network state events to the activity's onCreate handler. The cast in call throws
 * ClassCastException if the stream emits any other type.
 */
final class ShakeRedBagActivityLambda1 implements Action1 {
    private final ShakeRedBagActivity activity;

    private ShakeRedBagActivityLambda1(ShakeRedBagActivity shakeRedBagActivity) {
        this.activity = shakeRedBagActivity;
    }

    public static Action1 lambdaFactory$(ShakeRedBagActivity shakeRedBagActivity) {
        return new ShakeRedBagActivityLambda1(shakeRedBagActivity);
    }

    @Override
    public void call(Object obj) {
        // Keeps a strong reference to the activity until the subscription is dropped.
        ShakeRedBagActivity._lambda$onCreate$0(this.activity, (NetworkStateEvent) obj);
    }
}
