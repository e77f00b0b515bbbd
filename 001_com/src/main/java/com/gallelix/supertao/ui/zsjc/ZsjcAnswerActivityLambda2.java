package com.gallelix.supertao.ui.zsjc;

import com.gallelix.supertao.event.NetworkStateEvent;

import rx.functions.Action1;

/**
 * Subscriber that casts each emitted object to NetworkStateEvent; any other type throws
 * ClassCastException.
 */
final class ZsjcAnswerActivityLambda2 implements Action1 {
    private final ZsjcAnswerActivity activity;

    ZsjcAnswerActivityLambda2(ZsjcAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object event) {
        ZsjcAnswerActivity._lambda$onCreate$1(this.activity, (NetworkStateEvent) event);
    }
}
