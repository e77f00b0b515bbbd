package com.gallelix.supertao.ui.v2.main;

/**
 * Does the same call as MainActivityLambda11, but as its own Runnable type.
 */
final class MainActivityLambda12 implements Runnable {
    private final MainActivity activity;

    MainActivityLambda12(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.chickSyncResult();
    }
}
