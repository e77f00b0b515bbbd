package com.gallelix.supertao.ui.v2.main;

/**
 * Runnable bound to one video holder; each run calls the holder's play handler, and it keeps the
 * holder referenced while pending.
 */
final class ChickFragementItemVideoHolderLambda2 implements Runnable {
    private final ChickFragement.ItemVideoHolder holder;

    private ChickFragementItemVideoHolderLambda2(ChickFragement.ItemVideoHolder itemVideoHolder) {
        this.holder = itemVideoHolder;
    }

    public static Runnable lambdaFactory$(ChickFragement.ItemVideoHolder itemVideoHolder) {
        return new ChickFragementItemVideoHolderLambda2(itemVideoHolder);
    }

    @Override // java.lang.Runnable
    public void run() {
        ChickFragement.ItemVideoHolder._lambda$play$1(this.holder);
    }
}
