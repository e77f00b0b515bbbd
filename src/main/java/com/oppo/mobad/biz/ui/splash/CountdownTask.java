/*
 * Runs one tick per second: it updates the button label, then reposts itself or closes at zero.
 */
package com.oppo.mobad.biz.ui.splash;

final class CountdownTask implements Runnable {
    final BaseSplashCreative creative;

    CountdownTask(final BaseSplashCreative creative) {
        this.creative = creative;
    }

    @Override
    public final void run() {
        // Once clicked is set, a tick shows nothing, does not repost and does not close.
        if (!creative.clicked) {
            if (creative.countdown > 0) {
                if (creative.adData.isSkippable()) {
                    this.creative.skipButton.setText(String.format(creative.SKIP_TEXT_FORMAT, creative.countdown));
                } else {
                    this.creative.skipButton.setText(String.format(creative.COUNTDOWN_TEXT_FORMAT, creative.countdown));
                }
                // The value is shown before the decrement, so a countdown of 2 shows 2, then 1,
                // then closes.
                creative.countdown--;
                creative.handler.postDelayed(CountdownTask.this, 1000);
            } else {
                this.creative.listener.onItemClosed(creative.adData);
            }
        }
    }
}
