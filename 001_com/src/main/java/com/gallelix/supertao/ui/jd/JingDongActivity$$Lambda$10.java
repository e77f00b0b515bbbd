package com.gallelix.supertao.ui.jd;

import android.view.View;

/**
 * Click listener bound to one activity; a new instance per call because it captures that activity.
 */
final class JingDongActivity$$Lambda$10 implements View.OnClickListener {
    private final JingDongActivity activity;

    private JingDongActivity$$Lambda$10(JingDongActivity jingDongActivity) {
        this.activity = jingDongActivity;
    }

    public static View.OnClickListener lambdaFactory$(JingDongActivity jingDongActivity) {
        return new JingDongActivity$$Lambda$10(jingDongActivity);
    }

    @Override
    public void onClick(View view) {
        // The activity is passed explicitly because the handler is static.
        JingDongActivity._lambda$initShakeRedPacket$10(this.activity, view);
    }
}
