package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Success callback for getDynamic. It carries one string captured when the request was made, so
 * later changes in the activity do not affect it.
 */
final class ShakeRedPacketActivityLambda4 implements Action1 {
    private final ShakeRedPacketActivity activity;
    private final String value;

    private ShakeRedPacketActivityLambda4(ShakeRedPacketActivity shakeRedPacketActivity, String str) {
        this.activity = shakeRedPacketActivity;
        this.value = str;
    }

    public static Action1 lambdaFactory$(ShakeRedPacketActivity shakeRedPacketActivity, String str) {
        return new ShakeRedPacketActivityLambda4(shakeRedPacketActivity, str);
    }

    @Override
    public void call(Object obj) {
        // The captured string is passed before the Result. A non-Result emission fails the cast
        // with ClassCastException.
        ShakeRedPacketActivity._lambda$getDynamic$3(this.activity, this.value, (Result) obj);
    }
}
