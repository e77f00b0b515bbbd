package com.gallelix.supertao.ui.wallet;

import android.view.View;

/**
 * Click listener that forwards to the activity's static redPacket handler, holding the activity it
 * was created for.
 */
final class AdImageActivityLambda2 implements View.OnClickListener {
    private final AdImageActivity activity;

    private AdImageActivityLambda2(AdImageActivity adImageActivity) {
        this.activity = adImageActivity;
    }

    public static View.OnClickListener lambdaFactory$(AdImageActivity adImageActivity) {
        return new AdImageActivityLambda2(adImageActivity);
    }

    public void onClick(View view) {
        AdImageActivity._lambda$redPacket$1(this.activity, view);
    }
}
