package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.common.api.Result;

import rx.functions.Action1;

/**
 * Action receiving each Result emitted by that request; it keeps the fragment alive until the
 * subscription ends and casts before forwarding.
 */
final class ChickFragementLambda7 implements Action1 {
    private final ChickFragement fragement;

    private ChickFragementLambda7(ChickFragement chickFragement) {
        this.fragement = chickFragement;
    }

    public static Action1 lambdaFactory$(ChickFragement chickFragement) {
        return new ChickFragementLambda7(chickFragement);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        ChickFragement._lambda$getSingleTishiyu$6(this.fragement, (Result) obj);
    }
}
