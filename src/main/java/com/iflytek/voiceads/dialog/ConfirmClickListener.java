/*
 * Dialog button handler that sends the positive button to the controller's dismiss and the
 * listener's onConfirm, and the negative button to onCancel; either way the listener is cleared
 * after one notification.
 */
package com.iflytek.voiceads.dialog;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {

    final AdDialog.Controller callback;
    final AdDialog owner;

    ConfirmClickListener(AdDialog dialog, AdDialog.Controller controller) {
        owner = dialog;
        callback = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            callback.dismiss();
            if (owner.clickListener != null) {
                owner.clickListener.onConfirm();
                owner.clickListener = null;
            }
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            if (owner.clickListener != null) {
                owner.clickListener.onCancel();
                owner.clickListener = null;
            }
        }

        // Runs for every button, including any other than positive or negative, which notify
        // nobody.
        dialog.dismiss();
    }
}
