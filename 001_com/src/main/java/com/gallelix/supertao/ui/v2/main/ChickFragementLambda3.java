package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.ui.v2.shopping.mall.MainChickVideoEvent;

import rx.functions.Action1;

/**
 * Subscriber action that casts each emitted object to MainChickVideoEvent; only that event type
 * may be routed here, since others fail the cast.
 */
final class ChickFragementLambda3 implements Action1 {
    private final ChickFragement fragement;

    private ChickFragementLambda3(ChickFragement chickFragement) {
        this.fragement = chickFragement;
    }

    public static Action1 lambdaFactory$(ChickFragement chickFragement) {
        return new ChickFragementLambda3(chickFragement);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        ChickFragement._lambda$onViewCreated$2(this.fragement, (MainChickVideoEvent) obj);
    }
}
