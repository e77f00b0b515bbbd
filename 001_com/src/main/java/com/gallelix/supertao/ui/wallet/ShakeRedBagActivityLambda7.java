package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Success callback for getDynamic. It carries two strings captured when the request was made, so
 * later changes in the activity do not affect them.
 */
final class ShakeRedBagActivityLambda7 implements Action1 {
    private final ShakeRedBagActivity activity;
    private final String firstArg;
    private final String secondArg;

    private ShakeRedBagActivityLambda7(ShakeRedBagActivity shakeRedBagActivity, String str, String str2) {
        this.activity = shakeRedBagActivity;
        this.firstArg = str;
        this.secondArg = str2;
    }

    public static Action1 lambdaFactory$(ShakeRedBagActivity shakeRedBagActivity, String str, String str2) {
        return new ShakeRedBagActivityLambda7(shakeRedBagActivity, str, str2);
    }

    @Override
    public void call(Object obj) {
        // Argument order matters: firstArg comes before secondArg. A non-Result emission fails the
        // cast.
        ShakeRedBagActivity._lambda$getDynamic$6(this.activity, this.firstArg, this.secondArg, (Result) obj);
    }
}
