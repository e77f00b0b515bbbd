package com.gallelix.supertao.ui.tb;

import android.view.View;

final class OnCreateClickListener implements View.OnClickListener {
    /**
     * Captures nothing, so one shared instance serves every create() call.
     */
    private static final OnCreateClickListener instance = new OnCreateClickListener();

    private OnCreateClickListener() {
    }

    public static View.OnClickListener create() {
        return instance;
    }

    @Override
    public void onClick(View view) {
        TaobaoActivity.onCreateClick(view);
    }
}
