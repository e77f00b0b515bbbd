/*
 * Dialog button handler whose only action, for any button, is dismissing the clicked dialog.
 */
package com.iflytek.voiceads.dialog;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final AdDialog owner;

    DismissClickListener(AdDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
