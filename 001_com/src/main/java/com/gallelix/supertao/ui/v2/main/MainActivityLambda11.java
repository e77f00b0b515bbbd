package com.gallelix.supertao.ui.v2.main;

/**
 * Runnable that calls chickSyncResult on the held activity each time it runs.
 */
final class MainActivityLambda11 implements Runnable {
    private final MainActivity activity;

    MainActivityLambda11(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.chickSyncResult();
    }
}
