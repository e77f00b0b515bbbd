package com.gallelix.supertao.ui.tb;

import android.view.View;

/**
 * Click listener bound to one activity. Each click passes that activity and the clicked view to
 * onShakeRedPacketClick.
 */
final class ShakeRedPacketClickListener implements View.OnClickListener {
    private final TaobaoActivity activity;

    private ShakeRedPacketClickListener(TaobaoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(TaobaoActivity activity) {
        return new ShakeRedPacketClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        TaobaoActivity.onShakeRedPacketClick(activity, view);
    }
}
