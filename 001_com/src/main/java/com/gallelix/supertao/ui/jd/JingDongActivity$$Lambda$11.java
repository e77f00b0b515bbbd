package com.gallelix.supertao.ui.jd;

import android.view.View;

/**
 * Stateless click listener shared as a single instance, since it captures nothing.
 */
final class JingDongActivity$$Lambda$11 implements View.OnClickListener {
    private static final JingDongActivity$$Lambda$11 instance = new JingDongActivity$$Lambda$11();

    private JingDongActivity$$Lambda$11() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        JingDongActivity._lambda$initShakeRedPacket$11(view);
    }
}
