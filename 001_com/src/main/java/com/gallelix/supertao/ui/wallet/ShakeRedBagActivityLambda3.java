package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.event.NewShakeShowChickenEvent;

import rx.functions.Action1;

/**
 * Relays a show-chicken event to the activity's onCreate handler. Any other emitted type fails the
 * cast with ClassCastException.
 */
final class ShakeRedBagActivityLambda3 implements Action1 {
    private final ShakeRedBagActivity activity;

    private ShakeRedBagActivityLambda3(ShakeRedBagActivity shakeRedBagActivity) {
        this.activity = shakeRedBagActivity;
    }

    public static Action1 lambdaFactory$(ShakeRedBagActivity shakeRedBagActivity) {
        return new ShakeRedBagActivityLambda3(shakeRedBagActivity);
    }

    @Override
    public void call(Object obj) {
        // The activity stays referenced for as long as this action is held.
        ShakeRedBagActivity._lambda$onCreate$2(this.activity, (NewShakeShowChickenEvent) obj);
    }
}
