package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Response;

import rx.functions.Action1;

/**
 * Stateless Rx callback shared as one instance; forwards the Response to the static oneself-shake
 * handler.
 */
final class RedBagRewardsDialogLambda2 implements Action1 {
    private static final RedBagRewardsDialogLambda2 instance = new RedBagRewardsDialogLambda2();

    private RedBagRewardsDialogLambda2() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object obj) {
        RedBagRewardsDialog._lambda$oneselfShakeReceive$1((Response) obj);
    }
}
