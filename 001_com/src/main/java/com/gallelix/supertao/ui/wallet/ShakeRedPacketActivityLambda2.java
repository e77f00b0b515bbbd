package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.event.ShakeRefreshEvent;

import rx.functions.Action1;

/**
 * Forwards shake refresh events to the packet activity's onCreate handler. The cast throws
 * ClassCastException on any other emitted type.
 */
final class ShakeRedPacketActivityLambda2 implements Action1 {
    private final ShakeRedPacketActivity activity;

    private ShakeRedPacketActivityLambda2(ShakeRedPacketActivity shakeRedPacketActivity) {
        this.activity = shakeRedPacketActivity;
    }

    public static Action1 lambdaFactory$(ShakeRedPacketActivity shakeRedPacketActivity) {
        return new ShakeRedPacketActivityLambda2(shakeRedPacketActivity);
    }

    @Override
    public void call(Object obj) {
        // Keeps a strong reference to the activity until the subscription is dropped.
        ShakeRedPacketActivity._lambda$onCreate$1(this.activity, (ShakeRefreshEvent) obj);
    }
}
