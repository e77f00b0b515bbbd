package com.iflytek.voiceads.dialog;

import android.content.DialogInterface;

class StorageConfirmClickListener implements DialogInterface.OnClickListener {

	final DownloadDialog owner;
	final DownloadDialog.DownloadCallback callback;

	StorageConfirmClickListener(DownloadDialog owner, DownloadDialog.DownloadCallback callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// This matches DialogButtonListener's positive branch, but any button triggers it and the
		// dialog is not dismissed.
		this.callback.onAction();
		if (this.owner.listener != null) {
			this.owner.listener.onConfirm();
			this.owner.listener = null;
		}
	}
}
