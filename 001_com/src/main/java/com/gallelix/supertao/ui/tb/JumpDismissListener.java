package com.gallelix.supertao.ui.tb;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * On dismiss, passes the context and bundle captured at creation, plus the dismissed dialog, to
 * jumpDismiss.
 */
final class JumpDismissListener implements DialogInterface.OnDismissListener {
    private final Context context;
    private final Bundle bundle;

    private JumpDismissListener(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    public static DialogInterface.OnDismissListener create(Context context, Bundle bundle) {
        return new JumpDismissListener(context, bundle);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        TaobaoActivity.jumpDismiss(context, bundle, dialog);
    }
}
