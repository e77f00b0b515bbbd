package com.gallelix.supertao.ui.wallet;

import android.view.View;

/**
 * Stateless click listener; one shared instance is returned because it captures nothing.
 */
final class AdImageActivityLambda3 implements View.OnClickListener {
    private static final AdImageActivityLambda3 instance = new AdImageActivityLambda3();

    private AdImageActivityLambda3() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    public void onClick(View view) {
        AdImageActivity._lambda$redPacket$2(view);
    }
}
