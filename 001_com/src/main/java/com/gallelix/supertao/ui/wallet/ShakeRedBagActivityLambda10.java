package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Forwards a shakeIndex Result to the activity along with the flag fixed at creation, so every
 * emission sees the same flag.
 */
final class ShakeRedBagActivityLambda10 implements Action1 {
    private final ShakeRedBagActivity activity;
    private final boolean flag;

    private ShakeRedBagActivityLambda10(ShakeRedBagActivity shakeRedBagActivity, boolean flag) {
        this.activity = shakeRedBagActivity;
        this.flag = flag;
    }

    public static Action1 lambdaFactory$(ShakeRedBagActivity shakeRedBagActivity, boolean flag) {
        return new ShakeRedBagActivityLambda10(shakeRedBagActivity, flag);
    }

    @Override
    public void call(Object obj) {
        // The cast fails with ClassCastException if anything other than a Result is emitted.
        ShakeRedBagActivity._lambda$shakeIndex$9(this.activity, this.flag, (Result) obj);
    }
}
