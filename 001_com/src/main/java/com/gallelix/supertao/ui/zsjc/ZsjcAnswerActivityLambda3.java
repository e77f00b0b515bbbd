package com.gallelix.supertao.ui.zsjc;

import com.gallelix.supertao.common.ws.WSEvents;

import rx.functions.Action1;

/**
 * Subscriber that casts each emitted object to OnlineNumberEvent; any other type throws
 * ClassCastException.
 */
final class ZsjcAnswerActivityLambda3 implements Action1 {
    private final ZsjcAnswerActivity activity;

    ZsjcAnswerActivityLambda3(ZsjcAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object event) {
        ZsjcAnswerActivity._lambda$onCreate$3(this.activity, (WSEvents.OnlineNumberEvent) event);
    }
}
