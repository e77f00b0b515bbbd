package com.iflytek.voiceads.dialog;

import android.content.DialogInterface;

class DownloadConfirmClickListener implements DialogInterface.OnClickListener {

	final DownloadDialog owner;
	final DownloadDialog.CancelableCallback callback;

	DownloadConfirmClickListener(DownloadDialog owner, DownloadDialog.CancelableCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// onAction runs even with no listener set; clearing the listener makes onConfirm fire at
		// most once.
		this.callback.onAction();
		if (this.owner.listener != null)
			this.owner.listener.onConfirm();

		this.owner.listener = null;
	}
}
