package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.event.NetworkStateEvent;

import rx.functions.Action1;

/**
 * Forwards network state events to the packet activity's onCreate handler. The cast throws
 * ClassCastException on any other emitted type.
 */
final class ShakeRedPacketActivityLambda1 implements Action1 {
    private final ShakeRedPacketActivity activity;

    private ShakeRedPacketActivityLambda1(ShakeRedPacketActivity shakeRedPacketActivity) {
        this.activity = shakeRedPacketActivity;
    }

    public static Action1 lambdaFactory$(ShakeRedPacketActivity shakeRedPacketActivity) {
        return new ShakeRedPacketActivityLambda1(shakeRedPacketActivity);
    }

    @Override
    public void call(Object obj) {
        // Keeps a strong reference to the activity until the subscription is dropped.
        ShakeRedPacketActivity._lambda$onCreate$0(this.activity, (NetworkStateEvent) obj);
    }
}
