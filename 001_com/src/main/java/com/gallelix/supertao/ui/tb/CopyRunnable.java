package com.gallelix.supertao.ui.tb;

/**
 * Calls JSInterface.copy with the interface and text captured at creation, each time run() is
 * invoked.
 */
final class CopyRunnable implements Runnable {
    private final TaobaoActivity.JSInterface jsInterface;
    private final String text;

    private CopyRunnable(TaobaoActivity.JSInterface jsInterface, String text) {
        this.jsInterface = jsInterface;
        this.text = text;
    }

    public static Runnable create(TaobaoActivity.JSInterface jsInterface, String text) {
        return new CopyRunnable(jsInterface, text);
    }

    @Override
    public void run() {
        TaobaoActivity.JSInterface.copy(jsInterface, text);
    }
}
