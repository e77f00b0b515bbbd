package com.gallelix.supertao.ui.zsjc;

/**
 * Runnable that forwards to the activity's _lambda$onCreate$0 with the captured activity.
 */
final class ZsjcAnswerActivityLambda1 implements Runnable {
    private final ZsjcAnswerActivity activity;

    ZsjcAnswerActivityLambda1(ZsjcAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ZsjcAnswerActivity._lambda$onCreate$0(this.activity);
    }
}
