package com.iflytek.voiceads.dialog;

import android.content.DialogInterface;

class DownloadCancelClickListener implements DialogInterface.OnClickListener {

	final DownloadDialog owner;

	DownloadCancelClickListener(DownloadDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The dialog is not dismissed here; clearing the listener makes onCancel fire at most
		// once.
		if (this.owner.listener != null) {
			this.owner.listener.onCancel();
			this.owner.listener = null;
		}

	}
}
