/*
 * Reports the creative's current adData as closed. SkipClickListener posts it after a delay.
 */
package com.oppo.mobad.biz.ui.splash;

final class SplashFinishTask implements Runnable {
    final BaseSplashCreative creative;

    SplashFinishTask(final BaseSplashCreative creative) {
        this.creative = creative;
    }

    @Override
    public final void run() {
    	creative.listener.onItemClosed(creative.adData);
    }
}
