package com.gallelix.supertao.ui.tb;

import android.view.View;

/**
 * Per-activity click listener. Every click hands that activity and the clicked view to
 * onInitClick.
 */
final class InitClickListener implements View.OnClickListener {
    private final TaobaoActivity activity;

    private InitClickListener(TaobaoActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(TaobaoActivity activity) {
        return new InitClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        TaobaoActivity.onInitClick(activity, view);
    }
}
