package com.gallelix.supertao.ui.jd;

import android.view.View;

/**
 * Stateless click listener; the single instance is reused for every view it is set on.
 */
final class JingDongActivity$$Lambda$12 implements View.OnClickListener {
    private static final JingDongActivity$$Lambda$12 instance = new JingDongActivity$$Lambda$12();

    private JingDongActivity$$Lambda$12() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        JingDongActivity._lambda$initShakeRedPacket$12(view);
    }
}
