package com.gallelix.supertao.ui.jd;

import android.app.Activity;
import android.content.DialogInterface;

import com.gallelix.supertao.browser.JumpData;

/**
 * Dismiss listener that keeps the activity and jump data so the handler can act on them after the
 * dialog closes.
 */
final class JingDongActivity$$Lambda$3 implements DialogInterface.OnDismissListener {
    private final Activity activity;
    private final JumpData jump;

    private JingDongActivity$$Lambda$3(Activity activity, JumpData jumpData) {
        this.activity = activity;
        this.jump = jumpData;
    }

    public static DialogInterface.OnDismissListener lambdaFactory$(Activity activity, JumpData jumpData) {
        return new JingDongActivity$$Lambda$3(activity, jumpData);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        JingDongActivity._lambda$prompt$2(this.activity, this.jump, dialogInterface);
    }
}
