package com.gallelix.supertao.ui.jd;

/**
 * Runnable that keeps the activity and a string until it runs.
 */
final class JingDongActivity$$Lambda$8 implements Runnable {
    private final JingDongActivity activity;
    private final String text;

    private JingDongActivity$$Lambda$8(JingDongActivity jingDongActivity, String str) {
        this.activity = jingDongActivity;
        this.text = str;
    }

    public static Runnable lambdaFactory$(JingDongActivity jingDongActivity, String str) {
        return new JingDongActivity$$Lambda$8(jingDongActivity, str);
    }

    @Override
    public void run() {
        JingDongActivity._lambda$onLoginSuccess$8(this.activity, this.text);
    }
}
