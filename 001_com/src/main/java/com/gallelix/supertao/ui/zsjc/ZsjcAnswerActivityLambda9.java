package com.gallelix.supertao.ui.zsjc;

import com.gallelix.supertao.common.ws.WSEvents;

/**
 * Runnable that holds one barrage event and passes it to _lambda$null$6 when run.
 */
final class ZsjcAnswerActivityLambda9 implements Runnable {
    private final ZsjcAnswerActivity activity;
    private final WSEvents.QuestionAnswerBarrageEvent event;

    ZsjcAnswerActivityLambda9(ZsjcAnswerActivity activity, WSEvents.QuestionAnswerBarrageEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        ZsjcAnswerActivity._lambda$null$6(this.activity, this.event);
    }
}
