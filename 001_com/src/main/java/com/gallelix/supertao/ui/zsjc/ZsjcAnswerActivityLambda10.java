package com.gallelix.supertao.ui.zsjc;

/**
 * Runnable that forwards to the activity's _lambda$null$4 with the captured activity.
 */
final class ZsjcAnswerActivityLambda10 implements Runnable {
    private final ZsjcAnswerActivity activity;

    ZsjcAnswerActivityLambda10(ZsjcAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ZsjcAnswerActivity._lambda$null$4(this.activity);
    }
}
