package com.gallelix.supertao.ui.jd;

import android.view.View;

/**
 * Click listener holding its activity; one instance per factory call.
 */
final class JingDongActivity$$Lambda$5 implements View.OnClickListener {
    private final JingDongActivity activity;

    private JingDongActivity$$Lambda$5(JingDongActivity jingDongActivity) {
        this.activity = jingDongActivity;
    }

    public static View.OnClickListener lambdaFactory$(JingDongActivity jingDongActivity) {
        return new JingDongActivity$$Lambda$5(jingDongActivity);
    }

    @Override
    public void onClick(View view) {
        JingDongActivity._lambda$init$4(this.activity, view);
    }
}
