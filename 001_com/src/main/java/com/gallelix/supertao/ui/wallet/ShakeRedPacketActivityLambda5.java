package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Success callback for getStamina on the packet activity. Any non-Result emission fails the cast
 * with ClassCastException.
 */
final class ShakeRedPacketActivityLambda5 implements Action1 {
    private final ShakeRedPacketActivity activity;

    private ShakeRedPacketActivityLambda5(ShakeRedPacketActivity shakeRedPacketActivity) {
        this.activity = shakeRedPacketActivity;
    }

    public static Action1 lambdaFactory$(ShakeRedPacketActivity shakeRedPacketActivity) {
        return new ShakeRedPacketActivityLambda5(shakeRedPacketActivity);
    }

    @Override
    public void call(Object obj) {
        // Holds the activity until the subscription ends.
        ShakeRedPacketActivity._lambda$getStamina$4(this.activity, (Result) obj);
    }
}
