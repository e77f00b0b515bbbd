package com.gallelix.supertao.ui.wallet;

/**
 * Posted task that hides the sign-in finger hint. The binding must still be set when it runs.
 */
class ShakeRedBagActivityClosure3 implements Runnable {
    final ShakeRedBagActivity activity;

    ShakeRedBagActivityClosure3(ShakeRedBagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // hide the sign-in finger hint (View.GONE)
        this.activity.binding.imgSignFinger.setVisibility(8);
    }
}
