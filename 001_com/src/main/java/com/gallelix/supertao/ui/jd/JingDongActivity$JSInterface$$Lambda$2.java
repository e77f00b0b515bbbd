/*
 * A Runnable that holds a JSInterface and a String. When it runs, it hands both to the static
 * JingDongActivity.JSInterface._lambda$copy$1, so that call can be posted and run later.
 */
package com.gallelix.supertao.ui.jd;

final class JingDongActivity$JSInterface$$Lambda$2 implements Runnable {
    private final JingDongActivity.JSInterface arg$1;
    private final String arg$2;

    private JingDongActivity$JSInterface$$Lambda$2(JingDongActivity.JSInterface jSInterface, String str) {
        this.arg$1 = jSInterface;
        this.arg$2 = str;
    }

    public static Runnable lambdaFactory$(JingDongActivity.JSInterface jSInterface, String str) {
        return new JingDongActivity$JSInterface$$Lambda$2(jSInterface, str);
    }

    @Override // java.lang.Runnable
    public void run() {
        JingDongActivity.JSInterface._lambda$copy$1(this.arg$1, this.arg$2);
    }
}
