package com.gallelix.supertao.ui.tb;

import android.view.View;

final class ShakeRedPacketCloseListener implements View.OnClickListener {
    /**
     * Stateless, so every create() call returns this single instance; only the view is passed on.
     */
    private static final ShakeRedPacketCloseListener instance = new ShakeRedPacketCloseListener();

    private ShakeRedPacketCloseListener() {
    }

    public static View.OnClickListener create() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        TaobaoActivity.onShakeRedPacketClose(view);
    }
}
