package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Hands an advert Result to the packet activity's indexAdvert handler. The cast throws
 * ClassCastException on any non-Result emission.
 */
final class ShakeRedPacketActivityLambda3 implements Action1 {
    private final ShakeRedPacketActivity activity;

    private ShakeRedPacketActivityLambda3(ShakeRedPacketActivity shakeRedPacketActivity) {
        this.activity = shakeRedPacketActivity;
    }

    public static Action1 lambdaFactory$(ShakeRedPacketActivity shakeRedPacketActivity) {
        return new ShakeRedPacketActivityLambda3(shakeRedPacketActivity);
    }

    @Override
    public void call(Object obj) {
        // Keeps a strong reference to the activity until the subscription is dropped.
        ShakeRedPacketActivity._lambda$indexAdvert$2(this.activity, (Result) obj);
    }
}
