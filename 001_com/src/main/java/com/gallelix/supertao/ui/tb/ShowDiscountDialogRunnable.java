package com.gallelix.supertao.ui.tb;

/**
 * Runs showDiscountDialog for the activity fixed at creation, each time run() is called.
 */
final class ShowDiscountDialogRunnable implements Runnable {
    private final TaobaoActivity activity;

    private ShowDiscountDialogRunnable(TaobaoActivity activity) {
        this.activity = activity;
    }

    public static Runnable create(TaobaoActivity activity) {
        return new ShowDiscountDialogRunnable(activity);
    }

    @Override
    public void run() {
        TaobaoActivity.showDiscountDialog(activity);
    }
}
