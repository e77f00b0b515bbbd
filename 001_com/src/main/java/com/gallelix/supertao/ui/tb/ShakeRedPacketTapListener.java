package com.gallelix.supertao.ui.tb;

import android.view.View;

final class ShakeRedPacketTapListener implements View.OnClickListener {
    /**
     * Holds no state, so create() always returns this one shared instance.
     */
    private static final ShakeRedPacketTapListener instance = new ShakeRedPacketTapListener();

    private ShakeRedPacketTapListener() {
    }

    public static View.OnClickListener create() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        TaobaoActivity.onShakeRedPacketTap(view);
    }
}
