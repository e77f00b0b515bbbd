package com.gallelix.supertao.ui.v2.main;

import com.gallelix.supertao.event.NetworkStateEvent;

import rx.functions.Action1;

/**
 * Subscriber action that casts each emitted object to NetworkStateEvent, so any other event type
 * fails with ClassCastException before the fragment sees it.
 */
final class ChickFragementLambda2 implements Action1 {
    private final ChickFragement fragement;

    private ChickFragementLambda2(ChickFragement chickFragement) {
        this.fragement = chickFragement;
    }

    public static Action1 lambdaFactory$(ChickFragement chickFragement) {
        return new ChickFragementLambda2(chickFragement);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        ChickFragement._lambda$onViewCreated$1(this.fragement, (NetworkStateEvent) obj);
    }
}
