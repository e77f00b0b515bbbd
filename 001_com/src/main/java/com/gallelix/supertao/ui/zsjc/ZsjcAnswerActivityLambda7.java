package com.gallelix.supertao.ui.zsjc;

/**
 * Runnable that forwards to _lambda$setAnswerResult$10 with the captured activity.
 */
final class ZsjcAnswerActivityLambda7 implements Runnable {
    private final ZsjcAnswerActivity activity;

    ZsjcAnswerActivityLambda7(ZsjcAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ZsjcAnswerActivity._lambda$setAnswerResult$10(this.activity);
    }
}
