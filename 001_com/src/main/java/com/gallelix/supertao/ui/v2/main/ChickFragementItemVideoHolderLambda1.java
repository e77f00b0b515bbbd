package com.gallelix.supertao.ui.v2.main;

/**
 * Runnable bound to one video holder; each run forwards to that holder's refresh handler, so
 * posting it twice refreshes twice.
 */
final class ChickFragementItemVideoHolderLambda1 implements Runnable {
    private final ChickFragement.ItemVideoHolder holder;

    private ChickFragementItemVideoHolderLambda1(ChickFragement.ItemVideoHolder itemVideoHolder) {
        this.holder = itemVideoHolder;
    }

    public static Runnable lambdaFactory$(ChickFragement.ItemVideoHolder itemVideoHolder) {
        return new ChickFragementItemVideoHolderLambda1(itemVideoHolder);
    }

    @Override // java.lang.Runnable
    public void run() {
        ChickFragement.ItemVideoHolder._lambda$refresh$0(this.holder);
    }
}
