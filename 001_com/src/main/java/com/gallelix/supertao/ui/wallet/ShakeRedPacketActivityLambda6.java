package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Forwards a shakeIndex Result to the packet activity with the flag fixed at creation, so every
 * emission sees the same flag.
 */
final class ShakeRedPacketActivityLambda6 implements Action1 {
    private final ShakeRedPacketActivity activity;
    private final boolean flag;

    private ShakeRedPacketActivityLambda6(ShakeRedPacketActivity shakeRedPacketActivity, boolean flag) {
        this.activity = shakeRedPacketActivity;
        this.flag = flag;
    }

    public static Action1 lambdaFactory$(ShakeRedPacketActivity shakeRedPacketActivity, boolean flag) {
        return new ShakeRedPacketActivityLambda6(shakeRedPacketActivity, flag);
    }

    @Override
    public void call(Object obj) {
        // The cast fails with ClassCastException if anything other than a Result is emitted.
        ShakeRedPacketActivity._lambda$shakeIndex$5(this.activity, this.flag, (Result) obj);
    }
}
