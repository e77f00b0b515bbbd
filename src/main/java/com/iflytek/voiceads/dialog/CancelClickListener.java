/*
 * Dialog button handler that, whatever button is pressed, calls the owning AdDialog's
 * clickListener.onCancel and then clears it, so a later click notifies nobody.
 */
package com.iflytek.voiceads.dialog;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final AdDialog owner;

    CancelClickListener(AdDialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.clickListener != null) {
            owner.clickListener.onCancel();
            owner.clickListener = null;
        }

    }
}
