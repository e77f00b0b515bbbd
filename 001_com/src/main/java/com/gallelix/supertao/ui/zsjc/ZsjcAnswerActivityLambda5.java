package com.gallelix.supertao.ui.zsjc;

import com.gallelix.supertao.common.ws.WSEvents;

import rx.functions.Action1;

/**
 * Subscriber that casts each emitted object to QuestionAnswerBarrageEvent; any other type throws
 * ClassCastException on delivery.
 */
final class ZsjcAnswerActivityLambda5 implements Action1 {
    private final ZsjcAnswerActivity activity;

    ZsjcAnswerActivityLambda5(ZsjcAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Object event) {
        ZsjcAnswerActivity._lambda$onCreate$7(this.activity, (WSEvents.QuestionAnswerBarrageEvent) event);
    }
}
