package com.gallelix.supertao.ui.jd;

import android.view.View;

/**
 * Toolbar click listener holding its activity, created fresh for each call.
 */
final class JingDongActivity$$Lambda$6 implements View.OnClickListener {
    private final JingDongActivity activity;

    private JingDongActivity$$Lambda$6(JingDongActivity jingDongActivity) {
        this.activity = jingDongActivity;
    }

    public static View.OnClickListener lambdaFactory$(JingDongActivity jingDongActivity) {
        return new JingDongActivity$$Lambda$6(jingDongActivity);
    }

    @Override
    public void onClick(View view) {
        JingDongActivity._lambda$setupToolbar$6(this.activity, view);
    }
}
