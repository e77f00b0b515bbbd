package com.gallelix.supertao.ui.wallet;

import com.gallelix.supertao.common.api.Response;

import rx.functions.Action1;

/**
 * Rx callback that casts each value to Response and passes it, with the dialog, to its
 * shake-receive handler.
 */
final class RedBagRewardsDialogLambda1 implements Action1 {
    private final RedBagRewardsDialog dialog;

    private RedBagRewardsDialogLambda1(RedBagRewardsDialog redBagRewardsDialog) {
        this.dialog = redBagRewardsDialog;
    }

    public static Action1 lambdaFactory$(RedBagRewardsDialog redBagRewardsDialog) {
        return new RedBagRewardsDialogLambda1(redBagRewardsDialog);
    }

    public void call(Object obj) {
        RedBagRewardsDialog._lambda$shakeReceive$0(this.dialog, (Response) obj);
    }
}
