package com.gallelix.supertao.ui.zsjc;

import com.gallelix.supertao.common.ws.WSEvents;

/**
 * Runnable that carries one online-number event to _lambda$null$2, so the event can be handled
 * later on another queue.
 */
final class ZsjcAnswerActivityLambda11 implements Runnable {
    private final ZsjcAnswerActivity activity;
    private final WSEvents.OnlineNumberEvent event;

    ZsjcAnswerActivityLambda11(ZsjcAnswerActivity activity, WSEvents.OnlineNumberEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        ZsjcAnswerActivity._lambda$null$2(this.activity, this.event);
    }
}
