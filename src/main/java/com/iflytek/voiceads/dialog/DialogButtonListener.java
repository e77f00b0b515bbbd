package com.iflytek.voiceads.dialog;

import android.content.DialogInterface;

class DialogButtonListener implements DialogInterface.OnClickListener {

	final DownloadDialog owner;
	final DownloadDialog.DownloadCallback callback;

	DialogButtonListener(DownloadDialog owner, DownloadDialog.DownloadCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// onAction runs whether or not a listener is set; clearing the listener keeps confirm
			// or cancel from firing twice.
			this.callback.onAction();
			if (this.owner.listener != null) {
				this.owner.listener.onConfirm();
				this.owner.listener = null;
			}
		} else if (which == DialogInterface.BUTTON_NEGATIVE && this.owner.listener != null) {
			this.owner.listener.onCancel();
			this.owner.listener = null;
		}

		// The dialog is dismissed for every button, even one that fires no callback.
		dialog.dismiss();
	}
}
