package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Action for loaded results: the emitted object must be a Result or the cast throws, and each call
 * goes through the captured fragment.
 */
final class ChickFragementLambda5 implements Action1 {
    private final ChickFragement fragement;

    private ChickFragementLambda5(ChickFragement chickFragement) {
        this.fragement = chickFragement;
    }

    public static Action1 lambdaFactory$(ChickFragement chickFragement) {
        return new ChickFragementLambda5(chickFragement);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        ChickFragement._lambda$loadData$4(this.fragement, (Result) obj);
    }
}
