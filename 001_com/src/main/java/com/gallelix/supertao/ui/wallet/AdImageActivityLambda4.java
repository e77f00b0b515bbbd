package com.gallelix.supertao.ui.wallet;

import android.view.View;

/**
 * Stateless click listener shared as a single instance, since it captures no state.
 */
final class AdImageActivityLambda4 implements View.OnClickListener {
    private static final AdImageActivityLambda4 instance = new AdImageActivityLambda4();

    private AdImageActivityLambda4() {
    }

    public static View.OnClickListener lambdaFactory$() {
        return instance;
    }

    public void onClick(View view) {
        AdImageActivity._lambda$redPacket$3(view);
    }
}
