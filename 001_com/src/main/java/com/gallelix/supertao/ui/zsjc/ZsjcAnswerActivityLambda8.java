package com.gallelix.supertao.ui.zsjc;

import com.gallelix.supertao.common.ws.WSEvents;

/**
 * Runnable that holds one question-content event and passes it to _lambda$null$8 when run.
 */
final class ZsjcAnswerActivityLambda8 implements Runnable {
    private final ZsjcAnswerActivity activity;
    private final WSEvents.QuestionContentEvent event;

    ZsjcAnswerActivityLambda8(ZsjcAnswerActivity activity, WSEvents.QuestionContentEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        ZsjcAnswerActivity._lambda$null$8(this.activity, this.event);
    }
}
